/*
 * Drives MainActivity against the BackendTest server to check home-page ads end to end. home signs
 * a phone in with smsLogin, stores the token and the login flag, builds the activity and idles 1.5
 * s. Ads are published on the server for "loc.home.page" as carousel or popUpAdr entries. The test
 * then finds views by resource name, finds the pop-up among the shown dialogs by its banner view,
 * and follows a banner tap into the WebView of AdvertisingActivity. With nothing published, the
 * banner card stays GONE and no pop-up shows.
 */
package com.dy.easy.module_ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.dy.easy.host.BackendTest
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_main.ui.activity.MainActivity
import com.dy.easy.module_web.ui.activity.AdvertisingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Ads published for the home page show as banner and pop-up and open their ad page; without ads nothing shows. */
@RunWith(RobolectricTestRunner::class)
class AdsTest : BackendTest() {

    private fun home(phone: String): Activity {
        // Token and login status are saved before the activity is built, so MainActivity starts
        // already signed in.
        UserManager.saveLoginToken(smsLogin(phone))
        UserManager.saveLoginStatus(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(1500) }
    }

    /**
     * Resolves the id from its name in the activity's own package.
     */
    private fun Activity.view(name: String): View = findViewById(resources.getIdentifier(name, "id", packageName))

    /**
     * Depth-first search that checks the view itself before its children and answers the first
     * match, or null when nothing matches.
     */
    private fun find(view: View, id: Int): View? = when {
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), id) }
        else -> null
    }

    /**
     * Only a dialog that is still showing and holds an adDialogPopupBanner view counts, so a
     * dismissed pop-up or any other dialog is skipped.
     */
    private fun adPopup() = ShadowDialog.getShownDialogs().firstOrNull { d ->
        d.isShowing && d.findViewById<View>(d.context.resources.getIdentifier("adDialogPopupBanner", "id", d.context.packageName)) != null
    }

    @Test
    fun publishedAdsShowAsBannerAndPopupAndOpenTheirPage() {
        ShadowChoreographer.setPaused(true) // frames come as the clock moves on: the banner's slide takes its second
        // Both carousel links end in "userId=", and the final check compares only that prefix.
        server.ads.publish("loc.home.page", "carousel", "https://img.example/banner.png", 0, "https://h5.service.example/activity?userId=")
        server.ads.publish("loc.home.page", "carousel", "https://img.example/banner2.png", 0, "https://h5.service.example/activity?userId=")
        server.ads.publish("loc.home.page", "popUpAdr", "https://img.example/popup.png", 0, "https://h5.service.example/popup?userId=")
        val main = home("13800000070")
        val banner = main.view("cvHomeBanner")
        assertEquals(View.VISIBLE, banner.visibility)
        // The pop-up must be showing right after home's 1.5 s idle; the !! fails the test
        // otherwise.
        val popup = adPopup()!!
        popup.findViewById<View>(main.resources.getIdentifier("llDialogCancel", "id", main.packageName)).performClick()
        assertTrue(!popup.isShowing)
        // the banner slides on by itself; back on Home from another tab mid-slide, the ads reload and it shows them again
        val pager = (main.view("mainHomeBanner") as ViewGroup).getChildAt(0) as ViewPager2
        // until is given 20 000 and must see the pager fake-dragging, that is, partway through an
        // automatic slide, before the tab switch.
        assertTrue(until(20_000) { pager.isFakeDragging })
        main.view("llMainOwner").performClick()
        main.view("llMainHome").performClick()
        // Gives the reloaded ads 1.5 s before the banner is searched.
        idle(1500)
        // banner_image sits inside the pager's pages, so it is searched for under mainHomeBanner
        // rather than looked up directly.
        val image = find(main.view("mainHomeBanner"), main.resources.getIdentifier("banner_image", "id", main.packageName))
        assertTrue(image != null)

        image!!.performClick()
        // next is expected to answer the activity that the banner tap started.
        val page = next()
        assertTrue(page is AdvertisingActivity)
        val web = webView(page.window.decorView)!!
        // Only the prefix is compared, so whatever follows userId= does not affect the result.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://h5.service.example/activity?userId="))
    }

    @Test
    fun withoutAdsNoBannerOrPopupShows() {
        val main = home("13800000170")
        // With nothing published, the banner card is GONE rather than shown empty.
        assertEquals(View.GONE, main.view("cvHomeBanner").visibility)
        assertEquals(null, adPopup())
    }

    /**
     * Depth-first search from the decor view for the first WebView; answers null when the page
     * holds none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}

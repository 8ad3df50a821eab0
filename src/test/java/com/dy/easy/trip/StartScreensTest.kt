/*
 * Drives the splash and main screens against the backend that BackendTest provides. The consent
 * test declines the privacy dialog, which finishes the splash. It then launches again and accepts,
 * expecting MainActivity and a stored consent, and a third launch goes straight to MainActivity.
 * The tab test signs in by SMS and records an unpaid no-show charge on the server. It then opens
 * MainActivity, waits for the fee dialog and clicks each tab, checking the ViewPager page each
 * time.
 */
package com.dy.easy.trip

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dy.easy.host.BackendTest
import com.dy.easy.module_home.manager.PolicyManager
import com.dy.easy.module_home.ui.splash.SplashActivity
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Privacy consent (→ main, and a later start) and the main shell's four tabs (an unpaid no-show fee shows its dialog). */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Uses the package's launch intent as the splash's starting intent. The !! fails the test if
     * no launcher entry is declared.
     */
    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Finds views by resource name. getIdentifier gives 0 for an unknown name, findViewById then
     * gives null, and the non-null View return type makes that throw at once.
     */
    private fun Activity.view(name: String): View = findViewById(app.resources.getIdentifier(name, "id", app.packageName))
    /**
     * Looks in the most recently shown dialog, which must be the consent dialog at that point.
     */
    private fun consentButton(name: String): View =
        ShadowDialog.getLatestDialog().findViewById(app.resources.getIdentifier(name, "id", app.packageName))

    @Test
    fun consentIsAskedUntilAcceptedAndAcceptingOpensTheMainScreen() {
        // Clears any stored consent, so the dialog appears on the first launch.
        PolicyManager.setState(false)
        val first = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        consentButton("tvDialogSpmNo").performClick()
        assertTrue(first.isFinishing)

        val second = launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        consentButton("tvDialogSpmYes").performClick()
        // Gives the splash 1.2 s of looper time before the test reads the activity it started.
        idle(1200)
        val next: Intent = shadowOf(second).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(PolicyManager.getState())

        // a second start with the consent given: the map style is copied from the assets into the cache
        val again = launch()
        idle(1200)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFourTabsSwitchAndAnUnpaidNoShowFeeIsShown() {
        val phone = "13800000002"
        val token = smsLogin(phone)
        // Records the unpaid charge on the server before MainActivity starts, so the screen's own
        // check can find it.
        server.breaches.charge(phone, 5.0, 42)
        UserManager.saveLoginToken(token)
        UserManager.saveLoginStatus(true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Searches every shown dialog, not only the latest, and matches on the fee text anywhere
        // in the dialog's view tree.
        fun feeDialog() = ShadowDialog.getShownDialogs().firstOrNull { d ->
            d.isShowing && texts(d.window!!.decorView).any { it.contains("爽约金") }
        }
        until { feeDialog() != null }
        assertTrue(feeDialog() != null)

        val pager = main.view("vpMainViewPager") as ViewPager
        // The tab ids map to pages 1, 2, 3 and then 0. Ending on home after the others shows that
        // the click moves the pager back to page 0, rather than passing because the pager starts
        // there.
        listOf("llMainOwner" to 1, "llMainWallet" to 2, "llMainMine" to 3, "llMainHome" to 0).forEach { (tab, index) ->
            main.view(tab).performClick()
            idle(200)
            assertEquals(index, pager.currentItem)
        }
    }
}

/*
 * Checks the web module's H5 screens under Robolectric. Each test navigates a route with ARouter
 * or the app's start extension, takes the started activity with next, finds its WebView by walking
 * the window's view tree, and reads the last loaded URL from the WebView's shadow. Bridge
 * behaviour is checked by taking the JavaScript interface objects registered on the WebView and
 * calling their methods directly, as the page's script would. Tests that need a user sign in first
 * and save the user info, so that pages which build URLs from the user find one.
 */
package com.dy.easy.module_web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_web.ui.activity.InvoiceRecordActivity
import com.dy.easy.module_web.ui.common.AgentWebInterface
import com.dy.easy.module_web.ui.common.ImplAgentWebAndroid
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The H5 pages open through their routes, load their page and answer the page's JS bridge calls. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest : BackendTest() {
    /**
     * A getter, so the application is fetched on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Stores the token and login flag, then fetches the user's info through the Koin ApiViewModel
     * and saves it, so code reading the saved user sees this user. Returns the token for
     * comparison.
     */
    private fun signIn(phone: String): String = smsLogin(phone).also {
        UserManager.saveLoginToken(it)
        UserManager.saveLoginStatus(true)
        GlobalContext.get().get<ApiViewModel>().run { getUserInfo(); LoginServiceImplWrap.saveUserInfoStr(userInfoLiveData.await()) }
    }

    /**
     * Depth-first search that returns the first WebView in the view tree, or null when there is
     * none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Non-null asserted, so a page without a WebView fails here.
     */
    private val Activity.web get() = webView(window.decorView)!!
    /**
     * The URL most recently loaded into that WebView, so it changes after in-page switches such as
     * the invite tab.
     */
    private val Activity.loaded get() = shadowOf(web).lastLoadedUrl
    /**
     * Resolves the id by its resource name at run time and casts the view to TextView.
     */
    private fun Activity.text(name: String) = (findViewById<View>(resources.getIdentifier(name, "id", packageName)) as TextView)

    @Test
    fun invoicePageHandsThePageTheLoginTokenAndOpensItsRecords() {
        val token = signIn("13800000063")
        ARouter.getInstance().build("/module_web/invoice").navigation()
        val invoice = next()
        assertEquals("开发票", invoice.text("tvTopBarTitle").text.toString())
        assertTrue(invoice.loaded.endsWith("#/invoice"))
        // The token interface exposed to the page returns the same token the sign-in produced.
        assertEquals(token, (shadowOf(invoice.web).getJavascriptInterface("token") as AgentWebInterface).getToken())

        // The subtitle opens the records screen on the records route of the same app.
        invoice.text("tvTopBarSubTitle").performClick()
        val records = next()
        assertTrue(records is InvoiceRecordActivity)
        assertTrue(records.loaded.endsWith("#/invoice/billRecord"))
    }

    @Test
    fun agreementPageShowsTheAgreementItsTypeNames() {
        ARouter.getInstance().build("/module_web/dy_agreement").withInt("dyType", 1).navigation()
        val page = next()
        // dyType 1 selects this title and the agreement detail path checked below.
        assertEquals("隐私政策", page.text("tvTopBarTitle").text.toString())
        assertTrue(page.loaded.endsWith("/agreement/detail/21109000000010"))
    }

    @Test
    fun invitePageSwitchesBetweenThePassengerAndCarOwnerInvites() {
        signIn("13800000065")
        ARouter.getInstance().build("/module_web/invite_prize").withInt("dyType", 1).navigation()
        val page = next()
        assertTrue(page.loaded.contains("promote/custom?userId="))
        // The tab reloads the same WebView with the driver path.
        page.text("tvInviteCarOwner").performClick()
        assertTrue(page.loaded.contains("promote/driver?userId="))
        // a second user, signed in later in the same run, invites with their own id
        signIn("13800000066")
        ARouter.getInstance().build("/module_web/invite_prize").withInt("dyType", 1).navigation()
        assertTrue(next().loaded.endsWith("promote/custom?userId=${LoginServiceImplWrap.getUserInfoFromStr()!!.userId}"))
    }

    @Test
    fun userDetailShowsThePublicProfileOfTheUserWhoseAvatarWasTapped() {
        // start passes the map as extras. userType 1 gives the passenger profile path with the
        // given id.
        app.start("/module_web/user_detail", mapOf("userType" to 1, "userId" to "1000007"))
        assertTrue(next().loaded.endsWith("user/passenger/1000007"))
    }

    @Test
    fun customerServiceDialsTheNumberThePageGivesAndSaysSoWhenThereIsNone() {
        // Granted up front so the call can be placed without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        ARouter.getInstance().build("/module_web/customer_service_center").navigation()
        val page = next()
        assertTrue(page.loaded.endsWith("#/service/home"))
        val bridge = shadowOf(page.web).getJavascriptInterface("android") as ImplAgentWebAndroid

        // An empty phone is answered with a toast, and no dialog appears.
        bridge.call("""{"phone":""}""")
        idle(200)
        assertEquals("暂无客服电话", ShadowToast.getTextOfLatestToast())

        bridge.call("""{"phone":"4008001234"}""")
        idle(200)
        // A non-empty phone opens a dialog showing the number. Its call row starts an intent whose
        // data is tel: followed by the number.
        val dialog = ShadowDialog.getLatestDialog()
        val id = { name: String -> page.resources.getIdentifier(name, "id", page.packageName) }
        assertEquals("4008001234", dialog.findViewById<TextView>(id("tvDialogPhone")).text.toString())
        dialog.findViewById<View>(id("llDialogCall")).performClick()
        val call: Intent = shadowOf(app).nextStartedActivity
        assertEquals("tel:4008001234", call.data.toString())
    }

    @Test
    fun cityListAndOperatorAgreementPages() {
        // the one-key login's operator agreement, opened as its ProtocolSpan opens it
        app.start("/module_web/sy_agreement", mapOf("dyTitle" to "中国移动认证服务条款", "dyUrl" to "https://wap.cmpassport.example/terms"))
        val terms = next()
        // Title and URL are taken straight from the dyTitle and dyUrl extras.
        assertEquals("中国移动认证服务条款", terms.text("tvTopBarTitle").text.toString())
        assertEquals("https://wap.cmpassport.example/terms", terms.loaded)

        // Observed before the page opens. The picked city arrives as a list of code then name.
        var picked: ArrayList<*>? = null
        LiveEventBus.get("h5_city_list", ArrayList::class.java).observeForever { picked = it }
        ARouter.getInstance().build("/module_web/city_list").navigation()
        val cities = next()
        assertTrue(cities.loaded.endsWith("#/city"))
        (shadowOf(cities.web).getJavascriptInterface("android") as ImplAgentWebAndroid).city("""{"cityCode":"330100","cityName":"杭州市"}""")
        idle(200)
        assertEquals(listOf("330100", "杭州市"), picked)
        // Handing a city back also closes the page.
        assertTrue(cities.isFinishing)
    }
}

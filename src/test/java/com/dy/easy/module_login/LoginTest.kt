/*
 * Runs the login screens against the backend with BackendTest's route, next, until and idle. The
 * SMS test refuses a short number, waits for the code countdown and types the code the server
 * issued, expecting MainActivity. The one-key test expects the transparent screen to hand over to
 * SMS login, and a terms link to open the web page with its URL. The expired-token test shows the
 * main screen clearing the stored session. It also shows that a route behind the login gate goes
 * through login and then on to its page.
 */
package com.dy.easy.module_login

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.module_im.ui.activity.MessageActivity
import com.dy.easy.module_login.interceptor.LoginInterceptor
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_login.ui.activity.LoginActivity
import com.dy.easy.module_login.ui.activity.LoginTransparentActivity
import com.dy.easy.module_login.utils.ProtocolSpan
import com.dy.easy.module_main.ui.activity.MainActivity
import com.dy.easy.module_web.ui.activity.SyLoginAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** SMS login, one-key login falling back to it, the session that login keeps and a 401 clears, and the gated route that login goes on to. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : BackendTest() {

    @Test
    fun smsLoginRefusesAShortNumberThenSignsInWithTheCodeAndOpensMain() {
        val login = route("/module_login/login") as LoginActivity
        val vb = login.mVB
        // Seven digits are refused by a toast before any code is requested, so the code section
        // stays gone.
        vb.loginEtMobile.setText("1380000")
        vb.loginTvNext.performClick()
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, vb.loginLlVerCode.visibility)

        val phone = "13800000005"
        vb.loginEtMobile.setText(phone)
        vb.loginTvNext.performClick()
        // The countdown text appears only once the code request is answered, so after this wait
        // the server holds a code for the phone.
        until { vb.loginTvCodeGet.text.endsWith("s后重新获取") }
        assertEquals(View.VISIBLE, vb.loginLlVerCode.visibility)
        assertEquals(phone, vb.loginTvCodeMobile.text.toString())
        assertTrue(vb.loginTvCodeGet.text.toString(), vb.loginTvCodeGet.text.endsWith("s后重新获取"))

        // Entering the full code signs in without a button tap; next then finds the MainActivity
        // that the login screen started.
        vb.loginEtCode.setText(server.verificationCode(phone))
        assertTrue(next() is MainActivity)
        assertTrue(login.isFinishing)
        assertTrue(UserManager.isLogin())
        assertEquals(phone, LoginServiceImplWrap.getUserInfoFromStr()!!.mobile)
    }

    @Test
    fun oneKeyLoginWithoutACarrierFallsBackToSmsLoginAndItsOperatorLinkOpensTheTermsPage() {
        val oneKey = route("/module_login/one_key_login") as LoginTransparentActivity
        // In this environment the one-key screen starts SMS login and finishes itself.
        assertTrue(next() is LoginActivity)
        assertTrue(oneKey.isFinishing)

        val url = "https://e.189.cn/sdk/agreement/detail.do"
        // Calls the span's click handler directly with a throwaway view, as a tap on that link in
        // the agreement text would.
        ProtocolSpan(oneKey, "《中国电信天翼账号服务条款》", url).onClick(View(oneKey))
        val terms = next()
        assertTrue(terms is SyLoginAuthActivity)
        // The span passes its URL to the web screen in the dyUrl extra.
        assertEquals(url, terms.intent.getStringExtra("dyUrl"))
    }

    @Test
    fun anExpiredTokenClearsTheSessionAndTheLoginGateThenLeadsToLogin() {
        // With LoginManager's status false but UserManager holding a token and true, the main
        // screen starts with a token that the server refuses.
        LoginManager.saveLoginStatus(false) // as the splash screen does at each start
        UserManager.saveLoginToken("expired-token")
        UserManager.saveLoginStatus(true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The refusal clears the token to an empty string, the login status and the stored user,
        // and starts LoginActivity.
        assertTrue(next() is LoginActivity)
        assertTrue(!UserManager.isLogin())
        assertEquals("", UserManager.getLoginToken())
        assertNull(UserManager.getUserFromStr())

        // a page behind the login gate: one-key login, which falls back to SMS login, then on to the page
        ARouter.getInstance().build("/module_im/message_center").withInt("type", 1).navigation()
        assertTrue(next() is LoginTransparentActivity)
        val vb = (next() as LoginActivity).mVB
        val phone = "13800000006"
        vb.loginEtMobile.setText(phone)
        vb.loginTvNext.performClick()
        until { vb.loginTvCodeGet.text.endsWith("s后重新获取") }
        vb.loginEtCode.setText(server.verificationCode(phone))
        assertTrue(next() is MainActivity)
        // After MainActivity, the held route continues to the message centre with its int extra
        // type still 1.
        val centre = next() as MessageActivity
        assertEquals("消息中心", centre.mVB.messageTopBar.tvTopBarTitle.text.toString())
        assertEquals(1, centre.type)
        // The held postcard has been used and cleared.
        assertNull(LoginInterceptor.pending)
        idle(1000) // the car-owner status that the signed-out main screen's owner tab asks for on the login
        assertEquals(phone, LoginServiceImplWrap.getUserInfoFromStr()?.mobile)
    }
}

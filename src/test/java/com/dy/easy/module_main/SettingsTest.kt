/*
 * Drives the settings screens through their routes and checks both what the user sees and what the
 * server keeps: clearing the cache, the about page, logout, cancelling the account, feedback with
 * photos, and changing the bound phone. Most tests sign in a distinct phone, open a screen by
 * route, and tap views by their id name. They confirm choices in the common dialog through
 * tapDialog. Effects on the server side are checked through the server object or by signing in
 * again. The feedback test also reads the screen's private uploadPath map to follow which uploaded
 * addresses are kept.
 */
package com.dy.easy.module_main

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_base.permission.DPermission
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.module_main.ui.activity.MainActivity
import com.dy.easy.module_main.ui.activity.setting.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/** Settings (cache, about, logout, cancel account), change of phone number, feedback. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : MainScreenTest() {
    /**
     * Clicks a button, by its common-library id, in the dialog currently shown. It then idles for
     * a second so the dialog's follow-up work (requests, finishing the screen) has run before the
     * assertions.
     */
    private fun tapDialog(button: Int) {
        dialog().findViewById<TextView>(button).performClick()
        idle(1000)
    }

    @Test
    fun clearingTheCacheShowsItsSizeThenZeroAndAboutShowsTheVersion() {
        // Writes 3 * 1024 = 3072 bytes, which the screen shows as 3.00K in the check below.
        File(app.cacheDir, "images.bin").writeBytes(ByteArray(3 * 1024))
        val setting = open("/module_main/setting")
        assertTrue(setting.texts().containsAll(listOf("设置", "清除缓存", "3.00K", "关于我们")))
        setting.tap("llClearCache")
        // The right dialog button confirms the clearing.
        tapDialog(CommonR.id.tvDialogRight)
        // The label reads 0K and the directory is empty, so the files were removed, not just the
        // label reset.
        assertEquals("0K", (setting.view("tvCacheSize") as TextView).text.toString())
        assertEquals(0, app.cacheDir.listFiles()!!.size)

        setting.tap("llAbout")
        val about = started(setting)!!
        assertEquals(AboutUsActivity::class.java, about.javaClass)
        // The version line is matched by its prefix alone, so the check does not depend on the
        // version number.
        assertTrue(about.texts().any { it.startsWith("V ") })
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheLoginScreen() {
        signIn("13800000911")
        LoginManager.saveLoginStatus(false) // as the splash screen does at each start
        // from the main screen, its wallet tab open behind the settings
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { tap("llMainWallet") }
        val setting = open("/module_main/setting", main)
        setting.tap("tvMainSettingLogout")
        tapDialog(CommonR.id.tvDialogRight)
        // Confirming the logout clears the session that UserManager reports.
        assertFalse(UserManager.isLogin())
        assertTrue(navigatedTo("/module_login/login", setting))
        assertTrue(setting.isFinishing)
        idle(2000) // the wallet tab asks nothing without a session: no second login screen
        assertFalse(navigatedTo("/module_login/login", main))
    }

    /**
     * Asks the ApiViewModel that Koin holds for the current user and waits for userInfoLiveData.
     * The result is the id the server gave this session.
     */
    private fun userId(): Long = GlobalContext.get().get<ApiViewModel>().run {
        getUserInfo()
        userInfoLiveData.await().userId
    }

    @Test
    fun cancellingTheAccountRemovesItOnTheServer() {
        signIn("13800000912")
        // Kept to compare with the id after signing up again with the same phone.
        val before = userId()
        val setting = open("/module_main/setting")
        setting.tap("llAccountLogout")
        // The confirmation text is searched in the dialog's whole window.
        assertTrue(texts(dialog().window!!.decorView).contains("确定要注销该账号吗？"))
        // Here the left button confirms, whereas clearing the cache and logging out use the right
        // one.
        tapDialog(CommonR.id.tvDialogLeft)
        assertFalse(UserManager.isLogin())
        assertTrue(setting.isFinishing)
        // the account is gone: the same phone signs up anew
        signIn("13800000912")
        // A different id for the same phone means the server made a new account, so the old one
        // was removed.
        assertTrue(userId() != before)
    }

    @Test
    fun feedbackIsSentWithAPhotoAndAnEmptyTextIsRefused() {
        signIn("13800000915")
        // Granted beforehand so that the photo picker opens without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, DPermission.READ_EXTERNAL_STORAGE, DPermission.WRITE_EXTERNAL_STORAGE)
        val screen = open("/module_main/feed_back")
        // Waits until the feedback tags have loaded.
        waitFor({ screen.texts() }, "行程问题")
        screen.tap("llMainFeedBackSelectPic")
        // The two files use different byte patterns (it and it * 3), so the two uploads carry
        // different content.
        val photo = File(app.cacheDir, "trip.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val other = File(app.cacheDir, "seat.jpg").apply { writeBytes(ByteArray(2048) { (it * 3).toByte() }) }
        // The pick request is taken before any result is sent, so receiveResult answers that same
        // intent.
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Both URIs go in one ClipData, the shape a multi-select pick returns; the label is empty.
        val both = ClipData.newRawUri("", Uri.fromFile(photo)).apply { addItem(ClipData.Item(Uri.fromFile(other))) }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = both })
        // two uploaded, one removed: only the kept photo's address goes with the feedback
        val sent = ReflectionHelpers.getField<Map<File, String>>(screen, "uploadPath")
        // Both uploads must have answered before one photo is removed.
        until { sent.size == 2 }
        (screen.view("rvFdImg") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The counter falling to 1/9 shows the grid kept one photo of the nine allowed.
        waitFor({ screen.texts() }, "上传照片1/9")
        // Removing the photo also dropped its entry from uploadPath.
        assertEquals(1, sent.size)
        // another photo removed before its upload answers (the server held): it leaves the grid, nothing is thrown
        synchronized(ReflectionHelpers.getField<Any>(server, "backend")) {
            screen.tap("llMainFeedBackSelectPic")
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(other)))
            // Runs the main looper in short steps with small sleeps, so the pick is handled and
            // its upload sent while the reply is still held.
            repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            (screen.view("rvFdImg") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        waitFor({ screen.texts() }, "上传照片1/9")
        idle(1000) // its upload answers late: the address is not kept for the removed photo
        assertEquals(1, sent.size)

        (screen.view("rvFeedBackTag") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A tag is chosen but the text is empty, so sending is refused with a toast.
        screen.tap("tvMainFeedBackSure")
        assertEquals("想要说什么呢~", toast())
        (screen.view("etFeedBack") as EditText).setText("司机很准时")
        // With text present, sending goes through and the screen finishes once the request has
        // run.
        screen.tap("tvMainFeedBackSure")
        idle(1000)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun changingThePhoneChecksTheOldNumberThenTheNewOneThenSignsOut() {
        signIn("13800000913")
        val screen = open("/module_main/change_phone")
        // Local helper: each edit is followed by a one-second idle, so text watchers and any
        // request they start have run before the next step.
        fun type(id: String, text: String) = (screen.view(id) as EditText).setText(text).also { idle(1000) }

        // A number other than the signed-in one is refused before any code is sent.
        type("etOldPhone", "13800000999")
        screen.tap("tvSendOldPhoneCode")
        assertEquals("请输入当前绑定的手机号", toast())
        type("etOldPhone", "13800000913")
        screen.tap("tvSendOldPhoneCode")
        // The code is taken from the server's record for that phone; !! fails the test if no code
        // was sent.
        type("etOldPhoneCode", server.verificationCode("13800000913")!!)

        type("etNewPhone", "13800000914")
        screen.tap("tvSendNewPhoneCode")
        // Entering the new number's code is the last input; the test then only waits for the
        // success text, with no separate submit tap.
        type("etNewPhoneCode", server.verificationCode("13800000914")!!)
        waitFor({ screen.texts() }, "手机号修改成功")
        // The success button signs out and routes to login, as the next two checks show.
        screen.tap("tvLogin")
        assertFalse(UserManager.isLogin())
        assertTrue(navigatedTo("/module_login/login", screen))
    }
}

/*
 * Checks ShareUtil's share sheet and two WeChat helpers on a Robolectric device that has no WeChat
 * installed. The first test opens the sheet on a bare activity and reads it back as the latest
 * dialog. It then taps the QQ row and expects the callback to receive 1 and the sheet to close.
 * The second test expects OpenXcx to show a toast and WXShare.urlShare to start no activity.
 */
package com.dy.easy.library_wx

import com.dy.easy.host.AppTest
import android.app.Activity
import android.widget.TextView
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ShareUtil
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.library_wx.share.WXShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The share sheet hands back the chosen target; without WeChat a mini program asks for it and a share is dropped. */
@RunWith(RobolectricTestRunner::class)
// The WeChat SDK's classes carry no stack map frames, which the JVM's verifier refuses; instrumented, they get them.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class ShareTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shareSheetHandsBackTheChosenTarget() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val chosen = mutableListOf<Int>()
        // With 0 as the second argument, the title is expected to be the travel one checked below;
        // each chosen target is collected in chosen.
        ShareUtil.initShareDialog(activity, 0) { chosen += it }
        val dialog = ShadowDialog.getLatestDialog()
        // The sheet's behaviour depends on Constant.WX_SHARE being on, so the test asserts it
        // rather than assuming it.
        assertTrue(Constant.WX_SHARE)
        assertEquals(app.getString(R.string.dialog_share_title_travel),
            dialog.findViewById<TextView>(R.id.tvDialogShareTitle).text.toString())
        dialog.findViewById<TextView>(R.id.tvDialogShareQq).performClick()
        // Tapping the QQ row reports target 1 exactly once and dismisses the sheet.
        assertEquals(listOf(1), chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutWeChatAMiniProgramAsksForItAndAShareIsDropped() {
        OpenXcx.openWxXcx(app, "wx0000000000000000", "gh_000000000000", "pages/index/index")
        // No WeChat package is installed under Robolectric, so the helper is expected to show this
        // toast instead of opening anything.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        // The ByteArray(16) thumbnail and the other arguments are only passed through; the check
        // is that no activity was started.
        WXShare.urlShare(app, "https://example.com/trip/1", "我的行程", "实时位置", ByteArray(16), "wx0000000000000000")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

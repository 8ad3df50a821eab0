/*
 * Exercises safety screens for freshly signed-in users. The safety centre is tested with an
 * emergency contact added through the API, its recording toggle, and the police-call flow before
 * and after the CALL_PHONE grant. The safety class quiz is tested moving to its second question,
 * and the call-police screen is fed start and end addresses.
 */
package com.dy.easy.module_home

import android.Manifest
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Safety centre, safety class and calling the police. */
@RunWith(RobolectricTestRunner::class)
class SafetyTest : HomeTest() {

    @Test
    fun safetyCentreShowsTheStateAndTurnsRecordingOn() {
        signIn("13800000301")
        // The contact added first makes the centre show 已设置. No real-name data is saved for this
        // user, so the auth status reads 未认证.
        call("user/emergency/add/one", mapOf("contactName" to "王五", "contactPhone" to "13800000302"))
        val centre = open("/module_home/safe_center")
        reach { "已设置" in centre.texts() }
        assertEquals("未认证", (centre.view("safeCenterAuthStatus") as android.widget.TextView).text.toString())

        centre.view("safeCenterRecordStatus").performClick()
        tap(dialog()!!.window!!.decorView, "开启录音")
        assertEquals("已开启", (centre.view("safeCenterRecordStatus") as android.widget.TextView).text.toString())

        centre.tap("一键报警")
        tap(dialog()!!.window!!.decorView, "拨打110")
        // Without CALL_PHONE, choosing 拨打110 opens a dialog about the permission instead of
        // starting a call.
        assertTrue("拨打电话权限" in texts(dialog()!!.window!!.decorView))
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        centre.tap("一键报警")
        tap(dialog()!!.window!!.decorView, "拨打110")
        // After the grant, the same choice starts an ACTION_DIAL intent for tel:110.
        val call = shadowOf(centre).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:110", call.data.toString())
    }

    @Test
    fun safetyClassGoesFromQuestionToQuestion() {
        signIn("13800000303")
        val quiz = open("/module_home/safe_class")
        // The first question hides the previous button. After an answer and 下一题, the counter reads
        // 2 of 7 and 上一题 appears.
        assertEquals(View.GONE, quiz.view("tvSafePreviousTopic").visibility)
        quiz.tap("脱离平台私下交易，可能会存在临时取消、被恶意骚扰等风险")
        quiz.tap("下一题")
        assertTrue(quiz.texts().containsAll(listOf("2", "/7", "上一题")))
    }

    @Test
    fun callPoliceShowsTheTripAndWhereTheUserIs() {
        signIn("13800000304")
        val screen = open("/module_home/call_police", "startAddress" to "西湖", "endAddress" to "火车东站")
        assertTrue(screen.texts().containsAll(listOf("西湖", "火车东站")))
        screen.tap("一键报警")
        assertTrue("拨打110" in texts(dialog()!!.window!!.decorView))
    }
}

/*
 * Runs profile-area screens, each test with its own signed-in user. The screens are the credit
 * score and real-name info, the blacklist with removals racing a refresh, the WeChat reminder
 * switch in personal settings, and the homepage with nickname editing. Data is seeded with direct
 * call requests, and screens are driven by view ids and visible texts. Each outcome is checked
 * both on screen and by asking the server again.
 */
package com.dy.easy.module_home

import android.view.View
import android.widget.CompoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Credit score and real-name info, personal homepage and profile edit, blacklist, WeChat trip reminders. */
@RunWith(RobolectricTestRunner::class)
// The WeChat SDK's classes get their stack map frames from Robolectric's instrumentation (see ShareTest).
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class ProfileTest : HomeTest() {

    @Test
    fun creditScoreAndRealNameInfo() {
        signIn("13800000101")
        val credit = open("/module_home/credit/credit_points")
        // reach waits for the tips view to become visible before the screen's texts are read.
        reach { credit.view("creditTipsView").visibility == View.VISIBLE }
        assertTrue(credit.texts().contains("实名认证可提高信用分"))

        // Saving real-name data through the API gives the info screen a record to load.
        call("user/real/name/save", mapOf("name" to "张三", "idNumber" to "110101199001011234"))
        val info = open("/module_home/real_name_auth_info")
        reach { "张三" in info.texts() }
        // The ID number must appear masked: the line starts with the label and the first four
        // digits, and the full number never appears.
        assertTrue(info.texts().any { it.startsWith("身份证号 1101") && !it.contains("110101199001011234") })
    }

    @Test
    fun blacklistedUsersAreListedAndRemovedOneByOneAlsoWhileTheListRefreshes() {
        // Each of the other users is signed in once to read its userId and nickname. signIn
        // replaces the stored token, so the blocking user signs in last and is the one every later
        // call acts as.
        val others = listOf("13800000102", "13800000106", "13800000107").map { signIn(it); JSONObject(call("user/getUserInfo").toString()) }
        signIn("13800000103")
        others.forEach { call("user/blacklist/add", mapOf("blackUserId" to it.getLong("userId"))) }
        val names = others.map { it.getString("nickname") }
        val screen = open("/module_home/personal_blacklist")
        reach { screen.texts().containsAll(names) }

        // the list is pulled to refresh, and a row is removed before the refresh answers
        val refresh = screen.view("ilBlacklistRefresh") as SmartRefreshLayout
        // The refresh and the first removal both run while the test holds the monitor of the
        // server's backend object. Any request handling that needs the same lock waits until the
        // block ends.
        synchronized(ReflectionHelpers.getField<Any>(server, "backend")) {
            ReflectionHelpers.getField<OnRefreshListener>(refresh, "mRefreshListener").onRefresh(refresh)
            screen.view("ivRemove").performClick()
        }
        // The list must settle on two rows, meaning the refresh answer must not bring the removed
        // user back.
        reach { screen.texts().count { it in names } == 2 }
        screen.view("ivRemove").performClick()
        reach { screen.texts().count { it in names } == 1 }
        screen.view("ivRemove").performClick()
        reach { names.none { it in screen.texts() } }
        // A total of 0 confirms on the server that all three removals were stored.
        assertEquals(0, JSONObject(call("user/blacklist/page/list", mapOf("current" to 1, "size" to 10)).toString()).getInt("total"))
    }

    @Test
    fun weChatRemindersTurnOffOnceFollowed() {
        signIn("13800000104")
        val before = open("/module_home/personal_setting")
        before.view("clWeChatServerNotify").performClick()
        // With no follow recorded, tapping the reminder row only gives the install-first toast.
        assertEquals("请先安装微信", toast())

        server.weChat.follow("13800000104")
        // After the server records a follow, a freshly opened settings screen loads it and turns
        // the switch on.
        val screen = open("/module_home/personal_setting")
        val switch = screen.view("switchFollowWeChat") as CompoundButton
        reach { switch.isChecked }
        screen.view("clWeChatServerNotify").performClick()
        tap(dialog()!!.window!!.decorView, "确定关闭")
        reach { !switch.isChecked }
        // After 确定关闭 is confirmed, the server's type=0 query reports isPushOfficial as 1.
        assertEquals(1, JSONObject(call("user/selectIsFollowWechat?type=0").toString()).getInt("isPushOfficial"))
        assertFalse(dialog() != null)
    }

    @Test
    fun homepageShowsTheAccountAndTheNicknameIsEdited() {
        signIn("13800000105")
        val home = open("/module_home/personal")
        reach { "用户0105" in home.texts() }
        assertTrue(home.texts().containsAll(listOf("138****0105", "信用分 600")))

        home.view("llPcUserInfo").performClick()
        val info = shown()
        info.view("clPiNickName").performClick()
        val edit = shown()
        (edit.view("etUpdateNickName") as android.widget.EditText).setText("  ")
        edit.tap("保存")
        assertTrue(edit.isFinishing)
        info.view("clPiNickName").performClick()
        val again = shown()
        (again.view("etUpdateNickName") as android.widget.EditText).setText("小明")
        again.tap("保存")
        // The info screen must show the new nickname, and the server must hold it too.
        reach { "小明" in info.texts() }
        assertEquals("小明", JSONObject(call("user/getUserInfo").toString()).getString("nickname"))
    }
}

/*
 * Builds MainActivity, switches tabs by tapping their bar entries, and checks each tab's texts and
 * what its entries open. An entry opens either an activity, seen through started, or a route, seen
 * through navigatedTo. The home test also checks the bar's icons and colour, and that switching
 * tabs back and forth does not duplicate list entries. The wallet tests check which ViewPager page
 * is shown. The last wallet test makes a car owner through the server's HTTP endpoints, then shuts
 * the server down to show that entries needing the owner account do nothing when that account
 * fails to load.
 */
package com.dy.easy.module_main

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_main.ui.activity.MainActivity
import com.dy.easy.module_main.ui.activity.contact.EmergencyContactActivity
import com.dy.easy.module_main.ui.activity.setting.SettingActivity
import com.dy.easy.module_main.ui.activity.wallet.WalletCouponActivity
import com.dy.easy.module_main.ui.activity.wallet.WalletRechargeActivity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home, Mine and Wallet tabs: their texts and entries, and the screen each entry opens. */
@RunWith(RobolectricTestRunner::class)
class TabsTest : MainScreenTest() {
    /**
     * Builds and resumes a fresh MainActivity, taps the given tab entry by id name, and idles a
     * second so the tab's requests have answered.
     */
    private fun main(tab: String) = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        tap(tab)
        idle(1000)
    }

    @Test
    fun homeTabShowsTheServicesAndItsEntriesOpenTheirScreens() {
        signIn("13800000900")
        // Home is the tab shown at start, untapped: the bar marks it (its selected icon, orange), the others keep theirs
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { idle(1000) }
        // Reads the resource each bar icon was created from. An icon with no drawable gives null
        // and fails the comparison.
        val icons = listOf("Home", "Owner", "Wallet", "Mine").map { (main.view("ivMain$it") as ImageView).drawable?.let { d -> shadowOf(d).createdFromResId } }
        assertEquals(listOf(R.mipmap.main_ic_home_selected, R.mipmap.main_ic_owner_select, R.mipmap.main_ic_wallet_select, R.mipmap.main_ic_mine_select), icons)
        // The colour is compared as an ARGB Int; toInt() is needed because this literal exceeds
        // Int's range and is typed as a Long.
        assertEquals(0xFFFF7700.toInt(), (main.view("tvMainHome") as TextView).currentTextColor)
        // waitFor returns the texts it last read once the given one appears, so the next check
        // runs on the loaded page.
        val seen = waitFor({ main.texts() }, "滇约充电")
        assertTrue(seen.containsAll(listOf("顺风车", "安全中心", "滇约大巴", "速运服务")))
        // back from 我的 twice: the page is kept, its strip and grid hold each entry once
        repeat(2) { main.tap("llMainMine"); main.tap("llMainHome"); idle(1000) }
        // Exact lists, not containsAll, so an entry repeated after the tab switches fails the
        // test.
        assertEquals(listOf("顺风车", "城际出行", "拼团车", "新"), texts(main.view("rvHomeTopTab")))
        assertEquals(listOf("城际出行", "拼团车", "顺风车", "滇约充电", "滇约大巴", "速运服务"), texts(main.view("rvHomeTab")))
        main.tap("llHomeSafeCenter")
        assertTrue(navigatedTo("/module_home/safe_center", main))
        main.tap("llHomeSelectAddress")
        assertTrue(navigatedTo("/module_ret/ret_map_search", main))
    }

    @Test
    fun mineTabGreetsANewUserAndASignedInUserAndOpensItsEntries() {
        // Not signed in yet, so the tab shows the login/register entry.
        val guest = main("llMainMine")
        assertTrue(guest.texts().containsAll(listOf("登录/注册", "我的行程", "紧急联系人", "意见反馈")))
        guest.tap("ivMainMineSetting")
        assertEquals(SettingActivity::class.java, started(guest)!!.javaClass)

        // Signs in before a new MainActivity is built, so this tab loads the user's data.
        signIn("13800000901")
        val mine = main("llMainMine")
        // The phone appears with its middle four digits masked.
        waitFor({ mine.texts() }, "138****0901")
        mine.tap("llMainMineEmergencyContact")
        assertEquals(EmergencyContactActivity::class.java, started(mine)!!.javaClass)
    }

    @Test
    fun walletTabShowsTheAccountAndOpensCouponsAndRecharge() {
        signIn("13800000902")
        val main = main("llMainWallet")
        // Index 2 is the wallet page, the third entry in the bar.
        assertEquals(2, (main.view("vpMainViewPager") as ViewPager).currentItem)
        val seen = waitFor({ main.texts() }, "暂无乘车金")
        assertTrue(seen.containsAll(listOf("钱包", "暂无优惠券", "认证顺风车车主", "去开通")))
        main.tap("llWalletCoupon")
        assertEquals(WalletCouponActivity::class.java, started(main)!!.javaClass)
        main.tap("tvWalletTopUp")
        assertEquals(WalletRechargeActivity::class.java, started(main)!!.javaClass)
        // not a car owner yet: the owner account entry switches to the car-owner tab instead
        main.tap("llWalletOwnerAccount")
        // Index 1 is the car-owner page.
        assertEquals(1, (main.view("vpMainViewPager") as ViewPager).currentItem)
    }

    @Test
    fun walletTabOfACarOwnerWhoseAccountDidNotLoadOpensNothingFromWithdrawalOrTheSettleBalance() {
        // signIn returns the session token, which the raw HTTP calls below send in their token
        // header.
        val token = signIn("13800000903")
        // the owner's papers, approved
        listOf("user/real/name/save", "driver/add", "driving/add", "save/user/car").forEach {
            val body = Gson().toJson(mapOf("name" to "张三", "idNumber" to "310101199001011234", "plateNumber" to "沪A12345"))
            OkHttpClient().newCall(Request.Builder().url(server.url + it).header("token", token)
                .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // Approval on the server makes the user a car owner, which the carOwnerStatus of 1 below
        // confirms.
        server.reviews.approve("13800000903")
        val api = GlobalContext.get().get<ApiViewModel>()
        api.getUserInfo()
        // The refreshed user info is saved through LoginServiceImplWrap, so the wallet tab reads
        // the user as a car owner.
        LoginServiceImplWrap.saveUserInfoStr(api.userInfoLiveData.await().also { assertEquals(1, it.carOwnerStatus) })
        server.shutdown() // the owner account query (and every other) fails
        val main = main("llMainWallet")
        // Drains the application's list of started activities, so the final check sees only starts
        // that the two taps caused.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val dialogs = ShadowDialog.getShownDialogs().size // the location permission's, at start
        // Both taps follow; any screen or dialog that either one opened would be caught by the
        // checks below.
        main.tap("tvWalletWithdrawal")
        main.tap("tvOwnerSettleBalance")
        // with no account known, both taps do nothing: the tab stays, no screen or dialog opens
        assertEquals("网络连接失败", toast())
        // Still on the wallet tab, with *** shown where no account figure loaded.
        assertTrue(main.texts().containsAll(listOf("钱包", "***", "提现")))
        assertEquals(2, (main.view("vpMainViewPager") as ViewPager).currentItem)
        // Checks both the activity's and the application's start lists; ?: catches a start
        // recorded in either.
        assertNull(shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }
}

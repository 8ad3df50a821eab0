/*
 * Runs the wallet screens against the shared test server: the paged balance history, withdrawal
 * limits and confirmation, binding and unbinding Alipay and WeChat accounts, coupons and ride
 * credit, and the recharge dialog. Each test signs in a distinct phone and seeds money or coupons
 * through server.wallets. It then opens the screen by route, taps views by their id name, and
 * reads toasts and dialogs. bindAlipay is shared by the withdrawal and unbinding tests, which both
 * need a bound account first.
 */
package com.dy.easy.module_main

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.manager.WithdrawRuleManage
import com.dy.easy.module_main.ui.activity.WXEntryActivity
import com.dy.easy.module_main.ui.activity.wallet.AliPayBindingActivity
import com.dy.easy.module_main.ui.activity.wallet.UnbindingAccountActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Balance history, withdrawal, withdrawal accounts, coupons and ride credit, recharge. */
@RunWith(RobolectricTestRunner::class)
// The WeChat SDK's classes carry no stack map frames, which the JVM's verifier refuses; instrumented, they get them.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class WalletTest : MainScreenTest() {
    /**
     * Counts the rows in the list's adapter, not how many are laid out. The default list id is
     * refreshRecycleView.
     */
    private fun rows(screen: android.app.Activity, list: String = "refreshRecycleView") =
        (screen.view(list) as RecyclerView).adapter!!.itemCount

    /**
     * Goes from the account page to the Alipay binding screen and checks that an empty form is
     * refused. It then fills in the form and waits for the success toast.
     */
    private fun bindAlipay(name: String, phone: String) {
        val manage = open("/module_main/account_manage")
        idle(1000)
        manage.tap("llAliBinding")
        val bind = started(manage) as AliPayBindingActivity
        bind.tap("tvConfirm")
        // Confirming with empty fields is refused, and the name is asked for first.
        assertEquals("请输入真实姓名", toast())
        (bind.view("etRealName") as EditText).setText(name)
        (bind.view("etAliPayPhone") as EditText).setText(phone)
        bind.tap("tvConfirm")
        // toast() can be null before any toast appears; listOfNotNull lets waitFor treat that as
        // no text yet.
        waitFor({ listOfNotNull(toast()) }, "绑定成功")
    }

    @Test
    fun balanceHistoryIsLoadedPageByPage() {
        signIn("13800000931")
        // 1.0 + it credits 1.00 through 25.00: more rows than one page holds, with +25.00 among
        // them.
        repeat(25) { server.wallets.credit("13800000931", 1.0 + it) }
        val screen = open("/module_main/balance_detail")
        waitFor({ screen.texts() }, "+25.00")
        assertTrue("余额" in screen.texts()) // the way, as the app names it
        // The first page holds 20 rows; the other 5 come only with load-more.
        assertEquals(20, rows(screen))
        // the user pulls the list up at its end
        val refresh = screen.view("ilBD") as SmartRefreshLayout
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
            .get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        // The listener is taken from the layout's private field and called directly, as a pull-up
        // would trigger it. The list must then hold all 25 rows.
        assertTrue(until { rows(screen) == 25 })
    }

    @Test
    fun withdrawalConfirmsTheFeeAndRefusesMoreThanTheBalance() {
        signIn("13800000932")
        bindAlipay("张三", "13800000932")
        // 50.00 on the server, matching the balance extra passed to the screen.
        server.wallets.credit("13800000932", 50.0)
        WithdrawRuleManage.saveRuleStatus(true)
        // Only the phone, the ALI type and the name are set; the other fields stay null.
        val account = WalletAccountBean("13800000932", null, "ALI", "张三", null, null, null)
        val screen = open("/module_main/withdrawal_page", extras = Bundle().apply {
            putSerializable("accountList", arrayListOf(account))
            putString("balance", "50.00")
        })
        assertTrue(screen.texts().containsAll(listOf("支付宝", "当前余额为50.00元，")))
        screen.tap("llWithdrawalBank") // the account picker, where the user keeps Alipay
        assertTrue(texts(dialog().window!!.decorView).contains("支付宝"))
        // Confirms the choice made in the picker.
        dialog().window!!.decorView.view("tvDWSure").performClick()
        fun withdraw(amount: String) {
            (screen.view("etWithdrawalAmount") as EditText).setText(amount)
            screen.tap("tvWithdrawalSure")
            idle(1000)
        }
        // 0.5 is below the 1-yuan minimum and is refused at once with a toast.
        withdraw("0.5")
        assertEquals("提现金额不能小于1元", toast())
        // 80 exceeds the 50.00 balance, so a dialog warns instead; its right button dismisses it.
        withdraw("80")
        waitFor({ texts(dialog().window!!.decorView) }, "可提现余额不足")
        dialog().findViewById<TextView>(CommonR.id.tvDialogRight).performClick()
        // 20 passes both checks. The confirmation shows the amount, the balance left (50 - 20 =
        // 30.00) and the masked account.
        withdraw("20")
        val tips = waitFor({ texts(dialog().window!!.decorView) }, "提现后余额")
        assertTrue(tips.containsAll(listOf("20.00", "30.00", "支付宝 张三 138****0932")))
        // This button's id is looked up by name in the app package rather than through CommonR.
        dialog().findViewById<TextView>(screen.resources.getIdentifier("tvDialogSure", "id", app.packageName)).performClick()
        waitFor({ listOfNotNull(toast()) }, "提现成功")
        assertTrue(screen.isFinishing)
        // The withdrawal then shows in the balance history as -20.00, with the Alipay channel next
        // to it.
        val details = open("/module_main/balance_detail")
        assertTrue("支付宝" in waitFor({ details.texts() }, "-20.00"))
    }

    @Test
    fun alipayAccountIsBoundAndUnbound() {
        signIn("13800000933")
        // The account is bound first, so the same row now opens the unbinding screen.
        bindAlipay("李四", "13800000933")
        val manage = open("/module_main/account_manage")
        idle(1000)
        manage.tap("llAliBinding")
        val unbind = started(manage) as UnbindingAccountActivity
        // The phone is shown masked.
        assertTrue(unbind.texts().containsAll(listOf("支付宝账户", "李四", "138****0933")))
        unbind.tap("tvAccountUnbinding")
        // The right dialog button confirms the unbinding.
        dialog().findViewById<TextView>(CommonR.id.tvDialogRight).performClick()
        idle(1000)
        assertTrue(unbind.isFinishing)
        // unbound: the row offers binding again
        manage.tap("llAliBinding")
        assertEquals(AliPayBindingActivity::class.java, started(manage)!!.javaClass)
    }

    @Test
    fun weChatSignInCodeFromTheEntryActivityBindsTheWeChatAccount() {
        signIn("13800000934")
        val manage = open("/module_main/account_manage")
        idle(1000)
        // Tapping the row starts the WeChat sign-in; its answer is delivered to WXEntryActivity,
        // which the test builds directly.
        manage.tap("llWeChatBinding")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // ERR_OK with a code, the shape a successful authorisation takes; the entry activity
        // passes the code on so the account gets bound.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        waitFor({ listOfNotNull(toast()) }, "绑定成功")
        idle(1000)
        manage.tap("llWeChatBinding")
        val unbind = started(manage) as UnbindingAccountActivity
        assertTrue(unbind.texts().contains("微信账户"))
        // handed on as a device does, through a Parcel: the head image the server left out stays null
        val parcel = Parcel.obtain().apply { unbind.intent.writeToParcel(this, 0); setDataPosition(0) }
        // The extras class loader must be set before a Parcelable of an app class is read back, or
        // WalletAccountBean cannot be found.
        val rebuilt = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(WalletAccountBean::class.java.classLoader) }
        assertNull(rebuilt.getParcelableExtra<WalletAccountBean>("account")!!.headImgUrl)
    }

    @Test
    fun couponsAndRideCreditAreListed() {
        signIn("13800000935")
        // One coupon and 3.5 of ride credit are seeded for this user.
        server.wallets.grantCoupon("13800000935", "顺风车立减券", 5)
        server.wallets.grantRideGold("13800000935", 3.5)
        val coupons = open("/module_main/wallet_coupon")
        waitFor({ coupons.texts() }, "顺风车立减券")
        assertEquals(1, rows(coupons))

        val gold = open("/module_main/car_ride_detail")
        val seen = waitFor({ gold.texts() }, "活动奖励")
        // 3.5 appears twice: as the total 3.50 and as the entry +3.5.
        assertTrue(seen.containsAll(listOf("3.50", "+3.5", "已获得", "已使用", "已过期")))
        gold.tap("tvGoByCar")
        assertTrue(navigatedTo("/module_lift/home", gold))
    }

    @Test
    fun rechargeAsksForAnAmountAndAChannelAndPaysNothing() {
        signIn("13800000936")
        val screen = open("/module_main/recharge_page")
        // Confirming without an amount is refused.
        screen.tap("tvRechargeDetermine")
        assertEquals("请选择充值金额", toast())
        (screen.view("rvRecharge") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Position 1 was tapped, and the dialog's title then shows 50, so that tile is the 50
        // option.
        screen.tap("tvRechargeDetermine")
        val pay = dialog()
        assertTrue(texts(pay.window!!.decorView).contains("充值50元"))
        val sure = pay.window!!.decorView.view("tvRechargeSure")
        // No payment channel has been chosen yet.
        sure.performClick()
        assertEquals("请选择充值方式", toast())
        (pay.window!!.decorView.view("rvRechargePay") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Channel 0 is chosen. Confirming now shows its name in a toast and closes the dialog, and
        // the test expects nothing more.
        sure.performClick()
        idle(500)
        assertEquals("微信", toast())
        assertFalse(pay.isShowing)
    }
}

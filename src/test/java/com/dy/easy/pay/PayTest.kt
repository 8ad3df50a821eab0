/*
 * Exercises the pay module against the backend under Robolectric. A trip is published through
 * TravelViewModel to get a billable id. PayViewModel then queries the amount and wallet balance,
 * the PayUtil pay-way dialog is driven through its views, and a WeChat Pay request from the server
 * is answered by sending a pay response through the WeChat SDK's message channel into the app's
 * pay entry screen. The test then marks the backend's payment paid, and a fresh pre-query shows
 * nothing left to pay. A second test reads the cancel reasons, the remaining cancel count and the
 * pre-cancel check.
 */
package com.dy.easy.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dy.easy.host.BackendTest
import com.dy.easy.library_common.common.Constant
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.dy.easy.module_login.manager.UserManager
import com.dy.easy.pay.ui.WXPayEntryActivity
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.PayUtil
import com.dy.easy.pay.utils.TripCancel
import com.dy.easy.pay.viewModel.PayViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Pay for a trip (pay-way dialog, WeChat Pay's answer) and the cancel helpers, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each access resolves the view-model from Koin again. Tests copy it into vm so that their
     * calls and LiveData reads use one instance.
     */
    private val pay get() = GlobalContext.get().get<PayViewModel>()

    /** Signs in [phone] and publishes a passenger trip of about 12 km; returns its id. */
    private fun publishTrip(phone: String): Long {
        UserManager.saveLoginToken(smsLogin(phone))
        UserManager.saveLoginStatus(true)
        val travel = GlobalContext.get().get<TravelViewModel>()
        // The request's earliest and latest times lie far ahead of today, so the trip is still
        // open when it is paid.
        travel.passengerTrip(("""{"origin":{"lat":31.2304,"lng":121.4737},"destination":{"lat":31.1946,"lng":121.3204},""" +
            """"travelPerson":1,"earliestTime":"2030-01-01 08:00:00","latestTime":"2030-01-01 09:00:00"}""").createJsonPart())
        // Awaiting tripBean means the trip exists on the server before any pay call.
        return travel.tripBean.await().tripId
    }

    /**
     * Looks the view up in the latest dialog, not in the activity, using the activity's resources
     * to turn the name into an id.
     */
    private fun Activity.view(name: String): View =
        ShadowDialog.getLatestDialog().findViewById(resources.getIdentifier(name, "id", packageName))

    @Test
    fun theWalletIsRefusedWithTooLittleBalanceAndWeChatPayStaysUnpaidUntilMarked() {
        val tripId = publishTrip("13800000068")
        val vm = pay
        // bizType 1 and userType 1 ask for the published trip's amount. A new user has a wallet
        // balance of 0.0, and the rest of the test relies on that.
        vm.preQuery(PayPage.PUBLISH, mapOf("bizId" to "$tripId", "bizType" to "1", "userType" to "1"))
        val amount = vm.publishPreQueryBean.await().totalAmt
        vm.queryWalletBalance(PayPage.PUBLISH)
        val balance = vm.publishWalletBalanceBean.await().availableBalance
        assertTrue(amount > 0 && balance == 0.0)

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        var chosen = -1
        val listener = object : PayUtil.OrderPayListener {
            override fun onCloseListener() {}
            override fun onSureListener(payType: Int) { chosen = payType }
        }
        // Opens the dialog in mode 4 with the amount and balance. The fee label shows
        // amount.toString().
        PayUtil.initPayDialog(caller, 4, amount, balance, listener)
        assertEquals(amount.toString(), (caller.view("tvDPFee") as TextView).text.toString())
        assertEquals("余额暂不可用", (caller.view("tvDPBalance") as TextView).text.toString())
        caller.view("llDPWallet").performClick() // too little balance: the wallet is not taken
        caller.view("tvDPSure").performClick()
        // The chosen pay type, 0, is the one later passed to payChannel and createPay.
        assertEquals(0, chosen)
        // the next sheet, a prepay, starts with nothing ticked: confirming asks for a way to pay
        PayUtil.initPayDialog(caller, 0, amount, balance, listener)
        caller.view("tvDPSure").performClick()
        assertEquals("请选择一种支付方式~", ShadowToast.getTextOfLatestToast())

        // the caller asks the server for WeChat Pay's request and hands it to WeChat
        Constant.PAY_PAGE = 0
        // channelCode comes from payChannel(chosen), so the server builds its request for the way
        // picked in the dialog.
        vm.createPay(PayPage.PUBLISH, chosen, """{"bizId":"$tripId","bizType":1,"userType":1,"channelCode":"${PayUtil.payChannel(chosen)}"}""".createJsonPart())
        val request = vm.publishWxPayInfo.await().payRequest
        // The server's request fields are mapped onto the camel-case keys that wxPay takes.
        PayUtil.wxPay(caller, mapOf("appId" to request.appid, "partnerId" to request.partnerid, "prepayId" to request.prepayid,
            "package" to request.`package`, "nonceStr" to request.noncestr, "timeStamp" to request.timestamp, "sign" to request.sign))

        // WeChat answers "paid" to the app's pay entry, as it does through its SDK's message channel
        var published: Boolean? = null
        // javaObjectType gives the boxed java.lang.Boolean, matching the value posted on the bus.
        LiveEventBus.get("pay_publish_pa", Boolean::class.javaObjectType).observeForever { published = it }
        // errCode 0 is the SDK's success code. The prepayId ties the answer to this request.
        val answer = Bundle().also { PayResp().apply { errCode = 0; prepayId = request.prepayid }.toBundle(it) }
        // Addressed by class name to the app's wxapi entry, with the response in the bundle.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = "${app.packageName}.wxapi.WXPayEntryActivity"
            content = "weixin://pay"
            bundle = answer
        })
        val intent: Intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // The class name resolves through an activity alias whose targetActivity must be
        // WXPayEntryActivity.
        assertEquals(WXPayEntryActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        idle(200)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // A successful answer shows a toast, posts true on pay_publish_pa and closes the entry
        // screen.
        assertEquals(true, published)
        assertTrue(entry.isFinishing)

        // the payment stays unpaid until the channel (the test) reports it paid
        assertFalse(server.payments.isPaid("$tripId"))
        // markPaid flips the server's record. The next preQuery's total is read from the LiveData
        // value after 500 ms instead of being awaited.
        server.payments.markPaid("$tripId")
        vm.preQuery(PayPage.PUBLISH, mapOf("bizId" to "$tripId", "bizType" to "1", "userType" to "1"))
        idle(500)
        assertEquals(0.0, vm.publishPreQueryBean.value!!.totalAmt, 0.0)
    }

    @Test
    fun cancelHelpersGiveTheReasonsTheCountAndThePreCancelCheck() {
        val tripId = publishTrip("13800000069")
        val vm = pay
        vm.cancelDict(TripCancel.PA_ORDER_CANCEL, 4)
        // The first label of the first dictionary entry is the first cancel reason.
        assertEquals("行程有变", vm.paOrderDictBean.await()[0].label[0].labelValue)
        vm.queryCancelCount(TripCancel.PA_ORDER_CANCEL, 1)
        // The count comes back in errorCode, not in a data field.
        assertEquals(3, vm.paCancelCount.await().errorCode) // cancels left today
        vm.queryPreCancel(TripCancel.PA_ORDER_CANCEL, "$tripId")
        // The pre-cancel check also answers through errorCode.
        assertEquals(1, vm.paNear.await().errorCode) // no car owner on the trip yet: a plain cancel
    }
}

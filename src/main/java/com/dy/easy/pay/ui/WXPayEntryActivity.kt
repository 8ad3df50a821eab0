/*
 * Receives the WeChat SDK's response to a payment, shows a toast for the outcome and passes
 * success or failure as a Boolean on a LiveEventBus channel picked by Constant.PAY_PAGE. onCreate
 * builds the IWXAPI and gives the launching intent to handleIntent with this activity as handler,
 * which leads to onResp. onResp maps the error code, calls initBus, then closes the activity.
 */
package com.dy.easy.pay.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var iwxapi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID)
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {}

    override fun onResp(p0: BaseResp?) {
        // errCode 0 is success, -1 is an error whose SDK text errStr is shown, and -2 is a cancel;
        // any other code, or a null response, posts false with no toast.
        when (p0?.errCode) {
            0 -> {
                //支付成功
                showToast("支付成功")
                initBus(true)
            }
            -1 -> {
                //支付错误
                showToast(p0.errStr)
                initBus(false)
            }
            -2 -> {
                //支付取消
                showToast("支付取消")
                initBus(false)
            }
            else -> {
                //支付失败
                initBus(false)
            }
        }
        // Runs after every branch, so the activity closes as soon as one result is handled.
        finish()
    }

    private fun initBus(isSuccess: Boolean) {
        // Constant.PAY_PAGE picks the one screen channel that gets the result; a value outside 0
        // to 5 posts nothing.
        when (Constant.PAY_PAGE) {
            0 -> LiveEventBus.get("pay_publish_pa", Boolean::class.javaObjectType).post(isSuccess)
            1 -> LiveEventBus.get("pay_publish_MC", Boolean::class.javaObjectType).post(isSuccess)
            2 -> LiveEventBus.get("pay_pa_order", Boolean::class.javaObjectType).post(isSuccess)
            3 -> LiveEventBus.get("pay_dr_order_promise_gold", Boolean::class.javaObjectType).post(isSuccess)
            4 -> LiveEventBus.get("pay_net_car_order", Boolean::class.javaObjectType).post(isSuccess)
            5 -> LiveEventBus.get("pay_carpool_order", Boolean::class.javaObjectType).post(isSuccess)
        }
    }
}

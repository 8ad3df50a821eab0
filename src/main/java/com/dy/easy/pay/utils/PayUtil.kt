/*
 * Gathers the app's payment entry points: an Alipay SDK call whose result map becomes an
 * AliPayResult, a WeChat pay request built from a server-supplied map, the ybAliPay URL launch,
 * the WeChat mini-program route, and a dialog for choosing how to pay. The dialog keeps the choice
 * in payType on this singleton. It resets payType on each call and passes it to
 * OrderPayListener.onSureListener. payChannel turns the same integer into a channel string, so
 * only the most recent dialog's choice is held.
 */
package com.dy.easy.pay.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.AuthTask
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.pay.bean.AliPayResult
import com.dy.easy.pay.databinding.PayDialogPayBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtil {
    /**从支付宝app返回APP*/
    fun aliPay(params: String, act: Activity): AliPayResult {
        //1.调用open SDK
        return act.run {
            val authtask = AuthTask(this)
            val result = authtask.authV2(params, true)
            //2.调用成功获取结果
            val result1 = AliPayResult()
            // Only the memo and resultStatus keys are copied; if either is missing, its field
            // keeps AliPayResult's default.
            for (entry in result.entries) {
                //获取授权结果 memo
                if ("memo" == entry.key) {
                    result1.payResult = entry.value
                }
                //获取结果状态 resultStatus
                if ("resultStatus" == entry.key) {
                    result1.state = entry.value
                }
            }
            result1
        }
    }

    fun wxPay(mContext: Context, map: Map<String, String>) {
        //创建IWXAPI对象
        val api: IWXAPI = WXAPIFactory.createWXAPI(mContext, map["appId"])
        //将app注册到微信
        api.registerApp(map["appId"])
        val payReq = PayReq()
        payReq.appId = map["appId"]
        payReq.partnerId = map["partnerId"]
        payReq.prepayId = map["prepayId"]
        payReq.packageValue = map["package"]
        payReq.nonceStr = map["nonceStr"]
        payReq.timeStamp = map["timeStamp"]
        payReq.sign = map["sign"]
        api.sendReq(payReq)
    }

    /**易宝 Ali 支付*/
    fun ybAliPay(context: Context, url: String) {
        // The URL could not open without an app for the alipays scheme, so the user gets a toast
        // and nothing starts.
        if (!isAliPayInstalled(context)) {
            context.showToast("请先安装支付宝")
            return
        }
        context.apply {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**易宝微信小程序支付*/
    fun ybAppletsPay(context: Context, orderInfo: String) {
        // orderInfo is appended verbatim as the query string of pages/pay/index, so it is expected
        // in key=value form already.
        OpenXcx.openWxXcx(
            context,
            Constant.WX_APP_ID,
            "YOUR_MINI_PROGRAM_ORIGINAL_ID",
            "pages/pay/index?$orderInfo"
        )
    }

    /**
     * 检测用户是否安装了支付宝
     */
    private fun isAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // A null ComponentName means no installed activity handles the alipays URI, which is read
        // as Alipay being absent.
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    /**
     * 支付选项弹窗
     * @param orderType 0：行程车费预付 1:拼车订单2 : 跑腿订单 3:送人2付款 4:同城跑腿 抢单成功 5:接待同行车费付款
     */
    fun initPayDialog(
        context: Context,
        orderType: Int, orderAmount: Double, walletBalance: Double, listener: OrderPayListener
    ) {
        // Reset before the dialog is built so an earlier dialog's choice cannot carry over; types
        // 4 and 5 then preselect WeChat (0).
        payType = -1
        val dialog = createDialog(context, 1.0, 0.0, cancelable = false).apply {
            val binding = PayDialogPayBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Type 0 keeps the content line, while 1 and 2 hide it, and all three hide the wallet
            // row and its divider. Types 4 and 5 get a taller title bar. Any other value leaves
            // the layout as inflated.
            when (orderType) {
                //行程车费预付   同县跑腿发布单判断余额为0或小于0 支付订单
                0, 1, 2 -> {
                    binding.tvPayDialogTitle.text = if (orderType == 0) "行程车费预付" else "选择支付方式"
                    //跑腿类的没有调单
                    if (orderType == 0) {
                        binding.tvPayDialogTitle.text = "行程车费预付"
                        binding.tvPayDialogContent.show()
                    } else {
                        binding.tvPayDialogTitle.text = "选择支付方式"
                        binding.tvPayDialogContent.remove()
                    }
                    binding.llDPWallet.remove()
                    binding.viewWalletLine.remove()
                }
                //4:同城跑腿 抢单成功付款 5:接待同行车费付款
                4, 5 -> {
                    binding.tvPayDialogTitle.text = "确认支付"
                    binding.tvPayDialogContent.remove()
                    val layoutParams = binding.clPayTitle.layoutParams
                    layoutParams.height =
                        context.resources.getDimension(R.dimen.h_68).toInt()
                    binding.clPayTitle.layoutParams = layoutParams
                    payType = 0
                    binding.ivDPWx.setImageResource(R.mipmap.ic_selected)
                }
            }
            binding.apply {
                tvDPFee.text = orderAmount.toString()
                // A zero balance is shown as unavailable. Otherwise the balance is grey when it
                // cannot cover the order and color_ff7 when it can; amount 30.0 against balance
                // 25.0 is grey.
                if (walletBalance != 0.0) {
                    tvDPBalance.text = "(余额：¥${walletBalance})"
                    if (orderAmount > walletBalance) {
                        tvDPBalance.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_999
                            )
                        )
                    } else {
                        tvDPBalance.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_ff7
                            )
                        )
                    }
                } else {
                    tvDPBalance.text = "余额暂不可用"
                    tvDPBalance.setTextColor(ContextCompat.getColor(context, R.color.color_999))
                }
                llDPWx.setOnClickListener {
                    payType = 0
                    ivDPWx.setImageResource(R.mipmap.ic_selected)
                    ivDPAli.setImageResource(R.mipmap.ic_unselected)
                    ivDPWallet.setImageResource(R.mipmap.ic_unselected)
                }
                llDPAli.setOnClickListener {
                    payType = 1
                    ivDPWx.setImageResource(R.mipmap.ic_unselected)
                    ivDPAli.setImageResource(R.mipmap.ic_selected)
                    ivDPWallet.setImageResource(R.mipmap.ic_unselected)
                }
                llDPWallet.setOnClickListener {
                    // Selects only when the balance is non-zero and at least the order amount:
                    // 20.0 against 20.0 selects, 20.5 against 20.0 does nothing.
                    if (walletBalance != 0.0 && !(orderAmount > walletBalance)) {
                        payType = 2
                        ivDPWx.setImageResource(R.mipmap.ic_unselected)
                        ivDPAli.setImageResource(R.mipmap.ic_unselected)
                        ivDPWallet.setImageResource(R.mipmap.ic_selected)
                    }
                }
                ivDPClose.setOnClickListener {
                    dismiss()
                    listener.onCloseListener()
                }
                tvDPSure.setOnClickListener {
                    // Confirming is refused while payType is still -1, which for types other than
                    // 4 and 5 lasts until a row is tapped. The listener gets the choice before the
                    // dialog is dismissed.
                    if (payType == -1) {
                        context.showToast("请选择一种支付方式~")
                        return@setOnClickListener
                    }
                    listener.onSureListener(payType)
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * Held on this singleton; each dialog starts it at -1. -1 means nothing is chosen; 0 is WeChat,
     * 1 is Alipay, 2 is wallet.
     */
    private var payType: Int = -1

    /**
     * 获取支付渠道
     */
    fun payChannel(type: Int): String {
        // 0 maps to the WeChat mini-program channel and 1 to Alipay user scan; any other value,
        // such as 2 or -1, gives WALLET.
        return when (type) {
            0 -> "YB_WECHAT_MINI_PROGRAM"
            1 -> "YB_ALIPAY_USER_SCAN"
            else -> "WALLET"
        }
    }

    /**
     * onCloseListener fires after the close icon dismisses the dialog, and onSureListener receives
     * 0, 1 or 2 on confirm.
     */
    interface OrderPayListener {
        fun onCloseListener()
        fun onSureListener(payType: Int)
    }
}

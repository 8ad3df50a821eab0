/*
 * Collects a real name and an Alipay phone number and sends them as an "ALI" binding request
 * through WalletViewModel. On success it broadcasts "update_wallet_account" so the account
 * management screen fetches its list again, then closes. On error it shows a toast and keeps the
 * form open, so the user can retry with the same inputs.
 */
package com.dy.easy.module_main.ui.activity.wallet

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.AliBinding
import com.dy.easy.module_main.databinding.MainActivityAliPayBindingBinding
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/alipay_binding", extras = Constant.NEED_LOGIN_EXTRA)
class AliPayBindingActivity : BaseVMActivity<MainActivityAliPayBindingBinding>(), View.OnClickListener {


    private lateinit var walletViewModel: WalletViewModel

    override fun initView() {
        ImmersionBar.with(this@AliPayBindingActivity).apply {
            statusBarDarkFont(true)
            statusBarView(mVB.viewAliPayBinding)
            statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            init()
        }
        mVB.ilAliPayTopBar.tvTopBarTitle.text = "绑定支付宝"
        walletViewModel = getViewModel()
        mVB.tvConfirm.setOnClickListener(this)
        mVB.ilAliPayTopBar.ivTopBarBack.setOnClickListener(this)

        observe()
    }

    private fun observe() {
        // The event is posted before finish, so the account screen underneath fetches again while
        // this screen closes.
        walletViewModel.bindingAccountBean.observe(this) {
            hideLoadingView()
            showToast("绑定成功")
            LiveEventBus.get("update_wallet_account", Boolean::class.javaObjectType).post(true)
            finish()
        }

        walletViewModel.bindingAccountError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }
            R.id.tvConfirm -> {
                // Only an empty field is rejected. Text made of spaces has a non-zero length, so
                // it passes both checks.
                if (TextUtils.isEmpty(mVB.etRealName.text.toString())) {
                    showToast("请输入真实姓名")
                    return
                }
                if (TextUtils.isEmpty(mVB.etAliPayPhone.text.toString())) {
                    showToast("请输入支付宝账户手机号")
                    return
                }
                // Loading is shown before the request, and both the success and error observers
                // hide it.
                showLoadingView()
                // Field order in the body is channel "ALI", then the real name, then the phone
                // number, each read from its input as typed.
                val data =
                    Gson().toJson(
                        AliBinding(
                            "ALI",
                            mVB.etRealName.text.toString(),
                            mVB.etAliPayPhone.text.toString()
                        )
                    )
                walletViewModel.bindingAccount(data.createJsonPart())
            }
        }
    }


}

/*
 * Shows one bound wallet account and lets the user unbind it after a confirmation dialog. initView
 * injects the routed account, fills the header by channel, wires the two clicks, registers the
 * view-model observers and then builds the dialog. Confirming sends the unbind request through
 * WalletViewModel. Success posts an "update_wallet_account" event and closes the screen, while an
 * error only hides the loading view and shows a toast.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.View

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.UnbindingAccount
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.databinding.MainActivityUnbindingAccountBinding
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/unbinding_account", extras = Constant.NEED_LOGIN_EXTRA)
class UnbindingAccountActivity : BaseVMActivity<MainActivityUnbindingAccountBinding>(),
    View.OnClickListener {

    /**
     * Set by ARouter injection from the "account" intent extra, and stays null when that extra is
     * absent.
     */
    @Autowired
    @JvmField
    var account:WalletAccountBean? = null

    private lateinit var unbindingDialog:Dialog
    private lateinit var walletViewModel: WalletViewModel
    override fun initView() {
        // Must run before anything reads account, because every branch below and the dialog text
        // depend on it.
        ARouter.getInstance().inject(this)
        val barConfig = ImmersionBar.with(this)
        barConfig.statusBarDarkFont(true)
        barConfig.statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
        barConfig.statusBarView(mVB.viewUnbindingAccount)
        barConfig.init()
        walletViewModel = getViewModel()
        // Only the exact channel "WECHAT" takes this branch; any other value, including a null
        // account, is shown as an Alipay account.
        if (account?.channel == "WECHAT"){
            mVB.ilUnbindingAccountTopBar.tvTopBarTitle.text = "微信账户"
            mVB.ivAccountHeadImg.load(account?.headImgUrl)
            mVB.tvAccountNickname.text = account?.nickname
            // Only the Alipay branch fills the phone view, so for WeChat it is removed.
            mVB.tvAccountPhone.remove()
        }else{
            mVB.ilUnbindingAccountTopBar.tvTopBarTitle.text = "支付宝账户"
            mVB.ivAccountHeadImg.setImageResource(R.drawable.ic_ali)
            mVB.tvAccountNickname.text = account?.accountId
            // Requires aliPayMobile to be non-null for non-WeChat accounts, because the !! throws
            // otherwise.
            mVB.tvAccountPhone.text = dealPhoneNumber(account?.aliPayMobile!!.toString())
        }
        mVB.ilUnbindingAccountTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvAccountUnbinding.setOnClickListener(this)
        observe()
        initUnbindingDialog()
    }

    private fun observe(){
        walletViewModel.unbindingAccountBean.observe(this){
            hideLoadingView()
            showToast(it.errorMsg)
            // Tells any subscriber of "update_wallet_account" that the account list changed,
            // before this screen closes.
            LiveEventBus.get("update_wallet_account",Boolean::class.java).post(true)
            finish()
        }
        walletViewModel.unbindingAccountError.observe(this){
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.dy.easy.library_common.R.id.ivTopBarBack->{
                finish()
            }
            R.id.tvAccountUnbinding->{
                unbindingDialog.show()
            }
        }
    }

    private fun initUnbindingDialog(){
        // The callback receives an int result, and only 1 starts the request.
        unbindingDialog = createSureDialog(this, "解除绑定?",
            "确定解除${if (account?.channel == "WECHAT") "微信账户" else "支付宝账户"}绑定吗？",
            "放弃","解绑") {
            // result 1 confirms the unbinding
            if (it == 1){
                showLoadingView()
                // The body is UnbindingAccount(channel, accountId) serialized by Gson to JSON; a
                // null field becomes the text "null" through toString.
                walletViewModel.unbindingAccount(Gson().toJson(UnbindingAccount(account?.channel.toString(),account?.accountId.toString())).createJsonPart())
            }
            // Runs for every result, so the dialog closes whether the user confirmed or gave up.
            unbindingDialog.dismiss()
        }
    }

}

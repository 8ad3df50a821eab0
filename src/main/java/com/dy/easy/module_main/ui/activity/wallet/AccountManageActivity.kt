/*
 * Shows which WeChat and Alipay withdrawal accounts the user has bound, and sends each row tap to
 * an unbinding screen, a binding flow or the bank card list. On start it fetches the account list
 * through WalletViewModel, and the list observer rebuilds the two binding flags and account copies
 * from each response. WeChat binding takes two steps: the SDK auth request goes out, and the
 * returned code arrives on the "wx_auth_code" event bus key, which starts the bind request. A
 * successful bind, or an "update_wallet_account" event, fetches the list again so the flags match
 * the server.
 */
package com.dy.easy.module_main.ui.activity.wallet

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_main.R
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.bean.WeChatBinding
import com.dy.easy.module_main.databinding.MainActivityAccountManageBinding
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 账户管理
 */
@Route(path = "/module_main/account_manage", extras = Constant.NEED_LOGIN_EXTRA)
class AccountManageActivity : BaseVMActivity<MainActivityAccountManageBinding>(), View.OnClickListener {
    /**
     * Holds the latest server list. Each response replaces it whole.
     */
    private var walletAccountList: List<WalletAccountBean> = emptyList()
    private lateinit var walletViewModel: WalletViewModel
    /**
     * Both flags are reset to false before every scan, so an account that disappears from the
     * server list no longer counts as bound.
     */
    private var isWeChatBinding = false
    private var isAliBinding = false
    private lateinit var iwxapi: IWXAPI
    /**
     * Stays null until a bean with the matching channel is seen. onClick uses !! on it only when
     * the matching flag is true, and the flag and copy are set in the same branch.
     */
    private var wxAccount: WalletAccountBean?= null
    private var aliAccount: WalletAccountBean?= null
    /**
     * Becomes true with the first list and is never reset. The error path leaves it false, so
     * WeChat and Alipay taps fetch again instead of acting.
     */
    private var isAccountsLoaded = false

    override fun initView() {
        ARouter.getInstance().inject(this@AccountManageActivity)
        ImmersionBar.with(this@AccountManageActivity).apply {
            statusBarDarkFont(true)
            statusBarView(mVB.viewAccountManage)
            statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            init()
        }
        mVB.ilAccountManageTopBar.tvTopBarTitle.text = resources.getString(R.string.main_account_manage)
        walletViewModel = getViewModel()
        mVB.ilAccountManageTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.llWeChatBinding.setOnClickListener(this)
        mVB.llAliBinding.setOnClickListener(this)
        mVB.llBankCardBinding.setOnClickListener(this)
        // The app id must be registered before weChatAuth calls sendReq on this instance.
        iwxapi = WXAPIFactory.createWXAPI(this@AccountManageActivity, Constant.WX_APP_ID)
        iwxapi.registerApp(Constant.WX_APP_ID)
        initData()
        observe()
        // Rows stay unclickable until the first account list or error arrives, and onClick fetches
        // again instead of reading the binding flags before they have been set from server data.
        setClickable(false)
    }

    private fun initData() {
        showLoadingView()
        walletViewModel.fetchWalletAccounts()
    }

    private fun observe() {
        // Each auth code string published under this key starts a bind request.
        LiveEventBus.get("wx_auth_code", String::class.java).observe(this) {
            weChatBinding(it)
        }
        LiveEventBus.get("update_wallet_account", Boolean::class.javaObjectType).observe(this) {
            initData()
        }

        walletViewModel.walletAccountsBean.observe(this) {
            hideLoadingView()
            walletAccountList = it
            isWeChatBinding = false
            isAliBinding = false
            // If several beans share a channel, the last one wins, because every match overwrites
            // the stored copy.
            walletAccountList.forEach { bean ->
                if (bean.channel == "WECHAT") {
                    isWeChatBinding = true
                    // Keeps only the WeChat fields and leaves the first two constructor slots
                    // blank. The Alipay copy instead puts the mobile in the first slot.
                    wxAccount = WalletAccountBean(
                        "",
                        "",
                        bean.channel,
                        bean.accountId,
                        bean.headImgUrl,
                        bean.nickname,
                        bean.openId
                    )
                }
                if (bean.channel == "ALI") {
                    isAliBinding = true
                    aliAccount = WalletAccountBean(
                        bean.aliPayMobile,
                        "",
                        bean.channel,
                        bean.accountId,
                        "",
                        "",
                        ""
                    )
                }
            }
            isAccountsLoaded = true
            setClickable(true)
        }

        // Rows become tappable again, but isAccountsLoaded stays false, so tapping WeChat or
        // Alipay retries the fetch.
        walletViewModel.walletAccountsError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
            setClickable(true)
        }

        // After binding, the list is fetched again rather than setting isWeChatBinding directly,
        // so the stored wxAccount comes from server data.
        walletViewModel.bindingAccountBean.observe(this) {
            hideLoadingView()
            showToast("绑定成功")
            initData()
        }

        walletViewModel.bindingAccountError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    private fun setClickable(isClick: Boolean) {
        mVB.llAliBinding.isClickable = isClick
        mVB.llWeChatBinding.isClickable = isClick
        mVB.llBankCardBinding.isClickable = isClick
    }

    override fun onClick(v: View?) {
        // Only the WeChat and Alipay rows depend on loaded data. Back and bank card taps go
        // through even before the list arrives.
        if (!isAccountsLoaded && (v?.id == R.id.llWeChatBinding || v?.id == R.id.llAliBinding)) {
            initData()
            return
        }
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }
            R.id.llWeChatBinding -> {
                Constant.WX_SHARE = false
                if (isWeChatBinding) {
                    // Here wxAccount is non-null, because isWeChatBinding is only set true in the
                    // branch that assigns it.
                    start("/module_main/unbinding_account", mapOf("account" to wxAccount!!))
                } else {
                    weChatAuth()
                }
            }
            R.id.llAliBinding -> {
                if (isAliBinding) {
                    start("/module_main/unbinding_account", mapOf("account" to aliAccount!!))
                } else {
                    start("/module_main/alipay_binding")
                }
            }
            R.id.llBankCardBinding -> {
                start("/module_main/bank_card_list")
            }
        }
    }

    /**
     * The result does not come back through this method. The code arrives later on the
     * "wx_auth_code" bus key.
     */
    private fun weChatAuth() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        iwxapi.sendReq(req)
    }

    private fun weChatBinding(code: String) {
        showLoadingView()
        // Uses the same bindingAccount call as Alipay, with the channel "WECHAT" and the auth code
        // serialized as the JSON body.
        val data = Gson().toJson(
            WeChatBinding(
                "WECHAT",
                code
            )
        )
        walletViewModel.bindingAccount(data.createJsonPart())
    }


}

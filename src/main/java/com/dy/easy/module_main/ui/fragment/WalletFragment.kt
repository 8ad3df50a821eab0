/*
 * Shows the user's wallet: coupons, withdrawal-account status, riding gold, ads, and the car-owner
 * account balances. initView creates the three Koin view models, the coupon list, click listeners
 * and LiveData observers. initData asks for the page's ads, and each onResume, pull-to-refresh,
 * login event or wallet event calls getData, which fires three independent queries. Their
 * observers write straight into the views and cache user, accountList and ownerAccount. onClick
 * reads user and ownerAccount to decide between navigating, posting an event or showing a toast.
 */
package com.dy.easy.module_main.ui.fragment

import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dy.easy.http.params.createQueryParams
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.ClickUtils
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.help.initPopupAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_api.bean.OwnerAccountBean
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.CouponsAdapter
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.bean.WalletCoupon
import com.dy.easy.module_main.databinding.MainFragmentWalletLayoutBinding
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhpan.bannerview.BannerViewPager
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WalletFragment : BaseVMFragment<MainFragmentWalletLayoutBinding>(), View.OnClickListener {
    /**
     * Paging parameters sent with the wallet query; nothing in this class changes them, so every
     * request asks for page 1 with size 10.
     */
    private var size = 10
    private var current: Int = 1
    /**
     * Coupons handed to the adapter, capped at two by the walletBean observer.
     */
    private var couponLists: MutableList<WalletCoupon> = mutableListOf()
    private lateinit var walletViewModel: WalletViewModel
    private var accountList: MutableList<WalletAccountBean> = mutableListOf()
    private lateinit var bindAccountDialog: Dialog//绑定提现账号弹窗
    private lateinit var settleBalanceTipsDialog: Dialog//待结算余额提示弹窗
    private lateinit var couponsAdapter: CouponsAdapter
    private lateinit var adViewModel: AdViewModel
    private lateinit var mViewPager: BannerViewPager<AdInfo>
    /**
     * Cached login user, read again on each login event; carOwnerStatus == 1 gates the owner-only
     * actions in onClick.
     */
    private var user: User? = null
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Set only by the ownerAccountBean observer, so every reader checks isInitialized first and
     * does nothing until a response has arrived.
     */
    private lateinit var ownerAccount: OwnerAccountBean//钱包数据

    /**
     * View models are created before initAdapter, initEvent and observe, because the observers and
     * listeners use them.
     */
    override fun initView() {
        //1. 初始化沉浸式
        //初始化通知栏
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarView(mVB.mainWalletView)
            .statusBarColor(com.dy.easy.library_common.R.color.color_FFF).init()
        walletViewModel = getViewModel()
        adViewModel = getViewModel()
        apiViewModel = getViewModel()
        user = LoginServiceImplWrap.getUserInfoFromStr()
        mVB.ilMainWallet.ivTopBarBack.remove()
        mVB.ilMainWallet.tvTopBarTitle.text = resources.getString(R.string.main_wallet)
        initAdapter()
        initEvent()
        observe()
        // The ad observer reads mViewPager, so this must be assigned before the first ad result is
        // delivered.
        mViewPager = mVB.ilWalletHead.mainWalletBanner as BannerViewPager<AdInfo>
    }


    /**
     * Requests the ads for the placement key "loc.wallet.page"; the result reaches the adBean
     * observer.
     */
    override fun initData() {
        adViewModel.inquireAd("loc.wallet.page")
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from withdraw or bank-card pages shows fresh
        // balances.
        getData()
        // Only carOwnerStatus 1 counts as an authenticated owner. A null user or any other status
        // shows the prompt. user is read in initView and again on each login event.
        if (user?.carOwnerStatus != 1) {
            // Only the unauthenticated label is set here; for owners the layout's own text is left
            // as is.
            mVB.tvWalletOwnerAccount.text = "认证顺风车车主"
        }
    }

    /**
     * The three requests are independent and report through separate observers, so their results
     * can arrive in any order.
     */
    private fun getData() {
        walletViewModel.queryUserWallet(createQueryParams(mapOf("size" to "$size", "current" to "$current")))
        walletViewModel.queryRidingGoldAmount()
        apiViewModel.queryOwnerAccount()
    }

    private fun observe() {
        // A login success (true; logout posts false) and a wallet info event reload all three queries.
        LiveEventBus.get("user_login_success", Boolean::class.java).observe(this) {
            // user is re-read even when the event value is false, so later owner checks see the
            // logged-out state.
            user = LoginServiceImplWrap.getUserInfoFromStr()
            if (it) getData()
        }
        LiveEventBus.get("bus_wallet_info", Boolean::class.java).observe(this) {
            getData()
        }
        /**
         * 查询钱包信息
         */
        walletViewModel.walletBean.observe(this) {
            //是否有抵用券
            if (it.coupons.isNullOrEmpty().not() && it.coupons?.isNotEmpty() == true) {
                // Shows at most two coupons: with 5 coupons the first two are copied in; with 1 or
                // 2 the whole list is used.
                mVB.tvWalletCouponMore.text = "更多"
                couponLists.clear()
                if (it.coupons?.size ?: 0 > 2) {
                    it.coupons?.let { it1 ->
                        couponLists.add(it1[0])
                        couponLists.add(it1[1])
                    }
                } else {
                    // This assigns the response's own list rather than a copy, so a later clear()
                    // empties that same list object.
                    couponLists = it.coupons as MutableList<WalletCoupon>
                }
                couponsAdapter.setList(couponLists)
            } else {
                couponsAdapter.setList(mutableListOf())
                mVB.tvWalletCouponMore.text = "暂无优惠券"
            }
            // Ends the swipe refresh started in initEvent; the error observer passes false
            // instead.
            mVB.srlWallet.finishRefresh()
        }
        walletViewModel.walletBeanError.observe(this) {
            requireContext().showToast(it.errorMsg)
            mVB.srlWallet.finishRefresh(false)
        }
        /**
         * 提现账户
         */
        walletViewModel.walletAccountsBean.observe(this) {
            // Any non-empty account list counts as bound; isBindAliPay reads this list later.
            accountList = it.toMutableList()
            if (accountList.isNullOrEmpty().not() && accountList.isNotEmpty() && accountList.size > 0) {
                mVB.tvWalletAccountStatus.text = "已绑定"
            } else {
                mVB.tvWalletAccountStatus.text = "去绑定"
            }
        }
        walletViewModel.walletAccountsError.observe(this) {
            this.context?.showToast(it.errorMsg)
        }
        /**
         * 乘车金
         */
        walletViewModel.ridingGoldAmount.observe(this) {
            // For example 12.5 shows in the highlight colour with the 元 suffix; 0 or any negative
            // amount shows the empty text in grey.
            if (it > 0) {
                mVB.tvWalletRideGold.text = "${formatDecimal(it)}元"
                mVB.tvWalletRideGold.setTextColor(requireContext().getColor(com.dy.easy.library_common.R.color.color_ff7))
            } else {
                mVB.tvWalletRideGold.text = "暂无乘车金"
                mVB.tvWalletRideGold.setTextColor(requireContext().getColor(com.dy.easy.library_common.R.color.color_999))
            }
        }
        walletViewModel.ridingGoldError.observe(this) {

        }
        /**
         * 广告
         */
        adViewModel.adBean.observe(this) {
            //1. 弹窗广告
            if (it.popUpAdr.isNullOrEmpty().not()) {
                // A popup ad is shown only when its list is non-empty; the banner card is hidden
                // for a null or empty carousel, otherwise shown and filled.
                initPopupAd(requireContext(), it.popUpAdr)
            }
            if (it.carousel.isNullOrEmpty()) {
                mVB.ilWalletHead.cvWalletBanner.remove()
            } else {
                mVB.ilWalletHead.cvWalletBanner.show()
                this.initBannerAd(requireContext(), mViewPager, it.carousel)
            }
        }
        adViewModel.adError.observe(this) {
            this.context?.showToast(it.msg)
        }
        /**
         * 车主账户信息
         */
        apiViewModel.ownerAccountBean.observe(this) {
            ownerAccount = it
            // State -1 (not opened) and 0 (under verification) mask both balances and relabel the
            // withdraw button. The bank-card count is written only in the other branch, so it
            // keeps its earlier text for these states.
            if (it.state == -1 || it.state == 0) {
                mVB.ilWalletHead.tvWalletBalance.text = "***"
                mVB.ilWalletHead.tvWalletWithdrawal.text =
                    if (it.state == -1) {
                        "去开通"
                    } else {
                        "系统核验中"
                    }
                mVB.ilWalletHead.tvOwnerSettleBalance.text = "***"
            } else {
                mVB.ilWalletHead.tvWalletBalance.text = formatDecimal(it.fundBalance)
                mVB.ilWalletHead.tvWalletWithdrawal.text = "提现"
                mVB.ilWalletHead.tvOwnerSettleBalance.text = formatDecimal(it.settleBalance)
                mVB.tvOwnerBankCardNum.text = "${it.bankCards.toString()}张"
            }
        }
        apiViewModel.ownerAccountError.observe(this) {
            requireContext().showToast(it.errorMsg)
        }
    }


    /**
     * Every listed view goes to the single onClick. Refresh clears the shown coupons and then
     * reloads all three queries.
     */
    private fun initEvent() {
        mVB.ilWalletHead.llMainWalletBalance.setOnClickListener(this)
        mVB.ilWalletHead.tvWalletWithdrawal.setOnClickListener(this)
        mVB.ilWalletHead.tvWalletTopUp.setOnClickListener(this)
        mVB.ilWalletHead.tvWithdrawalRules.setOnClickListener(this)
        mVB.ilWalletHead.tvOwnerSettleBalance.setOnClickListener(this)
        mVB.llOwnerBankCard.setOnClickListener(this)
        mVB.llOwnerAccountDetail.setOnClickListener(this)
        mVB.llWalletOwnerAccount.setOnClickListener(this)
        mVB.llWalletRideGold.setOnClickListener(this)
        mVB.llWalletCoupon.setOnClickListener(this)
        mVB.srlWallet.setOnRefreshListener {
            couponLists.clear()
            getData()
        }
    }

    private fun initAdapter() {
        couponsAdapter = CouponsAdapter(R.layout.main_adapter_coupons_item)
        couponsAdapter.addChildClickViewIds(R.id.tvAdapterCouponGoUse)
        // Only the "go use" button reports clicks, and rapid repeats are dropped. Coupons with
        // platform 0 or 3 open the lift home page as userType 0; other platforms do nothing.
        couponsAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (ClickUtils.isFastClick()) {
                return@setOnItemChildClickListener
            }
            val bean = adapter.data[position] as WalletCoupon
            if (bean.platform == 0 || bean.platform == 3) {
                start("/module_lift/home", mapOf<String, Int>("userType" to 0))
            }
        }
        mVB.rvWalletCoupon.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = couponsAdapter
        }
    }

    /**
     * Dispatches on view id; most branches navigate by route path through start, some with a
     * parameter map.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llMainWalletBalance -> {
            }
            R.id.tvWalletWithdrawal -> {//提现
                if (user?.carOwnerStatus != 1) {
                    // Non-owners get no withdrawal; the wallet_auth_owner event is posted for
                    // another listener to start owner verification.
                    LiveEventBus.get("wallet_auth_owner", Boolean::class.java).post(true)
                    return
                }
                // ownerAccount is set only by the ownerAccountBean observer, so this branch
                // does nothing until that response has arrived at least once. State 1 allows withdrawal,
                // -1 and 0 lead to opening or verification pages, and any other state is treated
                // as frozen.
                if (!::ownerAccount.isInitialized) return
                when (ownerAccount.state) {
                    -1 -> {
                        start("/module_main/add_bank_card", mapOf("type" to 0))
                    }
                    0 -> {
                        start(
                            "/module_main/owner_operate",
                            mapOf("type" to 0, "applicationStatus" to 0)
                        )
                    }
                    1 -> {
                        // A zero or negative balance stops here, so the withdraw page only ever
                        // receives a positive fundBalance.
                        if (ownerAccount.fundBalance <= 0) {
                            requireContext().showToast("余额不足")
                            return
                        }
                        start("/module_main/owner_withdraw", mapOf("fundBalance" to ownerAccount.fundBalance))
                    }
                    else -> {
                        requireContext().showToast("账户已冻结，请勿发起交易")
                    }
                }
            }
            R.id.tvWalletTopUp -> {
                //充值
                start("/module_main/recharge_page")
            }
            R.id.tvWithdrawalRules -> {
                //提现规则
                start("/module_web/dy_agreement", mapOf("dyType" to 4))
            }
            R.id.tvOwnerSettleBalance -> {//待结算余额
                //提示
                initSettleBalanceTips()
            }
            R.id.llWalletOwnerAccount -> {//车主账户
                // Owners open their account page; everyone else gets the same verification event
                // as the withdraw button.
                if (user?.carOwnerStatus == 1) {
                    start("/module_main/owner_account")
                } else {
                    LiveEventBus.get("wallet_auth_owner", Boolean::class.java).post(true)
                }
            }
            R.id.llOwnerBankCard -> {//顺风车车主银行卡
                // Like the account-detail branch below: the user must be an owner and the account
                // must have a state other than -1 or 0.
                if (user?.carOwnerStatus != 1) {
                    requireContext().showToast("请先认证成为顺风车车主")
                    return
                }
                if (!::ownerAccount.isInitialized) return
                if (ownerAccount.state == -1 || ownerAccount.state == 0) {
                    requireContext().showToast("请先开通顺风车车主账户")
                } else {
                    start("/module_main/bank_card_list")
                }
            }
            R.id.llOwnerAccountDetail -> {
                if (user?.carOwnerStatus != 1) {
                    requireContext().showToast("请先认证成为顺风车车主")
                    return
                }
                if (!::ownerAccount.isInitialized) return
                if (ownerAccount.state == -1 || ownerAccount.state == 0) {
                    requireContext().showToast("请先开通顺风车车主账户")
                } else {
                    start("/module_main/owner_account_record")
                }
            }
            R.id.llWalletRideGold -> {//乘车金
                start("/module_main/car_ride_detail")
            }
            R.id.llWalletCoupon -> {//抵用券
                start("/module_main/wallet_coupon")
            }
        }
    }

    /**
     * Returns true if any bound account has channel "ALI", for example [WX, ALI] gives true.
     * return@forEach only ends the current lambda call, not the loop, which does not change the
     * result.
     */
    private fun isBindAliPay(): Boolean {
        var hasBeen = false
        if (accountList.isNullOrEmpty().not() && accountList.isNotEmpty() && accountList.size > 0) {
            accountList.forEach {
                if (it.channel == "ALI") {
                    hasBeen = true
                    return@forEach
                }
            }
        }
        return hasBeen
    }

    private fun initBindAccountDialog() {
        // A new dialog is built on each call. Result 1 opens account management, and every result
        // dismisses the dialog.
        bindAccountDialog = createSureDialog(requireContext(), "温馨提示", "还未绑定过提现账户，请先绑定", "取消", "去绑定") { result ->
            if (result == 1) {
                start("/module_main/account_manage")
            }
            bindAccountDialog.dismiss()
        }
        bindAccountDialog.show()
    }

    /**
     * 待结算余额tips
     */
    private fun initSettleBalanceTips() {
        // Without a loaded owner account no tip is shown. Unopened (-1) and verifying (0) accounts
        // get the open-account text; every other state gets the settlement explanation followed by
        // the withdraw tips.
        if (!::ownerAccount.isInitialized) return
        val dialogMessage = when (ownerAccount.state) {
            -1 -> {
                resources.getString(R.string.main_owner_account_open_tips)
            }
            0 -> {
                resources.getString(R.string.main_owner_account_open_tips)
            }
            else -> {
                "车主当日的订单收入将在次日结算到账户余额内，订单未结算之前，资金均为待结算状态。${resources.getString(R.string.main_owner_withdraw_tips)}"
            }
        }
        // Each tap builds and shows a new dialog; its single button dismisses it.
        settleBalanceTipsDialog = createAlertDialog(requireContext(), "温馨提示", dialogMessage, rightText = "我知道了", leftTextShow = false) {
            settleBalanceTipsDialog.dismiss()
        }
        settleBalanceTipsDialog.show()
    }

    companion object {
        /**
         * Returns a new fragment with no arguments; all data is loaded later by the queries.
         */
        fun mInstance(): WalletFragment {
            return WalletFragment()
        }
    }
}

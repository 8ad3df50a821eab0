/*
 * Shows the user's wallet coupons as a paged list with pull-to-refresh and load-more. The page
 * number current is shared by the request, the refresh and load-more listeners, and both
 * observers, which read it to decide whether a response replaces the list or extends it. A failed
 * load-more moves current back by one, so the next attempt asks for the same page again. Tapping
 * "go use" on a coupon opens the lift home screen, but only for platforms 0 and 3.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager

import com.dy.easy.http.params.createQueryParams
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ClickUtils
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.CouponsAdapter
import com.dy.easy.module_main.bean.WalletCoupon
import com.dy.easy.module_main.databinding.MainActivityWalletCouponBinding
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/wallet_coupon", extras = Constant.NEED_LOGIN_EXTRA)
class WalletCouponActivity : BaseVMActivity<MainActivityWalletCouponBinding>() {

    private lateinit var walletViewModel: WalletViewModel
    private lateinit var couponsAdapter:CouponsAdapter
    /**
     * Page size sent with every request, together with current, the 1-based page number.
     */
    private var size = 10
    private var current = 1
    /**
     * Local copy of every coupon loaded so far; it is reassigned whenever page 1 arrives.
     */
    private var couponLists:MutableList<WalletCoupon> = mutableListOf()

    override fun initView() {
        val barConfig = ImmersionBar.with(this)
        barConfig.statusBarView(mVB.viewCoupon)
        barConfig.statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
        barConfig.init()
        walletViewModel = getViewModel()
        mVB.ilCouponBar.tvTopBarTitle.text = "优惠券"
        // Runs before observe(), which still works because LiveData hands its latest value to an
        // observer once that observer becomes active.
        getData()
        initAdapter()
        initEvent()
        observe()
    }

    private fun getData(){
        // The coupons come back inside the walletBean result of queryUserWallet.
        walletViewModel.queryUserWallet(mapOf("size" to "$size","current" to "$current").createQueryParams())
    }

    private fun initAdapter(){
        couponsAdapter = CouponsAdapter(R.layout.main_adapter_coupons_item).apply {
            addChildClickViewIds(R.id.tvAdapterCouponGoUse)
            setOnItemChildClickListener { adapter, _, position ->
                if (ClickUtils.isFastClick()) return@setOnItemChildClickListener
                val bean = adapter.data[position] as WalletCoupon
                // Coupons on any other platform do nothing when tapped.
                if (bean.platform == 0||bean.platform == 3){
                    this@WalletCouponActivity.start("/module_lift/home", mapOf("userType" to 0))
                }
            }
        }
        mVB.ilCouponRefresh.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(this@WalletCouponActivity)
            adapter = couponsAdapter
        }
    }

    private fun initEvent(){
        mVB.ilCouponBar.ivTopBarBack.setOnClickListener { finish() }
        mVB.ilCouponRefresh.smartRefreshLayout.setOnRefreshListener {
            // Resets to page 1 so the observer replaces the list instead of appending to it.
            couponLists.clear()
            current = 1
            getData()
        }
        mVB.ilCouponRefresh.smartRefreshLayout.setOnLoadMoreListener {
            // Advanced before the request; the error observer undoes it.
            current++
            getData()
        }
        mVB.dyStatusLayout.setIStatusListener(object :DyStatusLayout.IStatusListener{
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                // Retry from the status layout always reloads page 1.
                current = 1
                getData()
            }

        })
    }

    private fun observe(){
        walletViewModel.walletBean.observe(this){
            mVB.dyStatusLayout.showFinished()
            val list = it.coupons
            // the first page replaces the list, later pages are appended
            if (current == 1){
                // A null page 1 becomes an empty list, which shows the empty state.
                couponLists = list ?: mutableListOf()
                mVB.ilCouponRefresh.smartRefreshLayout.finishRefresh()
                if (couponLists.isEmpty()){
                    mVB.dyStatusLayout.showDataEmpty()
                }
                couponsAdapter.setList(couponLists)
            }else{
                // A null later page marks the end of the data. An empty non-null list appends
                // nothing and does not mark the end. For example, a null page 2 calls
                // setNoMoreData(true) and current stays 2.
                if (list == null) mVB.ilCouponRefresh.smartRefreshLayout.setNoMoreData(true)
                else{
                    couponLists.addAll(list)
                    couponsAdapter.addData(list)
                }
                mVB.ilCouponRefresh.smartRefreshLayout.finishLoadMore()
            }
        }
        walletViewModel.walletBeanError.observe(this){
            showToast(it.errorMsg)
            if (current == 1) mVB.ilCouponRefresh.smartRefreshLayout.finishRefresh(false)
            else {
                // For example, if page 3 fails, current drops back to 2, so the next load-more
                // requests page 3 again.
                current--
                mVB.ilCouponRefresh.smartRefreshLayout.finishLoadMore(false)
            }
        }
    }

}

/*
 * Shows a paged list of balance records. On start, pull-to-refresh, load-more or the status
 * layout's retry, it adjusts current and asks WalletViewModel for that page: 20 records with type
 * "3". Replies arrive through two LiveData observers. A page-1 reply replaces recordList, while a
 * later page appends to it or stops load-more. A failed later page is rolled back by decrementing
 * current.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.BalanceDetailListAdapter
import com.dy.easy.module_main.bean.BalanceDetailRecord
import com.dy.easy.module_main.databinding.MainActivityBalanceDetailBinding
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 余额明细
 */
@Route(path = "/module_main/balance_detail", extras = Constant.NEED_LOGIN_EXTRA)
class BalanceDetailActivity : BaseVMActivity<MainActivityBalanceDetailBinding>() {

    private var size = 20  //每页展示数量
    /**
     * current is read again when a reply arrives, so it must still hold the page that was
     * requested for the reply to be treated as replacement or append correctly.
     */
    private var current = 1  //第几页

    /**
     * After a page-1 reply this holds the reply's own records list, because it is assigned by
     * reference, and later pages are appended into it.
     */
    private var recordList = mutableListOf<BalanceDetailRecord>()
    lateinit var walletViewModel: WalletViewModel
    lateinit var balanceDetailListAdapter: BalanceDetailListAdapter

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewBalanceDetail).init()
        mVB.ilBdTopBar.tvTopBarTitle.text = resources.getString(R.string.main_balance_detail)
        //钱包相关VM
        walletViewModel = getViewModel()
        // initAdapter must run before any reply is handled, because the observer calls setList on
        // the lateinit balanceDetailListAdapter.
        initData()
        initAdapter()
        initListener()
        observe()

    }


    private fun initData(){
        walletViewModel.getBalanceDetailList(current, size, "3")
    }


    private fun initListener() {
        mVB.ilBdTopBar.ivTopBarBack.setOnClickListener {
            finish()
        }

        mVB.ilBD.smartRefreshLayout.setOnRefreshListener {
            current = 1
            initData()
        }

        mVB.ilBD.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; the error observer undoes this, so a failed
            // page is requested again.
            current++
            initData()
        }

        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                current = 1
                initData()
            }
        })

    }

    private fun observe() {
        walletViewModel.balanceDetailBean.observe(this) {
            mVB.dyStatusLayout.showFinished()  //成功
            // For example, after two successful load-mores current is 3, so that reply takes the
            // append branch.
            if (current == 1) {
                recordList = it.records
                if (recordList.size == 0) {
                    mVB.dyStatusLayout.showDataEmpty()
                }
                mVB.ilBD.smartRefreshLayout.finishRefresh()
            } else {
                // An empty later page only turns off load-more; current stays at the advanced
                // page.
                if (it.records.isNullOrEmpty()) {
                    mVB.ilBD.smartRefreshLayout.setNoMoreData(true)
                } else {
                    recordList.addAll(it.records!!)
                }
                mVB.ilBD.smartRefreshLayout.finishLoadMore()
            }

            // The whole accumulated list is handed over on every reply, not just the new page.
            balanceDetailListAdapter.setList(recordList)

        }

        walletViewModel.walletBeanError.observe(this) {
            if (current == 1) {
                mVB.dyStatusLayout.showError()   //失败
                mVB.ilBD.smartRefreshLayout.finishRefresh(false)
            } else {
                // the failed page was not loaded, so the next load more requests it again
                current--
                mVB.dyStatusLayout.showFinished()
                mVB.ilBD.smartRefreshLayout.finishLoadMore(false)
                showToast(it.errorMsg)
            }
        }
    }


    private fun initAdapter() {
        balanceDetailListAdapter = BalanceDetailListAdapter(R.layout.main_activity_balance_detail_item)
        mVB.ilBD.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = balanceDetailListAdapter
        }
    }
}

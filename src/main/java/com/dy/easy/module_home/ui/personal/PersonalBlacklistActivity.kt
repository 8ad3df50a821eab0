/*
 * Shows the signed-in user's blacklist as a paged list with pull-to-refresh, load-more and removal
 * of single rows. Each fetch sends a JSON Pager body built from current and size through
 * BlacklistViewModel. The LiveData observers then merge the reply into blacklist and hand it to
 * the adapter. The page counter current is shared state: it is set before a request and read again
 * when the reply or error arrives, to choose between replacing and appending. A removal stores the
 * tapped row in itemPosition, and the delete observer uses that index once the server answers.
 */
package com.dy.easy.module_home.ui.personal

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.BlacklistAdapter
import com.dy.easy.module_home.bean.Blacklist
import com.dy.easy.module_home.databinding.HomeActivityPersonalBlacklistBinding
import com.dy.easy.module_home.viewModule.blacklist.BlacklistViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/personal_blacklist", extras = Constant.NEED_LOGIN_EXTRA)
class PersonalBlacklistActivity : BaseVMActivity<HomeActivityPersonalBlacklistBinding>() {
    private lateinit var blacklistViewModel: BlacklistViewModel
    private lateinit var blacklistAdapter: BlacklistAdapter
    /**
     * Index of the row whose remove button was tapped last, read by the delete observer after the
     * request returns.
     */
    private var itemPosition = 0
    /**
     * Page size sent with every request; nothing in this class changes it.
     */
    private var size = 10
    /**
     * One-based page number: 1 makes the next reply replace the list, and any higher value makes
     * it append.
     */
    private var current = 1
    private var blacklist = mutableListOf<Blacklist>()

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewBlacklist)
            .init()

        mVB.ilBlacklistTopBar.tvTopBarTitle.text = "黑名单"
        // The view model must be assigned before observer() and initAdapter() reference it, and
        // the observers are attached before initData() sends the first request.
        blacklistViewModel = getViewModel()
        observer()
        initAdapter()
        initEvent()
        initData()
    }

    private fun initData() {
        getData()
    }

    private fun getData() {
        // Gson uses the property names as keys, so current 2 and size 10 become
        // {"current":2,"size":10}, which is then wrapped as a request part.
        val map = Gson().toJson(Pager(current, size)).createJsonPart()
        blacklistViewModel.blacklist(map)
    }

    private fun initEvent() {
        mVB.ilBlacklistTopBar.ivTopBarBack.setOnClickListener {
            finish()
        }

        val smartRefreshLayout = mVB.ilBlacklistRefresh.smartRefreshLayout
        smartRefreshLayout.setOnRefreshListener {
            // A refresh restarts at page 1 so the observer replaces the rows instead of appending
            // to them.
            current = 1
            getData()

            blacklist.clear()
        }

        smartRefreshLayout.setOnLoadMoreListener {
            // Load-more moves to the next page before requesting it, and the error observer steps
            // back if that page fails.
            current++
            getData()
        }

        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                // A retry from the status layout shows the loading state and restarts at page 1.
                current = 1
                getData()
            }
        })
    }

    private fun observer() {
        blacklistViewModel.blacklistBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            if (current == 1) {
                // On page 1 the list is replaced by the reply's records, or by an empty list when
                // records is null, and an empty result switches to the empty state.
                blacklist = it.records ?: mutableListOf()
                if (blacklist.size == 0) {
                    mVB.dyStatusLayout.showDataEmpty()
                }
                mVB.ilBlacklistRefresh.smartRefreshLayout.finishRefresh()
            } else {
                if (it.records != null) {
                    blacklist.addAll(it.records)
                } else {
                    // Past page 1, a null records value is read as the end of the data and turns
                    // off further load-more.
                    mVB.ilBlacklistRefresh.smartRefreshLayout.setNoMoreData(true)
                }
                mVB.ilBlacklistRefresh.smartRefreshLayout.finishLoadMore()
            }
            // The adapter keeps its own copy of blacklist; the click handler reads that copy by
            // position, as it is what the user sees while a refresh clears blacklist.
            blacklistAdapter.setList(blacklist)
        }
        blacklistViewModel.blacklistError.observe(this) {
            // A failed first page shows the full error state. A failed later page keeps the rows
            // already shown, shows a toast and is asked for again on the next load-more.
            if (current == 1) {
                mVB.dyStatusLayout.showError()
                mVB.ilBlacklistRefresh.smartRefreshLayout.finishRefresh(false)
            } else {
                current--
                mVB.dyStatusLayout.showFinished()
                mVB.ilBlacklistRefresh.smartRefreshLayout.finishLoadMore(false)
                showToast(it.errorMsg)
            }
        }
        blacklistViewModel.deleteBlacklist.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
            //删除成功移除该条数据
            blacklist.remove(blacklistAdapter.data[itemPosition])
            blacklistAdapter.removeAt(itemPosition)
        }
        blacklistViewModel.deleteBlacklistError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    private fun initAdapter() {
        blacklistAdapter = BlacklistAdapter(R.layout.home_blacklist_adapter_item).apply {
            setList(blacklist)
            addChildClickViewIds(R.id.ivRemove)
            setOnItemChildClickListener { _, view, position ->
                itemPosition = position
                when (view.id) {
                    R.id.ivRemove -> {
                        showLoadingView()
                        blacklistViewModel.deleteBlacklist(
                            data[position].id
                        )
                    }
                }
            }
            notifyDataSetChanged()
        }
        mVB.ilBlacklistRefresh.refreshRecycleView.layoutManager =
            LinearLayoutManager(BaseApplication.mInstance)
        mVB.ilBlacklistRefresh.refreshRecycleView.adapter = blacklistAdapter
    }

    /**
     * Request body for one page; its property names become the JSON keys.
     */
    data class Pager(var current: Int, var size: Int)
}

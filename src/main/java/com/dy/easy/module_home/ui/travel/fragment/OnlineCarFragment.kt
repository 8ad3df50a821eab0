/*
 * Shows the user's online car orders as a paged list with pull-to-refresh and pull-up load-more,
 * and lets a long press delete one order after a confirm dialog. Every resume reloads page 1
 * through the TravelViewModel; pages arrive on onlineCarOrder and are merged into orderList before
 * the adapter is updated. Delete results and load failures both arrive on errorBean, and isDelete
 * tells them apart. The page counter current also decides whether a result replaces the list or is
 * appended to it.
 */
package com.dy.easy.module_home.ui.travel.fragment

import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.databinding.CommonDialogCancelTravelBinding
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.OnlineCarOrderAdapter
import com.dy.easy.module_home.bean.OnlineOrderRecord
import com.dy.easy.module_home.databinding.HomeFragmentOnlineCarBinding
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

class OnlineCarFragment : BaseVMFragment<HomeFragmentOnlineCarBinding>() {
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var orderAdapter: OnlineCarOrderAdapter
    /**
     * Holds every loaded page in adapter order; the delete path removes the same index from this
     * list and from the adapter, so the two must stay aligned.
     */
    private var orderList: MutableList<OnlineOrderRecord> = mutableListOf()
    /**
     * Page number sent with each request, starting at 1; 1 means a fresh load, anything higher
     * means load-more.
     */
    private var current: Int = 1
    private val size: Int = 10
    /**
     * Adapter position of the long-pressed order, used once its delete result arrives.
     */
    private var deletePo = 0
    private var isDelete = false

    companion object {
        fun mInstance(): OnlineCarFragment {
            return OnlineCarFragment()
        }

    }

    override fun initData() {

    }

    @OptIn(KoinInternalApi::class)
    override fun initView() {
        // Resolves the ViewModel through Koin against this fragment's ViewModelStore.
        travelViewModel = resolveViewModel(
            TravelViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        // The adapter is built before the observers are registered because the observers call
        // orderAdapter.setList.
        initAdapter()
        initObserve()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, so the list is rebuilt rather than kept from before.
        refreshData()
    }

    private fun refreshData() {
        current = 1
        loadData()
    }

    //获取网约车订单列表
    private fun loadData() {
        travelViewModel.getOrderList(current, size)
    }


    private fun initObserve() {
        travelViewModel.onlineCarOrder.observe(this) {
            mVB.dyStatusLayout.showFinished()
            // Page 1 replaces the list and shows the empty state when it has no records. Later
            // pages append, and an empty later page stops further load-more: after 20 records,
            // current becomes 3, and an empty reply leaves the list at 20 with no more data.
            if (current == 1) {
                this.orderList = it.records
                if (orderList.size == 0) {
                    mVB.dyStatusLayout.showDataEmpty()
                }
            } else {
                if (it.records.isNullOrEmpty()) {
                    mVB.ilOnlineFragment.smartRefreshLayout.setNoMoreData(true)
                } else {
                    orderList.addAll(it.records)
                }
            }
            orderAdapter.setList(orderList)
            loadFinish()
        }
        travelViewModel.errorBean.observe(this) {
            // One observer serves both delete results and list-load errors, and isDelete decides
            // which. It is set just before the delete request and cleared when its result arrives
            // or on pull-to-refresh.
            if (isDelete) {
                isDelete = false
                hideLoadingView()
                if (it.errorCode == 0) {
                    orderList.removeAt(deletePo)
                    orderAdapter.removeAt(deletePo)
                    // Deleting the last visible order triggers a reload of page 1, which shows the
                    // empty state if nothing comes back.
                    if (orderAdapter.data.size <= 0) {
                        refreshData()
                    }
                } else {
                    requireContext().showToast(it.errorMsg)
                }
            } else {
                if (current == 1) {
                    mVB.dyStatusLayout.showError()
                    mVB.ilOnlineFragment.smartRefreshLayout.finishRefresh(false)
                } else {
                    mVB.dyStatusLayout.showFinished()
                    mVB.ilOnlineFragment.smartRefreshLayout.finishLoadMore(false)
                    // Undoes the increment made by load-more, so that failing on page 3 sets
                    // current back to 2 and the next pull-up asks for page 3 again.
                    current--
                }
            }
        }
    }

    private fun loadFinish() {
        val refreshLayout = mVB.ilOnlineFragment.smartRefreshLayout
        // Ends whichever gesture started the request, judged by the page number.
        if (current == 1) refreshLayout.finishRefresh()
        else refreshLayout.finishLoadMore()
    }

    private fun initListener() {
        mVB.ilOnlineFragment.smartRefreshLayout.setOnRefreshListener {
            refreshData()
            isDelete = false
        }
        mVB.ilOnlineFragment.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; the failure branch of errorBean moves it
            // back.
            current++
            loadData()
        }

        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                // A retry from the status layout shows the loading state and starts again from
                // page 1.
                mVB.dyStatusLayout.showLoading()
                refreshData()
            }

        })

    }

    private fun initAdapter() {
        orderAdapter = OnlineCarOrderAdapter(R.layout.home_user_online_car_order_item).apply {
            setOnItemClickListener { adapter, view, position ->
                val orderId = (adapter.data[position] as OnlineOrderRecord).id
                start("/module_net_car/nc_reserve_result", mapOf("orderId" to orderId.toString()))
            }
            setOnItemLongClickListener { adapter, view, position ->
                val orderId = (adapter.data[position] as OnlineOrderRecord).id

                // The position is kept in a field because the dialog receives only the order id.
                deletePo = position
                initDeleteOrderDialog(orderId.toString())

                true
            }
        }
        mVB.ilOnlineFragment.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(activity)
            val suspendDecoration =
                LinearItemDecoration(BaseApplication.mInstance).color(requireContext().getColor(com.dy.easy.library_common.R.color.color_000))
            addItemDecoration(suspendDecoration)
            adapter = orderAdapter
        }
    }

    //删除单条订单
    private fun initDeleteOrderDialog(orderId: String) {
        createDialog(requireContext(), 1.0, gravity = Gravity.BOTTOM, cancelable = false).run {
            val binding = CommonDialogCancelTravelBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.tvDialogTitle.text = "删除行程？"
            binding.tvDialogTitleContent.text = "是否确认删除行程？"
            binding.tvDialogSure.text = "确认删除"

            //暂不删除
            binding.tvDialogLater.setOnClickListener {
                dismiss()
            }

            binding.tvDialogSure.setOnClickListener {
                // The flag is set before the request so that the errorBean observer handles the
                // reply as a delete result and hides the loading view.
                isDelete = true
                showLoadingView()
                travelViewModel.hideBcOrder(orderId)
                dismiss()
            }

            show()
        }
    }

}

/*
 * Shows the user's ride orders as a paged, pull-to-refresh list that can be filtered by user type
 * (the two tabs) and by order state (a popup). Requests go one way: loadData turns uType, current
 * and state into a JSON body for TravelViewModel.queryOrderList. Results come back through
 * LiveData observers, which either replace or extend userRecords and then end the refresh or
 * load-more animation. The paging counter current is shared by loadData, the observers and
 * loadFinish, so it must stay in step with them. Deletes follow the same pattern: a long press
 * records deletePo, and the delete observer uses it later.
 */
package com.dy.easy.module_home.ui.travel.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.databinding.CommonDialogCancelTravelBinding
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.UserTravelAdapter
import com.dy.easy.module_home.bean.UserTravelParams
import com.dy.easy.module_home.bean.UserTravelRecord
import com.dy.easy.module_home.databinding.HomeFragmentFreeRiderBinding
import com.dy.easy.module_home.pop.FreeOrderStatePop
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FreeRideFragment :
    BaseVMFragment<HomeFragmentFreeRiderBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * The tag saved here is what initView reads back as uType.
         */
        fun mInstance(tag: Int): FreeRideFragment {
            val fragment = FreeRideFragment()
            val bundle = Bundle()
            bundle.putInt("tag", tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Is 1 or 2. It picks the highlighted tab and the detail screen an item opens, and it is sent
     * as the user type in list and delete requests.
     */
    private var uType = 1
    /**
     * Order-state filter, sent as orderState. It is replaced by the type of the chosen popup item.
     */
    private var state = 0
    /**
     * Page number, starting at 1. The value 1 means a refresh that replaces the list, and anything
     * higher means a load-more that appends to it.
     */
    private var current = 1
    /**
     * Adapter position of the item that was last long-pressed. Only one pending delete is tracked,
     * so a second long press before the result arrives overwrites it.
     */
    private var deletePo = 0
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var userTravelAdapter: UserTravelAdapter
    private var userRecords: MutableList<UserTravelRecord> = arrayListOf()
    override fun initView() {
        travelViewModel = getViewModel()
        // If the bundle has no "tag", uType becomes -1, and then setTvBg highlights neither tab.
        uType = arguments?.getInt("tag", -1)!!
        initListener()
        // The adapter is created before observe, because the list observer writes into
        // userTravelAdapter.
        initAdapter()
        observe()
        initOrderStatePop()
    }

    /**
     * Assigned in initOrderStatePop. The state label's click handler needs it to exist already.
     */
    private lateinit var orderStatePop: BasePopupView

    override fun onResume() {
        super.onResume()
        // setTvBg also calls refreshData, so every resume reloads page 1 with the current filters.
        setTvBg()
    }

    private fun loadData() {
        // For example, on the second tab, page 3, with state 0, this sends UserTravelParams(2,
        // current = 3, orderState = 0).
        val userTravelParams = UserTravelParams(uType, current = current, orderState = state)
        travelViewModel.queryOrderList(
            Gson().toJson(userTravelParams).createJsonPart()
        )
    }

    private fun refreshData() {
        // Going back to page 1 makes the list observer replace the records and makes loadFinish
        // end a refresh rather than a load-more.
        current = 1
        loadData()
    }

    private fun observe() {
        travelViewModel.userTravelBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            if (current == 1) {
                // This is a reference assignment, so userRecords becomes the response's own list,
                // and later appends and removals act on that list.
                userRecords = it.records
                if (userRecords.size == 0) {
                    mVB.dyStatusLayout.showDataEmpty("您还没有该类型的订单")
                }
            } else {
                // An empty later page turns off further load-more. The unchanged list is still
                // handed to the adapter again below.
                if (it.records.isNullOrEmpty()) {
                    mVB.ilFreeFragment.smartRefreshLayout.setNoMoreData(true)
                } else {
                    userRecords.addAll(it.records)
                }
            }
            userTravelAdapter.setList(userRecords)
            loadFinish()
        }
        travelViewModel.userTravelBeanError.observe(this) {
            // The flag is read before loadFinish, and current is decremented after it. loadFinish
            // chooses its branch from current, so a failed page 2 must still call finishLoadMore.
            // Decrementing first would turn it into page 1 and call finishRefresh instead.
            val failedLoadMore = current > 1
            if (current == 1) {
                mVB.dyStatusLayout.showError()
            } else {
                mVB.dyStatusLayout.showFinished()
                requireContext().showToast(it.errorMsg)
            }
            loadFinish()
            // This undoes the increment made by the load-more listener, so the next attempt asks
            // for the same page again.
            if (failedLoadMore) current--
        }

        travelViewModel.userDelTravelError.observe(this) {
            hideLoadingView()
            // This observer gets both outcomes. An errorCode of 0 is taken as a successful delete.
            if (it.errorCode == 0) {
                userRecords.removeAt(deletePo)
                userTravelAdapter.removeAt(deletePo)
                // When the last row is removed, page 1 is reloaded, which lets an empty result
                // show the empty-state message.
                if (userTravelAdapter.data.size <= 0) refreshData()
            } else {
                requireContext().showToast(it.errorMsg)
            }
        }
    }

    private fun loadFinish() {
        val smartRefreshLayout = mVB.ilFreeFragment.smartRefreshLayout
        if (current == 1) {
            smartRefreshLayout.finishRefresh()
        } else {
            smartRefreshLayout.finishLoadMore()
        }
    }

    private fun initListener() {
        mVB.apply {
            tvFreeFragmentPa.setOnClickListener(this@FreeRideFragment)
            tvFreeFragmentCo.setOnClickListener(this@FreeRideFragment)
            tvFreeOrderState.setOnClickListener(this@FreeRideFragment)
            ilFreeFragment.smartRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            ilFreeFragment.smartRefreshLayout.setOnLoadMoreListener {
                // The page is advanced before the request. The error observer steps it back if
                // that page fails.
                current++
                loadData()
            }
            dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
                // The status layout's retry action shows the loader and reloads from page 1.
                override fun loadingListener() {
                    mVB.dyStatusLayout.showLoading()
                    refreshData()
                }
            })
        }
    }

    private fun initAdapter() {
        userTravelAdapter = UserTravelAdapter(R.layout.home_activity_user_travel_item).apply {
            // The screen opened depends on both uType and the item's bizType. Any bizType other
            // than 1 or 2 does nothing.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as UserTravelRecord
                if (uType == 1) {
                    when (item.bizType) {
                        1 -> {
                            this@FreeRideFragment.start(
                                "/module_home/match_co_trip",
                                mapOf(
                                    "tripId" to item.bizId.toString(),
                                    "bizType" to item.bizType.toString(),
                                    "tripType" to 1
                                )
                            )
                        }
                        2 -> {
                            this@FreeRideFragment.start(
                                "/module_lift/pa_order_map",
                                mapOf(
                                    "bizId" to item.bizId.toString(),
                                    "bizType" to item.bizType.toString(),
                                )
                            )
                        }
                    }
                } else {
                    when (item.bizType) {
                        1 -> {
                            this@FreeRideFragment.start(
                                "/module_lift/match_pa_trip",
                                mapOf(
                                    "tripId" to item.bizId.toString()
                                )
                            )
                        }
                        2 -> {
                            this@FreeRideFragment.start(
                                "/module_lift/dr_order_map",
                                mapOf(
                                    "tripDrId" to "",
                                    "bizType" to item.bizType.toString(),
                                    "bizId" to item.bizId.toString()
                                )
                            )
                        }
                    }
                }
            }
            // Remembers the position for the delete observer and opens the confirmation dialog.
            // Returning true consumes the long press.
            setOnItemLongClickListener { adapter, _, position ->
                val userTravelRecord = adapter.data[position] as UserTravelRecord
                deletePo = position
                initDeleteOrderDialog(userTravelRecord)
                true
            }
        }
        mVB.ilFreeFragment.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(10f)
                    .color(requireContext().getColor(com.dy.easy.library_common.R.color.color_000))
            )
            adapter = userTravelAdapter
        }
    }

    override fun initData() {
        refreshData()
    }

    override fun onClick(v: View?) {
        v?.run {
            when (id) {
                // Switching tabs reloads the list through setTvBg. The loading view is shown until
                // the list observer calls showFinished.
                R.id.tvFreeFragmentPa -> {
                    uType = 1
                    setTvBg()
                    mVB.dyStatusLayout.showLoading()
                }
                R.id.tvFreeFragmentCo -> {
                    uType = 2
                    setTvBg()
                    mVB.dyStatusLayout.showLoading()
                }
                R.id.tvFreeOrderState -> {
                    orderStatePop.show()
                }
            }
        }
    }

    /**
     * Starts with refreshData, so every tab switch and every resume fetches page 1. It then gives
     * the selected tab one background and text colour, and the other tab the opposite pair.
     */
    private fun setTvBg() {
        refreshData()
        mVB.apply {
            if (uType == 1) {
                tvFreeFragmentPa.apply {
                    setBackgroundResource(R.drawable.home_bg_fde_radius_16)
                    setTextColor(requireContext().getColor(com.dy.easy.library_common.R.color.color_ff7))
                }
                tvFreeFragmentCo.apply {
                    setBackgroundResource(R.drawable.home_bg_f3f_radius_16)
                    setTextColor(requireContext().getColor(com.dy.easy.library_common.R.color.color_666))
                }
            } else if (uType == 2) {
                tvFreeFragmentPa.apply {
                    setBackgroundResource(R.drawable.home_bg_f3f_radius_16)
                    setTextColor(requireContext().getColor(com.dy.easy.library_common.R.color.color_666))
                }
                tvFreeFragmentCo.apply {
                    setBackgroundResource(R.drawable.home_bg_fde_radius_16)
                    setTextColor(requireContext().getColor(com.dy.easy.library_common.R.color.color_ff7))
                }
            }
        }
    }

    /**
     * The popup is anchored under the state label. Choosing an entry stores its type, updates the
     * label, and reloads from page 1.
     */
    private fun initOrderStatePop() {
        orderStatePop = XPopup.Builder(requireContext())
            .atView(mVB.tvFreeOrderState)
            .asCustom(
                FreeOrderStatePop(requireContext()).apply {
                    setOnItemClickListener { type, title ->
                        state = type
                        mVB.tvFreeOrderState.text = "订单类型：$title"
                        mVB.dyStatusLayout.showLoading()
                        refreshData()
                    }
                }
            )
    }

    private fun initDeleteOrderDialog(item: UserTravelRecord) {
        // The dialog sits at the bottom and cannot be dismissed by tapping outside, so the user
        // has to choose cancel or confirm.
        createDialog(
            this.requireContext(),
            1.0,
            gravity = Gravity.BOTTOM, cancelable = false
        ).let { dialog ->
            val cancelBinding =
                CommonDialogCancelTravelBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(cancelBinding.root)
            with(cancelBinding) {
                // The header image depends on which user type is active.
                ivDialogCancelImage.setImageResource(
                    if (uType == 1) com.dy.easy.library_common.R.mipmap.ic_pa_cancel_order_bg
                    else com.dy.easy.library_common.R.mipmap.ic_cancel_order_bg
                )
                tvDialogTitle.text = "删除行程？"
                tvDialogTitleContent.text = "是否确认删除行程？"
                tvDialogSure.text = "确认删除"
                tvDialogLater.setOnClickListener {
                    dialog.dismiss()
                }
                // Shows the loading view and sends a UserDelTravel body with the current uType and
                // the item's bizType and bizId. The loading view is hidden by the
                // userDelTravelError observer.
                tvDialogSure.setOnClickListener {
                    showLoadingView()
                    Gson().toJson(UserDelTravel(uType, item.bizType, item.bizId.toString()))
                        .run {
                            travelViewModel.userDelOrder(this.createJsonPart())
                        }
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    /**
     * Request body for deleting an order. Gson serializes it under these property names, with
     * bizId sent as a string.
     */
    data class UserDelTravel(
        var userType: Int,
        var bizType: Int,
        var bizId: String
    )
}

/*
 * Builds the group-carpool home screen, with a start/end city picker, a short preview of joinable
 * group trips, and a bottom dialog listing the user's ongoing orders. Each onResume asks
 * apiViewModel for ongoing orders and carpoolViewModel for a trip search, and the observers
 * registered in observe() redraw the preview, the empty state, the order tip and the dialog height
 * from those results. Tapping an order row stores its orderId and asks for that order's state, and
 * the returned state code picks which order page to open. Start and end cities come back through
 * onActivityResult, and they must be set before searching or publishing.
 */
package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.StationArea
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.PtAnimationUtils
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.hide
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_api.bean.CarpoolRunOrderBean
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_carpool.adapter.CarpoolRunOrderAdapter
import com.dy.easy.module_carpool.adapter.CarpoolTravelAdapter
import com.dy.easy.module_carpool.bean.CarpoolSearch
import com.dy.easy.module_carpool.bean.CarpoolTravel
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolHomeBinding
import com.dy.easy.module_carpool.databinding.PtDialogCarpoolRunOrderBinding
import com.dy.easy.module_carpool.utils.openCarpoolApplets
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 拼团车首页
 */
@Route(path = "/module_carpool/pt_home", extras = Constant.NEED_LOGIN_EXTRA)
class CarpoolHomeActivity : BaseVMActivity<PtActivityCarpoolHomeBinding>(), View.OnClickListener {

    /**
     * Source of the trip search result and its error, both observed in observe().
     */
    private lateinit var carpoolViewModel: CarpoolViewModel

    /**
     * Source of the ongoing-order list and of the single-order state lookup.
     */
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Updated by initLocationLive from the shared location LiveData. These fields stay at their
     * initial values if that LiveData is null.
     */
    private var curAddress: String = ""

    private var curLat: Double = 0.0

    private var curLon: Double = 0.0

    /**
     * Replaced on every ongoing-order result. Its size drives the tip text, the guard before
     * opening the dialog, and the dialog list height.
     */
    private var runOrderList: List<CarpoolRunOrderBean> = mutableListOf()

    /**
     * Given empty StationArea objects in initView, so the oid.isEmpty() checks in onClick work
     * before any city has been picked.
     */
    private var startArea: StationArea? = null
    private var endArea: StationArea? = null

    /**
     * Set when a dialog row is tapped and read when the state result arrives, so navigation always
     * uses the most recently tapped order.
     */
    private var orderId: String = ""

    /**
     * Holds at most the first two trips of the latest search, which is all the home preview shows.
     */
    private var travelList = mutableListOf<CarpoolTravel>()

    private lateinit var travelAdapter: CarpoolTravelAdapter
    private lateinit var runOrderAdapter: CarpoolRunOrderAdapter

    /**
     * Kept from the dialog binding so setRunOrderDialogHeight can resize the list outside
     * initOrderDialog.
     */
    private lateinit var rvPtTravelRunOrder: RecyclerView

    /**
     * Captured from the inflated dialog layout in initOrderDialog. It is restored whenever the
     * order count drops back to three or fewer.
     */
    private var runOrderListHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT


    private lateinit var runOrderDialog: Dialog

    /**
     * The observers from observe() use runOrderAdapter and rvPtTravelRunOrder, which are only
     * assigned later by initOrderDialog, so no result may be delivered before this method
     * finishes.
     */
    override fun initView() {

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        carpoolViewModel = getViewModel()
        apiViewModel = getViewModel()

        startArea = StationArea()
        endArea = StationArea()


        initTopBar()
        initAdapter()
        observe()
        initListener()
        initLocationLive()
        initOrderDialog()
    }

    private fun initTopBar() {
        mVB.ilCarpoolHomeBar.run {
            llCarOwnerTitle.setBackgroundColor(ContextCompat.getColor(this@CarpoolHomeActivity, R.color.color_000))
            val layoutParams = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtil.dip2px(14f)
            ivTopBarBack.layoutParams = layoutParams
            ivTopBarBack.setOnClickListener { finish() }
            ivTopBarBack.setImageResource(R.mipmap.ic_arrow_fff)
            tvTopBarTitle.text = "拼团车"
            tvTopBarTitle.setTextColor(ContextCompat.getColor(this@CarpoolHomeActivity, R.color.color_FFF))

        }
    }

    /**
     * Runs on every return to the screen, so both the ongoing orders and the trip preview reflect
     * anything done on pages opened from here.
     */
    override fun onResume() {
        super.onResume()
        apiViewModel.queryCarpoolRunOrder(1)

        initData()
    }

    private fun initData() {
        // Page 1 of the search with no start or end filter, serialized to a JSON request part.
        val search = CarpoolSearch(null, null, current = 1)
        carpoolViewModel.getCarpoolTravelSearch(Gson().toJson(search).createJsonPart())

    }

    /**
     * 观察数据
     */
    private fun observe() {
        // Rebuilds the trip preview from each search result. travelList is cleared first, so stale
        // trips never remain when the new result is empty.
        carpoolViewModel.carpoolTravelBean.observe(
            this,
            Observer {

                travelList.clear()
                val list = it.groupSearchList


                if (!list.isNullOrEmpty() && it.groupSearchList.size > 0) {
                    mVB.llCarpoolTravel.setBackgroundResource(com.dy.easy.module_carpool.R.drawable.pt_gradient_af6_3cc_radius_6)

                    initCarpoolSuccessInfo()


                    mVB.rvCarpoolTravel.show()
                    mVB.llCarpoolSuccessTips.show()

                    mVB.tvPtMoreTravel.show()

                    mVB.tvPtMoreTravel.text = "查看更多拼团(${it.total})"
                    mVB.tvEmptyView.remove()

                    // With 5 results and total 12, only items 0 and 1 are shown under
                    // "查看更多拼团(12)". With 2 results, both are shown and the more link is removed.
                    if (it.groupSearchList.size <= 2) {
                        travelList = it.groupSearchList.toMutableList()
                        mVB.tvPtMoreTravel.remove()
                    } else {
                        travelList.add(it.groupSearchList[0])
                        travelList.add(it.groupSearchList[1])
                        mVB.tvPtMoreTravel.show()
                    }
                } else {
                    mVB.llCarpoolTravel.setBackgroundResource(R.drawable.common_bg_fff_radius_6)
                    mVB.rvCarpoolTravel.remove()
                    mVB.llCarpoolSuccessTips.hide()
                    mVB.tvPtMoreTravel.remove()

                    mVB.tvEmptyView.show()

                    mVB.tvEmptyView.text = "暂无可加入拼团\n可在上方选择发起拼团"
                }

                // In the empty branch travelList is still the cleared list, so the adapter is
                // emptied.
                travelAdapter.setList(travelList)


            })

        // Hides the list and the more link and shows the server message in the empty view. The
        // background and the success ticker keep their previous state.
        carpoolViewModel.carpoolTravelError.observe(this, Observer {


            mVB.rvCarpoolTravel.remove()

            mVB.tvPtMoreTravel.remove()
            mVB.tvEmptyView.show()
            mVB.tvEmptyView.text = it.errorMsg
        })


        apiViewModel.carpoolRunOrderBean.observe(this, Observer {

            // A null result is treated as no ongoing orders.
            runOrderList = it ?: mutableListOf()
            runOrderAdapter.setList(runOrderList)

            mVB.tvRunOrderTips.text = "您有${runOrderList.size}个进行中的行程，点击可查看"

            if (runOrderList.size <= 0) {
                mVB.tvRunOrderTips.remove()
            } else {
                mVB.tvRunOrderTips.show()
            }
            // Called after every list update so the dialog height follows the current count.
            setRunOrderDialogHeight()

        })

        // Hides the loading view that was shown when a dialog row was tapped, then routes by state
        // code.
        apiViewModel.carpoolOrderStateBean.observe(this, Observer {
            hideLoadingView()

            queryOrderStateIntent(it)
        })


        // On failure the loading view is hidden and no page is opened.
        apiViewModel.carpoolOrderStateError.observe(this, Observer {
            hideLoadingView()
            showToast(it.errorMsg)

        })

    }


    private fun initListener() {
        mVB.run {
            // Each view below is routed to onClick by its id.
            tvRunOrderTips.setOnClickListener(this@CarpoolHomeActivity)

            ilCarpoolHome.llPtStartAddress.setOnClickListener(this@CarpoolHomeActivity)
            ilCarpoolHome.llPtEndAddress.setOnClickListener(this@CarpoolHomeActivity)
            ilCarpoolHome.tvCarpoolSearch.setOnClickListener(this@CarpoolHomeActivity)
            ilCarpoolHome.tvCarpoolPublish.setOnClickListener(this@CarpoolHomeActivity)

            tvPtMoreTravel.setOnClickListener(this@CarpoolHomeActivity)
            tvEmptyView.setOnClickListener(this@CarpoolHomeActivity)

            PtAnimationUtils.zoomSakeAnim(ivCarpoolAnim)
        }
    }


    private fun initLocationLive() {
        // locationLive may be null, and in that case no observer is registered at all.
        LocationInfoProvider.locationLive?.observe(this, Observer {
            curLat = it.lat
            curLon = it.lon
            curAddress = it.address
        })
    }


    override fun onClick(v: View?) {

        when (v?.id) {

            com.dy.easy.module_carpool.R.id.tvRunOrderTips -> {//查看正在进行的订单
                // With no ongoing orders the tip is removed anyway, and this guard stops an empty
                // dialog from opening.
                if (runOrderList.size <= 0) {
                    return
                }
                runOrderDialog.show()

            }

            com.dy.easy.module_carpool.R.id.llPtStartAddress -> {//选择 -上车城市
                // The picked city returns through onActivityResult under CARPOOL_START_AREA.
                start(
                    "/module_carpool/pt_city_station",
                    requestCode = RequestCode.CARPOOL_START_AREA,
                    activity = this
                )

            }
            com.dy.easy.module_carpool.R.id.llPtEndAddress -> {//选择 -下车城市
                // The end picker is passed the start oid as "oid", so a start city is required
                // first.
                if (startArea!!.oid.isEmpty()) {
                    showToast("请选择上车地址")
                    return
                }
                start(
                    "/module_carpool/pt_city_station",
                    mapOf("oid" to startArea!!.oid),
                    requestCode = RequestCode.CARPOOL_END_AREA,
                    activity = this
                )
            }


            R.id.tvCarpoolSearch -> {//搜索拼团
                // Search and publish both pass the two StationArea objects on, so each of them
                // needs a picked oid.
                if (startArea!!.oid.isEmpty()) {
                    showToast("请选择上车地址")
                    return
                }
                if (endArea!!.oid.isEmpty()) {
                    showToast("请选择下车地址")
                    return
                }

                start(
                    "/module_carpool/pt_travel",
                    mapOf("startArea" to startArea, "endArea" to endArea)


                )
            }
            R.id.tvCarpoolPublish -> {//发起拼团
                if (startArea!!.oid.isEmpty()) {
                    showToast("请选择上车地址")
                    return
                }
                if (endArea!!.oid.isEmpty()) {
                    showToast("请选择下车地址")
                    return
                }

                start(
                    "/module_carpool/pt_publish",
                    mapOf("startArea" to startArea, "endArea" to endArea)

                )
            }

            com.dy.easy.module_carpool.R.id.tvPtMoreTravel -> {//查看更多
                start(
                    "/module_carpool/pt_more_travel",
                )
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave both cities unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCode.CARPOOL_START_AREA -> {
                    val newStart = data?.getSerializableExtra("stationArea") as StationArea?
                    if (newStart?.oid != startArea?.oid) {
                        endArea = StationArea()
                        mVB.ilCarpoolHome.tvPtEndAddress.text = ""
                    }
                    startArea = newStart
                    mVB.ilCarpoolHome.tvPtStartAddress.text = "出发城市：${startArea!!.name}"
                    mVB.ilCarpoolHome.tvPtDepartureText.show()
                }

                RequestCode.CARPOOL_END_AREA -> {
                    // The end picker result replaces endArea and its label. The start city is not
                    // touched.
                    endArea = data?.getSerializableExtra("stationArea") as StationArea?
                    mVB.ilCarpoolHome.tvPtEndAddress.text = "终点城市：${endArea!!.name}"


                }
            }
        }
    }


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // A row tap opens the join page. A tap on tvJoinTravel opens the mini program when isSelf
        // is true, and the same join page otherwise.
        travelAdapter = CarpoolTravelAdapter(com.dy.easy.module_carpool.R.layout.pt_adapter_travel_item)
        travelAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as CarpoolTravel

            start(
                "/module_carpool/pt_order_join",
                mapOf(
                    "groupId" to item.gruopId,
                    "isSelf" to item.isSelf
                )
            )

        }
        travelAdapter.addChildClickViewIds(com.dy.easy.module_carpool.R.id.tvJoinTravel)
        travelAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as CarpoolTravel
            if (item.isSelf) {//小程序
                openCarpoolApplets(item.gruopId)

            } else {
                start(
                    "/module_carpool/pt_order_join",
                    mapOf(
                        "groupId" to item.gruopId,
                        "isSelf" to item.isSelf
                    )
                )

            }
        }

        // Rows are separated by 10f-high dividers.
        mVB.rvCarpoolTravel.layoutManager = LinearLayoutManager(this)
        mVB.rvCarpoolTravel.addItemDecoration(
            LinearItemDecoration(this)
                .height(10f)
                .color(ContextCompat.getColor(this, R.color.color_000))
        )

        mVB.rvCarpoolTravel.adapter = travelAdapter
    }


    /**
     * 查询订单状态跳转页面
     */
    private fun queryOrderStateIntent(status: Int) {
        // Codes are grouped into three destinations. -3, -2, -1 and 6 go to the completed-order
        // page, 0 to 4 go to order detail with formType 1, and 5 goes to the itinerary. Any other
        // code opens nothing.
        when (status) {
            -3, -2, -1, 6 -> {
                start(
                    "/module_carpool/pt_complete_order",
                    mapOf("orderId" to orderId)
                )
            }
            0, 1, 2, 3, 4 -> {//订单详情
                start(
                    "/module_carpool/pt_order_detail",
                    mapOf("orderId" to orderId, "formType" to 1)
                )
            }
            5 -> {
                start(
                    "/module_carpool/pt_itinerary",
                    mapOf("orderId" to orderId)
                )
            }
        }
    }


    /**
     * 初始化dialog
     */
    private fun initOrderDialog() {
        runOrderAdapter = CarpoolRunOrderAdapter(com.dy.easy.module_carpool.R.layout.pt_adapter_travel_run_order_item)
        // Stores the order id, shows loading, requests its state with argument 1, and closes the
        // dialog. The state observers then hide the loading view and navigate.
        runOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CarpoolRunOrderBean
            orderId = item.orderId

            showLoadingView()

            apiViewModel.queryCarpoolOrderState(orderId, 1)
            runOrderDialog.dismiss()
        }

        // Bottom-aligned and created with cancelable = false, so it is closed here by the close
        // icon or by tapping a row.
        runOrderDialog = createDialog(
            this, 1.0,
            gravity = Gravity.BOTTOM, cancelable = false
        )

        runOrderDialog.run {
            PtDialogCarpoolRunOrderBinding.inflate(layoutInflater).apply {
                setContentView(root)

                rvPtTravelRunOrder = rvPtTravelOrder
                // Records the list height from the layout before any resizing, as the value to
                // restore later.
                rvPtTravelOrder.layoutParams?.let { runOrderListHeight = it.height }

                rvPtTravelOrder.addItemDecoration(
                    LinearItemDecoration(this@CarpoolHomeActivity)
                        .height(1f)
                        .color(ContextCompat.getColor(this@CarpoolHomeActivity, R.color.color_F5F))
                )

                rvPtTravelOrder.layoutManager = LinearLayoutManager(this@CarpoolHomeActivity)

                rvPtTravelOrder.adapter = runOrderAdapter

                ivDialogClose.setOnClickListener {
                    dismiss()
                }
            }
        }

    }

    /**
     * 条目超过三个时限制列表高度
     */
    private fun setRunOrderDialogHeight() {
        // For example, 4 orders on a 2000 px screen set the list to 1200 px (0.6 of the screen).
        // With 3 or fewer orders the original height is put back, but only if the current height
        // differs from it.
        if (runOrderList.size > 3) {
            val layoutParams = rvPtTravelRunOrder.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = (DensityUtil.getScreenHeight() * 0.6).toInt()
            rvPtTravelRunOrder.layoutParams = layoutParams
        } else if (rvPtTravelRunOrder.layoutParams != null && rvPtTravelRunOrder.layoutParams.height != runOrderListHeight) {
            val layoutParams = rvPtTravelRunOrder.layoutParams
            layoutParams.height = runOrderListHeight
            rvPtTravelRunOrder.layoutParams = layoutParams
        }
    }


    /**
     * Makes the success ticker be built only once per activity instance, although the search
     * observer runs after every onResume.
     */
    private var isFirst = true

    /**
     * 初始化拼团成功信息
     */
    private fun initCarpoolSuccessInfo() {
        // Later non-empty search results reuse the ticker that is already running.
        if (!isFirst) {
            return
        }
        isFirst = false
        // Builds 31 text lines for the vertical ticker.
        val list = mutableListOf<String>()

        (0 until 31).forEach {
            // Math.random() * 8999 + 1000 falls in [1000, 9999), so toInt yields a four-digit
            // number from 1000 to 9998.
            val phone = "尾号" + ((Math.random() * 8999) + 1000).toInt() + "已拼团成功"
            list.add(phone)
        }
        // Clears old views so the ticker holds exactly the 31 new lines.
        mVB.vtCarpoolSuccess.removeAllViews()
        list.forEach {
            val adView: View = View.inflate(this, com.dy.easy.module_ad.R.layout.ad_item_vertical_view, null)
            val tvHomeGoCreate = adView.findViewById<TextView>(com.dy.easy.module_ad.R.id.tvAdContent)
            tvHomeGoCreate.text = it
            tvHomeGoCreate.setTextColor(ContextCompat.getColor(this, R.color.color_FFA))
            mVB.vtCarpoolSuccess.addView(adView)
        }
        // Starts the ticker cycling through the added lines.
        mVB.vtCarpoolSuccess.startFlipping()
        mVB.vtCarpoolSuccess.setAutoStart(true)
    }

}

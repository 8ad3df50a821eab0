/*
 * Shows one driver carpool order. It loads the order by its group id and writes its time, seat and
 * address text into the views. It plans a driving route between the order's origin and
 * destination, draws that route on a Baidu map, and shows or hides an ad banner. initView runs the
 * setup in order: it injects the route extras, creates the view models, builds the map and route
 * search, requests the data, registers the observers and adds the click listeners. When the detail
 * arrives, setViewInfo starts the route search and then builds a bottom sheet whose sliding moves
 * the map up.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.util.TypedValue
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonMarkerBinding
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.library_map.widget.TravelDrivingOverLay
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.DrCarpoolOrderDetailBean
import com.dy.easy.module_carpool.databinding.PtActivityDrCarpoolOrderDetailBinding
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhpan.bannerview.BannerViewPager
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Reached through ARouter at this path, with the groupId string extra read by the generated
 * syringe class.
 */
@Route(path = "/module_carpool/pt_dr_order_detail", extras = Constant.NEED_LOGIN_EXTRA)
class DrCarpoolOrderDetailActivity : BaseVMActivity<PtActivityDrCarpoolOrderDetailBinding>(),
    View.OnClickListener {
    private lateinit var carpoolViewModel: CarpoolViewModel

    // Filled from the route extras by the ARouter syringe
    lateinit var groupId: String

    private lateinit var adViewModel: AdViewModel

    private lateinit var mViewPager: BannerViewPager<AdInfo>

    private lateinit var mSearch: RoutePlanSearch
    private var bounds: LatLngBounds.Builder = LatLngBounds.Builder()
    /**
     * Collects the start and end point on each driverPlan call, and each point is then added to
     * bounds.
     */
    private val points: MutableList<LatLng> = ArrayList()
    private lateinit var drOrderDetail: DrCarpoolOrderDetailBean

    private lateinit var behavior: BottomSheetBehavior<View>

    lateinit var overlay: TravelDrivingOverLay
    private lateinit var stNode: PlanNode
    private lateinit var enNode: PlanNode
    /**
     * mLat, mLng and mAddress hold the latest location from LocationInfoProvider and are written
     * only by its observer.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    private var mAddress = ""
    override fun initView() {
        // Must run before initData, because groupId is lateinit and reading it without the extra
        // throws UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        carpoolViewModel = getViewModel()
        adViewModel =getViewModel()
        mViewPager= mVB.carpoolBannerView as BannerViewPager<AdInfo>
        // Runs before observe so that mSearch and overlay exist when the detail result reaches
        // initRouterListener.
        initMap()
        initData()
        observe()
        initListener()
    }

    private fun initBottomSheet() {
        behavior = BottomSheetBehavior.from(mVB.drOrderSheet)
        // Converts 200dp to pixels; at a density of 3.0 this gives 600px.
        val peekHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics)
                .toInt()
        behavior.peekHeight = peekHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Starts with the map raised by the peek height while the sheet is expanded.
        mVB.drOrderMapView.translationY = -peekHeight.toFloat()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Above the collapsed state the offset scales the full sheet height, and below it
                // the offset scales the peek height. With a 1000px sheet, a 600px peek and an
                // offset of 0.4, v is 400 and the map moves up 400px. At 0.8, v is 800, which
                // exceeds the peek, so the last translation stays. A negative offset resets the
                // translation to 0.
                val h: Int = if (slideOffset > 0) bottomSheet.height else behavior.peekHeight
                val v = h * slideOffset
                if (v < 0) {
                    mVB.drOrderMapView.translationY = 0f
                } else if (v <= peekHeight) {
                    mVB.drOrderMapView.translationY = -v
                }
            }
        })
    }

    private fun initData() {
        showLoadingView()
        // The answer arrives either in drOrderDetailBean or in drOrderDetailError, and both
        // observers hide the loading view.
        carpoolViewModel.queryDrCarpoolOrderDetail(groupId)
        adViewModel.inquireAd("loc.gc.details.page")
    }

    private fun observe() {
        // If locationLive is null, no observer is registered and the location fields stay at their
        // defaults.
        LocationInfoProvider.locationLive?.observe(this) {
            mLat = it.lat
            mLng = it.lon
            mAddress = it.address
        }
        carpoolViewModel.drOrderDetailBean.observe(this) {
            hideLoadingView()
            drOrderDetail = it
            // Each emission runs setViewInfo and then initBottomSheet again, which starts a new
            // route search and adds another slide callback.
            setViewInfo()
            initBottomSheet()
        }
        carpoolViewModel.drOrderDetailError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        adViewModel.adBean.observe(this) {
            // A null or empty carousel removes the banner card.
            if (it.carousel.isNullOrEmpty()) {
                mVB.cvBannerView.remove()
            } else {
                mVB.cvBannerView.show()
                initBannerAd(this, mViewPager, it.carousel)
            }
        }
        adViewModel.adError.observe(this) {
            mVB.cvBannerView.remove()
        }
    }

    private fun initListener() {
        mVB.ivDrOrderFinish.setOnClickListener(this)
        mVB.llSafeCenter.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDrOrderFinish -> finish() //关闭
            R.id.llSafeCenter ->
                start("/module_home/safe_center")
        }
    }

    override fun onDestroy() {
        // Guards the lateinit mSearch in case the activity is destroyed before initMap ran.
        if (::mSearch.isInitialized) {
            mSearch.destroy()
        }
        super.onDestroy()
    }

    private fun setViewInfo() {
        mVB.run {
            drOrderSheet.show()

            // Starts the route search, whose listener later draws onto overlay.
            initRouterListener(drOrderDetail.origin, drOrderDetail.destination)
            // The text is the departure window from timeToDay followed by the passenger count, for
            // example "…出发 | 乘车人数 3人".
            tvOrderDepartureTimeAndNumber.text =
                timeToDay(drOrderDetail.earliestTime, drOrderDetail.latestTime) +
                        "出发 " +
                        "| 乘车人数 ${drOrderDetail.alreadyJoinPerson}人"
            tvPtStartAddress.text =
                drOrderDetail.startAreaName + "." + drOrderDetail.startAddress
            tvPtEndAddress.text = drOrderDetail.endAreaName + "." + drOrderDetail.endAddress
        }
    }

    private fun initMap() {
        BdMapManager.initMap(mVB.drOrderMapView, false, false)
        mSearch = RoutePlanSearch.newInstance()
        val mBaiduMap = mVB.drOrderMapView.map
        val startMarker =
            createMarkerView(com.dy.easy.library_common.R.mipmap.common_ic_point_start)
        val endMarker =
            createMarkerView(com.dy.easy.library_common.R.mipmap.common_ic_point_end)
        overlay = TravelDrivingOverLay(mBaiduMap, startMarker, endMarker)
    }

    private fun initRouterListener(
        startOrigin: Origin,
        endOrigin: Origin
    ) {
        // Replaces any earlier listener, and only the first route line of a non-empty result is
        // drawn.
        mSearch.setOnGetRoutePlanResultListener(registerRoutePlane {
            onGetDrivingRouteResult { result ->
                if (result?.routeLines != null && result.routeLines.size > 0) {
                    // 直接获取第一条路
                    overlay.setData(result.routeLines[0])
                    // 在地图上绘制DrivingRouteOverlay
                    overlay.addToMap()
                    overlay.zoomToSpan()
                    // After zooming to the route span, passes both endpoints to
                    // BdMapManager.setLevel.
                    BdMapManager.setLevel(
                        LatLng(startOrigin.lat, startOrigin.lng),
                        LatLng(endOrigin.lat, endOrigin.lng),
                    )
                }
            }
        })
        driverPlan(startOrigin, endOrigin)
    }


    private fun driverPlan(
        startOrigin: Origin,
        endOrigin: Origin
    ) {
        stNode = PlanNode.withLocation(LatLng(startOrigin.lat, startOrigin.lng))
        enNode = PlanNode.withLocation(LatLng(endOrigin.lat, endOrigin.lng))
        points.add(LatLng(stNode.location.latitude, stNode.location.longitude))
        points.add(LatLng(enNode.location.latitude, enNode.location.longitude))
        for (point in points) {
            bounds = bounds.include(point)
        }
        val option = DrivingRoutePlanOption()
        // The search is asynchronous, and its result comes back through the listener set in
        // initRouterListener.
        mSearch.drivingSearch(option.from(stNode).to(enNode))
    }

    /**
     * Inflates the shared marker layout, removes its address row, sets the icon and the activity's
     * title, then renders the view to a bitmap for the overlay.
     */
    private fun createMarkerView(icon: Int): BitmapDescriptor {
        val markerViewBinding = CommonMarkerBinding.inflate(layoutInflater)
        markerViewBinding.llMarkerAddress.remove()
        markerViewBinding.ivMarkerPoint.setImageResource(icon)
        markerViewBinding.tvMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(markerViewBinding.root)
    }
}

/*
 * Shows one carpool order's itinerary. On start it injects the order id from the launching intent,
 * then requests the order detail and a banner ad, and renders each result as its observer fires.
 * An order detail fills the address and driver views and then rebuilds the map: a new route search
 * is created, its listener is set, and a driving search runs from origin to destination. The first
 * route line is drawn with start and end markers, and the camera is framed on both points. The
 * call-police dialog dials 110 at once when the phone permission is held, and otherwise asks for
 * it first.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.view.Gravity
import android.view.View
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonDialogCallPoliceBinding
import com.dy.easy.library_common.databinding.CommonMarkerBinding
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_map.widget.TravelDrivingOverLay
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.CarpoolOrderDetailBean
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolItineraryBinding
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.hjq.permissions.XXPermissions
import com.zhpan.bannerview.BannerViewPager
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_carpool/pt_itinerary", extras = Constant.NEED_LOGIN_EXTRA)
class CarpoolItineraryActivity :
    BaseVMActivity<PtActivityCarpoolItineraryBinding>(),
    View.OnClickListener {

    /**
     * Filled by the ARouter injection in initView from the "orderId" intent extra, and read by
     * initData right after.
     */
    lateinit var orderId: String

    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var adViewModel: AdViewModel

    //广告
    private lateinit var mViewPager: BannerViewPager<AdInfo>
    //地图
    private lateinit var mapView: MapView
    /**
     * Recreated on every order-detail delivery; initMapConfig destroys the previous instance
     * first, and onDestroy destroys the last one.
     */
    private lateinit var mSearch: RoutePlanSearch
    private lateinit var stNode: PlanNode
    private lateinit var enNode: PlanNode
    /**
     * Holds origin and destination coordinates appended by initRouterMap; each is included in
     * bounds so the camera can frame both ends.
     */
    private val points = ArrayList<LatLng>()
    var bounds = LatLngBounds.Builder()

    /**
     * Set only by the order-detail observer; setViewInfo, initRouterMap and the route-result
     * listener all read it, so none of them may run before that observer fires.
     */
    private lateinit var orderDetail: CarpoolOrderDetailBean

    override fun initView() {
        // Injection must come first, because initData reads orderId.
        ARouter.getInstance().inject(this)
        carpoolViewModel = getViewModel()
        adViewModel = getViewModel()
        mViewPager = mVB.carpoolBannerView as BannerViewPager<AdInfo>
        initData()
        observe()
        initListener()
    }

    private fun initData() {
        // Both the detail observer and the error observer hide it again, so either outcome ends
        // the loading state.
        showLoadingView()
        carpoolViewModel.getOrderDetail(orderId)
        adViewModel.inquireAd("loc.gc.details.page")
    }

    private fun observe() {
        carpoolViewModel.carpoolOrderDetailBean.observe(this@CarpoolItineraryActivity) {
            hideLoadingView()
            orderDetail = it
            setViewInfo()
        }

        carpoolViewModel.carpoolOrderDetailError.observe(this@CarpoolItineraryActivity) {
            hideLoadingView()
            // On failure the whole order section is removed and only the error message is shown.
            mVB.llOrderLayout.remove()
            showToast(it.errorMsg)
        }

        adViewModel.adBean
            .observe(this@CarpoolItineraryActivity) { ad ->
                if (ad.carousel.isNullOrEmpty()){
                    mVB.cvBannerView.remove()
                }else{
                    mVB.cvBannerView.show()
                    initBannerAd(this@CarpoolItineraryActivity, mViewPager, ad.carousel)
                }
            }

        // An ad error also hides the banner card.
        adViewModel.adError.observe(this@CarpoolItineraryActivity) {
            mVB.cvBannerView.remove()
        }
    }

    private fun initListener() {
        mVB.ivPtBack.setOnClickListener(this)
        mVB.llSafeCenter.setOnClickListener(this)

        mVB.tvCallPolice.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The view is nullable; a null view matches no branch and does nothing.
        when (v?.id) {
            R.id.ivPtBack -> finish()
            R.id.llSafeCenter -> start("/module_home/safe_center")
            R.id.tvCallPolice ->initCallPoliceDialog()
        }
    }

    private fun initCallPoliceDialog() {
        // The dialog is built with cancelable set to false, so its two buttons below are the only
        // way it is closed here.
        val callPoliceDialog = createDialog(this, 0.8, gravity = Gravity.CENTER, cancelable = false)
        val dialogView = CommonDialogCallPoliceBinding.inflate(callPoliceDialog.layoutInflater)
        callPoliceDialog.setContentView(dialogView.root)

        dialogView.tvCallPoliceText.text = "是否同时拨打110报警？"

        dialogView.tvDialogCallPoliceCancel.setOnClickListener { callPoliceDialog.dismiss() }

        dialogView.tvDialogCallPolice.setOnClickListener {
            // The dialog is dismissed first, then callPhone runs the permission check.
            callPoliceDialog.dismiss()
            callPhone()
        }
        callPoliceDialog.show()
    }

    private fun callPhone() {
        // With CALL_PHONE already granted it dials immediately; otherwise an explanation dialog is
        // shown first.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Manifest.permission.CALL_PHONE))) {
            callMobile("110", this)
        } else {
            requestPermissionDialog(
                this,
                "拨打电话权限",
                "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"
            ) { conform ->
                if (conform == 1)
                    requestPermission(
                        this, "callPhone", arrayOf(Manifest.permission.CALL_PHONE),
                        object : DyPermissionListener {
                            // Dialing happens only on success; no other callback is overridden, so
                            // a denial does nothing further here.
                            override fun onSuccess() {
                                callMobile("110", this@CarpoolItineraryActivity)
                            }
                        })
            }
        }
    }

    private fun setViewInfo() {
        // Inside run, the order's fields such as endAreaName, driverCar and driverName are read
        // from orderDetail directly.
        orderDetail.run {
            mVB.llOrderLayout.show()
            mVB.tvOrderEndAddress.text = "送您前往：$endAreaName.$endAddress"
            // The car image and driver text are set only when driverCar is present; otherwise
            // those views keep whatever they held.
            if (driverCar!=null){
                mVB.ivDriverCarImage.load(driverCar.faceCarImg)
                mVB.tvDriverNameAndPlate.text = "$driverName • ${driverCar.plateNumber}"
                mVB.tvDriverCarInfo.text = "${driverCar.color}  ${driverCar.brand}"
            }
        }
        // Map setup runs after the text views on every detail delivery.
        initMapConfig()
    }

    /**
     * 初始化地图
     */
    private fun initMapConfig() {
        // The previous search is destroyed before it is replaced, so a second detail delivery
        // leaves only one live search.
        if (::mSearch.isInitialized) mSearch.destroy()
        mSearch = RoutePlanSearch.newInstance()
        mapView = mVB.ptMapView
        BdMapManager.initMap(mVB.ptMapView, true, false).setLocationConfig()

        // The listener is set before initRouterMap starts the search, so the result has a handler
        // when it arrives.
        initRouterListener()
        initRouterMap()
    }

    /**
     * 配置地图位置
     */
    private fun initRouterMap() {
        stNode = PlanNode.withLocation(LatLng(orderDetail.origin.lat, orderDetail.origin.lng))
        enNode = PlanNode.withLocation(LatLng(orderDetail.destination.lat, orderDetail.destination.lng))

        // The coordinates are read back from the plan nodes, so points gets the same origin and
        // destination values.
        points.add(LatLng(stNode.location.latitude, stNode.location.longitude))
        points.add(LatLng(enNode.location.latitude, enNode.location.longitude))
        // For example, an origin at 30.0,120.0 and a destination at 30.5,120.3 give bounds
        // spanning latitude 30.0 to 30.5 and longitude 120.0 to 120.3.
        for (p in points)
            bounds = bounds.include(p)
        // The search result comes back through the listener installed in initRouterListener, not
        // as a return value.
        mSearch.drivingSearch(
            DrivingRoutePlanOption().from(stNode).to(enNode)
        )
    }

    /**
     * 配置路线监听
     */
    private fun initRouterListener() {
        mSearch.setOnGetRoutePlanResultListener(
            registerRoutePlane {
                onGetDrivingRouteResult { result ->
                        mVB.ptMapView.map.clear()
                        val overlay = TravelDrivingOverLay(
                            mVB.ptMapView.map,
                            createMarkerView(com.dy.easy.library_common.R.mipmap.common_ic_point_start, orderDetail.startAddress),
                            createMarkerView(com.dy.easy.library_common.R.mipmap.common_ic_point_end, orderDetail.endAddress)
                        )
                        // The result may be null or hold no route lines; in either case the map
                        // stays cleared and the overlay is never added.
                        val routeLines: List<DrivingRouteLine>? = result?.routeLines
                        if (routeLines != null && routeLines.size > 0) {
                            // Only the first route line is drawn; any other lines are ignored.
                            overlay.setData(routeLines[0])
                            overlay.addToMap()
                            // The camera animates to the bounds built from the two points, and
                            // then BdMapManager.setLevel is called with the same origin and
                            // destination.
                            mVB.ptMapView.map.animateMapStatus(
                                MapStatusUpdateFactory.newLatLngBounds(bounds.build())
                            )
                            BdMapManager.setLevel(
                                LatLng(orderDetail.origin.lat, orderDetail.origin.lng),
                                LatLng(orderDetail.destination.lat, orderDetail.destination.lng)
                            )
                        }
                    }
            })
    }

    /**
     * Inflates the shared marker layout with the given icon and title, and converts that view into
     * the bitmap used for the start and end pins.
     */
    private fun createMarkerView(icon:Int, title: String): BitmapDescriptor {
        val markerView = CommonMarkerBinding.inflate(layoutInflater)
        markerView.ivMarkerPoint.setImageResource(icon)
        markerView.tvMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(markerView.root)
    }

    override fun onDestroy() {
        // mSearch exists only after an order detail has arrived, so the check skips destroy when
        // none ever did.
        if (::mSearch.isInitialized) mSearch.destroy()
        super.onDestroy()
    }

}

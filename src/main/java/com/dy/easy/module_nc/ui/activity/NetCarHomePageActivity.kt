/*
 * Runs the intercity ride-hailing home screen: a map with the user's live position and heading, a
 * driving route between a chosen start and end station, the user's orders, saved routes and ad
 * sections. initView sets up three view models, the adapters, the listeners and then the map, and
 * LiveData results from the view models decide which sections are shown or removed. Start and end
 * stations come from router extras, from the station-picker results in onActivityResult, or from a
 * tapped saved route. Each station change can call initRouterMap, whose driving search result is
 * drawn by the listener set in initRouterListener. Location fixes and orientation-sensor readings
 * share markerLat/markerLon, curDirection and curAccuracy to keep the my-location marker current.
 */
package com.dy.easy.module_nc.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.databinding.CommonMarkerBinding
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.RecycleViewDivider
import com.dy.easy.library_map.widget.TravelDrivingOverLay
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.help.initNoticeAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_api.bean.NetCarOrderBean
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.NCCommonRouteAdapter
import com.dy.easy.module_nc.adapter.TravelOrderAdapter
import com.dy.easy.module_nc.bean.NCCommonRoute
import com.dy.easy.module_nc.databinding.NcActivityNetCarHomePageBinding
import com.dy.easy.module_nc.viewModel.NCViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.XXPermissions
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

@Route(path = "/module_net_car/nc_home_pager", extras = Constant.NEED_LOGIN_EXTRA)
class NetCarHomePageActivity : BaseVMActivity<NcActivityNetCarHomePageBinding>(),
    View.OnClickListener, SensorEventListener {
    private lateinit var apiViewModel: ApiViewModel

    /**
     * Set by router injection, by the start-picker result or by a saved-route tap; code that reads
     * it first checks isInitialized and a non-empty stationName.
     */
    lateinit var startCityBean: NetCarAddress

    /**
     * Destination counterpart of startCityBean, set by the same three paths.
     */
    lateinit var endCityBean: NetCarAddress

    private lateinit var ncViewModel: NCViewModel
    private lateinit var adViewModel: AdViewModel
    private lateinit var mViewPager: BannerViewPager<AdInfo>

    /**
     * 行程订单适配器
     */
    private lateinit var travelOrderAdapter: TravelOrderAdapter

    //地图
    private var mapView: MapView? = null

    // 驾车路线规划
    private lateinit var mSearch: RoutePlanSearch

    /**
     * Both nodes are rebuilt on every initRouterMap call from the current station coordinates.
     */
    private lateinit var stNode: PlanNode
    private lateinit var enNode: PlanNode

    /**
     * Holds only the start and end points of the latest route request and is cleared before each
     * one.
     */
    private val points: ArrayList<LatLng> = ArrayList()     //地名的坐标点
    /**
     * A fresh builder is made for each request, so the camera fit in the route listener covers
     * only the current two endpoints.
     */
    private var bounds: LatLngBounds.Builder = LatLngBounds.Builder()   //路线坐标点集

    //是否是第一次定位
    private var isFirst = false

    //当前定位纬度
    private var curLat = 0.0
    private var curLon = 0.0
    /**
     * Radius of the latest location fix, reused when a sensor update rebuilds the location data.
     */
    private var curAccuracy = 0.0f

    //定位图标当前坐标
    private var markerLat = 0.0
    /**
     * Position of the my-location marker, updated on every fix so sensor updates redraw the marker
     * in the same place.
     */
    private var markerLon = 0.0

    private lateinit var mSensorManager: SensorManager
    /**
     * Heading taken from the orientation sensor's X value and used in every location-data build.
     */
    private var curDirection = 0.0f
    /**
     * Previous sensor X value, compared with each new reading to skip changes of 1 degree or less.
     */
    private var lastX = 0.0f
    private lateinit var commonRouteAdapter: NCCommonRouteAdapter
    private var commonRouteList: MutableList<NCCommonRoute> = ArrayList()
    /**
     * Row of the saved route whose delete request is pending; the delete-result observer removes
     * this index.
     */
    private var delPosition = -1

    /**
     * Order matters here: the view models must exist before initAdapter and observe use them.
     * mSearch must be created before initMapConfig registers the route listener, because it may
     * call initRouterMap through setLocationInfo. inject runs first so startCityBean/endCityBean
     * are already filled from the intent when initMapConfig checks them.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        apiViewModel = getViewModel()
        ncViewModel = getViewModel()
        adViewModel = getViewModel()
        mViewPager = mVB.ncBannerView as BannerViewPager<AdInfo>
        initAdapter()
        initData()
        observe()
        initListener()
        mSearch = RoutePlanSearch.newInstance()
        initMapConfig()
    }

    private fun initData() {
        // Requests ads for this page's placement key and the saved routes; the results arrive
        // through the observers set in observe().
        adViewModel.inquireAd("loc.wyc.home.page")
        ncViewModel.getCommonRoute()
    }

    override fun onResume() {
        super.onResume()
        // The order list is fetched again on every resume, so returning from another page shows
        // current orders.
        apiViewModel.getNetCarOrderList()
    }

    private fun observe() {
        apiViewModel.apply {
            ncOrderBean.observe(this@NetCarHomePageActivity) {
                // A null or empty list removes the whole order section; otherwise the section is
                // shown and the adapter list is replaced.
                if (it == null || it.isEmpty() || it.size <= 0) {
                    mVB.llNetCarOrder.remove()
                } else {
                    mVB.llNetCarOrder.show()
                    travelOrderAdapter.setList(it)
                }
            }
            ncOrderError.observe(this@NetCarHomePageActivity) {
                showToast(it.errorMsg)
            }

        }
        adViewModel.apply {
            adBean.observe(this@NetCarHomePageActivity) {
                // Notice and carousel are handled separately, so either section can appear alone.
                if (it.notice.isNullOrEmpty()) {
                    mVB.rlNetCarAdView.remove()
                } else {
                    mVB.rlNetCarAdView.show()
                    initNoticeAd(this@NetCarHomePageActivity, mVB.vtNetCarText, it.notice)
                }
                if (it.carousel.isNullOrEmpty()) {
                    mVB.cvBannerView.remove()
                } else {
                    mVB.cvBannerView.show()
                    initBannerAd(
                        this@NetCarHomePageActivity,
                        mViewPager, it.carousel
                    )
                }
            }
            adError.observe(this@NetCarHomePageActivity) {
                showToast(it.msg)
            }
        }
        ncViewModel.apply {
            ncCommonRouteBean.observe(this@NetCarHomePageActivity) {
                if (it.size <= 0) {
                    mVB.llNetCarCommonPlace.remove()
                } else {
                    mVB.llNetCarCommonPlace.show()
                    // A mutable copy is kept because a deletion removes the item from this list
                    // and from the adapter together.
                    commonRouteList = it.toMutableList()
                    commonRouteAdapter.setList(commonRouteList)
                }
            }
            ncCommonRouteError.observe(this@NetCarHomePageActivity) {
                showToast(it.errorMsg)
            }
            delCommonRouteBean.observe(this@NetCarHomePageActivity) {
                // Hides the loading view that was shown when the delete icon was tapped.
                hideLoadingView()
                if (it.errorCode == 0) {
                    // On success (errorCode 0), the row at delPosition is removed from both the
                    // local list and the adapter so they stay aligned. For example, deleting row 1
                    // of three routes leaves two.
                    commonRouteList.removeAt(delPosition)
                    commonRouteAdapter.removeAt(delPosition)
                } else {
                    showToast(it.errorMsg)
                }
                // Checked after either outcome, so the section hides once the last route is gone.
                if (commonRouteList.size <= 0) {
                    mVB.llNetCarCommonPlace.remove()
                }
            }
        }
    }


    private fun initListener() {
        // Registers for orientation updates at UI rate; the listener stays registered until
        // onDestroy.
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI
        )
        mVB.apply {
            ivTopBarBack.setOnClickListener(this@NetCarHomePageActivity)
            ivLocation.setOnClickListener(this@NetCarHomePageActivity)
            ivCustomerService.setOnClickListener(this@NetCarHomePageActivity)
            ilNetCarHome.tvNetCarStartAddress.setOnClickListener(this@NetCarHomePageActivity)
            ilNetCarHome.tvNetCarEndAddress.setOnClickListener(this@NetCarHomePageActivity)
            tvNetCarQueryLines.setOnClickListener(this@NetCarHomePageActivity)
            // Caps the bottom sheet. If its measured height reaches the screen height, the height
            // is set to screen height minus 100dp; for example, a 2400px screen at 3x density
            // gives 2100px. This check runs on every global layout pass.
            btSheetNcView.viewTreeObserver.addOnGlobalLayoutListener {
                if (btSheetNcView.measuredHeight >= DensityUtil.getScreenHeight()) {
                    val params = btSheetNcView.layoutParams as CoordinatorLayout.LayoutParams
                    params.height = DensityUtil.getScreenHeight() - DensityUtil.dip2px(100f)
                    btSheetNcView.layoutParams = params
                }
            }
        }
    }

    /**
     * Releases in this order: the sensor listener, the my-location layer, the map view, then the
     * route search object.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSensorManager.unregisterListener(this)
        mapView?.map?.isMyLocationEnabled = false
        mapView?.onDestroy()
        mSearch.destroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTopBarBack -> {
                finish()
            }

            //设置定位图标地图居中
            R.id.ivLocation -> {
                setMapStatus()
            }
            //客服
            R.id.ivCustomerService -> {
                callPhone()
            }
            //出发地
            CommonR.id.tvNetCarStartAddress -> {
                // Opens the station picker with the start request code; the chosen station comes
                // back through onActivityResult.
                start(
                    "/module_net_car/nc_city_STATION", null, RequestCode.NC_START_CITY_CODE,
                    this
                )
            }
            //目的地
            CommonR.id.tvNetCarEndAddress -> {
                // The end picker needs a start station first and receives that station's name as
                // startCity.
                if (!::startCityBean.isInitialized || startCityBean.stationName.isEmpty()) {
                    showToast("请选择上车地址")
                } else {
                    start(
                        "/module_net_car/nc_city_STATION",
                        mapOf("startCity" to startCityBean.stationName), RequestCode.NC_END_CITY_CODE,
                        this
                    )
                }

            }
            //查询行程
            R.id.tvNetCarQueryLines -> {
                // Both stations must be chosen; each missing one shows its own toast and stops the
                // query.
                if (!::startCityBean.isInitialized || startCityBean.stationName.isEmpty()) {
                    showToast("请选择城际出发地")
                    return
                }
                if (!::endCityBean.isInitialized || endCityBean.stationName.isEmpty()) {
                    showToast("请选择城际目的地")
                    return
                }
                startLineSchedule()
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing and skips route drawing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            RequestCode.NC_START_CITY_CODE -> {
                // The picker returns the station under the fnAddress extra.
                startCityBean = data?.getSerializableExtra("fnAddress") as NetCarAddress
                mVB.ilNetCarHome.tvNetCarStartAddress.text = startCityBean.stationName
            }
            RequestCode.NC_END_CITY_CODE -> {
                endCityBean = data?.getSerializableExtra("fnAddress") as NetCarAddress
                mVB.ilNetCarHome.tvNetCarEndAddress.text = endCityBean.stationName
            }
            else -> {}
        }
        // Redraws the route after either pick; initRouterMap returns early until both stations are
        // set.
        initRouterMap()
    }

    /**
     * 跳转城际班期页面
     */
    private fun startLineSchedule() {
        // Passes both stations to the schedule page as route extras.
        start("/module_net_car/nc_schedule", mapOf(
            "startCityBean" to startCityBean,
            "endCityBean" to endCityBean
        ))
    }


    private fun initAdapter() {
        //注册订单适配器
        travelOrderAdapter =
            TravelOrderAdapter(CommonR.layout.common_adapter_travel_order_item)
        // Tapping an order opens its reservation result page, keyed by the order id as a string.
        travelOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as NetCarOrderBean
            start(
                "/module_net_car/nc_reserve_result", mapOf(
                    "orderId" to item.id.toString()
                )
            )
        }
        mVB.rvNetCarOrder.apply {
            // Orders scroll horizontally, with a 10dp divider between items.
            layoutManager = LinearLayoutManager(this@NetCarHomePageActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                RecycleViewDivider(
                    this@NetCarHomePageActivity, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(10f),
                    ContextCompat.getColor(this@NetCarHomePageActivity, CommonR.color.color_000)
                )
            )
            adapter = travelOrderAdapter
        }

        // 行程常用路线适配器
        commonRouteAdapter =
            NCCommonRouteAdapter(R.layout.nc_adapter_common_route_item)
        // Registers the delete icon so that child clicks come only from it.
        commonRouteAdapter.addChildClickViewIds(R.id.ivAdapterDelete)
        // The position is stored before the request so the delete-result observer knows which row
        // to drop.
        commonRouteAdapter.setOnItemChildClickListener { adapter, _, position ->
            delPosition = position
            val ncAdapterBean = adapter.data[position] as NCCommonRoute
            showLoadingView()
            ncViewModel.delCommonRoute(ncAdapterBean.id)
        }
        // Tapping a saved route copies its start and end stations into NetCarAddress values and
        // goes straight to the schedule page, without drawing the route on this map.
        commonRouteAdapter.setOnItemClickListener { adapter, _, position ->
            val ncAdapterBean = adapter.data[position] as NCCommonRoute
            startCityBean = NetCarAddress().apply {
                id = ncAdapterBean.startStation.startAreaId
                stationName = ncAdapterBean.startStation.startAreaName
                stationLat = ncAdapterBean.startStation.startLatitude
                stationLng = ncAdapterBean.startStation.startLongitude
            }
            endCityBean = NetCarAddress().apply {
                id = ncAdapterBean.endStation.endAreaId
                stationName = ncAdapterBean.endStation.endAreaName
                stationLat = ncAdapterBean.endStation.endLatitude
                stationLng = ncAdapterBean.endStation.endLongitude
            }
            startLineSchedule()
        }
        mVB.rvCommonlyEndPlace.apply {
            // Saved routes wrap across rows like tags.
            val flexLayoutManager = FlexboxLayoutManager(this@NetCarHomePageActivity, FlexDirection.ROW, FlexWrap.WRAP)
            layoutManager = flexLayoutManager
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance,
                    CommonR.dimen.m_8,
                    CommonR.dimen.m_9
                )
            )
            adapter = commonRouteAdapter
        }
    }

    /**
     * 地图配置
     */
    private fun initMapConfig() {
        mapView = mVB.ncMapView
        // Sets up the map view and its location settings before the observers start sending
        // location data.
        BdMapManager.initMap(mVB.ncMapView, true, false).setLocationConfig()
        initLocationLive()
        initRouterListener()
        // Only when both stations came in through router extras is the map centred on the start
        // station and the route requested; otherwise the first location fix centres the map.
        if (::startCityBean.isInitialized && ::endCityBean.isInitialized) {
            setLocationInfo()
        }
    }
 
    /**
     * Uses the start station as both the map centre and the marker position, fills both address
     * fields and requests the route; setMapStatus then centres on that station at zoom 18.
     */
    private fun setLocationInfo() {
        curLat = startCityBean.stationLat
        curLon = startCityBean.stationLng
        markerLat = curLat
        markerLon = curLon
        mVB.ilNetCarHome.tvNetCarStartAddress.text = startCityBean.stationName
        mVB.ilNetCarHome.tvNetCarEndAddress.text = endCityBean.stationName
        initRouterMap()
        // 构造定位数据
        val locData = MyLocationData.Builder()
            .direction(curDirection)
            .latitude(curLat)
            .longitude(curLon)
            .build()
        // 设置定位数据
        mapView?.map?.setMyLocationData(locData)
        setMapStatus()
    }
 
    /**
     * Every fix moves the marker and keeps the current heading. Only the first fix also sets
     * curLat/curLon and centres the map, so later fixes leave the camera where it is.
     */
    private fun initLocationLive() {
        //监听手机位置变化
        LocationInfoProvider.locationLive?.observe(this) {
            curAccuracy = it.radius
            markerLat = it.lat
            markerLon = it.lon
            // 构造定位数据
            val locData = MyLocationData.Builder()
                .direction(curDirection)
                .latitude(it.lat)
                .longitude(it.lon)
                .build()
            // 设置定位数据
            mapView?.map?.setMyLocationData(locData)
            // isFirst starts false, so this branch runs once per activity. It runs even after
            // setLocationInfo has centred on the start station, and then moves the centre to the
            // live position.
            if (!isFirst) {
                isFirst = true
                curLat = it.lat
                curLon = it.lon
                setMapStatus()
            }
        }
    }

    /**
     * 绘制路线
     */
    private fun initRouterMap() {
        // Needs both stations with non-empty names; otherwise no route is requested.
        if (!::startCityBean.isInitialized || startCityBean.stationName.isEmpty() || !::endCityBean.isInitialized || endCityBean.stationName.isEmpty()) return
        stNode = PlanNode.withLocation(LatLng(startCityBean.stationLat, startCityBean.stationLng))
        enNode = PlanNode.withLocation(LatLng(endCityBean.stationLat, endCityBean.stationLng))
        // Resets points and bounds so they hold only this request's two endpoints.
        points.clear()
        bounds = LatLngBounds.Builder()
        points.add(LatLng(stNode.location.latitude, stNode.location.longitude))
        points.add(LatLng(enNode.location.latitude, enNode.location.longitude))
        points.forEach {
            bounds = bounds.include(it)
        }
        val to = DrivingRoutePlanOption().from(stNode).to(enNode)
        // The search is asynchronous; the result is handled by the listener registered in
        // initRouterListener.
        mSearch.drivingSearch(to)
    }

    private fun initRouterListener() {
        //路线规划监听类
        mSearch.setOnGetRoutePlanResultListener(registerRoutePlane {
            onGetDrivingRouteResult { result ->
                mVB.ncMapView.map.clear()
                val baiduLocationMap = mVB.ncMapView.map
                val drivingRouteOverlay = TravelDrivingOverLay(
                    baiduLocationMap,
                    createMarkerView(
                        CommonR.mipmap.common_ic_point_start,
                        startCityBean.stationName
                    ),
                    createMarkerView(
                        CommonR.mipmap.common_ic_point_end,
                        endCityBean.stationName
                    )
                )
                // Only the first returned route line is drawn; when there are no lines the map
                // stays cleared.
                if (result != null && result.routeLines != null && result.routeLines!!.size > 0) {

                    drivingRouteOverlay.setData(result.routeLines!![0])
                    drivingRouteOverlay.addToMap()
                    // Fits the camera to the bounds built in initRouterMap, then passes the two
                    // station coordinates to BdMapManager.setLevel.
                    mVB.ncMapView.map.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngBounds(bounds.build())
                    )
                    BdMapManager.setLevel(
                        LatLng(
                            startCityBean.stationLat,
                            startCityBean.stationLng
                        ),
                        LatLng(
                            endCityBean.stationLat,
                            endCityBean.stationLng
                        )
                    )
                }
            }
        })
    }
 
    /**
     * 根据内容绘制覆盖物title
     */
    internal fun createMarkerView(icon: Int, title: String): BitmapDescriptor {
        // Inflates the shared marker layout, sets its icon and title, and renders the view into a
        // bitmap used for the start and end markers of the route overlay.
        val markerView = CommonMarkerBinding.inflate(layoutInflater)
        markerView.ivMarkerPoint.setImageResource(icon)
        markerView.tvMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(markerView.root)
    }
 
    /**
     * 设置中心点
     */
    private fun setMapStatus() {
        // Centres on curLat/curLon at zoom 18 without animation; before any fix or station is set,
        // both values are 0.0.
        mapView?.map?.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(curLat, curLon), 18f))
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For the orientation sensor, the X value is the azimuth in degrees.
        val x = event?.values?.get(SensorManager.DATA_X)!!
        // Redraws only when the heading moves more than 1 degree: 90.0 to 91.5 redraws, 90.0 to
        // 90.8 does not. Because lastX is updated on every event, a slow drift in sub-degree steps
        // never triggers a redraw.
        if (abs(x - lastX) > 1.0) {
            // 这里的方向数据可以自行加工调整
            curDirection = x
            val locData = MyLocationData.Builder()
                .latitude(markerLat)
                .longitude(markerLon)
                .direction(curDirection)
                .accuracy(curAccuracy).build()
            mapView?.map?.setMyLocationData(locData)
        }

        lastX = x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    private fun callPhone() {
        // With CALL_PHONE already granted, the customer-service number is dialled at once.
        // Otherwise an explanation dialog appears first; a dialog result of 1 starts the system
        // permission request, and the number is dialled when it succeeds.
        if (XXPermissions.isGrantedPermission(this, arrayOf(Manifest.permission.CALL_PHONE))) {
            callMobile("0000-00000000", this)
        } else {
            requestPermissionDialog(
                this, "拨打电话权限", "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"
            ) {
                if (it == 1) {
                    requestPermission(
                        this, "callPhone", arrayOf(Manifest.permission.CALL_PHONE),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                callMobile("0000-00000000", this@NetCarHomePageActivity)
                            }
                        }
                    )
                }
            }
        }
    }
}

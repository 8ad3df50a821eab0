/*
 * Shows a map with the driving route between a start and an end address that arrive as intent
 * extras. initView injects the extras, fills the two address labels, makes both buttons close the
 * screen, then sets up the map and the route search. The result listener is registered before the
 * driving search starts. When a result arrives, the map is cleared, the first route line is drawn
 * with custom start and end markers, and the camera fits both endpoints. onDestroy releases the
 * search object.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.PtAddressBean
import com.dy.easy.library_common.databinding.CommonMarkerBinding
import com.dy.easy.library_map.widget.TravelDrivingOverLay
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolLocationMapBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_carpool/pt_location_map")
class CarpoolLocationMapActivity : BaseActivity<PtActivityCarpoolLocationMapBinding>() {

    /**
     * Set by the injector from the "startPtAddress" extra; if the extra is absent it stays
     * uninitialized and any read throws.
     */
    lateinit var startPtAddress: PtAddressBean

    lateinit var endPtAddress: PtAddressBean

    private var mapView: MapView? = null

    /**
     * Assigned only in initMapConfig, so onDestroy checks isInitialized before destroying it.
     */
    private lateinit var mSearch: RoutePlanSearch
    private lateinit var stNode: PlanNode
    private lateinit var enNode: PlanNode
    //用来存放起始点和结束点的坐标
    private val points = arrayListOf<LatLng>()

    //构建一个LatLngBounds实例对象
    var bounds = LatLngBounds.Builder()

    override fun initView() {
        // Must run before initViewInfo, which reads startPtAddress and endPtAddress directly.
        ARouter.getInstance().inject(this)

        //沉浸式
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewLocationMap)
            statusBarDarkFont(true)
                .init()
        }

        initViewInfo()
        initListener()
        initMapConfig()
    }

    private fun initViewInfo() {
        mVB.ilMapTopBar.tvTopBarTitle.text = "起终点位置"

        mVB.tvPtStartAddress.text = "${startPtAddress.oName}.${startPtAddress.address}"
        mVB.tvPtEndAddress.text = "${endPtAddress.oName}.${endPtAddress.address}"
    }

    private fun initListener() {
        mVB.ilMapTopBar.ivTopBarBack.setOnClickListener {
            finish()
        }

        mVB.tvSure.setOnClickListener {
            finish()
        }
    }

    private fun initMapConfig() {
        //创建路线规划对象
        mSearch = RoutePlanSearch.newInstance()

        mapView = mVB.ptMapView

        //初始化百度地图
        BdMapManager.initMap(mVB.ptMapView, true, false).setLocationConfig()

        // The listener is attached before initRouterMap starts the search, so the driving result
        // has a handler when it arrives.
        initRouterListener()
        initRouterMap()
    }

    private fun initRouterMap() {
        // If either address is missing or has empty address text, no search runs and the map stays
        // without a route.
        if (!::startPtAddress.isInitialized || startPtAddress.address.isEmpty() || !::endPtAddress.isInitialized || endPtAddress.address.isEmpty()) {
            return
        }

        //设置起终点信息
        stNode = PlanNode.withLocation(LatLng(startPtAddress.lat, startPtAddress.lon))
        enNode = PlanNode.withLocation(LatLng(endPtAddress.lat, endPtAddress.lon))

        // Each endpoint is also added to bounds, so the rectangle covers both, e.g. start (30.0,
        // 120.0) and end (31.0, 121.0) span latitudes 30–31 and longitudes 120–121.
        points.add(LatLng(stNode.location.latitude, stNode.location.longitude))
        points.add(LatLng(enNode.location.latitude, enNode.location.longitude))

        for (latlng in points) {
            bounds = bounds.include(latlng)
        }

        //发起驾车路线规划
        mSearch.drivingSearch(
            DrivingRoutePlanOption()
                .from(stNode)
                .to(enNode)
        )
    }

    private fun initRouterListener() {
        //监听
        mSearch.setOnGetRoutePlanResultListener(
            registerRoutePlane {
                onGetDrivingRouteResult { drivingRouteResult ->
                    mVB.ptMapView.map.clear()

                    // The marker titles use name, while the labels in initViewInfo use oName and
                    // address.
                    val drivingRouteOverlay = TravelDrivingOverLay(
                        mVB.ptMapView.map,
                        createMarkerView(R.mipmap.common_ic_point_start, startPtAddress.name),
                        createMarkerView(R.mipmap.common_ic_point_end, endPtAddress.name)
                    )

                    // With no route line the method returns after the clear, so the map stays
                    // empty and the camera does not move.
                    if (drivingRouteResult == null || drivingRouteResult.routeLines == null || drivingRouteResult.routeLines.size == 0) {
                        return@onGetDrivingRouteResult
                    }

                    // Only the first of the returned route lines is drawn.
                    drivingRouteOverlay.setData(drivingRouteResult.routeLines[0])
                    drivingRouteOverlay.addToMap()

                    // bounds holds the two endpoints added in initRouterMap.
                    mVB.ptMapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()))

                    BdMapManager.setLevel(
                        LatLng(startPtAddress.lat, startPtAddress.lon),
                        LatLng(endPtAddress.lat, endPtAddress.lon)
                    )
                }
            }
        )
    }

    override fun onDestroy() {
        if (::mSearch.isInitialized) {
            mSearch.destroy()
        }
        super.onDestroy()
    }

    /**
     * Inflates the shared marker layout, sets its icon and title, and renders the view into a
     * BitmapDescriptor that the overlay uses as a marker image.
     */
    internal fun createMarkerView(icon: Int, title: String): BitmapDescriptor {
        val mMarkerInflateBinding = CommonMarkerBinding.inflate(layoutInflater)
        mMarkerInflateBinding.ivMarkerPoint.setImageResource(icon)
        mMarkerInflateBinding.tvMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(mMarkerInflateBinding.root)
    }


}

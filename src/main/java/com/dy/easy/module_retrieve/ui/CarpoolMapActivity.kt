/*
 * Lets the user pick a carpool point on a Baidu map and returns it to the caller as a
 * PtAddressBean under the "ptAddress" extra. Launch extras are injected first. Then the view model
 * fetches the fence polygons for oid, which are drawn and used to centre the camera; for formType
 * 3 and 4, a circle of range kilometres around ptLat/ptLng is drawn as well. Whenever the camera
 * stops, its centre is reverse geocoded, and the shared ptAddressBean is refilled from the result.
 * On confirm, formType 2 returns the bean at once. Other types first run a view-model check
 * (nearbyRange or isInsideFence) and finish only when it reports success.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.PtAddressBean
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.bean.CarpoolFenceBean
import com.dy.easy.module_retrieve.bean.NearbyRange
import com.dy.easy.module_retrieve.databinding.RetActivityCarpoolMapBinding
import com.dy.easy.module_retrieve.utils.colors
import com.dy.easy.module_retrieve.viewModule.RetViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_ret/carpool_map")
class CarpoolMapActivity : BaseVMActivity<RetActivityCarpoolMapBinding>(), BaiduMap.OnMapStatusChangeListener,
    OnGetGeoCoderResultListener, View.OnClickListener {

    // 0、3：选择出发点 1、4：选择目的地 2：选择位置
    @Autowired
    @JvmField
    var formType = 0

    /**
     * The caller must pass oid as a string extra; otherwise the injector leaves it unset, and the
     * first read in initData throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var oid: String

    /**
     * Read unconditionally in initView, so it must always be supplied.
     */
    @Autowired
    lateinit var oName: String

    @Autowired
    lateinit var cityName: String

    @Autowired
    @JvmField
    var ptLat = 0.0

    @Autowired
    @JvmField
    var ptLng = 0.0

    /**
     * Only read for formType 3 and 4, where it is sent to the search page and to nearbyRange.
     */
    @Autowired
    lateinit var lineId: String

    /**
     * Radius in kilometres around ptLat/ptLng, multiplied by 1000 when the circle is drawn.
     */
    @Autowired
    @JvmField
    var range = 0.0

    private lateinit var retViewModel: RetViewModel
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var mapView: MapView
    private var curLat = 0.0
    private var curLon = 0.0
    private var curPoint: Point? = null
    private var address: String = ""
    private lateinit var mCoder: GeoCoder
    /**
     * Created empty in initMap and refilled by every successful reverse geocode; this is the
     * object handed back to the caller.
     */
    private var ptAddressBean: PtAddressBean? = null

    override fun initView() {
        // Must run before formType, oid or oName are read below, since the injector is what fills
        // them from the intent.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarView(mVB.viewRet)
            statusBarDarkFont(true)
        }.init()
        retViewModel = getViewModel()
        apiViewModel = getViewModel()
        when (formType) {
            0, 3 -> {
                mVB.tvMapSearch.text = "从哪出发？"
                mVB.tvMapPointAddress.text = "从这里出发"
            }
            1, 4 -> {
                mVB.tvMapSearch.text = "到哪儿去？"
                mVB.tvMapPointAddress.text = "到这里去"
            }
            2 -> {
                mVB.tvMapSearch.text = "选择位置？"
                mVB.tvMapPointAddress.text = "确认位置"
            }
        }
        mapView = mVB.searchMap
        mVB.tvRetMapAdd.text = oName
        initEvent() //注册控件点击事件
        // initMap creates ptAddressBean and the geocoder, which the observers and click handlers
        // rely on.
        initMap() //初始化地图
        initData()
        observer()
    }

    private fun initData() {
        // Position-only mode (2) skips the fence fetch, so no polygons are drawn and the camera is
        // not moved to a fence.
        if (formType != 2)
            retViewModel.getCarpoolFenceList(oid)
    }

    private fun observer() {
        //上下车范围
        retViewModel.carpoolFenceBean.observe(this) {
            setRangToMap(it)
        }
        retViewModel.carpoolFenceError.observe(this) { showToast(it.errorMsg) }
        // Only a true result returns the point; false just clears the loading view and leaves the
        // user on the map.
        retViewModel.nearbyRangeBean.observe(this) {
            hideLoadingView()
            if (it) {
                setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                finish()
            }
        }
        retViewModel.nearbyRangeError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        //判断地址是否在指定范围内
        apiViewModel.insideFenceBean.observe(this) {
            // Any emitted value counts as success; the value itself is not inspected.
            hideLoadingView()
            setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
            finish()
        }
        apiViewModel.insideFenceError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    /**
     * 注册控件点击事件
     */
    private fun initEvent() {
        mVB.tvRetMapCancel.setOnClickListener(this)
        mVB.llMapSearch.setOnClickListener(this)
        mVB.tvMapSearchSure.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRetMapCancel ->
                finish()
            R.id.llMapSearch -> // 地址搜索
                when (formType) {
                    // Types 0 and 1 pass only the fence context. Types 3 and 4 also pass the
                    // anchor point and line, so the search page can apply the same range check.
                    // Type 2 ignores this click.
                    0, 1 -> start(
                        "/module_ret/carpool_ret_map_search", mapOf(
                            Pair("formType", formType),
                            Pair("oid", oid),
                            Pair("oName", oName),
                            Pair("cityName", cityName)),
                        RequestCode.CARPOOL_ADDRESS_CODE, this
                    )
                    3, 4 ->
                        start("/module_ret/carpool_ret_map_search",
                            mapOf(
                                Pair("formType", formType),
                                Pair("ptLat", ptLat),
                                Pair("ptLng", ptLng),
                                Pair("oid", oid),
                                Pair("oName", oName),
                                Pair("cityName", cityName),
                                Pair("lineId", lineId)
                            ), RequestCode.CARPOOL_ADDRESS_CODE, this)
                }
            R.id.tvMapSearchSure ->
                when (formType) {
                    2 -> {
                        // Returns whatever the last reverse geocode stored, with no fence check;
                        // if none has arrived yet, the bean holds only its defaults.
                        setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
                        finish()
                    }
                    3, 4 -> {
                        showLoadingView()
                        // NearbyRange gets the anchor point, the picked point, 0 for a start point
                        // (type 3) or 1 for an end point (type 4), then lineId and oid; the reply
                        // arrives through nearbyRangeBean or nearbyRangeError.
                        retViewModel.nearbyRange(
                            Gson().toJson(
                                NearbyRange(
                                    ptLat,
                                    ptLng,
                                    ptAddressBean!!.lat,
                                    ptAddressBean!!.lon,
                                    if (formType == 3) 0 else 1,
                                    lineId,
                                    oid
                                )
                            ).createJsonPart()
                        )
                    }
                    else -> {
                        // Types 0, 1 and any unlisted value check the picked point against the
                        // fences of oid; the reply comes through insideFenceBean or
                        // insideFenceError.
                        showLoadingView()
                        apiViewModel.isInsideFence(
                            ptAddressBean!!.lat, ptAddressBean!!.lon, oid
                        )
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.CARPOOL_ADDRESS_CODE) { //从地址搜索页面返回的点位信息
            // A point chosen on the search page is passed straight back to this activity's caller
            // with no check here.
            ptAddressBean = data?.getSerializableExtra("ptAddress") as PtAddressBean
            setResult(Activity.RESULT_OK, Intent().putExtra("ptAddress", ptAddressBean))
            finish()
        }
    }

    private fun setRangToMap(data: CarpoolFenceBean) {
        // An empty fence list leaves the map and camera as they are.
        if (data.fenceList.size <= 0) return
        // Clearing removes every overlay, including the marker initMap drew for types 3 and 4;
        // initChangeRangeCircle adds it back.
        mapView.map.clear()
        // Incremented before use, so the first fence gets colors[1], the second colors[2], and so
        // on.
        var mIndex = 0
        data.fenceList.forEach { mSpot ->
            mIndex += 1
            val points = mutableListOf<LatLng>()
            // Replaced for every fence, so after the loop it holds only the last fence's vertices.
            data.dPoints = ArrayList()
            mSpot.forEach { point ->
                val p = LatLng(point.lat, point.lng)
                data.dPoints.add(p)
                points.add(LatLng(point.lat, point.lng))
            }
            canvasPolygon(points, mIndex)
        }
        when (formType) {
            3, 4 -> {
                initChangeRangeCircle()
            }
            else -> {
                BdMapManager.setLevel(12f, LatLng(curLat, curLon))
                val ll = mutableListOf<LatLng>()
                // Only the first fence decides where the camera goes.
                data.fenceList[0].forEach {
                    ll.add(LatLng(it.lat, it.lng))
                }
                setMapStatus(getCenterPoint(ll))
            }
        }
    }

    /**
     * 根据坐标集绘制区域
     */
    private fun canvasPolygon(points: MutableList<LatLng>, index: Int) {
        // A polygon needs at least three vertices; shorter rings are skipped but still use up a
        // colour index.
        if (points.size < 3) return
        (mapView.map.addOverlay(
            PolygonOptions()
                .points(points)
                .fillColor(Color.parseColor(colors[index]))
        ))
    }

    /**
     * 拿取坐标集范围的中心点
     */
    private fun getCenterPoint(mPoints: MutableList<LatLng>): LatLng {
        // Returns the middle of the bounding box, not the area centroid: points (30,120), (32,121)
        // and (31,124) span lat 30–32 and lng 120–124, giving centre (31,122).
        val builder = LatLngBounds.Builder()
        mPoints.forEach { p ->
            builder.include(p)
        }
        return builder.build().center
    }

    private fun initChangeRangeCircle() {
        if (formType == 3 || formType == 4) {
            val mSpot = LatLng(ptLat, ptLng)
            // range 1.5 gives a 1500 m radius; toInt truncates, so anything under 0.001 km yields
            // 0.
            val options: OverlayOptions = CircleOptions().center(mSpot).radius((range * 1000).toInt())
                .fillColor(Color.parseColor("#30FF7307"))
                .stroke(Stroke(1, Color.parseColor("#FF7307")))
            mapView.map.addOverlay(options)
            // Re-centres on the anchor and redraws its marker after the map was cleared.
            setPtMapStatus()
        }
    }

    private fun setPtMapStatus() {
        mapView.map?.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(
                    ptLat,
                    ptLng
                ), 14f
            )
        )
        val mSpot = LatLng(ptLat, ptLng)
        // Type 3 gets the start icon; any other value, in practice 4, gets the end icon.
        val bd = if (formType == 3) {
            BitmapDescriptorFactory.fromResource(com.dy.easy.library_common.R.mipmap.common_ic_point_start)
        } else {
            BitmapDescriptorFactory.fromResource(com.dy.easy.library_common.R.mipmap.common_ic_point_end)
        }
        val options: OverlayOptions = MarkerOptions().position(mSpot).icon(bd).draggable(true).flat(true).alpha(0.5f)
        mapView.map.addOverlay(options)
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        BdMapManager.initMap(
            mVB.searchMap,
            false).setLocationConfig()
        // Each time the camera stops, onMapStatusChangeFinish reverse geocodes the new centre.
        mapView.map?.setOnMapStatusChangeListener(this)
        //地址百度搜索
        mCoder = GeoCoder.newInstance()
        mCoder.setOnGetGeoCodeResultListener(this)
        // Created before any geocode result can arrive, so the !! uses in onClick and the let in
        // onGetReverseGeoCodeResult find an object.
        ptAddressBean = PtAddressBean()
        if (formType == 3 || formType == 4) {
            // Shows the anchor before the fence data arrives; setRangToMap later clears and
            // redraws it.
            setPtMapStatus()
        }
    }


    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // Releases the geocoder whose listener is this activity.
        mCoder.destroy()
    }

    /**
     * 对地图操作完成，停止滑动时回调接口
     *
     * @param p0 地图改变屏幕状态
     */
    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        // The !! throws if the callback passes no status.
        searchProcess(p0?.target!!)
        if (curPoint == null) return
        mVB.llMapSearchPoint.startAnimation(BdMapManager.getTransformationPoint(curPoint!!))
    }

    override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
    }

    override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
        if (p0 != null && p0.error == SearchResult.ERRORNO.NO_ERROR) {
            // Label priority: the first POI name, otherwise sematicDescription unless null or
            // blank, otherwise the formatted address. A null or failed result is ignored and keeps
            // the previous label and bean.
            address = if (p0.poiList != null && p0.poiList.isNotEmpty()) {
                p0.poiList[0].name
            } else {
                if (p0.sematicDescription.isNullOrBlank()) {
                    p0.address
                } else {
                    p0.sematicDescription
                }
            }
            setText(address)
            ptAddressBean?.let {
                it.name = address
                it.address = address
                // Coordinates come from the result's location rather than from the camera target
                // that was searched.
                it.lat = p0.location.latitude
                it.lon = p0.location.longitude
                it.adCode = p0.adcode.toString()
                it.oName = oName
                it.oid = oid
                // The fence and city context from the intent is copied in, so the caller gets it
                // back with the point.
                it.cityName = cityName
            }
        }
    }

    override fun onMapStatusChangeStart(p0: MapStatus?) {
    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
    }

    override fun onMapStatusChange(p0: MapStatus?) {
    }

    /**
     * 显示搜索到的地址信息
     * @param mText 地址名称
     */
    private fun setText(mText: String) {
        mVB.apply {
            tvMapSearch.apply {
                text = mText
                setTextColor(getColor(com.dy.easy.library_common.R.color.color_1F1))
            }
            ivMapSearchIcon.remove()
        }
    }

    /**
     * 根据定位点反查地址信息
     *
     * @param latLng 定位点信息
     */
    private fun searchProcess(latLng: LatLng) {
        val option = ReverseGeoCodeOption()
        // The result arrives asynchronously in onGetReverseGeoCodeResult; the 500 radius bounds
        // the nearby POIs that can supply the label.
        option.location(latLng).radius(500)
        mCoder.reverseGeoCode(option)
    }

    /**
     * 地图移至定位点，并查询该点地址
     *
     * @param latLng 定位点
     */
    private fun setMapStatus(latLng: LatLng) {
        mapView.map?.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), 14f
            )
        )
        // Geocodes the target directly, so the label and ptAddressBean are filled even if the user
        // never moves the map.
        searchProcess(latLng)
    }
}

/*
 * Lets the user pick a point on a Baidu map and hands it back as an AddressOption on the Bus.
 * Startup injects fromType, reads the stored city, wires the clicks, sets up the map and geocoder,
 * then listens for location and city-list events. When the map stops moving, its center is
 * reverse-geocoded, and the result fills the search label and addressOption. Picking a different
 * city instead forward-geocodes that city's 政府 text and recenters the map. The fields city,
 * cityCode, address, curLat and curLon carry state between these callbacks until confirming posts
 * addressOption under an event name chosen by fromType.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Point
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.CityInfo
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.databinding.RetMapSearchPointBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_ret/ret_map_search")
class MapSearchPointActivity : BaseActivity<RetMapSearchPointBinding>(), BaiduMap.OnMapStatusChangeListener,
    OnGetGeoCoderResultListener, View.OnClickListener {
    /**
     * Filled by ARouter injection from the "fromType" extra; it must be set before initMap reads
     * it, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var fromType: String
    private var curLat: Double = 0.0
    private var curLon: Double = 0.0
    /**
     * False while the next location update still has to be applied; set true after one update so
     * later fixes are ignored, and reset when the user reselects the same city.
     */
    private var isFirst = false
    /**
     * Screen pixel of the map center, captured after the first location update; while it is null,
     * onMapStatusChangeFinish skips the pin animation.
     */
    private var curPoint: Point? = null
    private var cityInfo: CityInfo? = null
    private lateinit var mapView: MapView
    private lateinit var mCoder: GeoCoder
    private var addressOption: AddressOption? = null
    private var city = ""
    private var cityCode = ""
    private var address = ""
    override fun initView() {
        // Must run before initMap, which branches on fromType.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            init()
        }
        mapView = mVB.searchMap
        cityInfo = CityImpWrap.getCityInfo()
        initEvent()
        initMap()
        observer()
    }

    /**
     * 城市列表回传的选中城市：[0] 为城市编码，[1] 为城市名
     */
    private fun observer() {
        // Each posted list must hold at least two entries. Reselecting the current city re-centers
        // on the live location; any other city is geocoded instead.
        Bus.with<List<String>>("h5_city_list")
            .observe(this){
                if (city==it[1]){
                    isFirst=false
                    initLocationLive()
                }else{
                    city = it[1]
                    cityCode = it[0]
                    mVB.tvRetMapAdd.text = city
                    // Updating the shared cityInfo makes later location callbacks compare against
                    // the newly chosen city.
                    cityInfo?.cityName = it[1]
                    cityInfo?.cityCode = it[0]
                    updateMapView(city)
                }
            }
    }

    private fun initEvent() {
        mVB.tvRetMapCancel.setOnClickListener(this)
        mVB.ivMapSearchPoint.setOnClickListener(this)
        mVB.llMapSearch.setOnClickListener(this)
        mVB.tvMapSearchSure.setOnClickListener(this)
        mVB.llRetMapAddress.setOnClickListener(this)
    }

    private fun initMap() {
        BdMapManager.initMap(mVB.searchMap, false).setLocationConfig()
        initLocationLive()
        // The status listener drives reverse geocoding of the map center in
        // onMapStatusChangeFinish.
        mapView.map?.setOnMapStatusChangeListener(this)
        mCoder = GeoCoder.newInstance()
        mCoder.setOnGetGeoCodeResultListener(this)
        // Created empty here, so a confirm before any geocode result posts an option with default
        // fields.
        addressOption = AddressOption()
        when (fromType) {
            "soAddress",
            "reSoAddress",
            "pgCityTakeStartAddress" -> {
                mVB.tvMapPointAddress.text = "从这里出发"
                mVB.tvMapSearchSure.text = "确认出发地"
            }
            "arriveAddress",
            "pgCityTakeEndAddress",
            "reArriveAddress" -> {
                mVB.tvMapPointAddress.text = "到这里去"
                mVB.tvMapSearchSure.text = "确认目的地"
            }
            else -> {
                mVB.tvMapPointAddress.text = "当前位置"
                mVB.tvMapSearchSure.text = "确认选中"
            }
        }
    }

    private fun initLocationLive() {
        // If locationLive is null, nothing is observed and the map is never centered from a
        // location fix.
        LocationInfoProvider.locationLive?.observe(this) {
            if (!isFirst) {
                // If the located city matches the chosen city, the map centers on the device fix;
                // otherwise it geocodes the chosen city. For example, a fix in 上海 with cityInfo 北京
                // geocodes "北京政府".
                if (it.city == (cityInfo?.cityName)) {
                    city = it.city
                    cityCode = it.cityCode
                    curLat = it.lat
                    curLon = it.lon
                    address = it.address
                    setMapStatus()
                    mVB.tvRetMapAdd.text = city
                } else {
                    city = cityInfo?.cityName.toString()
                    cityCode = cityInfo?.cityCode.toString()
                    mVB.tvRetMapAdd.text = city
                    updateMapView(city)
                }
                // The `!!` throws if the map or its status is null; the center's screen point is
                // kept as the anchor for the pin animation.
                val targetScreen = mapView.map?.mapStatus?.targetScreen!!
                curPoint = Point(targetScreen.x, targetScreen.y)
                isFirst = true
            }
        }
    }

    private fun updateMapView(city: String)
    {
        // The geocode result arrives asynchronously in onGetGeoCodeResult; the label is set at
        // once by the next line.
        mCoder.geocode((GeoCodeOption()).city(city).address("${city}政府"))
        setText("${city}政府")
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
        mCoder.destroy()
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {

    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

    }

    override fun onMapStatusChange(status: MapStatus?) {

    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        // The `!!` throws if status is null. The reverse-geocode request goes out before the
        // animation, and the animation runs only once curPoint exists.
        searchProcess(status?.target!!)
        BdMapManager.getTransformationPoint(curPoint ?: return).let(mVB.llMapSearchPoint::startAnimation)
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
        // On success the map recenters on the result, and addressOption gets cityCode as adCode
        // rather than an adcode from the geocoder; any failure, including a null result, only
        // shows a toast.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            curLat = result.location.latitude
            curLon = result.location.longitude
            setMapStatus()
            address = result.address
            setText(address)
            addressOption?.apply {
                name = result.address
                address = result.address
                lat = curLat
                lon = curLon
                adCode = cityCode
            }
        } else {
            showToast("没有检索到结果")
        }
    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            // The name is chosen in this order: the first POI name, then the semantic description,
            // then the formatted address. For example, an empty poiList and a blank
            // sematicDescription give result.address.
            address = if (result.poiList==null||result.poiList.isEmpty())
            {
                if (result.sematicDescription.isNullOrBlank()) {
                    result.address
                } else {
                    result.sematicDescription
                }
            }else{
                result.poiList[0].name
            }
            setText(address)
            addressOption?.apply {
                // The `this@` qualifier is needed because inside apply a bare `address` resolves
                // to the AddressOption property.
                name = this@MapSearchPointActivity.address
                address = this@MapSearchPointActivity.address
                lat = result.location.latitude
                lon = result.location.longitude
                // Here adCode comes from the reverse-geocode result, unlike the other paths, which
                // use cityCode.
                adCode = result.adcode.toString()
            }
        }
    }

    /**
     * Shows mText in the search box in the filled-text color, stores it as the current address and
     * hides the search icon.
     */
    private fun setText(mText: String) {
        mVB.apply {
            tvMapSearch.apply {
                text = mText
                setTextColor(getColor(com.dy.easy.library_common.R.color.color_1F1))
            }
            address = mText
            ivMapSearchIcon.remove()
        }
    }

    /**
     * 按坐标发起逆地理编码检索
     */
    private fun searchProcess(latLng: LatLng) {
        mCoder.reverseGeoCode(
            ReverseGeoCodeOption().apply {
                location(latLng)
                // Restricts the POI lookup to a radius of 500 around the center.
                radius(500)
            }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRetMapCancel -> {
                finish()
            }
            R.id.ivMapSearchPoint -> {
                // Recenters on curLat/curLon, which are set only by a location fix or a forward
                // geocode, not by dragging the map.
                setMapStatus()
                addressOption?.apply {
                    name = this@MapSearchPointActivity.address
                    address = this@MapSearchPointActivity.address
                    lat = curLat
                    lon = curLon
                    adCode = cityCode
                }
            }
            R.id.llMapSearch -> {
                // Falls back to the stored city name while city is still empty, for example before
                // any location update.
                val cityName = if(city.isEmpty())  cityInfo?.cityName.toString() else city
                start("/module_ret/ret_address_search", mapOf("fromType" to fromType,"city" to cityName), null, null, true)
            }
            R.id.tvMapSearchSure -> {
                sureAddress()
            }
            R.id.llRetMapAddress -> {
                start("/module_web/city_list")
            }
        }
    }

    private fun sureAddress() {
        // For the home, company and collect cases, apply sets addressOption.type on the way and
        // run yields the event name. An unmatched fromType gives an empty event name, which is
        // still posted.
        val mEvent = when (fromType) {
            "cRouteStart" -> "common_route_start_address"
            "cRouteEnd" -> "common_route_end_address"
            "addFamily" -> apply { addressOption?.type = "home" }.run {
                "commonly_address_family"
            }
            "addCompany" -> apply { addressOption?.type = "company" }.run {
                "commonly_address_company"
            }
            "soAddress" -> "main_search_address"
            "reSoAddress" -> "republish_search_address"
            "reArriveAddress" -> "republish_arrive_search_address"
            "arriveAddress" -> "main_arriver_search_address"
            "companyUpdate" -> apply { addressOption?.type = "company" }.run {
                "collect_update_company"
            }
            "familyUpdate" -> apply { addressOption?.type = "home" }.run {
                "collect_update_family"
            }
            "collect" -> apply { addressOption?.type = "collect" }.run {
                "collect_address_manager"
            }
            "collectAddFamily" -> apply { addressOption?.type = "home" }.run {
                "collect_add_family"
            }
            "collectAddCompany" -> apply { addressOption?.type = "company" }.run {
                "collect_add_company"
            }
            "collectItemUpdate" -> apply { addressOption?.type = "collect" }.run {
                "collect_update_collect_item"
            }
            "mainCoEndAddress" -> "main_co_end_address"
            "coStartAddress" -> "co_start_search_address"
            "coArriveAddress" -> "co_arriver_search_address"
            "pgCityTakeStartAddress" -> "pg_city_take_start_address"
            "pgCityTakeEndAddress" -> "pg_city_take_end_address"
            "coPublishStartAddress"-> "co_publish_start_address"
            "coPublishEndAddress"-> "co_publish_end_address"
            else -> ""
        }
        // Posts whatever addressOption holds at this moment, including defaults if no geocode ever
        // succeeded.
        Bus.with<AddressOption>(mEvent).post(addressOption)
        finish()
    }

    /**
     * 设置中心view位置
     */
    private fun setMapStatus() {
        // Always uses a fixed zoom level of 20.
        mapView.map?.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(curLat, curLon), 20f
            )
        )
    }
}

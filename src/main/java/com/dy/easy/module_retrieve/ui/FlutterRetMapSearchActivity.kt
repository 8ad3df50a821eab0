/*
 * This screen lets the user pick a pickup or drop-off point that lies inside the service fences of
 * one route and prices it. Fence stations are loaded for arrangeSectionNo, and those whose use
 * type matches fromType are drawn as coloured polygons with labelled markers. A place can be
 * chosen in three ways: a Baidu suggestion search plus reverse geocoding, the park header row, or
 * the go-park button. Each of these rebuilds fnAddressBean and then calls costDetails. A
 * successful cost reply stores orderCostItem and shows the fee, and confirming posts the address
 * on LiveEventBus and returns the cost item as the Activity result.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.FNAddressBean
import com.dy.easy.library_common.bean.NCParkInfo
import com.dy.easy.library_common.utils.ext.hideSoftInput
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showSoftInput
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.fenToYuan
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_api.bean.CostDetailBean
import com.dy.easy.module_api.bean.CostDetailParams
import com.dy.easy.module_api.bean.CostOther
import com.dy.easy.module_api.bean.MasterShuttleCostQueryDTO
import com.dy.easy.module_api.bean.OrderCostItem
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.adapter.SearchPlaceAdapter
import com.dy.easy.module_retrieve.bean.FencePropertyConfig
import com.dy.easy.module_retrieve.bean.MapChildPlace
import com.dy.easy.module_retrieve.bean.MapSearchPlace
import com.dy.easy.module_retrieve.bean.RangeStationBean
import com.dy.easy.module_retrieve.databinding.RetActivityFlutterRetMapSearchBinding
import com.dy.easy.module_retrieve.databinding.RetAdapterNetCarParkHeadBinding
import com.dy.easy.module_retrieve.databinding.RetMapMarkerViewBinding
import com.dy.easy.module_retrieve.utils.colors
import com.dy.easy.module_retrieve.viewModule.RetViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_ret/flutter_ret_map_search")
class FlutterRetMapSearchActivity : BaseVMActivity<RetActivityFlutterRetMapSearchBinding>() {

    /**
     * Only the value "start" is compared against. Any other value takes the drop-off branches,
     * both in fence filtering and in the park header text.
     */
    @Autowired(name = "type")
    lateinit var fromType: String//start 上车，end下车

    @Autowired(name = "cityName")
    lateinit var cityName: String

    @Autowired(name = "arrangeSectionNo")
    lateinit var arrangeSectionNo: String//班线主键

    @Autowired(name = "childSeatId")
    lateinit var childSeatId: String//儿童座椅id

    @Autowired(name = "seatIds")
    lateinit var seatIds: ArrayList<String>

    /**
     * Holds the address currently being priced. Every selection path assigns a new bean before
     * using it, costDetails and the geocode listener read it with !!, and a cost error sets it
     * back to null.
     */
    private var fnAddressBean: FNAddressBean? = null

    @Autowired(name = "parkInfo")
    lateinit var parkInfo: NCParkInfo

    private lateinit var mGeoCoder: GeoCoder//逆地理编译对象


    override fun initView() {
        // This must run before cityName, fromType and parkInfo are read below, because reading a
        // lateinit property before injection throws.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarView(mVB.viewFlutterRet)
            .init()

        // Both view models must be assigned before observe() and loadRangeStations() use them.
        retViewModel = getViewModel()
        apiViewModel = getViewModel()

        mVB.tvFlutterRetAddress.text = cityName
        fnAddressBean = FNAddressBean()

        // Both search objects must exist before initMapListener registers its callbacks on them.
        mSuggestionSearch = SuggestionSearch.newInstance() //初始化建议查询模块
        mGeoCoder = GeoCoder.newInstance()// 初始化逆地理编码模块

        // The call order matters. initMap sets bdMap and initAdapter builds searchPlaceAdapter and
        // parkHeadView, and setRangToMap needs all three when the station reply arrives.
        // loadRangeStations comes last because it starts that request.
        initEvent()
        initMapListener()
        initMap()
        initAdapter()
        observe()
        loadRangeStations()
    }

    private fun initEvent() {
        mVB.apply {
            tvFlutterRetCancel.setOnClickListener { finish() }

            // Brings the result list back and hides the map and cost tip, but leaves the current
            // selection and cost untouched.
            tvFrChangeAddress.setOnClickListener {
                rvFrPlace.show()
                searchFrMap.remove()
                llFrTip.remove()
            }
            tvFrSure.setOnClickListener {
                // The confirm button does nothing until a successful cost reply has set
                // orderCostItem. A cost error clears it again.
                if (orderCostItem != null) {
                    LiveEventBus.get("net_car_address", FNAddressBean::class.java)
                        .post(fnAddressBean)
                    setResult(Activity.RESULT_OK, Intent().putExtra("fnCostItem", orderCostItem as Serializable))
                    finish()
                }
            }
            tvFrGoPark.setOnClickListener {
                // The park already carries its province, city and district, so no reverse
                // geocoding is needed and the cost query starts at once.
                fnAddressBean = FNAddressBean(
                    fromType,
                    parkInfo.parkLat,
                    parkInfo.parkLng,
                    parkInfo.parkProvince,
                    parkInfo.parkCity,
                    parkInfo.parkDistrict,
                    parkInfo.parkName
                )
                costDetails()
            }
            etFlutterRetAddress.addTextChangedListener(registerTextWatcher {
                afterTextChanged {
                    // Each non-empty change sends a new suggestion request. Clearing the field
                    // leaves the last results on screen.
                    if (it!!.isNotEmpty()) {
                        initPoiSearch(it.toString())
                    }
                }
            })

            etFlutterRetAddress.showSoftInput()
            // The listener returns true for every editor action, so each action is consumed. Only
            // the search action triggers a query, or a toast when the text is empty.
            etFlutterRetAddress.setOnEditorActionListener { view, actionId, _ ->
                val text = view?.text.toString()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (text.isEmpty()) {
                        showToast("请输入搜索关键字")
                    } else {
                        //模糊查询
                        initPoiSearch(text)
                    }
                }
                true
            }
        }
    }

    /**
     * Results arrive asynchronously in the listener set in initMapListener, and the search is
     * limited to cityName.
     */
    private fun initPoiSearch(key: String) {
        mSuggestionSearch.requestSuggestion(
            SuggestionSearchOption()
                .city(cityName)
                .keyword(key)
        )
    }

    //逆地理编译
    private fun initReverseGeoCode(lat: Double, lng: Double) {
        // The search radius is 500 metres, and the result is delivered to
        // onGetReverseGeoCodeResult.
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(LatLng(lat, lng))
                .radius(500)
        )
    }

    private fun initMapListener() {
        /**
         * 关键字检索
         */
        mSuggestionSearch.setOnGetSuggestionResultListener {
            // On a null result or an error the previous list stays as it was and only a toast is
            // shown.
            if (null != it && it.error == SearchResult.ERRORNO.NO_ERROR) {
                //赋值
                searchPlaces.clear()
                for (per in it.allSuggestions) {
                    // Suggestions without a coordinate are skipped, since the list needs one to
                    // price a place.
                    if (per.pt != null) {
                        // Every child entry takes its parent's pt coordinates, so choosing a child
                        // prices the same point with a different name.
                        val childPlaces = arrayListOf<MapChildPlace>()
                        if (per.poiChildrenInfoList.isNullOrEmpty()) {
                            childPlaces.clear()
                        } else {
                            for (per2 in per.poiChildrenInfoList) {
                                childPlaces.add(
                                    MapChildPlace(
                                        per2.name,
                                        per2.showName,
                                        "",
                                        per2.address,
                                        per.pt.latitude,
                                        per.pt.longitude
                                    )
                                )
                            }
                        }
                        searchPlaces.add(
                            MapSearchPlace(
                                per.key,
                                per.address,
                                per.pt.latitude,
                                per.pt.longitude,
                                "",
                                "",
                                childPlaces
                            )
                        )
                    }
                }
                // Shows the list and hides the map and the cost tip while the user picks a result.
                searchPlaceAdapter.setList(searchPlaces)

                mVB.rvFrPlace.show()
                mVB.searchFrMap.remove()
                mVB.llFrTip.remove()
            } else {
                showToast("没有检索到结果")
            }
        }

        /**
         * 逆地理编译
         */
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // Closes the loading view that was opened by the list item click.
                hideLoadingView()
                if (null != result && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // The name chosen from the list was stored as detail and is kept. The
                    // geocoder's address is used only when detail is empty.
                    if (fnAddressBean!!.detail.isEmpty()) {
                        fnAddressBean!!.detail = result.address
                    }
                    fnAddressBean!!.provinceName = result.addressDetail.province
                    fnAddressBean!!.cityName = result.addressDetail.city
                    fnAddressBean!!.districtName = result.addressDetail.district
                    // A successful reverse geocode leads straight to the cost query, so list
                    // selections are always priced with the geocoder's province, city and
                    // district.
                    costDetails()
                } else {
                    showToast("地址信息有误，请重新选择")
                }
            }

        })
    }

    private lateinit var bdMap: BaiduMap

    private fun initMap() {
        BdMapManager.initMap(mVB.searchFrMap, false, false)

        bdMap = mVB.searchFrMap.map
    }

    private fun observe() {
        // Each station list delivered by the view model redraws the fences for fromType.
        retViewModel.rangeStationList.observe(this, this::setRangToMap)

        retViewModel.rangeStationError.observe(this) {
            showToast(it.errorMsg)
        }

        apiViewModel.costDetailBean.observe(this) {
            hideLoadingView()
            setCostDetailView(it)
        }

        // An error clears both the selection and the cost, which turns the confirm button into a
        // no-op until a new reply succeeds.
        apiViewModel.costDetailBeanError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
            fnAddressBean = null
            orderCostItem = null
        }
    }

    /**
     * Holds the fences filtered for fromType. It is cleared and refilled on each delivery, and
     * isHavePark reads it.
     */
    private val rangeStationList = arrayListOf<RangeStationBean>()
    private fun setRangToMap(datas: List<RangeStationBean>) {
        mVB.apply {
            searchFrMap.show()
            rvFrPlace.remove()
        }
        rangeStationList.clear()
        // The match is by prefix. For example, a fence with use type "start…" is kept when
        // fromType is "start", and otherwise only "end…" fences are kept.
        if (fromType == "start") {
            for (car in datas) {
                if (car.fenceUseType.startsWith("start")) {
                    rangeStationList.add(car)
                }
            }
        } else {
            for (car in datas) {
                if (car.fenceUseType.startsWith("end")) {
                    rangeStationList.add(car)
                }
            }
        }
        //绘制多边行
        var color = 0
        for (car in rangeStationList) {
            // The counter is raised before use, so the first fence uses colour index 1 and the
            // n-th uses index n. colors must therefore hold at least n+1 entries, and index 0
            // is never used.
            color += 1
            val points = arrayListOf<LatLng>()
            // dPoints is replaced with a new list rather than appended to, so the same bean can be
            // drawn again without doubling its points.
            car.dPoints = arrayListOf()
            for (point in car.fenceMapPointList.bd09ll) {
                car.dPoints.add(LatLng(point.lat, point.lng))
                points.add(LatLng(point.lat, point.lng))
            }
            // Each fence gets a filled polygon plus a title marker placed at its bd09ll centre.
            canvasPolygon(points, color)
            addMarkerView(
                LatLng(car.fenceMapPointList.bd09llCenter.lat, car.fenceMapPointList.bd09llCenter.lng),
                car.fenceName
            )
        }
        // The camera centres on the first fence at zoom 12. An empty list leaves the camera where
        // it is.
        if (rangeStationList.isNotEmpty()) {
            BdMapManager.setLevel(
                12f,
                LatLng(
                    rangeStationList[0].fenceMapPointList.bd09llCenter.lat,
                    rangeStationList[0].fenceMapPointList.bd09llCenter.lng
                )
            )
        }

        // This must run after rangeStationList is filled, because isHavePark scans it.
        setGoParkBySelfInfo()
    }

    private fun canvasPolygon(points: List<LatLng>, color: Int) {
        bdMap.addOverlay(
            PolygonOptions()
                .points(points)
                .fillColor(Color.parseColor(colors[color]))
        )
    }

    /**
     * The park header is added to the result list only when some fence's config allows it.
     */
    private fun setGoParkBySelfInfo() {
        isGoParkBySelf = isHavePark()
        if (isGoParkBySelf) {
            searchPlaceAdapter.addHeaderView(parkHeadView.root)
        }
    }

    /**
     * Parses each fence's fencePropertyConfig JSON with Gson. It returns true at the first fence
     * whose other_config.howToRide equals 3, and false when there is none or the list is empty.
     */
    private fun isHavePark(): Boolean {
        for (per in rangeStationList) {
            val propertyConfig = Gson().fromJson(per.fencePropertyConfig, FencePropertyConfig::class.java)
            if (propertyConfig.other_config.howToRide == 3) {
                return true
            }
        }
        return false
    }

    /**
     * Inflates a fresh marker layout for each title and turns it into a bitmap icon.
     */
    private fun createMarkerView(title: String): BitmapDescriptor {
        val markerView = RetMapMarkerViewBinding.inflate(layoutInflater)
        markerView.tvRetMarkerTitle.text = title
        return BitmapDescriptorFactory.fromView(markerView.root)
    }

    private fun addMarkerView(latLng: LatLng, title: String) {
        bdMap.addOverlay(
            MarkerOptions()
                .position(latLng)
                .icon(createMarkerView(title))
        )
    }

    /**
     * Holds the single marker for the priced address. Each new cost result replaces it, and
     * onDestroy removes it.
     */
    private var curMarker: Marker? = null
    private fun addAddressMarkerView(latLng: LatLng, level: Float) {
        mVB.apply {
            rvFrPlace.remove()
            searchFrMap.show()
        }
        if (curMarker != null) {
            curMarker!!.remove()
        }
        // addOverlay returns a general Overlay, so the result is cast to keep a Marker that can be
        // removed later.
        curMarker = bdMap.addOverlay(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(com.dy.easy.library_common.R.mipmap.common_ic_location_marker_point))
        ) as Marker
        BdMapManager.setLevel(level, latLng)
    }

    private lateinit var retViewModel: RetViewModel
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var parkHeadView: RetAdapterNetCarParkHeadBinding
    private var isGoParkBySelf = false
    private var orderCostItem: OrderCostItem? = null
    private var costItemGroup: OrderCostItem? = null

    /**
     * Requires fnAddressBean to be non-null with its coordinates set. The reply reaches the
     * costDetailBean or costDetailBeanError observers.
     */
    private fun costDetails() {
        showLoadingView()
        mVB.etFlutterRetAddress.hideSoftInput()
        val masterDTO = MasterShuttleCostQueryDTO(
            fromType,
            fnAddressBean!!.lat,
            fnAddressBean!!.lng,
            fnAddressBean!!.provinceName,
            fnAddressBean!!.cityName,
            fnAddressBean!!.districtName,
            fnAddressBean!!.detail,
            "",
            childSeatId,
            seatIds
        )
        // Sends a single query for the route, serialised by Gson into a JSON request body.
        val params = CostDetailParams(arrangeSectionNo, arrayListOf(masterDTO))
        val jsonObj = Gson().toJson(params)
        apiViewModel.getAddressCostDetails(jsonObj.createJsonPart())
    }

    private fun setCostDetailView(costDetail: CostDetailBean) {
        mVB.apply {
            // Both lists must be non-empty, and only the first entry of each is used.
            if (costDetail.orderCostItemGroups.size > 0 && costDetail.orderCostItems.size > 0) {
                orderCostItem = costDetail.orderCostItems[0]
                // The address text replaces the item title, so the caller gets it back inside the
                // returned cost item.
                orderCostItem!!.itemTitle = fnAddressBean!!.detail
                costItemGroup = costDetail.orderCostItemGroups[0]

                if (costItemGroup != null) {
                    llFrTip.show()
                    llFrDistanceAndCost.show()
                    tvFrEstimatedTime.show()

                    // Zoom 17 places the map close on the chosen point and swaps in the new
                    // selection marker.
                    addAddressMarkerView(LatLng(fnAddressBean!!.lat, fnAddressBean!!.lng), 17f)

                    tvFrAddress.text = "上车地址：${fnAddressBean!!.detail}"
                    tvFrDistance.text = costItemGroup!!.customCostItemDesc
                    tvFrCostType.text = "计费方式：${costItemGroup!!.itemTypeTxt}"

                    // The span starts at index 4, just after the four-character label "接送费：", so
                    // only the ¥ sign and the amount are coloured. fenToYuan converts the fen
                    // amount to yuan.
                    val str = SpannableString("接送费：¥${fenToYuan(costItemGroup!!.itemAmount.toDouble())}")
                    str.setSpan(
                        ForegroundColorSpan(getColor(com.dy.easy.library_common.R.color.color_EF4)),
                        4,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvFrFjCost.text = str

                    // itemOtherInfo is turned back into JSON and parsed as CostOther so that
                    // duration and parkName can be read as typed fields.
                    val orderCost = Gson().toJson(costItemGroup!!.itemOtherInfo)
                    val costOther = Gson().fromJson(orderCost, CostOther::class.java)
                    tvFrEstimatedTime.text = "预计耗时：${costOther.duration}分钟"
                    tvBookTravelTime.text = "可预订${costOther.duration}分钟后的行程"

                    // The go-park button appears only when isHavePark found a fence allowing it,
                    // and it uses the park name from the cost reply.
                    if (isGoParkBySelf) {
                        tvFrGoPark.show()
                        tvFrGoPark.text = "选择自行前往${costOther.parkName}"
                    } else {
                        tvFrGoPark.remove()
                    }
                }
            } else {
                showToast("请重新选择地址")
            }
        }
    }

    /**
     * This one list is cleared and refilled on each suggestion result, then handed to the adapter.
     */
    private val searchPlaces = ArrayList<MapSearchPlace>()
    private lateinit var mSuggestionSearch: SuggestionSearch //关键字检索

    private lateinit var searchPlaceAdapter: SearchPlaceAdapter
    private fun initAdapter() {
        searchPlaceAdapter = SearchPlaceAdapter(BaseApplication.mInstance, R.layout.ret_adapter_search_place)
        // The chosen name becomes detail, and reverse geocoding fills the remaining address fields
        // before costDetails runs.
        searchPlaceAdapter.setOnItemClickListener { parSearch, _, position ->
            val info = parSearch.getItem(position) as MapSearchPlace
            fnAddressBean = FNAddressBean(fromType, info.lat, info.lng, cityName = info.cityName, detail = info.name)
            showLoadingView()
            initReverseGeoCode(info.lat, info.lng)
        }
        // A child place uses its own coordinates, which are the parent's point, and the parent's
        // cityName.
        searchPlaceAdapter.setOnItemAdapterClickListener { parSearch, childSearch ->
            fnAddressBean = FNAddressBean(fromType, childSearch.lat, childSearch.lng, cityName = parSearch.cityName, detail = childSearch.name)
            showLoadingView()
            initReverseGeoCode(childSearch.lat, childSearch.lng)
        }
        mVB.apply {
            rvFrPlace.addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1f)
                    .margin(14f, 14f)
                    .color(ContextCompat.getColor(BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_E2E))
            )
            rvFrPlace.layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            rvFrPlace.adapter = searchPlaceAdapter
        }
        parkHeadView = RetAdapterNetCarParkHeadBinding.inflate(layoutInflater)
        // The header wording depends on fromType: it reads as a trip to the park for pickup and as
        // getting off at the park otherwise.
        parkHeadView.tvParkName.text = if (fromType == "start") {
            "选择自行前往" + parkInfo.parkName
        } else {
            "到" + parkInfo.parkName + "下车"
        }

        parkHeadView.tvParkDesc.text = parkInfo.parkDesc

        // Does the same as the go-park button: it prices the park's own address directly.
        parkHeadView.clGoPark.setOnClickListener {
            fnAddressBean = FNAddressBean(
                fromType,
                parkInfo.parkLat,
                parkInfo.parkLng,
                parkInfo.parkProvince,
                parkInfo.parkCity,
                parkInfo.parkDistrict,
                parkInfo.parkName
            )
            costDetails()
        }
    }

    private fun loadRangeStations() {
        // The reply arrives through rangeStationList or rangeStationError, which were set up in
        // observe().
        retViewModel.getStationMapListConfigByIds(arrangeSectionNo)
    }

    /**
     * Releases both search modules, clears all overlays and destroys the map view, then removes
     * the selection marker if one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSuggestionSearch.destroy()
        mGeoCoder.destroy()
        bdMap.clear()
        mVB.searchFrMap.onDestroy()
        if (curMarker != null) {
            curMarker!!.remove()
        }
    }

}

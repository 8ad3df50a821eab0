/*
 * Drives the home screen: a map with the user's position and heading, a pickup address, tab menus
 * for travel services, ad sections, and a horizontal list of running orders. Location updates from
 * LocationInfoProvider and orientation sensor events both feed the map's my-location marker
 * through the shared fields curLat, curLon, curDirection and curAccuracy. Map drags and the locate
 * button reverse-geocode a point through mCoder, and the result becomes startAddressOption. Three
 * order queries are fired on each resume, and each reply rebuilds one merged list. LiveEventBus
 * keys and view-model LiveData are observed from initView, which must create the adapters before
 * the observers and the map wiring run.
 */
package com.dy.easy.module_main.ui.fragment

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dy.easy.cp.bean.PaOrderBean
import com.dy.easy.cp.viewModel.CpViewModel
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.LocationTimeManager
import com.dy.easy.library_base.permission.DPermission
import com.dy.easy.library_base.permission.PermissionManager
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.CityInfo
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.library_common.bean.StationArea
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.RecycleViewDivider
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.bean.NetCarOptionBean
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.help.initPopupAd
import com.dy.easy.module_ad.help.initScrollPopupAd
import com.dy.easy.module_ad.help.AdIntentHelp
import com.dy.easy.module_ad.manage.AdManage
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_api.bean.CarpoolRunOrderBean
import com.dy.easy.module_api.bean.NetCarOrderBean
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.HomeActivityAdapter
import com.dy.easy.module_main.adapter.HomeTabAdapter
import com.dy.easy.module_main.adapter.HomeTopTabAdapter
import com.dy.easy.module_main.adapter.PaTravelOrderAdapter
import com.dy.easy.module_main.bean.HomeTabMenu
import com.dy.easy.module_main.bean.TopTabMenu
import com.dy.easy.module_main.databinding.MainFragmentHomeLayoutBinding
import com.dy.easy.module_main.manager.CityManage
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhpan.bannerview.BannerViewPager
import kotlin.math.abs
import com.dy.easy.library_common.R as CommonR

/**
 * Implements four listener interfaces itself, so the fragment is registered directly as the click,
 * sensor, map-status and geocoder listener, and every callback works on the same fields.
 */
class HomeFragment : BaseVMFragment<MainFragmentHomeLayoutBinding>(), View.OnClickListener,
    SensorEventListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    /**
     * Pickup point for the destination flow. It is set from the first location update, from the
     * address search bus event or from a reverse-geocode result, and it is set to null when
     * location permission is refused. Its adCode must be non-empty before destination search
     * opens.
     */
    var startAddressOption: AddressOption? = null
    /**
     * Last destination received from the bus; it is passed on together with startAddressOption
     * only when its adCode is non-empty.
     */
    private var endAddressOption: AddressOption? = null
    /**
     * Rebuilt as a new CityInfo on each location-based or city-list selection and then handed to
     * CityManage.saveCityInfo.
     */
    private var cityInfo: CityInfo? = null

    /**
     * Backs topTabAdapter. initAdapter seeds it with one tab of type 2, and setNetCarView may
     * append the type 0 and type 1 tabs after it. Index 0 is the tab that setNetCarView selects.
     */
    private val topTabList: MutableList<TopTabMenu> = mutableListOf()
    /**
     * Merged list given to travelOrderAdapter; setRunOrderData clears and refills it from the
     * latest three query results, so entries from an older snapshot do not linger.
     */
    private val orderList: MutableList<PaOrderBean> = mutableListOf()


    companion object {
        // Returns a new fragment on every call; no instance is cached.
        fun mInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Read in initView and read again after a login event; startTabMenuPage uses its
     * carOwnerStatus to pick the lift page user type.
     */
    private var user: User? = null

    // SensorManager
    private lateinit var mSensorManager: SensorManager
    /**
     * False means the next location update recentres the map, refills the city and pickup address
     * and rechecks the taxi tab; it then becomes true. It is reset to false on resume when
     * LocationTimeManager.isRepLocation() holds, after location permission is fully granted, and
     * in onDestroy.
     */
    private var isFirst = false
    /**
     * Heading last pushed to the map. onSensorChanged compares each new reading against this
     * value, not against the previous raw reading.
     */
    private var lastX = 0f
    /**
     * Coordinates of the latest location update, reused by sensor updates, the locate button and
     * the pickup option built in setLocationInfo; both stay 0.0 until the first update arrives.
     */
    private var curLat = 0.0
    private var curLon = 0.0
    /**
     * Radius of the latest location update; only the sensor-driven marker updates pass it to the
     * map.
     */
    private var curAccuracy = 0f
    /**
     * Heading from the orientation sensor; location updates also use it when they rebuild the
     * marker, so the arrow keeps its direction.
     */
    private var curDirection = 0f
    private var mapView: MapView? = null
    /**
     * Created in initMapConfig with this fragment as result listener, so every searchProcess call
     * ends in onGetReverseGeoCodeResult; it is destroyed in onDestroy.
     */
    private lateinit var mCoder: GeoCoder
    private var curAddress = ""
    /**
     * Both banner pagers are cast from the binding in initView and are filled by initBannerAd only
     * when the ad response has items for them.
     */
    private lateinit var mViewPager: BannerViewPager<AdInfo>
    private lateinit var mWxViewPager: BannerViewPager<AdInfo>

    /**
     * Prevents taxiTab from being inserted twice when several location or city events name a
     * matching city.
     */
    private var isAddTaxi = false

    private lateinit var cpViewModel: CpViewModel
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Latest results of the three order queries. Each observer replaces one list and calls
     * setRunOrderData, which merges all three, so a late reply for one order type does not drop
     * the others.
     */
    private var paOrderList: List<PaOrderBean> = listOf()
    private var ncOrderList: List<NetCarOrderBean> = listOf()
    private var carpoolOrderList: List<CarpoolRunOrderBean> = listOf()

    //网约车
    private lateinit var netCarTopTabMenu: TopTabMenu
    /**
     * These menu objects are created once in initView. setNetCarView and initTaxiTab add and
     * remove the same instances, so remove() matches the entries that were added earlier.
     */
    private lateinit var netCatTab: HomeTabMenu
    private lateinit var taxiTab: HomeTabMenu
    /**
     * Empty until nc_start_station arrives; while its stationName is empty, the end-station picker
     * stays closed.
     */
    private lateinit var startCityBean: NetCarAddress
    private lateinit var endCityBean: NetCarAddress
    /**
     * Set from the tapped carpool order just before queryCarpoolOrderState. queryOrderStateIntent
     * reads it when the reply comes, so it always belongs to the most recent tap.
     */
    private var carpoolOrderId = ""

    //拼团车
    private lateinit var carpoolTopTabMenu: TopTabMenu
    private lateinit var carpoolTab: HomeTabMenu
    /**
     * Its oid stays empty until pt_start_area arrives, and that blocks the carpool destination
     * picker.
     */
    private lateinit var startArea: StationArea
    private lateinit var endArea: StationArea

    private lateinit var topTabAdapter: HomeTopTabAdapter
    private lateinit var travelOrderAdapter: PaTravelOrderAdapter
    private lateinit var homeTabAdapter: HomeTabAdapter
    private lateinit var homeActivityAdapter: HomeActivityAdapter
    /**
     * Ordered service grid. Positions matter because setNetCarView inserts at indexes 0 and 1 and
     * initTaxiTab inserts at index 3.
     */
    private val homeTabList: MutableList<HomeTabMenu> = mutableListOf()
    private lateinit var adViewModel: AdViewModel
    /**
     * Current city name and code, taken from either the first location update or the h5_city_list
     * event, whichever came last.
     */
    private var cityName = ""
    private var cityCode = ""


    /**
     * Runs its steps in a fixed order. View models and banner casts come first, and the menu
     * objects are built before initNetCarOption. initAdapter runs before observer so that LiveData
     * callbacks find the adapters and homeTabList ready. initMapConfig runs last because its
     * location observer calls initTaxiTab on homeTabAdapter.
     */
    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarView(mVB.homeView)
            statusBarColor(CommonR.color.color_000)
            init()
        }
        adViewModel = bindViewModel<AdViewModel>()
        cpViewModel = bindViewModel<CpViewModel>()
        apiViewModel = bindViewModel<ApiViewModel>()
        mViewPager = mVB.mainHomeBanner as BannerViewPager<AdInfo>
        mWxViewPager = mVB.wxHomeBanner as BannerViewPager<AdInfo>
        mapView = mVB.homeMapView
        startCityBean = NetCarAddress()
        endCityBean = NetCarAddress()
        startArea = StationArea()
        endArea = StationArea()
        user = LoginServiceImplWrap.getUserInfoFromStr()



        // The number in each menu is the tabType that setTabView and startTabMenuPage switch on: 0
        // for 城际出行, 1 for 拼团车 and 8 for the taxi entry.
        netCarTopTabMenu = TopTabMenu("城际出行", 0, true, false)
        netCatTab =
            HomeTabMenu("城际出行", R.mipmap.main_ic_net_car, 0)
        taxiTab = HomeTabMenu("滇约打车", R.mipmap.main_ic_taxi, 8)
        carpoolTopTabMenu = TopTabMenu("拼团车", 1, false, true)
        carpoolTab = HomeTabMenu("拼团车", R.mipmap.main_ic_carpool, 1)

        initNetCarOption()
        initListener()
        initAdapter()
        observer()
        initIMUnreadCount()
        initMapConfig()

        // When location is not granted, PermissionManager decides whether to ask. If it returns
        // false, the address views show a failure text and startAddressOption is cleared, so the
        // destination button refuses to open.
        if (!XXPermissions.isGrantedPermission(
                requireActivity(),
                DPermission.LOCATION_GROUP
            )
        ) {
            val isFirstRequest = PermissionManager.getPermissionStatusForKey("LOCATION")
            if (isFirstRequest) {
                requestLocationPermission()
            } else {
                mVB.tvHomeStartAddress.text = "获取定位权限失败"
                mVB.tvHomeTakeTitle.text = "获取定位权限失败"
                startAddressOption = null
            }

        }
    }

    /**
     * Each resume queries all three order kinds again, and their replies rebuild the running-order
     * list.
     */
    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume to the MapView, matching the pause and destroy calls
        // below.
        mapView?.onResume()
        cpViewModel.queryPaOrder()
        apiViewModel.getNetCarOrderList()
        apiViewModel.queryCarpoolRunOrder(1)
        // When LocationTimeManager.isRepLocation() is true, isFirst is cleared so the next
        // location update recentres the map and refreshes the pickup address.
        if (LocationTimeManager.isRepLocation()) {
            isFirst = false
        }
    }

    /**
     * Requests the ads for the home page slot; it is called again after a login event and after a
     * home_ad_refresh event.
     */
    override fun initData() {
        adViewModel.inquireAd("loc.home.page")
    }

    /**
     * The reply arrives on netCarOptionBean and is handled by setNetCarView.
     */
    private fun initNetCarOption() {
        adViewModel.netCarOption()
    }

    /**
     * Shows the app's explanation dialog first; only a callback value of 1 goes on to the system
     * request for the location group.
     */
    private fun requestLocationPermission() {
        requestPermissionDialog(
            requireActivity(),
            "定位权限",
            "用于基于您的位置确定服务城市、进行订单匹配和导航"
        ) {
            if (it == 1) {
                XXPermissions.with(context as Activity)
                    .permission(DPermission.LOCATION_GROUP)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // let the next location update recentre the map
                            if (all) {
                                isFirst = false
                            }
                        }
                    })
            }
        }
    }


    /**
     * Registers the orientation sensor at UI rate with this fragment as listener, which onDestroy
     * undoes, and routes all home buttons to onClick. The carpool panel's llPtOperate is removed
     * here.
     */
    private fun initListener() {
        mSensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )
        mVB.apply {
            tvHomeLocationAddress.setOnClickListener(this@HomeFragment)
            ivHomeMsg.setOnClickListener(this@HomeFragment)
            llHomeSafeCenter.setOnClickListener(this@HomeFragment)
            ivHomeMapLocation.setOnClickListener(this@HomeFragment)
            llHomeSelectAddress.setOnClickListener(this@HomeFragment)
            llHomeEndAddress.setOnClickListener(this@HomeFragment)
            ilNetCarHome.llNetCarStartPlace.setOnClickListener(this@HomeFragment)
            ilNetCarHome.tvNetCarStartAddress.setOnClickListener(this@HomeFragment)
            ilNetCarHome.llNetCarEndPlace.setOnClickListener(this@HomeFragment)
            ilNetCarHome.tvNetCarEndAddress.setOnClickListener(this@HomeFragment)
            ilCarpoolHome.llPtStartAddress.setOnClickListener(this@HomeFragment)
            ilCarpoolHome.llPtEndAddress.setOnClickListener(this@HomeFragment)
            ilCarpoolHome.llPtOperate.remove()
        }
    }

    /**
     * Sets the icon once from the cached message count so it is right before any un_read_counts
     * event arrives; later events switch it between the has-message and normal icons.
     */
    private fun initIMUnreadCount() {
        LiveEventBus.get("un_read_counts", Boolean::class.java).observe(this) {
            if (it) {
                mVB.ivHomeMsg.setImageResource(CommonR.mipmap.ic_message_has_black)

            } else {
                mVB.ivHomeMsg.setImageResource(CommonR.mipmap.ic_message_nomal_black)
            }
        }
        if (IMMsgCacheManage.mInstance.getMsgCount() > 0) {
            mVB.ivHomeMsg.setImageResource(CommonR.mipmap.ic_message_has_black)

        } else {
            mVB.ivHomeMsg.setImageResource(CommonR.mipmap.ic_message_nomal_black)

        }
    }

    /**
     * Registers every bus and LiveData observer with this fragment as lifecycle owner. Several
     * handlers lead straight to navigation: the destination and end-station events open the next
     * page at once, using the start value stored by an earlier event.
     */
    private fun observer() {
        //地址选择
        LiveEventBus.get("main_search_address", AddressOption::class.java)
            .observe(this) {
                mVB.tvHomeStartAddress.text = it.name
                mVB.tvHomeTakeTitle.text = it.name
                startAddressOption = it
            }

        // Publishing needs both ends. An empty destination adCode is treated as a location failure
        // and only shows a toast.
        LiveEventBus.get(
            "main_arriver_search_address",
            AddressOption::class.java
        ).observe(this) {
            endAddressOption = it
            if (!endAddressOption?.adCode.isNullOrEmpty()) {
                start(
                    "/module_home/travel/publish_travel",
                    mapOf("startOption" to startAddressOption, "endOption" to endAddressOption)
                )
            } else {
                requireContext().showToast("位置获取失败，请检查手机网络配置")
            }
        }

        LiveEventBus.get("nc_start_station", NetCarAddress::class.java).observe(this) {
            startCityBean = it
            mVB.ilNetCarHome.tvNetCarStartAddress.text = startCityBean.stationName
        }

        // Receiving the end station immediately opens the schedule page with the stored start
        // station.
        LiveEventBus.get("nc_end_station", NetCarAddress::class.java).observe(this) {
            endCityBean = it
            start(
                "/module_net_car/nc_schedule",
                mapOf("startCityBean" to startCityBean, "endCityBean" to endCityBean)
            )
        }
        // Stores the start area and shows the departure text; a later pt_end_area event opens the
        // travel page with both areas.
        LiveEventBus.get("pt_start_area", StationArea::class.java).observe(this) {
            startArea = it
            mVB.ilCarpoolHome.tvPtStartAddress.text =
                "出发城市：" + startArea.name
            mVB.ilCarpoolHome.tvPtDepartureText.show()
        }
        LiveEventBus.get("pt_end_area", StationArea::class.java).observe(this) {
            endArea = it
            start(
                "/module_carpool/pt_travel",
                mapOf("startArea" to startArea, "endArea" to endArea)
            )
        }

        // After login, the user is read again so startTabMenuPage sees the new carOwnerStatus, and
        // ads are requested again.
        LiveEventBus.get("user_login_success", Boolean::class.java).observe(this) {
            if (it) {
                user = LoginServiceImplWrap.getUserInfoFromStr()
                initData()
            }
        }

        // The list is read with index 0 as the city code and index 1 as the city name, so it must
        // hold at least two entries. The new CityInfo is saved, and the taxi tab is rechecked for
        // the chosen city.
        LiveEventBus.get("h5_city_list", List::class.java).observe(this) {
            it as List<String>
            cityName = it[1]
            cityCode = it[0]
            cityInfo = CityInfo()
            cityInfo?.apply {
                this.cityName = it[1]
                cityCode = it[0]
            }
            mVB.tvHomeLocationAddress.text = cityName
            CityManage.saveCityInfo(cityInfo)
            initTaxiTab(cityName)

        }

        //广告更新
        LiveEventBus.get("home_ad_refresh", Boolean::class.java).observe(this) {
            if (it) {
                initData()
            }
        }

        // Scroll popup and popup ads show once: the AdManage flag is saved before the ad is shown,
        // and while the flag is set, later responses skip that ad. Each other section is removed
        // when its list is empty, and otherwise shown and filled.
        adViewModel.adBean.observe(this) { adBean ->
            if (!adBean.scrollPopupAdr.isNullOrEmpty() && !AdManage.isScrollPopupFirst()) {
                AdManage.saveScrollPopupFirst(true)
                initScrollPopupAd(requireContext(), adBean.scrollPopupAdr)
            }

            if (!adBean.popUpAdr.isNullOrEmpty() && !AdManage.isAdPopupFirst()) {
                AdManage.saveAdPopupFirst(true)
                initPopupAd(requireContext(), adBean.popUpAdr)
            }
            if (adBean.carousel.isNullOrEmpty()) {
                mVB.cvHomeBanner.remove()
            } else {
                mVB.cvHomeBanner.show()
                initBannerAd(
                    requireContext(),
                    mViewPager,
                    adBean.carousel
                )
            }
            if (adBean.WxCarousel.isNullOrEmpty()) {
                mVB.cvWxBanner.remove()
            } else {
                mVB.cvWxBanner.show()
                initBannerAd(
                    requireContext(),
                    mWxViewPager,
                    adBean.WxCarousel
                )
            }
            if (adBean.activityAdr.isNullOrEmpty()) {
                mVB.cvActivityView.remove()
            } else {
                mVB.cvActivityView.show()
                homeActivityAdapter.setList(adBean.activityAdr)
            }

        }
        adViewModel.adError.observe(this) {
            context?.showToast(it.msg)
        }

        adViewModel.netCarOptionBean.observe(this) {
            setNetCarView(it)
        }

        cpViewModel.paOrder.observe(this) {
            paOrderList = it
            setRunOrderData()
        }
        cpViewModel.paError.observe(this) {
            requireContext().showToast(it.errorMsg)
        }

        apiViewModel.ncOrderBean.observe(this) {
            ncOrderList = it
            setRunOrderData()
        }
        apiViewModel.ncOrderError.observe(this) {
            requireContext().showToast(it.errorMsg)
        }

        apiViewModel.carpoolRunOrderBean.observe(this) {
            carpoolOrderList = it
            setRunOrderData()
        }

        // Reply to the status query started by a carpool order tap; the loading view shown at the
        // tap is hidden on both success and error.
        apiViewModel.carpoolOrderStateBean.observe(this) {
            hideLoadingView()
            queryOrderStateIntent(it)
        }

        apiViewModel.carpoolOrderStateError.observe(this) {
            hideLoadingView()
            requireContext().showToast(it.errorMsg)
        }
    }

    /**
     * Rebuilds orderList with the paOrderList items first, then the net car orders mapped with
     * orderType 1, then the carpool orders with orderType 2; the item click handler switches on
     * these orderType values. Net car entries get an empty latestTime and use their status as
     * standardCode.
     */
    private fun setRunOrderData() {
        orderList.clear()
        if (paOrderList.isNotEmpty()) {
            orderList.addAll(paOrderList)
        }
        if (ncOrderList.isNotEmpty()) {
            ncOrderList.forEach {
                orderList.add(
                    PaOrderBean(
                        bizId = it.id,
                        bizType = 0,
                        orderType = 1,
                        earliestTime = it.startRunTime,
                        startAddress = it.startCity,
                        latestTime = "",
                        endAddress = it.endCity,
                        standardCode = it.status.toString()
                    )
                )
            }
        }
        // Carpool addresses join city and address with a dot, so start city A and address B show
        // as A.B. The order id is converted to Long for bizId, and groupId is kept.
        if (carpoolOrderList.isNotEmpty()) {
            carpoolOrderList.forEach {
                orderList.add(
                    PaOrderBean(
                        groupId = it.groupId,
                        bizId = it.orderId.toLong(),
                        bizType = 0,
                        orderType = 2,
                        earliestTime = it.earliestTime,
                        startAddress = it.startCityName + "." + it.startAddress,
                        latestTime = it.latestTime,
                        endAddress = it.endCityName + "." + it.endAddress,
                        standardCode = it.state.toString()
                    )
                )
            }
        }
        // The adapter gets the same list instance each time, and orderList is modified only in
        // this method; the list view is removed when the merged list is empty.
        travelOrderAdapter.setList(orderList)
        if (orderList.size <= 0) {
            mVB.rvHomePaTravelOrder.remove()
        } else {
            mVB.rvHomePaTravelOrder.show()
        }
    }

    /**
     * The geocoder is created and given this fragment as listener before the map status listener
     * is set, because map status callbacks call searchProcess on mCoder.
     */
    private fun initMapConfig() {
        mCoder = GeoCoder.newInstance()
        mCoder.setOnGetGeoCodeResultListener(this)
        BdMapManager.initMap(mVB.homeMapView, true, false)
            .setLocationConfig()
        initLocationLive()
        mapView?.map?.setOnMapStatusChangeListener(this)
    }

    /**
     * Every location update moves the my-location marker and keeps the last sensor heading. Only
     * an update that finds isFirst false also recentres the map at zoom 18, rebuilds the city and
     * pickup address, and rechecks the taxi tab.
     */
    private fun initLocationLive() {
        LocationInfoProvider.locationLive?.observe(this) {
            it.apply {
                curLat = lat
                curLon = lon
                curAddress = address
                curAccuracy = radius
                val data = MyLocationData.Builder()
                    .direction(curDirection)
                    .latitude(lat)
                    .longitude(lon)
                    .build()
                mapView?.map?.setMyLocationData(data)
                if (!isFirst) {
                    isFirst = true
                    setMapStatus()
                    setLocationInfo(it)
                    initTaxiTab(it.city)
                }
            }

        }
    }

    /**
     * Copies the location update into the city fields, the saved CityInfo and a new pickup
     * AddressOption. That option's adCode is the update's cityCode, and its coordinates are curLat
     * and curLon, which the caller has already set.
     */
    private fun setLocationInfo(locationInfo: LocationInfo) {
        locationInfo.apply {
            cityName = city
            // The qualifier is needed because inside locationInfo.apply a bare cityCode would name
            // the LocationInfo property.
            this@HomeFragment.cityCode = cityCode
            mVB.tvHomeLocationAddress.text = cityName
            //默认城市列表
            cityInfo = CityInfo()
            cityInfo?.apply {
                cityName = locationInfo.city
                cityCode = locationInfo.cityCode
            }
            CityManage.saveCityInfo(cityInfo)
            mVB.tvHomeStartAddress.text = address
            mVB.tvHomeTakeTitle.text = address
            //构建上车地址
            startAddressOption = AddressOption().apply {
                name = locationInfo.address
                this.address = locationInfo.address
                lat = curLat
                lon = curLon
                adCode = locationInfo.cityCode
            }
        }
    }

    /**
     * Shows the taxi entry only when the city name contains 昆明. The entry is inserted at index 3,
     * so homeTabList must already hold at least three items. For example, with the four items from
     * initAdapter plus the two from setNetCarView, the order 0,1,2,3,6,7 becomes 0,1,2,8,3,6,7.
     * Any other city removes the entry and clears isAddTaxi so a later match can add it again.
     */
    private fun initTaxiTab(city: String) {
        if (city.contains("昆明")) {
            if (!isAddTaxi) {
                homeTabList.add(3, taxiTab)
                isAddTaxi = true
            }
        } else {
            homeTabList.remove(taxiTab)
            isAddTaxi = false
        }
        homeTabAdapter.setList(homeTabList)
    }

    /**
     * Zoom 18, centred on the last location update; before any update arrives the centre is 0.0,
     * 0.0.
     */
    private fun setMapStatus() {
        //设置地图缩放到18
        mapView?.map?.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(curLat, curLon), 18f
            )
        )
    }

    /**
     * A cjcxIcon of 0 hides the 城际出行 and 拼团车 tabs and uses one grid column. Any other value
     * appends both top tabs and inserts their menu entries at indexes 0 and 1, with three columns.
     * With the seeded 顺风车 tab, the top list becomes 顺风车, 城际出行, 拼团车 and index 0 is selected again,
     * so the type 2 panel shows in either case.
     */
    private fun setNetCarView(optionBean: NetCarOptionBean) {
        val spans = if (optionBean.cjcxIcon == 0) {
            topTabList.remove(netCarTopTabMenu)
            topTabList.remove(carpoolTopTabMenu)
            homeTabList.remove(netCatTab)
            homeTabList.remove(carpoolTab)
            1
        } else {
            topTabList.add(netCarTopTabMenu)
            topTabList.add(carpoolTopTabMenu)
            topTabList.forEach { it ->
                it.isTabSelect = false
            }
            homeTabList.add(0, netCatTab)
            homeTabList.add(1, carpoolTab)
            3
        }
        topTabList[0].isTabSelect = true
        topTabAdapter.setList(topTabList)
        homeTabAdapter.setList(homeTabList)
        mVB.rvHomeTopTab.layoutManager = GridLayoutManager(requireContext(), spans)
        setTabView(topTabList[0].tabType)
    }

    /**
     * Seeds the top tabs and the service grid and builds four adapters with their click routing. A
     * top tab click moves the single selection to the tapped tab, refreshes the adapter and swaps
     * the visible panel.
     */
    private fun initAdapter() {
        topTabList.clear()
        topTabList.add(TopTabMenu("顺风车", 2, true, false))
        topTabAdapter = HomeTopTabAdapter(R.layout.main_adapter_top_tab_item).apply {
            setList(topTabList)
            setOnItemClickListener { baseQuickAdapter, view, i ->
                topTabList.forEach {
                    it.isTabSelect = false
                }
                topTabList[i].isTabSelect = true
                notifyDataSetChanged()
                setTabView(topTabList[i].tabType)
            }
        }
        mVB.rvHomeTopTab.apply {
            layoutManager = GridLayoutManager(requireContext(), 1)
            addItemDecoration(
                RecycleViewDivider(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    DensityUtil.dip2px(1f),
                    context.getColor(CommonR.color.color_000)
                )
            )
            adapter = topTabAdapter
        }

        travelOrderAdapter = PaTravelOrderAdapter(CommonR.layout.common_adapter_travel_order_item).apply {
            setOnItemClickListener { baseQuickAdapter, view, position ->
                val item = baseQuickAdapter.getItem(position) as PaOrderBean

                // orderType 0 goes to startToPage and 1 opens the net car result page with bizId.
                // Any other value, including 2 for carpool orders, stores the id and queries the
                // carpool status before any navigation happens.
                when (item.orderType) {
                    0 -> startToPage(item)
                    1 -> {
                        start(
                            "/module_net_car/nc_reserve_result",
                            mapOf("orderId" to item.bizId.toString())
                        )

                    }

                    else -> {
                        carpoolOrderId = item.bizId.toString()
                        showLoadingView()
                        apiViewModel.queryCarpoolOrderState(carpoolOrderId, 1)
                    }
                }
            }
        }

        mVB.rvHomePaTravelOrder.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                RecycleViewDivider(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    DensityUtil.dip2px(10f),
                    context.getColor(CommonR.color.color_000)
                )
            )
            adapter = travelOrderAdapter
        }

        homeTabList.clear()
        homeTabList.add(HomeTabMenu("顺风车", R.mipmap.main_ic_trip_car, 2))
        homeTabList.add(HomeTabMenu("滇约充电", R.mipmap.main_ic_charge, 3))
        homeTabList.add(HomeTabMenu("滇约大巴", R.mipmap.main_ic_dy_bus, 6))
        homeTabList.add(HomeTabMenu("速运服务", R.mipmap.main_ic_express_service, 7))
        homeTabAdapter = HomeTabAdapter(R.layout.main_adapter_home_tab_item).apply {
            setList(homeTabList)
            // The tapped item's tabType picks the target, not its position, so insertions by
            // setNetCarView and initTaxiTab do not shift the mapping.
            setOnItemClickListener { baseQuickAdapter, view, i ->
                startTabMenuPage((baseQuickAdapter.data[i] as HomeTabMenu).tabType)
            }
        }
        mVB.rvHomeTab.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(GridDecoration(context, CommonR.dimen.w_1, CommonR.dimen.m_9))
            adapter = homeTabAdapter
        }

        // Each activity ad is passed to AdIntentHelp.adClick when tapped.
        homeActivityAdapter = HomeActivityAdapter(R.layout.main_adapter_activity_item).apply {
            setOnItemClickListener { baseQuickAdapter, view, i ->
                AdIntentHelp.adClick(requireContext(), baseQuickAdapter.data[i] as AdInfo)

            }
        }

        mVB.rvHomeActivity.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                RecycleViewDivider(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    DensityUtil.dip2px(10f),
                    context.getColor(CommonR.color.color_000)
                )
            )
            adapter = homeActivityAdapter
        }
    }


    /**
     * Hides all three panels, then shows the one for tabType 2, 0 or 1; any other type leaves all
     * three hidden.
     */
    private fun setTabView(tabType: Int) {
        mVB.apply {
            llHomeHitCar.remove()
            llHomeNetCar.remove()
            llHomeCarpool.remove()
            when (tabType) {
                2 -> {
                    llHomeHitCar.show()
                }
                0 -> {
                    llHomeNetCar.show()
                }
                1 -> {
                    llHomeCarpool.show()
                }
            }
        }
    }

    /**
     * Types 0 to 2 open in-app routes, and each other listed type opens a WeChat mini program
     * through OpenXcx with a page path. For type 2, the lift home gets userType 1 only when
     * carOwnerStatus is 1; a null user also gives 0.
     */
    private fun startTabMenuPage(tabType: Int) {

        when (tabType) {
            0 -> {
                start("/module_net_car/nc_home_pager")
            }
            1 -> {
                start("/module_carpool/pt_home")
            }
            2 -> {
                start(
                    "/module_lift/home",
                    mapOf("userType" to if (user?.carOwnerStatus == 1) 1 else 0)
                )
            }
            //滇约充电
            3 -> {
                OpenXcx.openWxXcx(
                    requireContext(),
                    "YOUR_WX_APP_ID",
                    "YOUR_CHARGE_MINI_PROGRAM_ID",
                    "pages/index"
                )
            }
            4 -> {
                OpenXcx.openWxXcx(
                    requireContext(),
                    "YOUR_WX_APP_ID",
                    "YOUR_MINI_PROGRAM_ID_4",
                    ""
                )
            }
            5 -> {
                OpenXcx.openWxXcx(
                    requireContext(),
                    "YOUR_WX_APP_ID",
                    "YOUR_MINI_PROGRAM_ID_5",
                    ""
                )
            }
            //滇约大巴
            6 -> {
                OpenXcx.openWxXcx(
                    requireContext(),
                    "YOUR_WX_APP_ID",
                    "YOUR_BUS_MINI_PROGRAM_ID",
                    "bus/pages/index/index?tabIndex=6"
                )
            }
            //速运服务
            7 -> {
                OpenXcx.openWxXcx(
                    requireContext(),
                    "YOUR_WX_APP_ID",
                    "YOUR_BUS_MINI_PROGRAM_ID",
                    "express/pages/index/index"
                )
            }
            //滇约打车
            8 -> {
                OpenXcx.openWxXcx(
                    requireContext(),
                    "YOUR_WX_APP_ID",
                    "YOUR_TAXI_MINI_PROGRAM_ID",
                    "pages/index/index"
                )
            }

        }
    }

    /**
     * bizType 1 goes to the match page with tripType 1, and every other bizType opens the order
     * map; both routes get bizId and bizType as strings.
     */
    private fun startToPage(paOrderBean: PaOrderBean) {
        if (paOrderBean.bizType == 1) {
            start(
                "/module_home/match_co_trip", mapOf(
                    "tripId" to paOrderBean.bizId.toString(),
                    "bizType" to paOrderBean.bizType.toString(),
                    "tripType" to 1
                )
            )
        } else {
            start(
                "/module_lift/pa_order_map",
                mapOf(
                    "bizId" to paOrderBean.bizId.toString(),
                    "bizType" to paOrderBean.bizType.toString()
                )
            )
        }
    }

    /**
     * Maps the carpool state to a page for carpoolOrderId. States -3, -2, -1 and 6 open the
     * completion page, 0 to 4 open the order detail with formType 1, and 5 opens the itinerary.
     * Any other value opens nothing, and the caller has already hidden the loading view.
     */
    private fun queryOrderStateIntent(data: Int) {
        when (data) {
            -3, -2, -1, 6 -> {      //出行结束
                start(
                    "/module_carpool/pt_complete_order",
                    mapOf("orderId" to carpoolOrderId)
                )
            }

            0, 1, 2, 3, 4 -> {
                start(
                    "/module_carpool/pt_order_detail",
                    mapOf("orderId" to carpoolOrderId, "formType" to 1)
                )
            }

            5 -> {              //出行中
                start(
                    "/module_carpool/pt_itinerary",
                    mapOf("orderId" to carpoolOrderId)
                )
            }

        }
    }

    /**
     * One handler for all home buttons, matched by view id; the ids come from this module and from
     * the common module's included layouts.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvHomeLocationAddress -> {
                start("/module_web/city_list")
            }

            R.id.ivHomeMsg -> {
                start(
                    "/module_im/message_center",
                    mapOf("type" to 0)
                )
            }

            R.id.llHomeSafeCenter -> {
                start("/module_home/safe_center")
            }

            // Recentres on the last location update and reverse-geocodes it, so the pickup address
            // returns to the device position after the map was dragged.
            R.id.ivHomeMapLocation -> {
                setMapStatus()

                searchProcess(LatLng(curLat, curLon))

            }
            R.id.llHomeSelectAddress -> {
                start(
                    "/module_ret/ret_map_search",
                    mapOf("fromType" to "soAddress")
                )
            }

            // Destination search needs a pickup with a non-empty adCode. The city passed comes
            // from CityImpWrap, not from this fragment's cityName.
            R.id.llHomeEndAddress -> {
                if (startAddressOption?.adCode.isNullOrEmpty()) {
                    requireContext().showToast("请选择上车地址")
                } else {
                    start(
                        "/module_ret/ret_address_search",
                        mapOf(
                            "fromType" to "arriveAddress",
                            "city" to CityImpWrap.getCityInfo()?.cityName
                        )
                    )
                }
            }

            // Station pickers are started with a request code and the host activity.
            CommonR.id.llNetCarStartPlace,
            CommonR.id.tvNetCarStartAddress -> {
                start("/module_net_car/nc_city_STATION", requestCode = RequestCode.NC_START_CITY_CODE, activity = requireActivity())
            }

            // The end station picker needs the start station name, which it receives as startCity.
            CommonR.id.llNetCarEndPlace,
            CommonR.id.tvNetCarEndAddress -> {
                if (startCityBean.stationName.isEmpty()) {
                    requireContext().showToast("请选择出发城市")
                } else {
                    start(
                        "/module_net_car/nc_city_STATION",
                        mapOf("startCity" to startCityBean.stationName),
                        RequestCode.NC_END_CITY_CODE,
                        requireActivity()

                    )
                }
            }

            CommonR.id.llPtStartAddress -> {
                start("/module_carpool/pt_city_station", requestCode = RequestCode.CARPOOL_START_AREA, activity = requireActivity())
            }

            // The end area picker is filtered by the start area's oid, so it stays closed until a
            // start area is chosen.
            CommonR.id.llPtEndAddress -> {
                if (startArea.oid.isEmpty()) {
                    requireContext().showToast("请选择出发地")
                } else {
                    start(
                        "/module_carpool/pt_city_station", mapOf("oid" to startArea.oid),
                        RequestCode.CARPOOL_END_AREA,
                        requireActivity()
                    )
                }
            }
        }
    }


    override fun onPause() {

        super.onPause()
        mapView?.onPause()
    }


    /**
     * Unregisters the sensor listener and turns off the my-location layer before the map view is
     * destroyed, then releases the geocoder.
     */
    override fun onDestroy() {
        super.onDestroy()
        isFirst = false
        mSensorManager.unregisterListener(this)
        mapView?.map?.setMyLocationEnabled(false)
        mapView?.onDestroy()
        mCoder.destroy()
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Pushes a new heading only when it differs from lastX by more than 1. Because lastX moves
     * only on a push, slow drift adds up: with lastX at 10, a reading of 10.6 is skipped, a later
     * 11.2 is pushed, and lastX becomes 11.2. The marker is rebuilt with the last location and
     * accuracy.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val x = event!!.values[SensorManager.DATA_X]
        //动态获取设备朝向信息
        if (abs(x - lastX) > 1.0) {
            curDirection = x
            val data = MyLocationData.Builder()
                .latitude(curLat)
                .longitude(curLon)
                .direction(curDirection)
                .accuracy(curAccuracy).build()
            mapView?.map?.setMyLocationData(data)
            lastX = x
        }
    }


    override fun onMapStatusChange(p0: MapStatus?) {
    }

    override fun onMapStatusChangeStart(p0: MapStatus?) {
    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
    }


    /**
     * When a drag or zoom settles, the new centre is reverse-geocoded so the pickup follows the
     * map. llHomeBB then drops in once from 50 pixels above over 500 ms.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        val center = mapStatus?.target
        searchProcess(center!!)

        val translate = TranslateAnimation(0f, 0f, -50f, 0f)
        translate.duration = 500
        translate.repeatCount = 0
        translate.repeatMode = Animation.RESTART
        mVB.llHomeBB.startAnimation(translate)
    }

    override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
    }

    /**
     * Only a NO_ERROR result changes anything. The label is the first POI name, else a non-blank
     * semantic description, else the formatted address. The new pickup takes the result's location
     * and adcode and replaces whatever startAddressOption held.
     */
    override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
        p0?.apply {
            if (error == SearchResult.ERRORNO.NO_ERROR) {
                val address = if (!p0.poiList.isNullOrEmpty()) {
                    p0.poiList[0].name
                } else {
                    if (!sematicDescription.isNullOrBlank()) {
                        sematicDescription
                    } else {
                        p0.address
                    }
                }
                mVB.tvHomeStartAddress.text = address
                mVB.tvHomeTakeTitle.text = address
                val addressOption = AddressOption()
                addressOption.apply {
                    name = address
                    this.address = address
                    lat = p0.location.latitude
                    lon = p0.location.longitude
                    adCode = p0.adcode.toString()
                }
                startAddressOption = addressOption
            }
        }
    }

    /**
     * Starts an asynchronous reverse geocode with radius 500. The result comes back through
     * onGetReverseGeoCodeResult because mCoder's listener is this fragment.
     */
    private fun searchProcess(point: LatLng) {
        mCoder.reverseGeoCode(ReverseGeoCodeOption().apply {
            location(LatLng(point.latitude, point.longitude))
            radius(500)
        })
    }

}

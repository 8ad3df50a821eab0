/*
 * Drives the passenger home screen: a Baidu map that follows the device's position and heading, a
 * bottom sheet for picking the pickup and destination, a strip and dialog listing ongoing trips,
 * and several ad slots. Location updates and the orientation sensor both feed MyLocationData,
 * while every finished map pan or zoom reverse geocodes the new centre, and that result becomes
 * the pickup shown in two title views. Addresses chosen on other pages come back through
 * LiveEventBus keys, and a destination with a non-empty adCode opens the publish route together
 * with the current pickup. Trips are queried again on every onResume, while ads are requested in
 * initData, which needs the view models that initView assigns.
 */
package com.dy.easy.cp.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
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
import com.dy.easy.cp.R
import com.dy.easy.cp.adapter.PaOrderAdapter
import com.dy.easy.cp.bean.PaOrderBean
import com.dy.easy.cp.databinding.CpDialogPaOrderBinding
import com.dy.easy.cp.databinding.CpFragmentPaBinding
import com.dy.easy.cp.viewModel.CpViewModel
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.help.initFloatAd
import com.dy.easy.module_ad.help.initNoticeAd
import com.dy.easy.module_ad.help.initPopupAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhpan.bannerview.BannerViewPager

import org.koin.androidx.viewmodel.ext.android.getViewModel

import kotlin.math.abs

class PassengersFragment : BaseVMFragment<CpFragmentPaBinding>(),
    View.OnClickListener,
    SensorEventListener,
    BaiduMap.OnMapStatusChangeListener,
    OnGetGeoCoderResultListener {

    /**
     * Set true on the first location fix so that the camera centring and pickup seeding in
     * initLocationLive run once; onDestroy resets it.
     */
    private var isFirst: Boolean = false
    /**
     * Latest fix coordinates; both stay 0.0 until a fix arrives, so pressing the locate button
     * before then centres on 0,0 and reverse geocodes that point.
     */
    private var curLat: Double = 0.0
    private var curLon: Double = 0.0
    /**
     * Last accepted heading from the orientation sensor, reused whenever a location update
     * rebuilds MyLocationData.
     */
    private var curDirection: Float = 0.0f
    /**
     * Radius of the last fix, passed as accuracy only when a sensor event rebuilds the location
     * data.
     */
    private var curAccracy: Float = 0.0f
    private var mapView: MapView? = null
    /**
     * Resolved on first use in initView through requireContext, so it must first be touched while
     * the fragment is attached.
     */
    private val mSensorManager by lazy {
        requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    private lateinit var mCoder: GeoCoder
    private lateinit var mViewPager: BannerViewPager<AdInfo>
    /**
     * Screen point of the map target captured on the first fix; while it is null,
     * onMapStatusChangeFinish plays no pin animation.
     */
    private var curPoint: Point? = null
    private lateinit var cpViewModel: CpViewModel
    /**
     * Pickup, replaced by the first fix, by each successful reverse geocode and by an address
     * chosen on the search page.
     */
    private var startAddressOption: AddressOption? = null
    private var endAddressOption: AddressOption? = null
    private lateinit var adViewModel: AdViewModel
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var orderNumTextView: TextView
    private lateinit var orderAdapter: PaOrderAdapter
    /**
     * Trips from the last non-empty query; the adapter holds the same list, so item click
     * positions index straight into it.
     */
    private var orderList: List<PaOrderBean> = emptyList()
    private var paOrderDialog: Dialog? = null

    companion object {
        fun newInstance() = PassengersFragment()
    }

    /**
     * Order matters here: the view models must exist before observe, the adapter before initDialog
     * attaches it to the list, and mCoder before any map callback can call searchProcess.
     */
    override fun initView() {
        cpViewModel = getViewModel()
        adViewModel = getViewModel()

        mapView = mVB.pgMapView

        initBottomSheet()

        // Values from this sensor type are read in onSensorChanged as a heading in degrees; the
        // listener is unregistered in onDestroy.
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )

        mCoder = GeoCoder.newInstance()
        mCoder.setOnGetGeoCodeResultListener(this)

        observe()

        initAdapter()

        initMapConfig()

        initListener()

        initDialog()

        mViewPager = mVB.ilCityTakeCar.paBannerView as BannerViewPager<AdInfo>
    }

    private fun initBottomSheet() {
        behavior = BottomSheetBehavior.from(mVB.btSheetPaPg)

        // Converts 340 dp to pixels for the collapsed height; at a density of 3.0 this gives 1020
        // px.
        val returnHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            340.0f,
            resources.displayMetrics
        ).toInt()

        behavior.peekHeight = returnHeight
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun initData() {
        adViewModel.inquireAd("loc.passenger.page")
    }

    private fun observe() {
        // A pickup chosen on the search page replaces the current one and moves the camera to it
        // at zoom 18.
        LiveEventBus.get("pg_city_take_start_address", AddressOption::class.java).observe(this) {
            setTakeCarTitle(it.name)
            startAddressOption = it
            mapView?.map?.setMapStatus(
                MapStatusUpdateFactory.newLatLngZoom(
                    LatLng(it.lat, it.lon),
                    18f
                )
            )
        }

        // The publish route is opened only for a destination whose adCode is non-empty, and it
        // receives both options, the pickup possibly still null.
        LiveEventBus.get("pg_city_take_end_address", AddressOption::class.java).observe(this) {
            endAddressOption = it
            if (endAddressOption != null && !endAddressOption?.adCode.isNullOrEmpty()) {
                val param = mutableMapOf<String, Any?>()
                param["startOption"] = startAddressOption
                param["endOption"] = endAddressOption
                start("/module_home/travel/publish_travel", param)
            } else {
                requireContext().showToast("位置获取失败，请检查手机网络配置")
            }
        }

        // An empty result hides the strip but leaves orderList and the adapter holding the
        // previous trips.
        cpViewModel.paOrder.observe(this) {
            if (it.isNotEmpty()) {
                mVB.clPaOrder.show()
                orderList = it
                orderAdapter.setList(it)
                setPaOrder()
                orderNumTextView.text = "您有${orderList.size}个进行中的行程…"
                // When the count drops to one, the list dialog closes, because a tap on the strip
                // now opens that single trip directly.
                paOrderDialog?.let { dialog ->
                    if (orderList.size == 1) {
                        dialog.dismiss()
                    }
                }
            } else {
                mVB.clPaOrder.remove()
            }
        }

        cpViewModel.paError.observe(this) {
            requireContext().showToast(it.errorMsg)
        }

        // Each ad slot is shown and filled when its list is non-empty and removed otherwise; the
        // popup has no view to hide.
        adViewModel.adBean.observe(this) {
            if (!it.popUpAdr.isNullOrEmpty()) {
                initPopupAd(requireContext(), it.popUpAdr)
            }

            if (it.carousel.isNullOrEmpty()) {
                mVB.ilCityTakeCar.cvBannerView.remove()
            } else {
                mVB.ilCityTakeCar.cvBannerView.show()
                this.initBannerAd(
                    requireContext(),
                    mViewPager,
                    it.carousel
                )
            }

            if (it.notice.isNullOrEmpty()) {
                mVB.viewPaPgGoods.remove()
                mVB.llPaPgGoods.remove()
            } else {
                mVB.viewPaPgGoods.show()
                mVB.llPaPgGoods.show()
                initNoticeAd(requireContext(), mVB.vtPassengerText, it.notice)
            }

            if (it.floating.isNullOrEmpty()) {
                mVB.ivFloatingAd.remove()
            } else {
                mVB.ivFloatingAd.show()
                initFloatAd(requireContext(), mVB.ivFloatingAd, it.floating)
            }
        }

        adViewModel.adError.observe(this) {
            context?.showToast(it.msg)
        }
    }

    private fun initListener() {
        mVB.clPaOrder.setOnClickListener(this)
        mVB.llSafeCenter.setOnClickListener(this)
        mVB.ivMapLocation.setOnClickListener(this)

        mVB.ilCityTakeCar.llCityTakeStart.setOnClickListener(this)
        mVB.ilCityTakeCar.llCityTakeEnd.setOnClickListener(this)
        mVB.ilCityTakeCar.llInviteCourteous.setOnClickListener(this)
        mVB.ilCityTakeCar.llCarRide.setOnClickListener(this)
        mVB.ilCityTakeCar.llRuleCenter.setOnClickListener(this)

        mVB.ilCityTakeCar.llCityTakeStart.setOnClickListener(this)
        mVB.ilCityTakeCar.llCityTakeStart.setOnClickListener(this)
        mVB.ilCityTakeCar.llCityTakeStart.setOnClickListener(this)
    }

    /**
     * Dispatches on view id; ids with no branch fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clPaOrder -> {
                // A single trip opens directly; two or more show the dialog that lists them all.
                if (orderList.size == 1) {
                    startToPage(orderList[0])
                } else {
                    paOrderDialog?.show()
                }
            }

            R.id.llSafeCenter -> {
                start("/module_home/safe_center")
            }

            R.id.ivMapLocation -> {
                // Recentres on the last fix and reverse geocodes it, so the pickup is reset to the
                // current position.
                setMapStatus()
                searchProcess(LatLng(curLat, curLon))
            }

            R.id.llCityTakeStart -> {
                val param = hashMapOf("fromType" to "pgCityTakeStartAddress")
                start("/module_ret/ret_map_search", param)
            }

            R.id.llCityTakeEnd -> {
                // The destination search needs a pickup with an adCode; the city name sent along
                // is null when CityImpWrap returns no city.
                if (startAddressOption?.adCode.isNullOrEmpty()) {
                    requireContext().showToast("请选择上车地址")
                } else {
                    val cityInfo = CityImpWrap.getCityInfo()
                    val param =
                        hashMapOf("fromType" to "pgCityTakeEndAddress", "city" to cityInfo?.cityName)
                    start("/module_ret/ret_address_search", param)
                }
            }

            R.id.llInviteCourteous -> {
                val param = hashMapOf(
                    "dyType" to 1
                )
                start("/module_web/invite_prize", param)
            }

            R.id.llCarRide -> {
                OpenXcx.openWxXcx(
                    requireContext(),
                    "WX_APP_ID",
                    "WX_MINI_PROGRAM_ID",
                    "/sfc/pages/activity/ride/index"
                )
            }

            R.id.llRuleCenter -> {
                val safeParam = hashMapOf("safeType" to 3)
                start("/module_web/safe_column", safeParam)
            }

            else -> {}
        }
    }

    private fun initAdapter() {
        // Item clicks read orderList by position, which holds only while the adapter was given
        // that same list in the paOrder observer.
        val adapter = PaOrderAdapter(R.layout.cp_adapter_pa_order_item).apply {
            setOnItemClickListener { _, _, position ->
                startToPage(orderList[position])
            }
        }
        orderAdapter = adapter
    }

    private fun startToPage(paOrderBean: PaOrderBean) {
        // bizType 1 opens the trip match route with tripType 1; any other bizType opens the order
        // map route. Ids and types are sent as strings.
        if (paOrderBean.bizType == 1) {
            val param = mutableMapOf<String, Any?>()
            param["tripId"] = "${paOrderBean.bizId}"
            param["bizType"] = "${paOrderBean.bizType}"
            param["tripType"] = 1
            start("/module_home/match_co_trip", param)
        } else {
            val param = mutableMapOf<String, Any?>()
            param["bizId"] = "${paOrderBean.bizId}"
            param["bizType"] = "${paOrderBean.bizType}"
            start("/module_lift/pa_order_map", param)
        }
    }

    private fun setPaOrder() {
        if (orderList.size == 1) {
            // Only a single trip gets a status-specific title; a standardCode not listed below
            // leaves the title empty.
            mVB.tvPaOrderTitle.text = when (orderList[0].standardCode) {
                "1111" -> {
                    "等待车主接单..."
                }

                "3000" -> {
                    "待付款..."
                }

                "6500" -> {
                    "司机正在赶往上车地点"
                }

                "6600" -> {
                    "司机已到达，请确认上车"
                }

                "7600" -> {
                    "行程即将开始..."
                }

                "7700" -> {
                    "行程已开始，正在前往目的地"
                }

                "7900" -> {
                    "确认到达目的地..."
                }

                else -> {
                    ""
                }
            }

            mVB.tvPaOrderSubTitle.show()
            // Shows the trip's time window followed by its destination address.
            mVB.tvPaOrderSubTitle.text =
                "${orderList[0].earliestTime} - ${orderList[0].latestTime} 前往「${orderList[0].endAddress}」"
        } else {
            // With several trips the title shows their count, for example 3 for three trips, and
            // the subtitle is removed.
            mVB.tvPaOrderTitle.text = "您有${orderList.size}个进行中的行程…"
            mVB.tvPaOrderSubTitle.remove()
        }
    }

    private fun initMapConfig() {
        BdMapManager
            .initMap(mVB.pgMapView, true, false)
            .setLocationConfig()

        // The location observer is attached before the status listener, so the first fix can
        // centre the map.
        initLocationLive()

        mapView?.map?.setOnMapStatusChangeListener(this)
    }

    private fun initLocationLive() {
        // When locationLive is null no observer is attached, and the map never follows the device
        // or seeds a pickup.
        LocationInfoProvider.locationLive?.observe(this) { locationInfo ->
            curLat = locationInfo.lat
            curLon = locationInfo.lon
            curAccracy = locationInfo.radius
            val locData = MyLocationData.Builder()
                .direction(curDirection)
                .latitude(locationInfo.lat)
                .longitude(locationInfo.lon)
                .build()
            mapView?.map?.setMyLocationData(locData)

            // Only on the first fix: centre the camera, record the target's screen point for the
            // pin animation, and seed the pickup from the fix's address and cityCode.
            if (!isFirst) {
                setMapStatus()
                val mapStatus = mapView?.map?.mapStatus
                curPoint = Point(mapStatus?.targetScreen!!.x, mapStatus.targetScreen.y)
                isFirst = true
                val addressOption = AddressOption().apply {
                    name = locationInfo.address
                    address = locationInfo.address
                    lat = locationInfo.lat
                    lon = locationInfo.lon
                    adCode = locationInfo.cityCode
                }
                startAddressOption = addressOption
                setTakeCarTitle(locationInfo.address)
            }
        }
    }

    private fun setMapStatus() {
        mapView?.map?.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(curLat, curLon),
                18f
            )
        )
    }

    private fun initDialog() {
        // Not cancelable, so the dialog closes only through the close icon or the observer
        // dismissing it.
        val dialog = createDialog(
            requireActivity(),
            width = 1.0,
            gravity = Gravity.BOTTOM,
            cancelable = false
        )

        val orderDialogBinding = CpDialogPaOrderBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(orderDialogBinding.root)

        // Kept so the paOrder observer can refresh the count shown in the dialog title.
        orderNumTextView = orderDialogBinding.tvPaDialogTitle
        orderDialogBinding.tvPaDialogTitle.text = "您有${orderList.size}个进行中的行程…"

        orderDialogBinding.ivPaDClose.setOnClickListener {
            dialog.dismiss()
        }

        val rvOrders = orderDialogBinding.rvPaDOrder
        // This is checked each time the dialog is shown. Above three orders, the list is capped
        // at 60% of screen height; for example, 2000 px gives 1200 px.
        dialog.setOnShowListener {
            // The cast requires the list's parent in the dialog layout to be a LinearLayoutCompat.
            val param = rvOrders.layoutParams as LinearLayoutCompat.LayoutParams
            param.height = if (orderList.size > 3) (DensityUtil.getScreenHeight() * 0.6).toInt()
            else LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            rvOrders.layoutParams = param
        }
        // Lays the dialog's trips out vertically with 10-unit spacers drawn in the common color
        // resource.
        rvOrders.layoutManager = LinearLayoutManager(requireContext())
        rvOrders.addItemDecoration(
            LinearItemDecoration(BaseApplication.mInstance)
                .height(10f)
                .color(
                    ContextCompat.getColor(
                        BaseApplication.mInstance,
                        com.dy.easy.library_common.R.color.color_FFF
                    )
                )
        )
        // Shares orderAdapter with the paOrder observer, so setList there also updates the
        // dialog's list.
        rvOrders.adapter = orderAdapter

        paOrderDialog = dialog
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Queries trips on every resume, so the strip reflects changes made on the trip pages.
        cpViewModel.queryPaOrder()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * Releases the sensor listener, the location layer, the map view and the geocoder; clearing
     * isFirst lets first-fix setup run again.
     */
    override fun onDestroy() {
        super.onDestroy()

        mSensorManager.unregisterListener(this)
        mapView?.map?.isMyLocationEnabled = false
        mapView?.onDestroy()

        mCoder.destroy()
        isFirst = false
    }

    /**
     * Heading of the previous sensor event, updated on every event even when the change is
     * ignored.
     */
    private var lastX = 0.0f
    override fun onSensorChanged(event: SensorEvent?) {
        val x = event?.values?.get(0)!!
        // Only jumps above 1 degree redraw; from 90.0 a reading of 90.8 is skipped and 91.5 is
        // applied. Because lastX follows every event, drift under 1 degree per event never
        // redraws.
        if (abs(x - lastX) > 1.0) {
            curDirection = x
            val locationData = MyLocationData.Builder()
                .latitude(curLat)
                .longitude(curLon)
                .direction(curDirection)
                .accuracy(curAccracy)
                .build()
            mVB.pgMapView.map.setMyLocationData(locationData)
        }

        lastX = x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onMapStatusChangeStart(p0: MapStatus?) {
    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
    }

    override fun onMapStatusChange(p0: MapStatus?) {

    }

    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        // Every finished pan or zoom reverse geocodes the new centre, updating the pickup; the pin
        // bounce plays only once curPoint is known.
        searchProcess(p0?.target!!)
        curPoint?.let {
            mVB.llPaBB.startAnimation(BdMapManager.getTransformationPoint(it))
        }
    }

    override fun onGetGeoCodeResult(p0: GeoCodeResult?) {

    }

    override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
        // Failed results leave the previous pickup and titles unchanged.
        if (p0 == null || p0.error != SearchResult.ERRORNO.NO_ERROR) return

        // Name preference: first POI name, then the semantic description if not blank, then the
        // formatted address.
        val desc = if (p0.poiList.isNullOrEmpty()) {
            if (p0.sematicDescription.isNullOrBlank()) {
                p0.address
            } else {
                p0.sematicDescription
            }
        } else {
            p0.poiList[0].name
        }

        // Only the titles get trimmed text; the stored name and address keep it as returned.
        setTakeCarTitle(desc.trim())

        val addressOption = AddressOption().apply {
            name = desc
            address = desc
            lat = p0.location.latitude
            lon = p0.location.longitude
            // The adcode is turned into text here, so it is never empty and the destination step
            // will accept this pickup.
            adCode = p0.adcode.toString()
        }
        startAddressOption = addressOption
    }

    /**
     * Writes the pickup name to both the map header and the start field of the sheet.
     */
    private fun setTakeCarTitle(addressName: String) {
        mVB.tvPgTakeTitle.text = addressName
        mVB.ilCityTakeCar.tvCityTakeStartAddress.text = addressName
    }

    private fun searchProcess(latLng: LatLng) {
        val reverseGeoCodeOption = ReverseGeoCodeOption().apply {
            location(latLng)
            // Searches within 500 metres of the point; the result arrives later through
            // onGetReverseGeoCodeResult.
            radius(500)
        }

        mCoder.reverseGeoCode(reverseGeoCodeOption)
    }
}

/*
 * Lets a passenger publish a ride between the injected start and end addresses. It plans a driving
 * route on the map, gathers a departure window, passenger count, thanks fee and driver notes,
 * fetches a fare quote, publishes the trip and leads into prepayment. Control passes through
 * LiveData observers: time and count choices call calculateFree, the quote fills travelAmtBean,
 * and publishing runs queryBreach, publishTravel, showPay, preQuery, the pre-query dialog, the
 * wallet query and then PayUtil. Mutable fields such as earTime, tpNumber, isPoll, thanksFree,
 * prepaidAmount and tempCoupon carry state between steps. Every payment exit ends in
 * startMatchCar, which finishes the screen.
 */
package com.dy.easy.module_home.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.dy.easy.library_map.widget.DrivingRouteOverlay
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.adapter.DictAdapter
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.BreachBean
import com.dy.easy.library_common.bean.CommonStrBean
import com.dy.easy.library_common.bean.Destination
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.library_common.bean.LocationInfo
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.library_common.bean.NetTravel
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.databinding.CommonMarkerBinding
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.pickerTime.PaEarliestTimeDialog
import com.dy.easy.library_common.widget.pickerTime.PaLatestTimeDialog
import com.dy.easy.module_api.bean.TravelCalculate
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_home.adapter.ThanksFeeAdapter
import com.dy.easy.module_home.adapter.TpNumberAdapter
import com.dy.easy.module_home.bean.ThanksFeeBean
import com.dy.easy.module_home.bean.TravelAmtBean
import com.dy.easy.module_home.bean.passenger.DriverMsg
import com.dy.easy.module_home.bean.passenger.PassengerPublishTravel
import com.dy.easy.module_home.databinding.HomeActivityPublishTravelBinding
import com.dy.easy.module_home.databinding.HomeDialogDictLayoutBinding
import com.dy.easy.module_home.databinding.HomeDialogPrepaidBinding
import com.dy.easy.module_home.databinding.HomeDialogThankFreeBinding
import com.dy.easy.module_home.databinding.HomeDialogTravelPeopleNumberBinding
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.dy.easy.pay.bean.PayParams
import com.dy.easy.pay.bean.PayPreCoupon
import com.dy.easy.pay.bean.PayPreQueryBean
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.databinding.PayDialogPreQueryBinding
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.PayUtil
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Acts as its own click listener for every tappable view wired in initEvent, and as the
 * orientation-sensor listener that turns the my-location arrow. The map view's lifecycle is
 * forwarded by hand in onResume, onPause and onDestroy.
 */
@Route(path = "/module_home/travel/publish_travel", extras = Constant.NEED_LOGIN_EXTRA)
class PublishTravelActivity :
    BaseVMActivity<HomeActivityPublishTravelBinding>(),
    View.OnClickListener,
    SensorEventListener {
    private var curLat = 0.0
    private var curLon = 0.0
    /**
     * Accuracy radius of the latest location fix, reused by onSensorChanged so that a heading
     * update keeps the accuracy circle.
     */
    private var curAccracy = 0f
    /**
     * Last applied compass heading. initLocation puts it into each new location fix so that a fix
     * does not reset the arrow direction.
     */
    private var curDirection = 0f
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var earliestTimeDialog: Dialog
    /**
     * True for a carpool ride and false for an exclusive one. It picks carpoolAmt or uniqueAmt in
     * showPay and in the thanks-fee limit, and it is sent as carpoolMark 1 or 0. Choosing four
     * travellers forces it to false.
     */
    private var isPoll = true
    /**
     * Empty until travelViewModel.tripBean delivers the published trip. The prepaid dialog refuses
     * to pay while it is empty, and it serves as the bizId for pre-query, payment and matching.
     */
    private var tripId = ""
    /**
     * Pay channel chosen in the pay dialog, and -1 until then. goPay maps it through
     * PayUtil.payChannel and passes it to createPay.
     */
    private var payType = -1
    private var preQueryBean: PayPreQueryBean? = null
    private lateinit var preQueryDialog: Dialog
    private lateinit var couponTextView: TextView
    private lateinit var ivCouponSelectedView: ImageView
    private lateinit var ivRideGoldSelectedView: ImageView
    private lateinit var payAmtTextView: TextView
    /**
     * Coupon applied to the payment. The pre-query dialog preselects the coupon marked isOptimal,
     * and onActivityResult replaces it with the one picked from the coupon list.
     */
    private var tempCoupon: PayPreCoupon? = null
    /**
     * Set once the user confirms a pay channel. After that, onResume treats any return to this
     * screen as the end of payment and opens trip matching.
     */
    private var isPayClicked = false
    private lateinit var travelTimeTipsDialog: Dialog
    private lateinit var branchOrderDialog: Dialog
    /**
     * Destination and start address, filled by ARouter.inject in initView from the launch extras
     * and later replaced by the address-search events. Most methods dereference them with !!, so
     * both must be present.
     */
    @JvmField
    @Autowired
    var eOption: AddressOption? = null
    @JvmField
    @Autowired
    var sOption: AddressOption? = null

    /**
     * Selected tab: 0 for the ride-sharing panel and 2 for the ride-hailing panel. The fare
     * observer uses it to decide which panel to reveal after a quote.
     */
    private var isTravelTab = 0

    private lateinit var mSearch: RoutePlanSearch
    private var isCouponSelected = false
    private var isRideGoldSelected = false

    /**
     * Route distance in kilometres as a one-decimal string, and route duration as reported by the
     * route result. Both start empty or zero and are sent with the fare request and the published
     * trip, so a request made before the route arrives carries these defaults.
     */
    var mDistance = ""
    var mDuration: Long = 0

    /**
     * Passenger count from 1 to 4, or -1 while not chosen. A negative value makes the time picker
     * and the publish button open the passenger dialog first.
     */
    private var tpNumber = -1

    private lateinit var travelPeopleNumberDialog: Dialog
    private lateinit var tpNumberAdapter: TpNumberAdapter
    /**
     * Thanks fee as text. Empty means none, which showPay and the fee-detail screens treat as
     * zero.
     */
    private var thanksFree = ""
    private lateinit var dictDialog: Dialog
    /**
     * Order dictionary from getOrderDict: entry 0 holds the driver-note labels and entry 1 the
     * toll-fee labels. It is empty until first loaded; after that the dialog reopens without
     * another request.
     */
    private var dictList = listOf<DictBean>()
    private lateinit var dictRemarkAdapter: DictAdapter
    private lateinit var dictRoadFeeAdapter: DictAdapter
    /**
     * Up to three driver-note labels, sent as driverMsg. Cleared each time the dictionary dialog
     * opens.
     */
    private var curDriverMsg = arrayListOf<DriverMsg>()
    /**
     * The single toll-fee label chosen in the dictionary dialog, sent as tollFeeType. Reopening
     * the dialog clears the ticks but keeps this value.
     */
    private var curTollFee: LabelBean? = null

    /**
     * Suggested ride-hailing line from the last fare quote, set only when the quote includes
     * ride-hailing city codes.
     */
    private var netTravel: NetTravel? = null
    /**
     * Injection must come first because initMap reads sOption and eOption with !!. The view models
     * must exist before observe registers on them. Observers only fire later, so building the
     * dialogs after observe is fine.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewPublishTravel).init()
        travelViewModel = getViewModel<TravelViewModel>()
        payViewModel = getViewModel<PayViewModel>()
        apiViewModel = getViewModel<ApiViewModel>()

        initLocation()

        initMap()
        initEvent()
        observe()
        initDialog()
    }

    /**
     * Builds a fresh earliest-time picker on each call, with a range that depends on isSameCity.
     * Its callback stores the earliest time and opens the latest-time picker, bounded by the
     * maxLatestTime the picker reports.
     */
    private fun initPickTime() {
        earliestTimeDialog =
            PaEarliestTimeDialog(this)
                .initView(isSameCity()) { earTime, earTimeShow, maxLatestTime ->
                    this.earTime = earTime
                    this.earTimeShow = earTimeShow
                    initEndPickTime(maxLatestTime)
                }.initParams()
        earliestTimeDialog.show()
    }

    /**
     * Confirming the latest time closes both pickers and shows the window. With no passenger count
     * yet, the count dialog opens; its confirm then calls calculateFree because both times are
     * set. Otherwise the fare is recalculated at once.
     */
    private fun initEndPickTime(maxLatestTime: String) {
        PaLatestTimeDialog(this)
            .initView(isSameCity(), earTime, maxLatestTime) { lastTime, lastTimeShow ->
                this.lastTime = lastTime
                this.lastTimeShow = lastTimeShow
                earliestTimeDialog.dismiss()
                mVB.ilHitCarTravel.tvPubTimeShow.text = "$earTimeShow - $lastTimeShow"

                if (tpNumber < 0) {
                    travelPeopleNumberDialog.show()
                } else {
                    calculateFree()
                }
            }.initParams().show()
    }

    /**
     * 是否同城
     */
    private fun isSameCity(): Boolean {
        // Compares the first four characters of both address codes. For example, "440305" and
        // "440306" share "4403" and count as the same city, while "440305" and "440106" do not. If
        // either code is shorter than four characters the trip is treated as same-city. A null
        // code throws at the !!.
        return if (sOption?.adCode!!.length >= 4 &&
            eOption?.adCode!!.length >= 4
        ) {
            return sOption?.adCode?.substring(0, 4) == eOption?.adCode?.substring(0, 4)
        } else {
            true
        }
    }

    /**
     * Hides both publish panels and shows the calculating view with its spinner until
     * travelAmtBean or travelAmtError arrives. The request carries both addresses, the time
     * window, tpNumber and the route distance and duration as JSON.
     */
    private fun calculateFree() {
        mVB.llHitCarPublishTravel.remove()
        mVB.llNetCarPublishTravel.remove()

        mVB.llPublishCalculate.show()
        mVB.aviv.visibility = View.VISIBLE
        mVB.llPublishRetry.remove()

        val travel =
            TravelCalculate(
                Destination(
                    eOption?.lat!!,
                    eOption?.lon!!
                ),
                earTime,
                eOption?.name.toString(),
                eOption?.adCode.toString(),
                lastTime,
                Origin(
                    sOption?.lat!!,
                    sOption?.lon!!
                ),
                sOption?.name.toString(),
                sOption?.adCode.toString(),
                tpNumber,
                mDuration, mDistance
            )
        apiViewModel.calculateAmt(Gson().toJson(travel).createJsonPart())
    }

    /**
     * Each fix updates the stored position and accuracy and redraws the my-location marker with
     * the current heading. If locationLive is null, nothing is observed.
     */
    private fun initLocation() {
        LocationInfoProvider.locationLive?.observe(
            this,
            Observer<LocationInfo> { t ->
                curLat = t.lat
                curLon = t.lon
                curAccracy = t.radius

                val data =
                    MyLocationData.Builder().direction(curDirection).latitude(t.lat).longitude(
                        t.lon
                    ).build()

                //设置定位数据
                mVB.ptMapView.map?.setMyLocationData(data)

                //点击定位按钮后移动到当前位置
                if (isMapLocation) {
                    isMapLocation = false
                    setMapLocation()
                }
            }
        )
    }

    /**
     * 初始化地图数据
     */
    private fun initMap() {
        // Also called again when an address event replaces sOption or eOption. The previous
        // RoutePlanSearch is destroyed before a new one is made, so only one search and one
        // listener stay alive.
        BdMapManager.initMap(mVB.ptMapView, true, false)
            .setLocationConfig()

        if (::mSearch.isInitialized) mSearch.destroy()
        mSearch = RoutePlanSearch.newInstance()

        initRouterListener()

        stNode = PlanNode.withLocation(LatLng(sOption?.lat!!, sOption?.lon!!))
        enNode = PlanNode.withLocation(LatLng(eOption?.lat!!, eOption?.lon!!))
        // points and bounds are rebuilt from scratch so that the bounds hold only the current
        // start and end. The route result later centres the map on their midpoint.
        points.clear()
        bounds = LatLngBounds.Builder()
        points.add(LatLng(stNode.getLocation().latitude, stNode.location.longitude))
        points.add(LatLng(enNode.getLocation().latitude, enNode.location.longitude))
        for (lng in points) {
            bounds = bounds.include(lng)
        }

        // The search is asynchronous. Distance, duration, the route overlay and the markers are
        // all set in the listener from initRouterListener.
        mSearch.drivingSearch(DrivingRoutePlanOption().from(stNode).to(enNode))
    }

    private lateinit var stNode: PlanNode
    private lateinit var enNode: PlanNode
    private val points = arrayListOf<LatLng>()
    var bounds = LatLngBounds.Builder()
    private lateinit var mSensorManager: SensorManager
    /**
     * Inflates the shared marker layout, sets its icon and title, and renders the view into a
     * bitmap descriptor that can serve as a map marker icon.
     */
    fun createMarkerView(
        @DrawableRes resId: Int,
        title: String
    ): BitmapDescriptor {
        val binding = CommonMarkerBinding.inflate(layoutInflater)
        binding.ivMarkerPoint.setImageResource(resId)
        binding.tvMarkerTitle.text = title

        return BitmapDescriptorFactory.fromView(binding.root)
    }

    private fun initEvent() {
        // The orientation sensor feeds onSensorChanged with the heading in its first value.
        // onDestroy unregisters the listener.
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mSensorManager.registerListener(
            this,
            mSensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION
            ),
            SensorManager.SENSOR_DELAY_UI
        )
        mVB.apply {
            flHitCarTab.setOnClickListener(
                this@PublishTravelActivity
            )
            flNetCarTab.setOnClickListener(this@PublishTravelActivity)
            ivTravelLocation.setOnClickListener(this@PublishTravelActivity)
            ilHitCarTravel.llTravelNoPolling.setOnClickListener(this@PublishTravelActivity)
            ilHitCarTravel.tvTravelNoPollingFee.setOnClickListener(this@PublishTravelActivity)
            ilHitCarTravel.llTravelPolling
                .setOnClickListener(
                    this@PublishTravelActivity
                )
            ilHitCarTravel.tvTravelPollingFee
                .setOnClickListener(
                    this@PublishTravelActivity
                )
            ilHitCarTravel.llStartTime.setOnClickListener(
                this@PublishTravelActivity
            )
            ilHitCarTravel.tvHitCarPublishTravel.setOnClickListener(this@PublishTravelActivity)
            ilHitCarTravel.llTravelThanksFree
                .setOnClickListener(this@PublishTravelActivity)
            ilHitCarTravel.llTravelDict.setOnClickListener(this@PublishTravelActivity)

            ilHitCarTravel
                .llTravelTpNumber
                .setOnClickListener(this@PublishTravelActivity)

            llPublishRetry.setOnClickListener(this@PublishTravelActivity)

            ilNetCarTravel.tvNetCarPublishTravel.setOnClickListener(this@PublishTravelActivity)

            ivPtBack.setOnClickListener(this@PublishTravelActivity)
            // Marker taps are told apart by the markerId extra set in initRouterListener. "0"
            // marks the start and opens map search; "1" marks the end and opens address search in
            // the current city. Returning true consumes the tap. The observers for
            // republish_search_address and republish_arrive_search_address in observe replace the
            // address and replan the route.
            ptMapView.map.setOnMarkerClickListener {
                when (it.extraInfo.getString("markerId")) {
                    "0" -> {
                        start(
                            "/module_ret/ret_map_search",
                            mapOf("fromType" to "reSoAddress")
                        )
                    }
                    "1" -> {
                        val cityName = CityImpWrap.getCityInfo()?.cityName
                        start(
                            "/module_ret/ret_address_search",
                            mapOf("fromType" to "reArriveAddress", "city" to cityName)
                        )
                    }
                }
                true
            }

            ilHitCarTravel.tvHitCarInsurance.movementMethod = LinkMovementMethod.getInstance()
            val tv = ilHitCarTravel.tvHitCarInsurance

            val insuranceStr =
                resources.getString(com.dy.easy.module_home.R.string.home_hit_car_insurance)
            // The text is split into two clickable spans. Everything before the last 15 characters
            // opens the insurance page, styled with color_666. The last 15 characters open the
            // safety column in bold color_1F1. Neither span is underlined. The string must be
            // longer than 15 characters, and the LinkMovementMethod set above is what lets the
            // spans receive clicks.
            val ss = SpannableString(insuranceStr)
            val clickSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    start("/module_web/travel_insurance", mapOf("insuranceType" to 0))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@PublishTravelActivity, R.color.color_666)
                }
            }
            ss.setSpan(
                clickSpan1,
                0,
                insuranceStr.length - 15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val clickSpan2 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    start("/module_web/safe_column", mapOf("safeType" to 6))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@PublishTravelActivity, R.color.color_1F1)
                    ds.isFakeBoldText = true
                }
            }
            ss.setSpan(
                clickSpan2,
                insuranceStr.length - 15,
                insuranceStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tv.text = ss
        }
    }

    private var isMapLocation = false
    /**
     * Centres the map on the last stored fix at zoom 18. Before any fix arrives, that position is
     * 0,0.
     */
    private fun setMapLocation() {
        mVB.ptMapView.map?.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                LatLng(
                    curLat,
                    curLon
                ),
                18f
            )
        )
    }

    private fun initRouterListener() {
        mSearch.setOnGetRoutePlanResultListener(
            registerRoutePlane {
                onGetDrivingRouteResult {
                    if (it == null || it.routeLines.isNullOrEmpty()) return@onGetDrivingRouteResult
                    // Route distance arrives in metres and is truncated, not rounded, to one
                    // decimal kilometre. For example, 12,345 m becomes 12.345 and then "12.3".
                    // Only the first route line is used; a result without one is skipped.
                    val distance = it.routeLines[0].distance.toDouble() / 1000.0
                    mDistance = BigDecimal(distance).setScale(1, RoundingMode.DOWN).toString()
                    mDuration = (it.routeLines[0].duration.toLong())

                    // Draws the first route and zooms to it, then adds start and end markers
                    // tagged "0" and "1" for the marker click listener. The final setMapStatus
                    // runs last, so the view settles on the midpoint of start and end at zoom 14.
                    DrivingRouteOverlay(mVB.ptMapView.map).apply {
                        setData(it.routeLines[0])
                        addToMap()
                        zoomToSpan()
                    }

                    val options =
                        listOf(
                            MarkerOptions()
                                .apply {
                                    position(
                                        LatLng(
                                            stNode.getLocation().latitude,
                                            stNode.getLocation().longitude
                                        )
                                    )
                                    icon(
                                        createMarkerView(
                                            com.dy.easy.trip.R.mipmap.common_ic_bd_start_de,
                                            resources.getString(com.dy.easy.trip.R.string.publish_travel_start)
                                        )
                                    )
                                    extraInfo(Bundle().apply { putString("markerId", "0") })
                                },
                            MarkerOptions()
                                .apply {
                                    position(
                                        LatLng(
                                            enNode.getLocation().latitude,
                                            enNode.getLocation().longitude
                                        )
                                    )
                                    icon(
                                        createMarkerView(
                                            com.dy.easy.trip.R.mipmap.common_ic_bd_end_de,
                                            resources.getString(com.dy.easy.trip.R.string.publish_travel_end)
                                        )
                                    )
                                    extraInfo(Bundle().apply { putString("markerId", "1") })
                                }
                        )
                    mVB.ptMapView.map.addOverlays(options)
                    mVB.ptMapView.map.setMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(bounds.build().center, 14f)
                    )
                }
            }
        )
    }

    private fun observe() {
        // Stores the quote for later use by showPay, the fee-detail screens and the publish
        // checks. It then fills both ride-sharing prices and any coupon saving; a saving that is
        // null or zero shows no text.
        apiViewModel.travelAmtBean.observe(this) {
            travelAmtBean = it
            mVB.llPublishCalculate.remove()
            mVB.ilHitCarTravel.tvTravelPollingMoney.text = it.carpoolAmt.toString()
            if (it.carpoolCouponAmt != null && it.carpoolCouponAmt!!.reduceAmt != 0.0) {
                mVB.ilHitCarTravel.tvTravelPollingDiscount.text =
                    "可优惠${it.carpoolCouponAmt!!.reduceAmt}元"
            } else {
                mVB.ilHitCarTravel.tvTravelPollingDiscount.text = ""
            }

            mVB.ilHitCarTravel.tvTravelVIPMoney.text = it.uniqueAmt.toString()
            if (it.uniqueCouponAmt != null && it.uniqueCouponAmt!!.reduceAmt != 0.0) {
                mVB.ilHitCarTravel.tvTravelNoPollingDiscount.text =
                    "可优惠${it.uniqueCouponAmt!!.reduceAmt}元"
            } else {
                mVB.ilHitCarTravel.tvTravelNoPollingDiscount.text = ""
            }

            // The ride-hailing tab appears only when the quote lists ride-hailing city codes.
            // Otherwise it is removed, although isTravelTab keeps its value.
            val wycCityCodeVO = it.wycCityCodeVO
            if (wycCityCodeVO != null && wycCityCodeVO.isNotEmpty() && wycCityCodeVO.size > 0) {
                netTravel = it.suggestLine
                mVB.ilNetCarTravel.tvNetCarTravelMoney.text = "${netTravel?.startingPrice}"
                mVB.ilNetCarTravel.tvNetCarRideGoldDeduction.text =
                    "乘车金最多可抵扣${netTravel?.goldMoney}元"
                mVB.flNetCarTab.show()
            } else {
                mVB.flNetCarTab.remove()
            }

            // calculateFree hid both panels, so the panel matching the current tab is shown again
            // here.
            when (isTravelTab) {
                0 -> {
                    mVB.llHitCarPublishTravel.show()
                    mVB.llNetCarPublishTravel.remove()
                }
                2 -> {
                    mVB.llHitCarPublishTravel.remove()
                    mVB.llNetCarPublishTravel.show()
                }
            }
        }
        // On a failed quote the calculating area stays visible with the spinner hidden and the
        // retry row shown. Tapping retry calls calculateFree again.
        apiViewModel.travelAmtError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
            mVB.llHitCarPublishTravel.remove()
            mVB.llNetCarPublishTravel.remove()

            mVB.llPublishCalculate.show()
            mVB.aviv.visibility = View.GONE
            mVB.llPublishRetry.show()
        }
        // A published trip supplies the tripId used by every later payment call, then opens the
        // prepayment dialog.
        travelViewModel.tripBean.observe(
            this
        ) {
            hideLoadingView()
            tripId = it.tripId.toString()
            showPay()
        }
        travelViewModel.errorBean.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // When the amount to pay is exactly zero, PayUtil is not called and the trip goes straight
        // to matching. Otherwise the returned prepay data is handed to PayUtil.
        payViewModel.publishAliPayInfo.observe(this) {
            hideLoadingView()
            if (prepaidAmount == 0.0) {
                showToast("支付成功")
                startMatchCar()
            } else {
                PayUtil.ybAliPay(this, it.prePayTn)
            }
        }
        payViewModel.publishWxPayInfo.observe(this) {
            hideLoadingView()
            if (prepaidAmount == 0.0) {
                showToast("支付成功")
                startMatchCar()
            } else {
                PayUtil.wxPay(
                    this,
                    mapOf(
                        "partnerId" to it.payRequest.partnerid,
                        "prepayId" to it.payRequest.prepayid,
                        "package" to it.payRequest.`package`,
                        "nonceStr" to it.payRequest.noncestr,
                        "sign" to it.payRequest.sign,
                        "timeStamp" to it.payRequest.timestamp,
                        "appId" to it.payRequest.appid
                    )
                )
            }
        }
        // An error result with errorCode 0 is treated as success and leads to matching. Any other
        // code only shows its message.
        payViewModel.publishPayError.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                showToast("支付成功")
                startMatchCar()
            } else {
                showToast(it.errorMsg)
            }
        }

        // Each pre-query result rebuilds the pre-query dialog, which resets prepaidAmount to the
        // queried total.
        payViewModel.publishPreQueryBean.observe(this) {
            hideLoadingView()

            preQueryBean = it
            initPreQueryDialog()
            preQueryDialog.show()
        }

        // The pay dialog needs the wallet balance, so it opens only after this result arrives.
        payViewModel.publishWalletBalanceBean.observe(this) {
            walletBalanceBean = it
            initPayDialog()
        }
        // An event on pay_publish_pa closes the prepayment dialog and moves on to matching,
        // whatever its Boolean value.
        LiveEventBus.get("pay_publish_pa", Boolean::class.javaObjectType)
            .observe(
                this
            ) {
                prepaidDialog.dismiss()
                startMatchCar()
            }
        // Breach money must be settled first. A non-zero breachAmt shows the notice and stops
        // publishing; zero publishes. A failed breach query still publishes.
        apiViewModel.breachBean.observe(this) {
            hideLoadingView()

            if (it.breachAmt != 0.0) {
                initBranchOrderDialog(it)
                branchOrderDialog.show()
            } else {
                publishTravel()
            }
        }
        apiViewModel.breachError.observe(this) {
            hideLoadingView()

            publishTravel()
        }
        // Expects at least two dictionary entries, at indexes 0 and 1. An empty list is ignored
        // and the dialog stays closed.
        apiViewModel.dictRemarkList.observe(this) {
            if (it.isNotEmpty()) {
                dictList = it
                dictRemarkAdapter.setList(dictList[0].label)
                dictRoadFeeAdapter.setList(dictList[1].label)
                curDriverMsg.clear()
                dictDialog.show()
            }
        }
        apiViewModel.dictError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        // New addresses from the search screens replace the stored option and replan the route.
        // The fare is not recalculated here.
        LiveEventBus.get("republish_search_address", AddressOption::class.java)
            .observe(
                this
            ) {
                sOption = it
                initMap()
            }

        LiveEventBus.get("republish_arrive_search_address", AddressOption::class.java)
            .observe(
                this
            ) {
                eOption = it
                initMap()
            }
    }

    /**
     * Public entry point that reruns the fare request through calculateFree.
     */
    fun reCalculateData() {
        calculateFree()
    }

    /**
     * 支付预查询
     */
    private fun preQuery() {
        // Asks for the payable amount, coupons and ride gold of the published trip, so tripId must
        // already be set. The result arrives on publishPreQueryBean.
        showLoadingView()

        payViewModel.preQuery(
            PayPage.PUBLISH,
            mapOf(
                "bizId" to tripId,
                "bizType" to "1",
                "userType" to "1",
                "platform" to "3"
            )
        )
    }

    private lateinit var thanksDialog: Dialog
    private val thanksFeeList = arrayListOf<ThanksFeeBean>()
    private val tpNumberList = arrayListOf<CommonStrBean>()
    private lateinit var thanksFeeAdapter: ThanksFeeAdapter
    /**
     * Builds four bottom dialogs once: thanks fee, passenger count, order dictionary and
     * prepayment. None can be cancelled from outside, so each closes only through its own buttons.
     * The prepaid text views are kept in fields so that showPay can fill them.
     */
    private fun initDialog() {
        thanksDialog = createDialog(this, width = 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val dialogThankFreeBinding = HomeDialogThankFreeBinding.inflate(
            thanksDialog.layoutInflater
        )
        thanksDialog.setContentView(
            dialogThankFreeBinding.root
        )
        thanksFeeAdapter =
            ThanksFeeAdapter(com.dy.easy.module_home.R.layout.home_adapter_thanks_fee_item).apply {
                // Picking a preset fee clears the other ticks, hides the custom-amount field and
                // stores the preset as thanksFree immediately, before confirm.
                setOnItemClickListener { adapter, view, position ->
                    thanksFeeList.forEach {
                        it.isSelected = false
                    }
                    dialogThankFreeBinding.llThanksEditOther.remove()
                    thanksFeeList[position].isSelected = true
                    thanksFree = thanksFeeList[position].fee
                    notifyDataSetChanged()
                }
            }

        dialogThankFreeBinding
            .rvThanksFee
            .apply {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
                addItemDecoration(
                    GridDecoration(
                        BaseApplication.mInstance,
                        R.dimen.m_9,
                        R.dimen.m_9
                    )
                )
                adapter = thanksFeeAdapter
            }

        // Choosing the custom option shows the input field and clears the preset ticks. thanksFree
        // keeps its old value until confirm reads the field.
        dialogThankFreeBinding.llThanksFeeOther.setOnClickListener {
            dialogThankFreeBinding.llThanksEditOther.show()
            thanksFeeList.forEach {
                it.isSelected = false
            }
            thanksFeeAdapter.notifyDataSetChanged()
        }

        dialogThankFreeBinding.ivCarColorClose.setOnClickListener {
            thanksDialog.dismiss()
        }

        // With the custom field hidden, a preset must already be chosen. With it shown, the typed
        // amount must be non-empty and non-zero and is capped at 300; for example, 450 becomes 300
        // and the field is rewritten.
        dialogThankFreeBinding.tvThanksFreeSure.setOnClickListener {
            when (dialogThankFreeBinding.llThanksEditOther.visibility) {
                View.GONE, View.INVISIBLE -> {
                    if (thanksFree.isEmpty()) {
                        showToast("请选择您要添加的费用金额")
                        return@setOnClickListener
                    }
                }
                View.VISIBLE -> {
                    val thanksFree = dialogThankFreeBinding.etThankFree.text.toString()
                    if (thanksFree.isEmpty()) {
                        showToast("请输入您要添加的费用金额")
                        return@setOnClickListener
                    }
                    if (thanksFree.toDouble() == 0.0) {
                        showToast("输入的费用金额不能为0")
                        return@setOnClickListener
                    }

                    if (thanksFree.toDouble() > 300) {
                        showToast("费用金额不能超过300")
                        dialogThankFreeBinding.etThankFree.setText("300")
                        this.thanksFree = "300"
                    } else {
                        this.thanksFree = thanksFree
                    }
                }
            }

            mVB.ilHitCarTravel.tvTravelThanksFree.text = "感谢费${this.thanksFree}元"

            thanksDialog.dismiss()
        }

        // Closing the dialog clears the ticks and the custom field, but thanksFree keeps the
        // confirmed value, so the summary text stays valid.
        thanksDialog.setOnDismissListener {
            thanksFeeList.forEach {
                it.isSelected = false
            }
            thanksFeeAdapter.notifyDataSetChanged()
            dialogThankFreeBinding.etThankFree.setText("")
        }

        travelPeopleNumberDialog = createDialog(this, width = 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val travelPeopleNumberBinding =
            HomeDialogTravelPeopleNumberBinding.inflate(
                travelPeopleNumberDialog.layoutInflater
            )
        travelPeopleNumberDialog.setContentView(
            travelPeopleNumberBinding.root
        )
        // Offers counts 1 to 4, because until excludes 5.
        for (i in 1 until 5) {
            val t = CommonStrBean(i.toString(), false)
            tpNumberList.add(t)
        }
        tpNumberAdapter =
            TpNumberAdapter(com.dy.easy.module_home.R.layout.home_adapter_tp_number_item)
                .apply {
                    setList(tpNumberList)
                    // Selecting a count stores it in tpNumber at once; confirming is what applies
                    // it.
                    setOnItemClickListener { adapter, view, position ->
                        tpNumberList.forEach {
                            it.isSelected = false
                        }
                        tpNumberList[position].isSelected = true
                        tpNumber = tpNumberList[position].str.toInt()
                        notifyDataSetChanged()
                    }
                }
        travelPeopleNumberBinding
            .rvTpNumber
            .apply {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 4)
                addItemDecoration(
                    GridDecoration(
                        BaseApplication.mInstance,
                        R.dimen.m_9,
                        R.dimen.m_9
                    )
                )
                adapter = tpNumberAdapter
            }

        travelPeopleNumberDialog.setOnDismissListener {
            tpNumberList.forEach {
                it.isSelected = false
            }
            tpNumberAdapter.notifyDataSetChanged()
        }

        // Four travellers force an exclusive ride, and any other count a carpool. If a time window
        // is already chosen the fare is recalculated; otherwise the time picker opens first.
        travelPeopleNumberBinding.tvTpNumberSure.setOnClickListener {
            if (tpNumber < 0) {
                showToast("请选择出行人数")
                return@setOnClickListener
            } else {
                mVB.ilHitCarTravel.tvTravelTpNumber.text = "${tpNumber}人"
                when (tpNumber) {
                    4 -> {
                        isPoll = false
                        setSelected()
                    }
                    else -> {
                        isPoll = true
                        setSelected()
                    }
                }
                if (earTime.isNotEmpty() && lastTime.isNotEmpty()) {
                    calculateFree()
                } else {
                    initPickTime()
                }
                travelPeopleNumberDialog.dismiss()
            }
        }
        travelPeopleNumberBinding.ivTpNumberClose.setOnClickListener {
            travelPeopleNumberDialog.dismiss()
        }

        dictDialog = createDialog(this, width = 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val dictBinding = HomeDialogDictLayoutBinding.inflate(dictDialog.layoutInflater)
        dictDialog.setContentView(dictBinding.root)
        dictRemarkAdapter =
            DictAdapter(com.dy.easy.library_common.R.layout.home_adapter_dict_item)
                .apply {
                    // Driver notes allow at most three. Below three, a tap toggles the label. At
                    // three, selected labels can still be untoggled, but new ones are refused with
                    // a toast. Removal builds a new DriverMsg with the same code and value, so it
                    // relies on DriverMsg comparing by value.
                    setOnItemClickListener { adapter, view, position ->
                        if (curDriverMsg.size < 3) {
                            val labelBean = dictList[0].label[position]
                            if (!labelBean.isSelected) {
                                labelBean.isSelected = !labelBean.isSelected
                                curDriverMsg.add(DriverMsg(labelBean.labelCode, labelBean.labelValue))
                            } else {
                                curDriverMsg.remove(
                                    DriverMsg(
                                        labelBean.labelCode,
                                        labelBean.labelValue
                                    )
                                )
                                labelBean.isSelected = !labelBean.isSelected
                            }
                        } else if (curDriverMsg.size == 3) {
                            val labelBean = dictList[0].label[position]
                            if (labelBean.isSelected) {
                                labelBean.isSelected = !labelBean.isSelected
                                curDriverMsg.remove(
                                    DriverMsg(
                                        labelBean.labelCode,
                                        labelBean.labelValue
                                    )
                                )
                            } else {
                                showToast("给司机留言标签最多三个")
                            }
                        } else {
                            showToast("给司机留言标签最多三个")
                        }
                        dictRemarkAdapter.notifyDataSetChanged()
                    }
                }
        dictRoadFeeAdapter =
            DictAdapter(com.dy.easy.library_common.R.layout.home_adapter_dict_item)
                .apply {
                    // The toll fee is single-choice: a tap clears every tick, marks one label and
                    // stores it in curTollFee.
                    setOnItemClickListener { adapter, view, position ->
                        dictList[1].label.forEach {
                            it.isSelected = false
                        }
                        dictList[1].label[position].isSelected = true
                        dictRoadFeeAdapter.notifyDataSetChanged()
                        curTollFee = dictList[1].label[position]
                    }
                }

        dictBinding
            .rvDictDialogRemark
            .apply {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
                addItemDecoration(
                    GridDecoration(
                        BaseApplication.mInstance,
                        R.dimen.m_9,
                        R.dimen.m_8
                    )
                )
                adapter = dictRemarkAdapter
            }

        dictBinding
            .rvDictDialogRoadFee
            .apply {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
                addItemDecoration(
                    GridDecoration(
                        BaseApplication.mInstance,
                        R.dimen.m_9,
                        R.dimen.m_8
                    )
                )
                adapter = dictRoadFeeAdapter
            }

        dictBinding.ivDictDialogClose.setOnClickListener {
            dictDialog.dismiss()
        }
        dictBinding.tvDictDialogSure.setOnClickListener {
            dictDialog.dismiss()
        }

        // Ticks are cleared on close, but curDriverMsg and curTollFee keep their values for
        // publishTravel. Reopening clears curDriverMsg, so notes must be chosen again.
        dictDialog.setOnDismissListener {
            dictList[0].label.forEach {
                it.isSelected = false
            }
            dictList[1].label.forEach {
                it.isSelected = false
            }
            dictRemarkAdapter.notifyDataSetChanged()
            dictRoadFeeAdapter.notifyDataSetChanged()
        }

        prepaidDialog = createDialog(this, width = 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val dialogPrepaidBinding = HomeDialogPrepaidBinding.inflate(
            prepaidDialog.layoutInflater
        )
        prepaidDialog.setContentView(
            dialogPrepaidBinding.root
        )
        prepaidTvFee = dialogPrepaidBinding.tvDialogPreFee
        prepaidThankFee = dialogPrepaidBinding.tvDialogPreThankFee
        // Paying now needs a tripId and starts the pre-query. Paying later skips payment and goes
        // straight to matching.
        dialogPrepaidBinding.tvDialogPreSurePay.setOnClickListener {
            if (tripId.isEmpty()) {
                showToast("生成行程失败，请返回重试~")
                return@setOnClickListener
            }
            preQuery()
            prepaidDialog.dismiss()
        }
        dialogPrepaidBinding.tvDialogPreLater.setOnClickListener {
            prepaidDialog.dismiss()
            startMatchCar()
        }
    }

    /**
     * Opens trip matching for the current tripId and finishes this screen.
     */
    private fun startMatchCar() {
        start(
            "/module_home/match_co_trip",
            mapOf("tripId" to tripId, "bizType" to "1", "tripType" to 0),
            isFinished = true
        )
    }

    private var walletBalanceBean: WalletBalanceBean? = null
    /**
     * walletBalanceBean must already be set, which the balance observer ensures. Closing the pay
     * dialog goes to matching.
     */
    private fun initPayDialog() {
        PayUtil.initPayDialog(
            this,
            0,
            prepaidAmount,
            walletBalanceBean!!.availableBalance,
            object : PayUtil.OrderPayListener {
                override fun onCloseListener() {
                    startMatchCar()
                }

                override fun onSureListener(payway: Int) {
                    payType = payway
                    isPayClicked = true
                    // Payway 0 calls PayUtil.ybAppletsPay with an orderInfo string. The string
                    // joins "3", tripId, bizType, userType and userId with underscores, then adds
                    // "_r" and the ride-gold amount, or "_c" and the coupon id. For example, trip
                    // 88, bizType 1, userType 1, user 501 and coupon 7 give
                    // "orderInfo=3_88_1_1_501_c7". Other payways go through goPay.
                    if (payway == 0) {
                        PayUtil.ybAppletsPay(
                            this@PublishTravelActivity,
                            "orderInfo=3_${tripId}_${preQueryBean?.bizType!!}_${preQueryBean?.userType!!}_${LoginServiceImplWrap.getUserInfoFromStr()!!.userId}${
                                if (isRideGoldSelected) {
                                    "_r${preQueryBean?.rideGoldDto?.reduceAmt!!}"
                                } else {
                                    if (isCouponSelected) {
                                        "_c${tempCoupon!!.couponId}"
                                    } else {
                                        ""
                                    }
                                }
                            }"
                        )
                    } else {
                        goPay()
                    }
                }
            }
        )
    }

    /**
     * Builds the pay request from the pre-query's business and user types, the chosen channel, the
     * ride-gold deduction or selected coupon id, and prepaidAmount. Only one of ride gold and
     * coupon can be set, because each tick clears the other.
     */
    private fun goPay() {
        val payParams =
            PayParams(
                tripId,
                preQueryBean?.bizType!!.toInt(),
                preQueryBean?.userType!!,
                PayUtil.payChannel(payType),
                "顺风车车费",
                if (isRideGoldSelected) preQueryBean?.rideGoldDto?.reduceAmt!! else 0.0,
                if (!isCouponSelected) arrayListOf() else arrayListOf(tempCoupon!!.couponId),
                "顺风车车费", prepaidAmount
            )

        val p = Gson().toJson(payParams).createJsonPart()
        Constant.PAY_PAGE = 0
        showLoadingView()
        payViewModel.createPay(PayPage.PUBLISH, payType, p)
    }

    /**
     * Rebuilds the dialog on every pre-query and resets the amount to pay to the queried total.
     * The views kept in fields let onActivityResult update them after a coupon is picked.
     */
    private fun initPreQueryDialog() {
        preQueryDialog = createDialog(this, width = 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val bind = PayDialogPreQueryBinding.inflate(preQueryDialog.layoutInflater)
        preQueryDialog.setContentView(bind.root)

        bind.tvPpAmt.text = preQueryBean?.totalAmt.toString()
        prepaidAmount = preQueryBean?.totalAmt!!

        couponTextView = bind.tvPqCouponState
        payAmtTextView = bind.tvPpAmt
        ivCouponSelectedView = bind.ivPpCouponSelected
        ivRideGoldSelectedView = bind.ivPpRideGoldSelected

        if (preQueryBean?.couponList.isNullOrEmpty()) {
            bind.tvPqCouponState.text = "无可用优惠券"
        } else {
            // The coupon flagged isOptimal is preselected; if several are flagged, the last one
            // wins. With none flagged, the label shows how many coupons are available.
            preQueryBean?.couponList!!.forEach {
                if (it.isOptimal == 1) {
                    tempCoupon = it
                }
            }
            if (tempCoupon == null) {
                bind.tvPqCouponState.text = "${preQueryBean?.couponList?.size}张优惠券可用"
            } else {
                bind.tvPqCouponState.text = "${tempCoupon?.couponName}"
            }

            bind.tvPqCouponState.setTextColor(getColor(R.color.color_FFF))
            bind.tvPqCouponState.setBackgroundResource(R.drawable.common_bg_ff7_radius_2)
            bind.tvPqCouponState.setPadding(
                resources.getDimension(R.dimen.p_14).toInt(),
                resources.getDimension(R.dimen.p_2).toInt(),
                resources.getDimension(R.dimen.p_14).toInt(),
                resources.getDimension(R.dimen.p_2).toInt()
            )
            bind.tvPqCouponState.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, R.mipmap.ic_arrow_right_fff),
                null
            )
            bind.tvPqCouponState.setOnClickListener {
                start(
                    "/module_home/travel_coupon",
                    mapOf("coupons" to preQueryBean?.couponList!!),
                    RequestCode.COUPON_CODE,
                    this
                )
            }
        }

        // Ride gold is shown as available only when it exists and its reduceAmt is non-zero.
        if (preQueryBean?.rideGoldDto == null ||
            preQueryBean?.rideGoldDto?.reduceAmt == 0.0
        ) {
            bind.tvPqRideGoldAmount.text = "无可用乘车金"
            bind.tvPqRideGoldAmount.setTextColor(getColor(R.color.color_666))
        } else {
            bind.tvPqRideGoldAmount.text =
                "-${formatDecimal(preQueryBean?.rideGoldDto?.reduceAmt!!)}元"
            bind.tvPqRideGoldAmount.setTextColor(getColor(R.color.color_D27))
            bind.tvPqRideGoldInfo.text =
                "[余额${preQueryBean?.rideGoldDto?.totalRideGoldAmt!!}元，最高可抵${preQueryBean?.rideGoldDto?.maxAvailableAmt!!}元]"
        }

        bind.tvPqRideGoldRule.setOnClickListener {
            start(
                "/module_web/car_ride", mapOf("carRideType" to 1)
            )
        }

        // Coupon and ride gold are exclusive, so this tick clears ride gold. With no coupon chosen
        // it opens the coupon list. Otherwise it toggles the coupon: the amount to pay is its
        // couponAmt when on and the pre-query total when off.
        bind.ivPpCouponSelected.setOnClickListener {
            if (preQueryBean?.couponList.isNullOrEmpty()) {
                return@setOnClickListener
            }
            bind.ivPpRideGoldSelected.setImageResource(R.mipmap.ic_unselected)
            isRideGoldSelected = false

            if (tempCoupon == null) {
                start(
                    "/module_home/travel_coupon",
                    mapOf("coupons" to preQueryBean?.couponList!!),
                    RequestCode.COUPON_CODE,
                    this
                )
                return@setOnClickListener
            }

            isCouponSelected = !isCouponSelected
            bind.ivPpCouponSelected.setImageResource(
                if (isCouponSelected) R.mipmap.ic_selected else R.mipmap.ic_unselected
            )
            prepaidAmount =
                if (isCouponSelected) tempCoupon?.couponAmt!! else preQueryBean?.totalAmt!!
            bind.tvPpAmt.text = prepaidAmount.toString()
        }

        // Mirrors the coupon tick: it clears the coupon and toggles ride gold. The amount to pay
        // is rideGoldDto.couponAmt when on and the total when off. The tap is ignored when no ride
        // gold is available.
        bind.ivPpRideGoldSelected.setOnClickListener {
            if (preQueryBean?.rideGoldDto == null ||
                preQueryBean?.rideGoldDto?.reduceAmt == 0.0
            ) {
                return@setOnClickListener
            }
            bind.ivPpCouponSelected.setImageResource(R.mipmap.ic_unselected)
            isCouponSelected = false

            isRideGoldSelected = !isRideGoldSelected
            bind.ivPpRideGoldSelected.setImageResource(
                if (isRideGoldSelected) R.mipmap.ic_selected else R.mipmap.ic_unselected
            )
            prepaidAmount =
                if (isRideGoldSelected) preQueryBean?.rideGoldDto?.couponAmt!! else preQueryBean?.totalAmt!!
            bind.tvPpAmt.text = prepaidAmount.toString()
        }

        // Confirming fetches the wallet balance; the pay dialog opens from its observer.
        bind.tvPqCouponSure.setOnClickListener {
            payViewModel.queryWalletBalance(PayPage.PUBLISH)
            preQueryDialog.dismiss()
        }

        // Closing drops both discount choices and skips payment, going straight to matching.
        bind.ivPpClose.setOnClickListener {
            isRideGoldSelected = false
            isCouponSelected = false
            preQueryDialog.dismiss()
            startMatchCar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RequestCode.COUPON_CODE matches the coupon-list launches. Returning with a coupon marks it
        // selected, clears ride gold as the coupon's tick does, and makes its couponAmt the amount
        // to pay. The result must carry a "coupon" extra, or the !! throws.
        if (resultCode == RESULT_OK && requestCode == RequestCode.COUPON_CODE) {
            ivRideGoldSelectedView.setImageResource(R.mipmap.ic_unselected)
            isRideGoldSelected = false
            tempCoupon = data?.getParcelableExtra("coupon")
            couponTextView.text = tempCoupon?.couponName
            payAmtTextView.text = "${tempCoupon?.couponAmt}"
            prepaidAmount = tempCoupon?.couponAmt!!
            isCouponSelected = true
            ivCouponSelectedView.setImageResource(
                if (isCouponSelected) R.mipmap.ic_selected else R.mipmap.ic_unselected
            )
        }
    }

    /**
     * Choice 0 just closes the notice. Choice 1 opens the unpaid order's map page, a passenger
     * page for userType 1 and a driver page for userType 2, then closes. Publishing does not
     * continue from either choice.
     */
    private fun initBranchOrderDialog(branchOrder: BreachBean) {
        branchOrderDialog =
            createSureDialog(
                this,
                "温馨提示",
                "您有未支付的爽约金，请先支付，不支付爽约金将不可以接单或者发单",
                "取消",
                "查看并支付"
            ) {
                if (it == 0) {
                    branchOrderDialog.dismiss()
                }
                if (it == 1) {
                    when (branchOrder.userType) {
                        1 -> {
                            start(
                                "/module_lift/pa_order_map",
                                mapOf(
                                    "bizId" to branchOrder.bizId.toString(),
                                    "bizType" to branchOrder.bizType.toString()
                                )
                            )
                        }
                        2 -> {
                            start(
                                "/module_lift/dr_order_map",
                                mapOf(
                                    "tripDrId" to "",
                                    "bizType" to branchOrder.bizType.toString(),
                                    "bizId" to branchOrder.bizId.toString()
                                )
                            )
                        }
                    }

                    branchOrderDialog.dismiss()
                }
            }
    }

    /**
     * The search and the sensor listener are released and my-location is turned off before the map
     * view is destroyed, and before super.onDestroy.
     */
    override fun onDestroy() {
        mSearch.destroy()
        mSensorManager.unregisterListener(this)
        mVB.ptMapView.map.isMyLocationEnabled = false
        mVB.ptMapView.onDestroy()
        tempCoupon = null
        super.onDestroy()
    }

    /**
     * Once a pay channel has been confirmed, coming back to this screen goes straight to matching.
     */
    override fun onResume() {
        super.onResume()
        mVB.ptMapView.onResume()

        if (isPayClicked) {
            startMatchCar()
        }
    }

    override fun onPause() {
        super.onPause()
        mVB.ptMapView.onPause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.module_home.R.id.flHitCarTab -> {
                isTravelTab = 0
                mVB.apply {
                    tvHitCarTitle.setTextColor(
                        ContextCompat.getColor(this@PublishTravelActivity, R.color.color_1F1)
                    )
                    viewHitCarTab.show()

                    tvNetCarTitle.setTextColor(
                        ContextCompat.getColor(this@PublishTravelActivity, R.color.color_999)
                    )
                    viewNetCarTab.remove()

                    llHitCarPublishTravel.show()
                    llNetCarPublishTravel.remove()
                }
            }
            com.dy.easy.module_home.R.id.flNetCarTab -> {
                isTravelTab = 2
                mVB.apply {
                    tvHitCarTitle.setTextColor(
                        ContextCompat.getColor(this@PublishTravelActivity, R.color.color_999)
                    )
                    viewHitCarTab.remove()

                    tvNetCarTitle.setTextColor(
                        ContextCompat.getColor(this@PublishTravelActivity, R.color.color_1F1)
                    )
                    viewNetCarTab.show()

                    llHitCarPublishTravel.remove()
                    llNetCarPublishTravel.show()
                }
            }
            com.dy.easy.module_home.R.id.ivTravelLocation -> {
                isMapLocation = true
            }
            // With four travellers carpool is locked out, so the tap does nothing.
            com.dy.easy.module_home.R.id.llTravelPolling -> {
                if (tpNumber == 4) {
                } else {
                    isPoll = true
                    setSelected()
                }
            }
            com.dy.easy.module_home.R.id.llTravelNoPolling -> {
                isPoll = false
                setSelected()
            }
            // Fee detail needs a quote. amtType 0 shows the carpool fare and 1 the exclusive fare.
            // The thanks fee is passed as a number, together with the destination coordinates.
            com.dy.easy.module_home.R.id.tvTravelPollingFee -> {
                if (travelAmtBean == null) {
                    showToast("请选择出行时间和出行人数")
                    return
                }
                start(
                    "/module_home/lift_fee_detail",
                    mapOf(
                        "travelAmt" to travelAmtBean,
                        "amtType" to 0,
                        "thankFree" to if (thanksFree.isEmpty()) 0.0 else thanksFree.toDouble(),
                        "lat" to eOption?.lat!!,
                        "lon" to eOption?.lon!!,
                    )
                )
            }
            com.dy.easy.module_home.R.id.tvTravelNoPollingFee -> {
                if (travelAmtBean == null) {
                    showToast("请选择出行时间和出行人数")
                    return
                }
                start(
                    "/module_home/lift_fee_detail",
                    mapOf(
                        "travelAmt" to travelAmtBean,
                        "amtType" to 1,
                        "thankFree" to if (thanksFree.isEmpty()) 0.0 else thanksFree.toDouble(),
                        "lat" to eOption?.lat!!,
                        "lon" to eOption?.lon!!
                    )
                )
            }
            com.dy.easy.module_home.R.id.llStartTime -> {
                initPickTime()
            }
            // Checks run in order: time window, passenger count, an earliest time far enough
            // ahead, a non-zero carpool fare, and a thanks fee no higher than the floor of the
            // chosen fare. For example, a fare of 23.8 allows at most 23.0. Only then does the
            // breach query start, and publishing follows from its observer.
            com.dy.easy.module_home.R.id.tvHitCarPublishTravel -> {
                if (earTime.isEmpty() ||
                    lastTime.isEmpty()
                ) {
                    initPickTime()
                    return
                }
                if (tpNumber < 0) {
                    travelPeopleNumberDialog.show()
                    return
                }

                if (checkTravelTime()) {
                    showToast("请重新选择时间")
                    initChangeTravelTimeDialog()
                    return
                }

                if (travelAmtBean == null || travelAmtBean?.carpoolAmt == 0.0) {
                    showToast("距离过近，请重新选择位置")
                    return
                }

                if (thanksFree.isNotEmpty()) {
                    if (isPoll) {
                        if (thanksFree.toDouble() > Math.floor(travelAmtBean?.carpoolAmt!!)
                        ) {
                            showToast("感谢费不能超过${Math.floor(travelAmtBean?.carpoolAmt!!)}元")
                            return
                        }
                    } else {
                        if (thanksFree.toDouble() > Math.floor(travelAmtBean?.uniqueAmt!!)
                        ) {
                            showToast("感谢费不能超过${Math.floor(travelAmtBean?.uniqueAmt!!)}元")
                            return
                        }
                    }
                }

                showLoadingView()
                apiViewModel.queryBreach()
            }
            // The dictionary is fetched once. Later taps reuse dictList and reopen the dialog with
            // the notes cleared.
            com.dy.easy.module_home.R.id.llTravelDict -> {
                if (dictList.isNotEmpty()) {
                    curDriverMsg.clear()
                    dictDialog.show()
                } else {
                    apiViewModel.getOrderDict(2)
                }
            }
            // Presets of 5, 10 and 15 are created on the first open only.
            com.dy.easy.module_home.R.id.llTravelThanksFree -> {
                if (thanksFeeList.isEmpty()) {
                    for (i in 1 until 4) {
                        val thanksFeeBean = ThanksFeeBean((i * 5).toString())
                        thanksFeeList.add(thanksFeeBean)
                    }
                    thanksFeeAdapter.setList(thanksFeeList)
                }
                thanksDialog.show()
            }
            com.dy.easy.module_home.R.id.llTravelTpNumber -> {
                travelPeopleNumberDialog.show()
            }
            com.dy.easy.module_home.R.id.llPublishRetry -> {
                calculateFree()
            }
            // Passes the start city name and the end address, each with its coordinates, to the
            // ride-hailing schedule screen.
            com.dy.easy.module_home.R.id.tvNetCarPublishTravel -> {
                val startCityBean =
                    NetCarAddress(
                        stationName = sOption!!.cityName,
                        stationLat = sOption!!.lat,
                        stationLng = sOption!!.lon
                    )
                val endCityBean =
                    NetCarAddress(
                        stationName = eOption!!.address,
                        stationLat = eOption!!.lat,
                        stationLng = eOption!!.lon
                    )
                start(
                    "/module_net_car/nc_schedule",
                    mapOf("startCityBean" to startCityBean, "endCityBean" to endCityBean)
                )
            }
            com.dy.easy.module_home.R.id.ivPtBack -> {
                finish()
            }
        }
    }

    /**
     * Returns true when the earliest time is too soon: less than 20 minutes ahead for same-city
     * trips, or 45 otherwise. For a same-city trip the limit is now plus 1,200,000 ms, so an
     * earliest time 15 minutes away (now plus 900,000 ms) returns true.
     */
    private fun checkTravelTime(): Boolean {
        val now = System.currentTimeMillis()
        val timeLimit =
            now + ((if (isSameCity()) 20 else 45) * 60 * 1000)
        return timeLimit > dateToLongMills(earTime)
    }

    /**
     * The only button, index 1, reopens the time picker. The dialog is kept in
     * travelTimeTipsDialog so that its callback can close it.
     */
    private fun initChangeTravelTimeDialog() {
        val changeTravelTimeAlertDialog =
            createAlertDialog(
                this,
                "温馨提示",
                "因最早出发时间需为当前时间的${if (isSameCity()) 20 else 45}分钟以后，故您需要重新选择时间",
                "",
                "我知道了",
                false
            ) {
                if (it == 1) {
                    initPickTime()
                }
                travelTimeTipsDialog.dismiss()
            }
        changeTravelTimeAlertDialog.show()
        travelTimeTipsDialog = changeTravelTimeAlertDialog
    }

    private lateinit var prepaidDialog: Dialog
    private lateinit var prepaidTvFee: TextView
    private lateinit var prepaidThankFee: TextView
    /**
     * Amount to pay now. showPay sets it, the pre-query dialog resets it to the total, and the
     * discount ticks and coupon result change it. Zero makes the pay observers skip PayUtil.
     */
    private var prepaidAmount = 0.0
    /**
     * Null until the first quote arrives; the fee-detail and publish checks refuse to continue
     * while it is null.
     */
    private var travelAmtBean: TravelAmtBean? = null
    /**
     * The amount to prepay is the chosen fare plus any thanks fee, added as decimals built from
     * their string forms, so "10" and 23.5 give exactly 33.5. The thanks-fee note is hidden when
     * no fee was set.
     */
    private fun showPay() {
        prepaidAmount =
            if (isPoll) {
                if (thanksFree.isEmpty()) {
                    travelAmtBean?.carpoolAmt!!
                } else {
                    BigDecimal(
                        thanksFree
                    ).add(BigDecimal(travelAmtBean?.carpoolAmt!!.toString())).toDouble()
                }
            } else {
                if (thanksFree.isEmpty()) {
                    travelAmtBean?.uniqueAmt!!
                } else {
                    BigDecimal(thanksFree)
                        .add(BigDecimal(travelAmtBean?.uniqueAmt!!.toString())).toDouble()
                }
            }
        prepaidTvFee.text = prepaidAmount.toString()
        if (thanksFree.isEmpty()) {
            prepaidThankFee.remove()
        } else {
            prepaidThankFee.show()
        }
        prepaidThankFee.text = "（含感谢费${thanksFree}元）"
        prepaidDialog.show()
    }

    /**
     * 发布行程
     */
    private fun publishTravel() {
        // Sends the trip with the carpool mark, the coordinates and names of both addresses, the
        // time window, driver notes, the optional toll-fee label, thanks fee, passenger count and
        // route estimates. Insurance is always off and empty. The result arrives on tripBean or
        // errorBean.
        showLoadingView()

        val passengerPublishTravel =
            PassengerPublishTravel(
                carpoolMark = if (isPoll) 1 else 0,
                destination =
                Destination(
                    eOption!!.lat,
                    eOption!!.lon
                ),
                driverMsg = if (curDriverMsg.isNotEmpty()) curDriverMsg else arrayListOf(),
                earliestTime = earTime,
                endAddress = eOption!!.name.toString(),
                endCityCode = eOption!!.adCode.toString(),
                insureMark = 0,
                insures = arrayListOf(),
                latestTime = lastTime,
                origin =
                Origin(
                    sOption!!.lat,
                    sOption!!.lon
                ),
                startAddress = sOption!!.name.toString(),
                startCityCode = sOption!!.adCode.toString(),
                thankFee = thanksFree,
                tollFeeType = if (curTollFee == null) arrayListOf() else arrayListOf(
                    DriverMsg(curTollFee!!.labelCode, curTollFee!!.labelValue.toString())
                ),
                travelPerson = tpNumber,
                predictDuration = mDuration, predictDistance = mDistance
            )

        travelViewModel.passengerTrip(
            Gson().toJson(passengerPublishTravel)
                .createJsonPart()
        )
    }

    /**
     * 拼车和专车切换
     */
    private fun setSelected() {
        // Styles the carpool and exclusive cards as opposites based on isPoll alone. The selected
        // card gets the selected icon, color_1F1 titles, a color_ff7 price and the ff7 shadow; the
        // other card gets the unselected look.
        mVB.ilHitCarTravel.apply {
            ivTravelP.setImageResource(
                if (isPoll) R.mipmap.ic_selected else R.mipmap.ic_unselected
            )
            tvTravelP.setTextColor(getColor(if (isPoll) R.color.color_1F1 else R.color.color_666))
            tvTravelPollingTitle.setTextColor(
                if (isPoll) getColor(
                    R.color.color_1F1
                ) else getColor(
                    R.color.color_666
                )
            )
            tvTravelPollingTitle2.setTextColor(
                if (isPoll) getColor(
                    R.color.color_1F1
                ) else getColor(
                    R.color.color_666
                )
            )
            tvTravelPollingMoney.setTextColor(
                if (isPoll) getColor(
                    R.color.color_ff7
                ) else getColor(
                    R.color.color_1F1
                )
            )
            cvTravelPolling.setBackgroundResource(
                if (isPoll) {
                    R.mipmap.common_shadow_ff7_radius_12
                } else {
                    R.mipmap.common_shadow_ccc_radius_12
                }
            )
            llTravelPolling.setBackgroundResource(
                if (isPoll) R.mipmap.home_car_pooling_slected else R.mipmap.home_car_pooling_unslected
            )

            ivTravelNP.setImageResource(
                if (!isPoll) R.mipmap.ic_selected else R.mipmap.ic_unselected
            )
            tvTravelNP.setTextColor(
                if (!isPoll) getColor(
                    R.color.color_1F1
                ) else getColor(
                    R.color.color_666
                )
            )
            tvTravelVIPTitle.setTextColor(
                if (!isPoll) getColor(
                    R.color.color_1F1
                ) else getColor(
                    R.color.color_666
                )
            )
            tvTravelVIPTitle2.setTextColor(
                if (!isPoll) getColor(
                    R.color.color_1F1
                ) else getColor(
                    R.color.color_666
                )
            )
            tvTravelVIPMoney.setTextColor(
                if (!isPoll) getColor(R.color.color_ff7) else getColor(
                    R.color.color_1F1
                )
            )
            cvTravelNoPolling.setBackgroundResource(
                if (!isPoll) R.mipmap.common_shadow_ff7_radius_12
                else R.mipmap.common_shadow_ccc_radius_12
            )
            llTravelNoPolling.setBackgroundResource(
                if (!isPoll) R.mipmap.home_car_no_pooling_slected else R.mipmap.home_car_no_pooling_unslected
            )
        }
    }

    /**
     * Updates the arrow only when the heading changes by more than one degree. lastX is updated on
     * every event, so the comparison is with the previous reading, not the last applied heading.
     * For example, 90.0 followed by 90.6 changes nothing, and a following 91.8 updates the arrow.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val x: Float = event?.values?.get(0)!!
        if (abs(x - lastX) > 1.0) {
            curDirection = x
            val data =
                MyLocationData.Builder().latitude(curLat).longitude(curLon).direction(
                    curDirection
                ).accuracy(curAccracy).build()
            mVB.ptMapView.map.setMyLocationData(data)
        }
        lastX = x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private var lastX = 0f

    /**
     * Earliest and latest departure, as sent to the server and as displayed. They stay empty until
     * the pickers set them, and checkTravelTime parses earTime with dateToLongMills.
     */
    private var earTime = ""
    private var earTimeShow = ""
    private var lastTime = ""
    private var lastTimeShow = ""

    private lateinit var apiViewModel: ApiViewModel
}

/*
 * Lets the user publish a trip between two AddressOptions. It gathers a departure time, a seat
 * count and optional auto-grab settings, and runs a driving route search in the background to get
 * distance and duration. The confirm button validates the form and then queries for unpaid breach
 * fees; the trip is posted as JSON only when nothing is owed or when that query fails. A publish
 * error with code 10001 starts a face check: camera permission, a biz token, face detection, then
 * a "face_verify" bus event that sends the token for verification and publishes again on success.
 * The form state lives in activity fields that the click handlers, dialogs and LiveData observers
 * all read and write.
 */
package com.dy.easy.module_home.ui.co

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.BreachBean
import com.dy.easy.library_common.bean.CommonStrBean
import com.dy.easy.library_common.bean.Destination
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.pickerTime.DrDepartureTimeDialog
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_face.manage.FaceManage
import com.dy.easy.module_face.viewModule.FaceViewModel
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.CoSeatAdapter
import com.dy.easy.module_home.adapter.TimeScopeAdapter
import com.dy.easy.module_home.bean.AvailDepartureTime
import com.dy.easy.module_home.bean.CoPublishTravel
import com.dy.easy.module_home.databinding.HomeActivityCoPublishTravelBinding
import com.dy.easy.module_home.databinding.HomeDialogSelectedSeatBinding
import com.dy.easy.module_home.manager.GrabOrderTipsManage
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/co_publish_travel", extras = Constant.NEED_LOGIN_EXTRA)
class CoPublishTravelActivity : BaseVMActivity<HomeActivityCoPublishTravelBinding>(),View.OnClickListener {

    /**
     * Start and end addresses. ARouter injection fills them from the route extras, and they are
     * replaced whenever a new address arrives on the bus. Both must be assigned before initView
     * reaches initRoutePlan.
     */
    lateinit var sOption: AddressOption
    lateinit var eOption: AddressOption
    /**
     * Departure time string from the picker, passed to dateToLongMills and sent as departTime;
     * empty means no time has been chosen, which blocks publishing.
     */
    private var curTime:String = ""
    /**
     * Confirmed seat count as text, "1" to "4". Only the seat dialog's confirm button sets it, and
     * it stays empty until then.
     */
    private var takeSeat: String = ""
    private lateinit var travelViewModel: TravelViewModel
    internal lateinit var faceViewModel: FaceViewModel
    private lateinit var apiViewModel: ApiViewModel

    private lateinit var grabOrderTipsDialog: Dialog
    private lateinit var travelTimeTipsDialog: Dialog
    private lateinit var branchOrderDialog: Dialog   //未支付爽约金弹窗
    private lateinit var seatDialog: Dialog   //座位弹窗
    private lateinit var coSeatAdapter: CoSeatAdapter  //座位

    /**
     * Replaced by the labels of the first dict entry; the timeAdapter click handler indexes into
     * this same list.
     */
    private var timeScopeList: List<LabelBean> = emptyList()  //可接受出发时间
    private lateinit var timeAdapter: TimeScopeAdapter
    /**
     * Three fixed labels; payType holds the index of the selected one.
     */
    private val payTypeList: ArrayList<LabelBean> = ArrayList()
    private lateinit var payTpeAdapter: TimeScopeAdapter
    /**
     * Sent as robNewOrderRate; stays 75 until the seek bar reports a change.
     */
    private var curProgress: Int = 75
    private var curTimeLabelBean: LabelBean? = null // 选中出发时间
    private var payType: Int = 0  //类型
    /**
     * 3 while the remind switch is on and 0 when it is off; sent as needTourNotice.
     */
    private var remind: Int = 3  //提醒
    /**
     * 1 while auto grab is switched on; only then does the confirm button check the order type and
     * the accepted departure time.
     */
    private var robOrder: Int = 0   //开启智能抢单

    /**
     * Taken from the first driving route line. They stay "" and 0 until a search result arrives,
     * and are sent with whatever values they hold at publish time.
     */
    internal var mDistance: String = ""
    internal var mDuration: Long = 0L
    private lateinit var mRoutePlan: RoutePlanSearch

    private val coSeatList: ArrayList<CommonStrBean> = ArrayList() //座位

    /**
     * Token from getBizToken, kept so the face_verify bus event can pass it to orderCoFace;
     * cleared when fetching the token fails.
     */
    private var faceBizToken: String = ""   //face

    /**
     * Order matters here. inject must run first because initRoutePlan and the address labels read
     * sOption and eOption. initAdapter must come before initRv, which attaches the adapters that
     * initAdapter creates. The global layout listener opens the time picker once the root view has
     * been laid out.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.coPublishView).init()
        travelViewModel = getViewModel()
        apiViewModel = getViewModel()
        faceViewModel = getViewModel()
        mVB.ilCoPublish.tvTopBarTitle.text = resources.getString(R.string.home_co_publish_travel)
        initRoutePlan()
        initEvent()
        initAdapter()
        initRv()
        initDialog()
        observe()
        val binding = mVB
        binding.tvCoPublishStartAddress.text = sOption.address
        binding.tvCoPublishEndAddress.text = eOption.address
        getTagData()

        mVB.drPublishRoot.viewTreeObserver.addOnGlobalLayoutListener(rootViewTreeListener)
    }

    private fun initEvent() {
        mVB.ilCoPublish.ivTopBarBack.setOnClickListener(this)
        mVB.llCoPublishTime.setOnClickListener(this)
        mVB.llCoPublishZw.setOnClickListener(this)
        mVB.tvCoPublishSure.setOnClickListener(this)
        mVB.llCoPublishStartAddress.setOnClickListener(this)
        mVB.llCoPublishEndAddress.setOnClickListener(this)

        // The grab settings block is visible only while the switch is on.
        mVB.switchDrOpenGrab.setOnCheckedChangeListener { _, isChecked ->
            robOrder = if (isChecked) 1 else 0
            mVB.llCoPublishGrab.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        mVB.seekBarDrop.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                curProgress = progress
                mVB.tvAutoGrabDrop.text = "$curProgress%"
                // At 0 the percent label is removed from the layout instead of showing "0%".
                if (curProgress == 0) mVB.tvAutoGrabDrop.remove() else mVB.tvAutoGrabDrop.show()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mVB.switchAutoGrabRemind.setOnCheckedChangeListener { _, isChecked ->
            remind = if (isChecked) 3 else 0
        }

        // LinkMovementMethod lets the ClickableSpans below receive taps.
        mVB.tvHitCarInsurance.movementMethod = LinkMovementMethod.getInstance()
        val ssb = SpannableString(resources.getString(R.string.home_hit_car_insurance))
        // The first span covers everything except the last 15 characters. For a 40-character
        // string it covers 0 to 25, and the second span covers 25 to 40. Tapping it opens the
        // insurance page with insuranceType 0.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@CoPublishTravelActivity.start(
                    "/module_web/travel_insurance",
                    mapOf(Pair("insuranceType", 0))
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //去掉下划线
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@CoPublishTravelActivity,CommonR.color.color_666)
            }
        }, 0, ssb.length - 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second span is bold and covers the final 15 characters; tapping it opens the safe
        // column page with safeType 6.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@CoPublishTravelActivity.start(
                    "/module_web/safe_column",
                    mapOf(Pair("safeType", 6))
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //去掉下划线
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    this@CoPublishTravelActivity,
                    CommonR.color.color_1F1
                )
                ds.isFakeBoldText = true
            }
        }, ssb.length - 15, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mVB.tvHitCarInsurance.text = ssb
    }

    private fun initRoutePlan() {
        mRoutePlan = RoutePlanSearch.newInstance()
        // Only the first route line is used. A null result or an empty route list leaves the
        // previous distance and duration unchanged.
        mRoutePlan.setOnGetRoutePlanResultListener(registerRoutePlane {
            onGetDrivingRouteResult {drivingResult ->
                if (drivingResult == null) return@onGetDrivingRouteResult
                if (drivingResult.routeLines == null) return@onGetDrivingRouteResult
                if (drivingResult.routeLines.size > 0) {
                    val bean = drivingResult.routeLines[0]
                    mDistance = bean.distance.toString()
                    mDuration = bean.duration.toLong()
                }
            }
        })

        // The first search runs at once with the injected addresses.
        calcRoutePlan()
    }

    /**
     * Starts an asynchronous driving search from sOption to eOption, whose result reaches the
     * listener set in initRoutePlan. It runs again whenever either address changes.
     */
    private fun calcRoutePlan() {
        val stNode = PlanNode.withLocation(LatLng(sOption.lat, sOption.lon))
        val etNode = PlanNode.withLocation(LatLng(eOption.lat, eOption.lon))
        mRoutePlan.drivingSearch(DrivingRoutePlanOption().from(stNode).to(etNode))
    }
    /**
     * This listener fires on each layout pass until it is removed. initDrPickTime removes it
     * first, so the picker opens on its own only once.
     */
    private val rootViewTreeListener = ViewTreeObserver.OnGlobalLayoutListener {
        initDrPickTime()
    }
    /**
     * The picker callback stores the day string in curTime and shows the display time. If no seat
     * has been confirmed yet, it opens the seat dialog, so the time and the seat are asked for one
     * after the other.
     */
    private fun initDrPickTime() {
        mVB.drPublishRoot.viewTreeObserver.removeOnGlobalLayoutListener(rootViewTreeListener)
        DrDepartureTimeDialog(this@CoPublishTravelActivity)
            .initView(isSameCity()) {timeDay, time ->
            curTime = timeDay
            mVB.tvCoPublishTime.text = time
                if (takeSeat.isEmpty()) seatDialog.show()
                initShowGrabTipsDialog()
        }.initParams().show()
    }

    /**
     * Compares the first four characters of the two adCodes. Equal prefixes count as the same
     * city, which selects the 20-minute rather than the 45-minute lead in checkTravelTime and is
     * also passed to the picker.
     */
    private fun isSameCity(): Boolean{
        val sCode = sOption.adCode.substring(0, 4)
        val eCode = eOption.adCode.substring(0, 4)
        return sCode == eCode
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            CommonR.id.ivTopBarBack -> finish()
            R.id.llCoPublishTime -> {//设置行程时间
                initDrPickTime()
            }

            R.id.llCoPublishZw -> {   //设置座位
                seatDialog.show()
            }
            // The checks run in this order and stop at the first failure. Passing all of them
            // starts the breach query, and its observer decides whether to publish.
            R.id.tvCoPublishSure -> {
                if (curTime.isEmpty()) {
                    showToast(this@CoPublishTravelActivity, "请设置行程时间")
                    return
                }
                if (takeSeat.isEmpty()) {
                    showToast(this@CoPublishTravelActivity, "请选择可提供座位数")
                    return
                }
                if(checkTravelTime()) {
                    showToast(this@CoPublishTravelActivity,"请重新选择时间")
                    initChangeTravelTimeDialog()
                    return
                }
                if (robOrder == 1) {
                    if (payType == -1) {
                        showToast(this@CoPublishTravelActivity, "请选择订单类型")
                        return
                    }
                    if (curTimeLabelBean == null) {
                        showToast(this@CoPublishTravelActivity, "请选择可接受出发时间")
                        return
                    }
                }

                showLoadingView()
                apiViewModel.queryBreach()
            }
            R.id.llCoPublishStartAddress -> {//出发地址
                // Opens address search with a fromType key and the current city name. A chosen
                // address is applied by the co_publish_start_address observer in observe().
                start(this@CoPublishTravelActivity, "/module_ret/ret_address_search", mapOf(Pair("fromType","coPublishStartAddress"),Pair("city",CityImpWrap.getCityInfo()?.cityName)))
            }
            R.id.llCoPublishEndAddress -> {//目的地址
                start(this@CoPublishTravelActivity, "/module_ret/ret_address_search", mapOf(Pair("fromType","coPublishEndAddress"),Pair("city",CityImpWrap.getCityInfo()?.cityName)))
            }
        }
    }

    /**
     * Shows the auto-grab tips only when both a time and a seat are set and the tip has not been
     * acknowledged before. Both the time picker and the seat confirm button call this, so
     * whichever finishes second triggers it.
     */
    private fun initShowGrabTipsDialog() {
        if (curTime.isEmpty()) return
        if (takeSeat.isEmpty()) return
        if (!GrabOrderTipsManage.getGrabOrderTips()) {
            initGrabOrderTipsDialog()
        }
    }

    private fun initGrabOrderTipsDialog() {
        grabOrderTipsDialog = createAlertDialog(this, "温馨提示",
            "开启自动抢单后，系统将自动为您匹配顺路的行程，匹配成功之后系统为您自动接单并通知您接单成功",
            "取消", "我知道了", false) {
            // Only the acknowledge button (index 1) saves the flag, so after a cancel the tip can
            // show again.
            if(it == 1) {
                GrabOrderTipsManage.saveGrabOrderTips()
                grabOrderTipsDialog.dismiss()
            }
        }
        grabOrderTipsDialog.show()
    }

    /**
     * Returns true when the chosen departure is too soon. Example for the same city: with now = T
     * ms, entryTime = T + 20*60*1000 = T + 1,200,000, so a departure at T + 900,000 returns true
     * and blocks publishing. Other cities use 45 minutes, which is 2,700,000 ms.
     */
    private fun checkTravelTime(): Boolean {
        val currTime = System.currentTimeMillis()
        val entryTime = currTime + (if (isSameCity()) 20 else 45) * 60 * 1000
        val enterTime = dateToLongMills(curTime)
        return entryTime > enterTime
    }

    private fun initChangeTravelTimeDialog() {
        travelTimeTipsDialog = createAlertDialog(this, "温馨提示",
            "因最早出发时间需为当前时间的${if (isSameCity()) 20 else 45}分钟以后，故您需要重新选择时间",
            "", "我知道了", false) {
            // Acknowledging reopens the time picker; the dialog is dismissed whichever button is
            // pressed.
            if (it == 1) {
                initDrPickTime()
            }
            travelTimeTipsDialog.dismiss()
        }
        travelTimeTipsDialog.show()
    }

    private fun initAdapter() {
        // The first label starts selected, which matches payType's initial value of 0.
        payTypeList.add(LabelBean(0,"","全部",true))
        payTypeList.add(LabelBean(0,"","未付款",false))
        payTypeList.add(LabelBean(0,"","已付款",false))

        timeAdapter = TimeScopeAdapter(R.layout.home_adapter_time_scope_item)
        // Clears every highlight and marks only the tapped item, so at most one time scope stays
        // selected; curTimeLabelBean keeps that item.
        timeAdapter.setOnItemClickListener { _, _, position ->
            timeScopeList.forEach {
                it.isSelected = false
            }
            curTimeLabelBean = timeScopeList[position]
            timeScopeList[position].isSelected = true
            timeAdapter.notifyDataSetChanged()
        }

        payTpeAdapter = TimeScopeAdapter(R.layout.home_adapter_time_scope_item)
        payTpeAdapter.setOnItemClickListener { _, _, position ->
            payTypeList.forEach {
                it.isSelected = false
            }
            payTypeList[position].isSelected = true
            payTpeAdapter.notifyDataSetChanged()
            // payType becomes the tapped index, 0 to 2 for the three labels.
            payType = position
        }
        payTpeAdapter.setList(payTypeList)
    }

    private fun initRv() {
        val binding = mVB
        binding.rvAutoGrabPayType.layoutManager = GridLayoutManager(BaseApplication.mInstance,4)
        binding.rvAutoGrabPayType.addItemDecoration(GridDecoration(BaseApplication.mInstance,CommonR.dimen.m_9,CommonR.dimen.m_9))
        binding.rvAutoGrabPayType.adapter = payTpeAdapter

        binding.rvgAutoGrabTime.layoutManager = GridLayoutManager(BaseApplication.mInstance,3)
        binding.rvgAutoGrabTime.addItemDecoration(GridDecoration(BaseApplication.mInstance,CommonR.dimen.m_4,CommonR.dimen.m_10))
        binding.rvgAutoGrabTime.adapter = timeAdapter
    }

    private fun initDialog() {
        val dialog = createDialog(this@CoPublishTravelActivity, 1.0, 0.0, Gravity.BOTTOM, false)
        val dialogBinding = HomeDialogSelectedSeatBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // Seats 1 to 4; an item's string is what becomes takeSeat.
        for (i in 1..4) {
            coSeatList.add(CommonStrBean(i.toString(),false))
        }
        coSeatAdapter = CoSeatAdapter(R.layout.home_adapter_co_seat_item)
        coSeatAdapter.setList(coSeatList)
        // Tapping a seat only highlights it. takeSeat is set when the confirm button is pressed.
        coSeatAdapter.setOnItemClickListener { _, _, position ->
            coSeatList.forEach {
                it.isSelected = false
            }
           coSeatList[position].isSelected = true
            coSeatAdapter.notifyDataSetChanged()
        }
        dialogBinding.rvCoSeat.layoutManager = GridLayoutManager(BaseApplication.mInstance,4)
        dialogBinding.rvCoSeat.addItemDecoration(GridDecoration(BaseApplication.mInstance,CommonR.dimen.m_9,CommonR.dimen.m_9))
        dialogBinding.rvCoSeat.adapter = coSeatAdapter
        dialogBinding.ivCoSeatClose.setOnClickListener {
            dialog.dismiss()
        }
        // Highlights are cleared on every dismissal, so the dialog reopens with nothing selected
        // even when takeSeat already holds a value. For this reason the confirm handler reads the
        // selection before it dismisses.
        dialog.setOnDismissListener {
            coSeatList.forEach {
                it.isSelected = false
            }
            coSeatAdapter.notifyDataSetChanged()
        }
        dialogBinding.tvCoSeatSure.setOnClickListener {
            val selectedSeat = coSeatList.firstOrNull { it.isSelected }
            if (selectedSeat == null) {
                showToast(this@CoPublishTravelActivity, "请选择可提供座位")
                return@setOnClickListener
            }
            takeSeat = selectedSeat.str
            mVB.tvCoPublishZw.text = "${takeSeat}座"
            initShowGrabTipsDialog()
            dialog.dismiss()
        }
        seatDialog = dialog
    }

    /**
     * Copies the current form fields into a CoPublishTravel, serializes it with Gson and posts it;
     * the reply arrives on driverTrip or driverTripError. It is reached from the breach observers
     * and after a successful face check.
     */
    private fun coPublishTravel() {
        showLoadingView()
        val origin = Origin(sOption.lat,sOption.lon)
        val destination = Destination(eOption.lat,eOption.lon)
        val startAddr = sOption.adCode
        val sCity = sOption.name
        val endCode = eOption.adCode
        val eCity = eOption.name
        val departTime = curTime
        val seat = takeSeat
        val openGrab = robOrder
        val orderType = payType
        val robNewOrderRate = curProgress

        // Null when no accepted time has been picked, which the confirm checks allow only while
        // auto grab is off.
        val availDepartureTime = if (curTimeLabelBean == null) null else {
            AvailDepartureTime(curTimeLabelBean!!.labelCode!!,"${curTimeLabelBean!!.labelValue}")
        }
        val needTourNotice = remind
        val distance = mDistance
        val duration = mDuration

        // The seat is sent twice: once as an int, which defaults to 1 when empty, and once as the
        // raw string.
        val coTravel = CoPublishTravel(availDepartureTime, if (seat.isEmpty()) 1 else seat.toInt(),
            needTourNotice, departTime, destination, eCity, endCode, orderType,
            robNewOrderRate, origin, openGrab, sCity, startAddr, seat, duration, distance)
        val bean = Gson().toJson(coTravel)
        travelViewModel.driverPublish(bean.createJsonPart())
    }

    override fun onDestroy() {
        // Releases the route search object created in initRoutePlan.
        mRoutePlan.destroy()
        super.onDestroy()
    }

    /**
     * Button 1 opens the order map for the breach: userType 1 goes to pa_order_map, and userType 2
     * goes to dr_order_map with an empty tripDrId. Other user types only dismiss the dialog, and
     * button 0 dismisses it too.
     */
    private fun initBranchOrderDialog(branchOrder: BreachBean) {
        branchOrderDialog = createSureDialog(this, "温馨提示","您有未支付的爽约金，请先支付，不支付爽约金将不可以接单或者发单","取消","查看并支付") {
            if(it == 0) {
                branchOrderDialog.dismiss()
            }
            if (it == 1){
                when (branchOrder.userType) {
                    1 -> {
                        this@CoPublishTravelActivity.start(
                            "/module_lift/pa_order_map",
                            mapOf(
                                Pair("bizId", branchOrder.bizId.toString()),
                                Pair("bizType", branchOrder.bizType.toString())
                            )
                        )
                    }
                    2 -> {
                        this@CoPublishTravelActivity.start(
                            "/module_lift/dr_order_map",
                            mapOf(
                                Pair("tripDrId", ""),
                                Pair("bizType", branchOrder.bizType.toString()),
                                Pair("bizId", branchOrder.bizId.toString())
                            )

                        )
                    }
                }
                branchOrderDialog.dismiss()
            }
        }
    }

    private fun getTagData() {
        // Requests dictionary 3; the reply fills the time scope list through dictTimeList.
        apiViewModel.getOrderDict(3)
    }

    private fun observe() {
        // On success this screen closes (isFinished) and the match page opens with the new tripId.
        travelViewModel.driverTrip.observe(this) {
            hideLoadingView()
            showToast(this@CoPublishTravelActivity,"发布成功")
            this@CoPublishTravelActivity.start(
                "/module_lift/match_pa_trip",
                mapOf(Pair("tripId", it.tripId.toString())),
                isFinished = true
            )
        }

        travelViewModel.driverTripError.observe(this, {
            hideLoadingView()
            // 10001: face verification required before publishing
            if (it.errorCode == 10001) {
                cameraPermissions()
            }
            showToast(this@CoPublishTravelActivity, it.errorMsg)
        })

        // A non-zero breachAmt holds publishing behind the breach dialog; zero publishes at once.
        apiViewModel.breachBean.observe(this) {
            hideLoadingView()
            if(it.breachAmt != 0.0) {
                initBranchOrderDialog(it)
                branchOrderDialog.show()
            } else {
                coPublishTravel()
            }
        }

        // A failed breach query does not block anything: the trip is published anyway.
        apiViewModel.breachError.observe(this) {
            hideLoadingView()
            coPublishTravel()
        }

        // Only the labels of the first dict entry are used; an empty reply keeps the current list.
        apiViewModel.dictTimeList.observe(this) {
            if (it.isNotEmpty()) {
                timeScopeList =  it[0].label
                timeAdapter.setList(timeScopeList)
            }
        }

        apiViewModel.dictError.observe(this) {
            showToast(this@CoPublishTravelActivity, it.errorMsg)
        }

        // The token is kept in faceBizToken so that the face_verify event below can send it.
        faceViewModel.bizTokenBean.observe(this) {
            hideLoadingView()
            faceBizToken = it as String
            FaceManage.startFaceDetection(this@CoPublishTravelActivity, faceBizToken)
        }

        faceViewModel.bizTokenError.observe(this) {
            hideLoadingView()
            faceBizToken = ""
            showToast(this@CoPublishTravelActivity, it.errorMsg)
        }

        faceViewModel.orderCoFace.observe(this) {
            hideLoadingView()
            // Error code 0 publishes the trip again; the message is shown as a toast in every
            // case.
            if (it.errorCode == 0) {
                coPublishTravel()
            }
            showToast(this@CoPublishTravelActivity, it.errorMsg)
        }

        // A true value on face_verify sends the stored token to orderCoFace; false does nothing.
        Bus.observe<Boolean>("face_verify", this) {
            if(it) {
                showLoadingView()
                faceViewModel.orderCoFace(faceBizToken)
            }
        }

        // A new address updates the label and reruns the route search, so distance and duration
        // follow the latest pair of addresses.
        Bus.observe<AddressOption>("co_publish_start_address",this) {
            sOption = it
            mVB.tvCoPublishStartAddress.text = sOption.address
            calcRoutePlan()
        }

        Bus.observe<AddressOption>("co_publish_end_address",this) {
            eOption = it
            mVB.tvCoPublishEndAddress.text = eOption.address
            calcRoutePlan()
        }
    }

    /**
     * If camera permission is already granted, this fetches a biz token straight away. Otherwise
     * it first explains what the camera is used for and requests the permission only after the
     * user agrees with button 1.
     */
    private fun cameraPermissions() {
        if(XXPermissions.isGrantedPermission(this, arrayOf(Permission.CAMERA))) {
            showLoadingView()
            faceViewModel.getBizToken()

        } else {
            requestPermissionDialog(this, "相机权限", "用于顺风车车主认证时拍摄身份证、驾驶证、行驶证、车辆图片、人脸识别等") {
                if (it == 1) {
                    requestPermission(this@CoPublishTravelActivity, "openCamera", arrayOf(Permission.CAMERA), object: DyPermissionListener {
                        override fun onSuccess() {
                            showLoadingView()
                            faceViewModel.getBizToken()
                        }
                    })
                }
            }
        }
    }
}

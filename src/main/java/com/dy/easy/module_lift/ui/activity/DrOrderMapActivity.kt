/*
 * Shows one lift trip on a map for the driver and moves it through its steps. initView reads the
 * route arguments, creates the lift, pay and face view models, and sets up the map, listeners and
 * observers. loadDetail then asks for the trip, and every answer lands in setViewInfo, which sets
 * the texts, visible buttons and action label from standardCode and bizType, then redraws the
 * route. Clicks and dialogs only send requests; the observers react, and most successful steps
 * call loadDetail so the screen is rebuilt from server state. detail, bizId, acceptTime,
 * selectedLabel and faceBizToken carry state between these callbacks.
 */
package com.dy.easy.module_lift.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonDailogCancelOrderBinding
import com.dy.easy.library_common.databinding.CommonDailogPaCancelOrderBinding
import com.dy.easy.library_common.databinding.CommonDialogCancelDictBinding
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.MapNavUtils
import com.dy.easy.library_common.utils.ShareUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.library_common.widget.pickerTime.DrAcceptTimeDialog
import com.dy.easy.library_map.widget.TravelDrivingOverLay
import com.dy.easy.module_face.manage.FaceManage
import com.dy.easy.module_face.viewModule.FaceViewModel
import com.dy.easy.module_lift.R
import com.dy.easy.module_lift.adapter.CancelDictAdapter
import com.dy.easy.module_lift.bean.ApplyPlatDuty
import com.dy.easy.module_lift.bean.ArriveOrigin
import com.dy.easy.module_lift.bean.Comment
import com.dy.easy.module_lift.bean.EvaLabelBean
import com.dy.easy.module_lift.bean.SideDuty
import com.dy.easy.module_lift.bean.TripDetailPa
import com.dy.easy.module_lift.bean.TripStart
import com.dy.easy.module_lift.bean.TripToll
import com.dy.easy.module_lift.databinding.LiftActivityDrOrderMapBinding
import com.dy.easy.module_lift.viewModel.LiftViewModel
import com.dy.easy.pay.bean.LabelCode
import com.dy.easy.pay.bean.OrderCancel
import com.dy.easy.pay.utils.TripCancel
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

/**
 * 车主订单地图页：乘客行程（bizType 1，可接单）或已接的订单（bizType 2），
 * 按 standardCode 走 接单 → 到达上车点 → 开始行程 → 到达目的地，结束后评价、拉黑，取消后可追责。
 */
@Route(path = "/module_lift/dr_order_map", extras = Constant.NEED_LOGIN_EXTRA)
class DrOrderMapActivity : BaseVMActivity<LiftActivityDrOrderMapBinding>(), View.OnClickListener {

    /* Filled in by DrOrderMapActivity$$ARouter$$Autowired */
    var tripDrId: String = ""
    /**
     * 1 means bizId names a passenger's trip to take, 2 an order the driver already holds; the
     * detail request and setViewInfo both depend on it, and a successful acceptance switches it to
     * 2.
     */
    var bizType: String = "1"
    var bizId: String = ""
    var bizSource: Int = 0

    private lateinit var liftViewModel: LiftViewModel
    private lateinit var payViewModel: PayViewModel
    lateinit var faceViewModel: FaceViewModel
    /**
     * Set on every drawRoute; reading it before the first detail arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var overlay: TravelDrivingOverLay
    private lateinit var mSearch: RoutePlanSearch
    /**
     * Last trip detail received; null until the first answer arrives.
     */
    private var detail: TripDetailPa? = null
    private var userInfo: User? = null
    /**
     * Last fix from LocationInfoProvider; both stay 0.0 until one arrives, which coordinate treats
     * as no fix.
     */
    private var curLat = 0.0
    private var curLng = 0.0
    /**
     * Time picked in DrAcceptTimeDialog; kept so a passed face check can repeat the acceptance
     * with the same time.
     */
    private var acceptTime = ""
    /**
     * Token from the face view model, kept until the face_verify event asks orderCoFace to confirm
     * it.
     */
    private var faceBizToken = ""
    /**
     * Kept so a cancel count that arrives after the dialog opened still reaches its counter text.
     */
    private var cancelDictBinding: CommonDialogCancelDictBinding? = null
    /**
     * Cached for the opposite order of events: a count that arrives first is put into the dialog
     * when it is built.
     */
    private var cancelCountText: String? = null
    private var cancelDictDialog: Dialog? = null
    /**
     * Reason picked in the cancel dialog; reset on each opening, and initCancelSureDialog does
     * nothing while it is null.
     */
    private var selectedLabel: LabelBean? = null

    override fun initView() {
        // Fills tripDrId, bizType, bizId and bizSource before the first request reads them.
        ARouter.getInstance().inject(this)
        // statusBarView gives the placeholder view the status bar's height so the top bar sits
        // below it.
        ImmersionBar.with(this).statusBarView(mVB.drOrderMapView).init()
        liftViewModel = getViewModel()
        payViewModel = getViewModel()
        faceViewModel = getViewModel()
        userInfo = LoginServiceImplWrap.getUserInfoFromStr()
        mVB.ilDrOrderTopBar.tvTopBarTitle.text = getString(R.string.lift_order_title)
        // The map and observers are ready before loadDetail sends the first request, whose answer
        // draws on both.
        initMap()
        initListener()
        observe()
        loadDetail()
    }

    private fun initMap() {
        // One RoutePlanSearch serves every drawRoute and is destroyed in onDestroy.
        BdMapManager.initMap(mVB.drMapView, true, false).setLocationConfig()
        mSearch = RoutePlanSearch.newInstance()
        // locationLive may be null, in which case curLat and curLng keep 0.0 and coordinate falls
        // back to the pick-up point.
        LocationInfoProvider.locationLive?.observe(this) {
            curLat = it.lat
            curLng = it.lon
        }
    }

    private fun initListener() {
        mVB.ilDrOrderTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.run {
            listOf(tvDrOrderAction, tvDrOrderCall, tvDrOrderMsg, tvDrOrderNav, tvDrOrderToll, tvDrOrderCancel,
                tvDrOrderShare, tvDrOrderBlack).forEach { it.setOnClickListener(this@DrOrderMapActivity) }
        }
    }

    private fun loadDetail() {
        showLoadingView()
        // The same three keys identify both a passenger trip (bizType 1) and an accepted order
        // (bizType 2); after acceptance bizId and bizType change, and this sends the new pair.
        val params = mapOf("bizId" to bizId, "bizType" to bizType, "tripDrId" to tripDrId)
        liftViewModel.queryDrDetail(Gson().toJson(params).createJsonPart())
    }

    private fun observe() {
        liftViewModel.tripDetailPa.observe(this) {
            hideLoadingView()
            detail = it
            setViewInfo(it)
        }
        liftViewModel.tripDetailPaError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        liftViewModel.acceptOrder.observe(this) {
            hideLoadingView()
            showToast("接单成功")
            // From here on the screen shows the order made from the passenger's trip.
            bizId = "${it.orderId}"
            bizType = "2"
            // Tells other screens listening on car_owner_refresh that the driver's list changed.
            LiveEventBus.get("car_owner_refresh", Boolean::class.javaObjectType).post(true)
            loadDetail()
        }
        liftViewModel.acceptOrderError.observe(this) {
            hideLoadingView()
            // 10001: the server asks for a face check before the order can be taken.
            if (it.errorCode == 10001) {
                requestPermission(this, "camera", arrayOf(Manifest.permission.CAMERA),
                    DrOrderMapActivityCameraPermissionListener(this))
            } else {
                showToast(it.errorMsg)
            }
        }
        // Each step answers with its code: 0 reloads the order, anything else shows the message.
        listOf(liftViewModel.arriveStartBean, liftViewModel.tripStart, liftViewModel.arriveEndBean,
            liftViewModel.sideDutyBean, liftViewModel.platDutyBean, liftViewModel.tripCommentBean,
            payViewModel.drOrderSuccess).forEach { result ->
            result.observe(this) {
                hideLoadingView()
                if (it.errorCode == 0) loadDetail() else showToast(it.errorMsg)
            }
        }
        // A toll result does not reload the order; only the toast reports the outcome.
        liftViewModel.tripTollBean.observe(this) {
            hideLoadingView()
            showToast(if (it.errorCode == 0) "过路费已提交" else it.errorMsg)
        }
        // No loading view was shown for blacklisting, so neither handler hides one.
        liftViewModel.addBlacklistBean.observe(this) { showToast("已将乘客加入黑名单") }
        liftViewModel.addBlacklistError.observe(this) { showToast(it.errorMsg) }
        liftViewModel.listEvaBean.observe(this) {
            hideLoadingView()
            showEvaDialog(it)
        }
        liftViewModel.evaBeanError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // Only the passenger's position is drawn, as a start-point marker; drawRoute's map.clear
        // removes it on the next reload.
        liftViewModel.travelLocationBean.observe(this) { location ->
            location.passagerLocation?.let {
                mVB.drMapView.map.addOverlay(
                    MarkerOptions().position(LatLng(it.latitude, it.longitude))
                        .icon(markerOf(CommonR.mipmap.common_ic_point_start, "乘客位置"))
                )
            }
        }
        // After a token arrives, FaceManage runs detection, a true face_verify event sends the
        // token to orderCoFace, and a 0 code retries acceptOrder.
        faceViewModel.bizTokenBean.observe(this) {
            hideLoadingView()
            faceBizToken = it
            FaceManage.startFaceDetection(this, it)
        }
        faceViewModel.bizTokenError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // A false value on face_verify is ignored; the token must already be stored from
        // bizTokenBean.
        LiveEventBus.get("face_verify", Boolean::class.javaObjectType).observe(this) {
            if (it) faceViewModel.orderCoFace(faceBizToken)
        }
        faceViewModel.orderCoFace.observe(this) {
            // A passed check takes the order again with the time already chosen.
            if (it.errorCode == 0) acceptOrder() else showToast(it.errorMsg)
        }
        // Only the first dictionary entry's labels are offered; an empty list leaves the dialog
        // closed.
        payViewModel.drOrderDictBean.observe(this) {
            hideLoadingView()
            if (it.isNotEmpty()) initCancelDictDialog(it[0].label)
        }
        payViewModel.drOrderError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // Example: a count of 2 reads 今日还可有责取消订单2次.
        payViewModel.cancelCount.observe(this) {
            cancelCountText = "今日还可有责取消订单${it}次"
            cancelDictBinding?.tvDialogCancelDictNum?.text = cancelCountText
        }
        // A positive errorCode is the nearness code passed to initCancelSureDialog; 0 or below
        // only shows the message.
        payViewModel.drNear.observe(this) {
            hideLoadingView()
            if (it.errorCode > 0) initCancelSureDialog(it.errorCode) else showToast(it.errorMsg)
        }
    }

    private fun setViewInfo(d: TripDetailPa) {
        // Example: bizType 2 with 6600 shows the arrival text, the option row, the cancel button
        // and the action 开始行程; 7700 instead shows the toll button, hides cancel and offers 到达目的地.
        val code = d.standardCode
        mVB.run {
            tvDrOrderState.text = when (code) {
                "1111" -> "乘客等待接单"
                "3000" -> if (d.bizType == 1) "乘客待支付" else "去接乘客"
                "5000" -> "去接乘客"
                "6600" -> "已到达上车点，等待乘客上车"
                "7600" -> "乘客已上车，请开始行程"
                "7700" -> "行程中"
                "7900" -> "已到达目的地，等待乘客确认"
                "9000" -> "行程已完成"
                "-1" -> "订单已取消${if (d.cancelReason.isNullOrEmpty()) "" else "：${d.cancelReason}"}"
                else -> ""
            }
            tvDrOrderTime.text = timeToDayWeek(d.earliestTime, d.latestTime)
            tvDrOrderStartAddress.text = "起点：${d.passengerStartAddress}（距您${d.startDistance}km）"
            tvDrOrderEndAddress.text = "终点：${d.passengerEndAddress}"
            tvDrOrderPaInfo.text =
                "${d.paNickName} · ${d.travelPerson}人 · ${if (d.carpoolMark == 1) "愿拼车" else "独享"}"
            tvDrOrderPrice.text = "¥${formatDecimal(d.commissionAmt)}"

            // The option row is shown only for an order the driver holds that has neither finished
            // (9000) nor been cancelled (-1).
            val inOrder = d.bizType == 2 && code in listOf("3000", "5000", "6600", "7600", "7700", "7900")
            if (inOrder) llDrOrderOption.show() else llDrOrderOption.remove()
            if (code == "7700") tvDrOrderToll.show() else tvDrOrderToll.remove()
            // Cancel is shown for codes 3000 to 7600 regardless of bizType; from 7700 on it is
            // removed.
            if (code in listOf("3000", "5000", "6600", "7600")) tvDrOrderCancel.show() else tvDrOrderCancel.remove()
            if (d.bizType == 2 && code in listOf("9000", "-1")) tvDrOrderBlack.show() else tvDrOrderBlack.remove()

            // The first matching branch wins: bizType 1 always gives 接单 whatever the code; 评价乘客
            // needs orderScore 0, 申请追责 needs a passive cancel with no dutyTime yet, and otherwise
            // the button hides.
            val action = when {
                d.bizType == 1 -> "接单"
                code == "3000" || code == "5000" -> "到达上车点"
                code == "6600" || code == "7600" -> "开始行程"
                code == "7700" -> "到达目的地"
                code == "9000" && d.orderScore == 0 -> "评价乘客"
                code == "-1" && d.cancelPassive == 1 && d.dutyTime.isNullOrEmpty() -> "申请追责"
                else -> ""
            }
            tvDrOrderAction.text = action
            if (action.isEmpty()) tvDrOrderAction.remove() else tvDrOrderAction.show()
        }
        // The passenger's position is requested only for a held order in 3000 to 7700, again on
        // every reload.
        if (running(d)) liftViewModel.getLocations(bizId, "${d.passengerUserId}")
        // drawRoute clears the whole map, dropping markers from earlier loads.
        drawRoute(d)
    }

    private fun running(d: TripDetailPa) = d.bizType == 2 && d.standardCode in listOf("3000", "5000", "6600", "7600", "7700")

    private fun drawRoute(d: TripDetailPa) {
        mVB.drMapView.map.clear()
        overlay = TravelDrivingOverLay(mVB.drMapView.map, markerOf(CommonR.mipmap.common_ic_point_start, d.passengerStartAddress),
            markerOf(CommonR.mipmap.common_ic_point_end, d.passengerEndAddress))
        // The listener is replaced on each call so the result is drawn with this detail's origin
        // and destination.
        mSearch.setOnGetRoutePlanResultListener(registerRoutePlane {
            onGetDrivingRouteResult(DrOrderMapActivityRouteResultListener(this@DrOrderMapActivity, d.passengerOrigin, d.passengerDestination))
        })
        // Routes the passenger's trip from origin to destination; the driver's own position is not
        // part of it.
        mSearch.drivingSearch(
            DrivingRoutePlanOption()
                .from(PlanNode.withLocation(LatLng(d.passengerOrigin.lat, d.passengerOrigin.lng)))
                .to(PlanNode.withLocation(LatLng(d.passengerDestination.lat, d.passengerDestination.lng)))
        )
    }

    override fun onClick(v: View?) {
        // Snapshot of detail; actions that need it are silently ignored until the first load.
        val d = detail
        when (v?.id) {
            CommonR.id.ivTopBarBack -> finish()
            R.id.tvDrOrderAction -> if (d != null) onAction(d)
            R.id.tvDrOrderCall -> requestPermission(this, "callPhone", arrayOf(Manifest.permission.CALL_PHONE),
                DrOrderMapActivityCallPhonePermissionListener(this))
            R.id.tvDrOrderMsg -> start("/module_im/message_center", mapOf("type" to 0))
            R.id.tvDrOrderNav -> if (d != null) MapNavUtils.createNavDialog(
                this, Origin(curLat, curLng), "我的位置", d.passengerOrigin, d.passengerStartAddress,
                d.passengerDestination, d.passengerEndAddress
            )
            R.id.tvDrOrderToll -> initTollDialog()
            R.id.tvDrOrderCancel -> {
                showLoadingView()
                // Reasons and remaining count are requested together under one loading view; the
                // dialog opens only from the reasons' answer.
                payViewModel.cancelDict(TripCancel.DR_ORDER_CANCEL, 5)
                payViewModel.queryCancelCount(TripCancel.DR_ORDER_CANCEL, 2)
            }
            R.id.tvDrOrderShare -> ShareUtil.initShareDialog(this, 0) {
                // Only choice 0 of the share dialog shares; the handler runs in a coroutine tied
                // to this activity's lifecycle.
                if (it == 0) lifecycleScope.launch { DrOrderMapActivityShareHandler(this@DrOrderMapActivity).share() }
            }
            R.id.tvDrOrderBlack -> if (d != null) liftViewModel.addBlacklist("${d.passengerUserId}")
        }
    }

    /**
     * The order's next step. Taking the order and arriving at the pick-up start the trip recording, so they ask
     * for the microphone first; the listener then opens the time dialog (0) or records and arrives (1).
     */
    private fun onAction(d: TripDetailPa) {
        // Dispatches on the label text set by setViewInfo, so those strings must match in both
        // places; an empty label matches nothing.
        when (mVB.tvDrOrderAction.text.toString()) {
            "接单" -> requestPermission(this, "recordAudio", arrayOf(Manifest.permission.RECORD_AUDIO),
                DrOrderMapActivityAudioRecordPermissionListener(0, this))
            "到达上车点" -> requestPermission(this, "recordAudio", arrayOf(Manifest.permission.RECORD_AUDIO),
                DrOrderMapActivityAudioRecordPermissionListener(1, this))
            "开始行程" -> {
                showLoadingView()
                liftViewModel.tripStart(Gson().toJson(TripStart(coordinate(d), bizId, 0)).createJsonPart())
            }
            "到达目的地" -> {
                showLoadingView()
                liftViewModel.arriveDestination(Gson().toJson(ArriveOrigin(coordinate(d), bizId, 0)).createJsonPart())
            }
            "评价乘客" -> {
                showLoadingView()
                liftViewModel.getCommentLabel(2)
            }
            "申请追责" -> initDutyDialog(d)
        }
    }

    /** Where the car is: the last location fix, else the pick-up point. */
    private fun coordinate(d: TripDetailPa) = if (curLat != 0.0 || curLng != 0.0) Origin(curLat, curLng) else d.passengerOrigin

    fun initAcceptTimeDialog() {
        // Without a loaded detail there is no time range to offer, so nothing opens.
        val d = detail ?: return
        DrAcceptTimeDialog(this).initView(d.earliestTime, d.latestTime) {
            acceptTime = it
            acceptOrder()
        }.initParams().show()
    }

    private fun acceptOrder() {
        showLoadingView()
        // bizId is still the passenger's trip id here (bizType 1); the success handler then swaps
        // it for the new order id.
        val params = mapOf("tripPaId" to bizId, "tripDrId" to tripDrId, "acceptTime" to acceptTime)
        liftViewModel.orderAccept(Gson().toJson(params).createJsonPart())
    }

    /** Starts the trip recording, then arrives at the pick-up point (type 1). */
    fun startRecording(type: Int) {
        // The recording work finishes before arrival is sent; if detail is still null the arrival
        // is skipped, and type 0 only records.
        lifecycleScope.launch {
            DrOrderMapActivityRecordingWorker(userInfo).run()
            val d = detail ?: return@launch
            if (type == 1) {
                showLoadingView()
                liftViewModel.arriveOrigin(Gson().toJson(ArriveOrigin(coordinate(d), bizId, 0)).createJsonPart())
            }
        }
    }

    fun callPhoneDialog() {
        // No detail or no phone means no dialog.
        val phone = detail?.userPhone ?: return
        showCallDialog(phone)
    }

    private fun initTollDialog() {
        val input = EditText(this).apply {
            // Digits with a decimal point; the keyboard alone does not stop input such as a lone
            // point, so the amount is checked again on confirm.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            hint = "请输入过路费金额"
        }
        AlertDialog.Builder(this).setTitle("过路费").setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val amount = input.text.toString()
                // Example: 12.5 passes and is sent as the text 12.5; an empty field or a lone .
                // gives null and only shows the hint again as a toast.
                if (amount.toDoubleOrNull() == null) {
                    showToast("请输入过路费金额")
                } else {
                    showLoadingView()
                    liftViewModel.tripTool(Gson().toJson(TripToll(bizId, amount)).createJsonPart())
                }
            }.show()
    }

    private fun initCancelDictDialog(labels: List<LabelBean>) {
        // Cleared so a reason from an earlier opening cannot be sent with this one.
        selectedLabel = null
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val binding = CommonDialogCancelDictBinding.inflate(dialog.layoutInflater)
        cancelCountText?.let { binding.tvDialogCancelDictNum.text = it }
        dialog.setContentView(binding.root)
        val adapter = CancelDictAdapter(CommonR.layout.common_adapter_cancel_dict_item)
        // Flags are cleared on the given beans so none starts selected, matching selectedLabel
        // being null.
        adapter.setList(labels.onEach { it.isSelected = false })
        // Single choice: every flag is cleared before the tapped one is set, then the whole list
        // redraws.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isSelected = false }
            adapter.data[position].isSelected = true
            selectedLabel = adapter.data[position]
            adapter.notifyDataSetChanged()
        }
        binding.rvDialogCancelDict.layoutManager = LinearLayoutManager(this)
        binding.rvDialogCancelDict.adapter = adapter
        binding.ivDialogCancelDictClose.setOnClickListener { dialog.dismiss() }
        binding.tvDialogCancelDictSure.setOnClickListener {
            if (selectedLabel == null) {
                showToast("请选择取消原因")
                return@setOnClickListener
            }
            dialog.dismiss()
            showLoadingView()
            // Nothing is cancelled by this request; orderCancel is sent only from the confirmation
            // dialog.
            payViewModel.queryPreCancel(TripCancel.DR_ORDER_CANCEL, bizId)
        }
        cancelDictBinding = binding
        cancelDictDialog = dialog
        dialog.show()
    }

    /** near 2 and 4 make the cancel one the driver answers for; 1 and 3 only ask again. */
    private fun initCancelSureDialog(near: Int) {
        // Without a chosen reason nothing opens; the reason's code and value go into the cancel
        // body.
        val label = selectedLabel ?: return
        val dialog = createDialog(this, 0.8, cancelable = false)
        val binding = CommonDailogCancelOrderBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Example: near 4 shows the past-departure text and the no-show fee note; near 1 shows the
        // plain question and removes the note.
        binding.tvDialogCancelContent.text = when (near) {
            2 -> "已临近出发时间，此时取消订单将视为有责取消"
            4 -> "已超过出发时间，此时取消订单将视为有责取消"
            else -> "确定取消该订单吗？"
        }
        if (near == 2 || near == 4) {
            binding.tvDialogCancelPromiseGoldText.text = "若乘客发起追责，您可能需要支付爽约金"
        } else {
            binding.tvDialogCancelPromiseGoldText.remove()
        }
        binding.tvDialogCancelDismiss.setOnClickListener { dialog.dismiss() }
        binding.tvDialogCancelSure.setOnClickListener {
            dialog.dismiss()
            showLoadingView()
            // Built from the reason chosen in initCancelDictDialog and the current bizId.
            val json = Gson().toJson(OrderCancel(LabelCode(label.labelCode, label.labelValue), bizId, 2))
            payViewModel.orderCancel(TripCancel.DR_ORDER_CANCEL, json.createJsonPart())
        }
        dialog.show()
    }

    /** The passenger cancelled: the driver pursues them, lets it go, or asks the platform to decide. */
    private fun initDutyDialog(d: TripDetailPa) {
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val binding = CommonDailogPaCancelOrderBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.run {
            tvDialogCancelContent.text = "乘客已取消订单"
            tvDialogPaCancelReason.text = d.cancelReason
            tvDialogPaCancelPromiseGoldText.text = "追责成立后，乘客需支付爽约金"
            // The check row, the disclaimer and the two travel buttons are removed, leaving the
            // three choices and close.
            listOf(llDialogCancelAccountabilityCheck, tvDialogPaApplyDisclaimer, tvDialogReservationTravel,
                tvDialogCancelTravel).forEach { it.remove() }
            // Shared by the three choices: it closes the dialog, shows loading, then sends the
            // body to orderPlatDuty when plat is true and to orderSideDuty otherwise.
            fun duty(body: Any, plat: Boolean) {
                dialog.dismiss()
                showLoadingView()
                val json = Gson().toJson(body).createJsonPart()
                if (plat) liftViewModel.orderPlatDuty(json) else liftViewModel.orderSideDuty(json)
            }
            // The apply and not-apply choices differ only in the last SideDuty argument, 1 against
            // 0.
            tvDialogApplyAccountability.setOnClickListener { duty(SideDuty(2, bizId, 1), false) }
            tvDialogNotAccountability.setOnClickListener { duty(SideDuty(2, bizId, 0), false) }
            tvDialogApplyPlatformIntervention.setOnClickListener { duty(ApplyPlatDuty(bizId, 2), true) }
            tvDialogClose.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /** Rates the other side of the order. */
    private fun showEvaDialog(labels: EvaLabelBean) {
        // The rating needs the passenger id from detail; with no detail the labels are dropped.
        val d = detail ?: return
        initEvaDialog(this, labels, ::DrOrderMapActivityEvaTextWatcherConfig) { score, content, other ->
            showLoadingView()
            // The score and the passenger id are sent as strings.
            val comment = Comment("2", bizId, "$score", "${d.passengerUserId}", content, other)
            liftViewModel.tripComment(Gson().toJson(comment).createJsonPart())
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity's resume, pause and destroy, as the Baidu MapView
        // requires.
        mVB.drMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mVB.drMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The route search is released here, so drawRoute must not run after this.
        mSearch.destroy()
        mVB.drMapView.onDestroy()
    }
}

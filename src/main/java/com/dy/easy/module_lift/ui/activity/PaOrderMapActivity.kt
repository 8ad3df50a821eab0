/*
 * Shows one passenger ride order on a map and lets the passenger move it through its states.
 * initView injects the route extras, wires views and observers, then loadDetail asks LiftViewModel
 * for the order. Each answer lands in setViewInfo, which sets texts, visibility and the single
 * action button from standardCode, then redraws the route. onAction acts on a button tap by
 * reading its text. Every accepted confirm, comment or payment calls loadDetail again, so the
 * screen follows the server's state. Paying starts with a wallet balance query whose answer opens
 * the pay dialog; rating starts with a label request whose answer opens the rating dialog.
 */
package com.dy.easy.module_lift.ui.activity

import android.Manifest
import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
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
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.ShareUtil
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_map.widget.TravelDrivingOverLay
import com.dy.easy.module_lift.R
import com.dy.easy.module_lift.bean.Comment
import com.dy.easy.module_lift.bean.EvaLabelBean
import com.dy.easy.module_lift.bean.LiftPaDetailBean
import com.dy.easy.module_lift.bean.PaTripConfirm
import com.dy.easy.module_lift.databinding.LiftActivityPaOrderMapBinding
import com.dy.easy.module_lift.manage.BoardingTipManage
import com.dy.easy.module_lift.utils.AudioUtils
import com.dy.easy.module_lift.viewModel.LiftViewModel
import com.dy.easy.pay.bean.PayParams
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.PayUtil
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

/**
 * 乘客订单地图页：车主接单后的行程（司机赶来 → 确认上车 → 行程中 → 确认到达），结束后付感谢费、评价，
 * 也可取消、分享行程、联系车主、投诉和报警。
 */
@Route(path = "/module_lift/pa_order_map", extras = Constant.NEED_LOGIN_EXTRA)
class PaOrderMapActivity : BaseVMActivity<LiftActivityPaOrderMapBinding>(), View.OnClickListener {

    /* Filled in by PaOrderMapActivity$$ARouter$$Autowired */
    var bizId: String = ""
    /**
     * These defaults hold when the route extras leave a field out; bizType is sent beside bizId in
     * every detail request.
     */
    var bizType: String = "2"
    var bizSource: Int = 0

    private lateinit var liftViewModel: LiftViewModel
    private lateinit var payViewModel: PayViewModel
    /**
     * Replaced with a new overlay on each drawRoute.
     */
    lateinit var overlay: TravelDrivingOverLay
    private lateinit var mSearch: RoutePlanSearch
    /**
     * Null until the first detail answer; until then onClick ignores every view except back.
     */
    private var detail: LiftPaDetailBean? = null
    private var userInfo: User? = null
    /**
     * Both stay 0.0 until the location live data delivers; coordinate reads two zeros as having no
     * position yet.
     */
    private var curLat = 0.0
    private var curLng = 0.0
    /** The state the screen showed last, so a sound and a tip come once per state. */
    private var shownCode = ""
    /**
     * Set in setViewInfo; it feeds both the pay button text and the amount in the pay dialog.
     */
    private var payAmount = 0.0

    override fun initView() {
        // Must run before loadDetail, because the detail request reads bizId and bizType.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.paOrderMapView).init()
        liftViewModel = getViewModel()
        payViewModel = getViewModel()
        userInfo = LoginServiceImplWrap.getUserInfoFromStr()
        mVB.ilPaOrderTopBar.tvTopBarTitle.text = getString(R.string.lift_order_title)
        BdMapManager.initMap(mVB.paMapView, true, false).setLocationConfig()
        mSearch = RoutePlanSearch.newInstance()
        // locationLive may be null; then nothing is observed and confirmations fall back to the
        // order's origin.
        LocationInfoProvider.locationLive?.observe(this) {
            curLat = it.lat
            curLng = it.lon
        }
        mVB.ilPaOrderTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.run {
            listOf(tvPaOrderAction, tvPaOrderCall, tvPaOrderMsg, tvPaOrderPolice, tvPaOrderComplaint, tvPaOrderCancel,
                tvPaOrderShare, tvPaOrderBlack).forEach { it.setOnClickListener(this@PaOrderMapActivity) }
        }
        // Observers are registered before the first request, so its answer is not missed.
        observe()
        loadDetail()
    }

    /**
     * The loading view is hidden by whichever observer gets the answer, paDetailBean or
     * detailError.
     */
    private fun loadDetail() {
        showLoadingView()
        liftViewModel.paOrderDetail(mapOf("bizId" to bizId, "bizType" to bizType))
    }

    private fun observe() {
        liftViewModel.paDetailBean.observe(this) {
            hideLoadingView()
            detail = it
            setViewInfo(it)
        }
        liftViewModel.detailError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // Confirm boarding, confirm arrival and the trip comment share one rule: code 0 reloads
        // the detail to show the next state, and any other code only shows the message.
        listOf(liftViewModel.confirmPaErrorBean, liftViewModel.confirmPaArriveErrorBean, liftViewModel.tripCommentBean)
            .forEach { result ->
                result.observe(this) {
                    hideLoadingView()
                    if (it.errorCode == 0) loadDetail() else showToast(it.errorMsg)
                }
            }
        liftViewModel.addBlacklistBean.observe(this) { showToast("已将车主加入黑名单") }
        liftViewModel.addBlacklistError.observe(this) { showToast(it.errorMsg) }
        liftViewModel.listEvaBean.observe(this) {
            hideLoadingView()
            showEvaDialog(it)
        }
        liftViewModel.evaBeanError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // The marker is added on top of what is drawn; the map is cleared only in drawRoute, on
        // the next detail answer.
        liftViewModel.travelLocationBean.observe(this) { location ->
            location.driverLocation?.let {
                mVB.paMapView.map.addOverlay(
                    MarkerOptions().position(LatLng(it.latitude, it.longitude))
                        .icon(markerOf(CommonR.mipmap.common_ic_point_start, "车主位置"))
                )
            }
        }
        // The balance answer is the second step of paying; it opens the pay dialog.
        payViewModel.paOrderWalletBalanceBean.observe(this) {
            hideLoadingView()
            initPayDialog(it.availableBalance)
        }
        // Only the payment is started here; the screen reloads when the pay_pa_order event arrives
        // with true.
        payViewModel.paOrderAliPayInfo.observe(this) {
            hideLoadingView()
            PayUtil.ybAliPay(this, it.prePayTn)
        }
        payViewModel.paOrderPayError.observe(this) {
            hideLoadingView()
            // A wallet payment answers code 0 here.
            if (it.errorCode == 0) {
                showToast("支付成功")
                loadDetail()
            } else {
                showToast(it.errorMsg)
            }
        }
        // Only true reloads the detail; false is ignored.
        LiveEventBus.get("pay_pa_order", Boolean::class.javaObjectType).observe(this) {
            if (it) loadDetail()
        }
        LiveEventBus.get("pa_cancel_success", Boolean::class.javaObjectType).observe(this) {
            if (it) loadDetail()
        }
    }

    private fun setViewInfo(d: LiftPaDetailBean) {
        // standardCode alone decides the state text, which buttons show, the action and the
        // sounds.
        val o = d.order
        val code = d.standardCode
        // What the passenger still owes: the fare of an unpaid trip, or a thank fee added and not paid yet.
        val thankDue = ((d.thankNonPayTrade as? Map<*, *>)?.get("tradeAmount") as? Number)?.toDouble() ?: 0.0
        // Example: code "3000" with travelAmt 30.0 and thankFee 5.0 gives 35.0. Any other code
        // uses thankDue, which is 0.0 when thankNonPayTrade is not a map or its tradeAmount is
        // missing or not a number.
        payAmount = if (code == "3000") o.travelAmt + o.thankFee else thankDue
        mVB.run {
            // An unlisted code leaves the state text empty.
            tvPaOrderState.text = when (code) {
                "1111" -> "等待车主接单..."
                "3000" -> "待付款..."
                "6500" -> "司机正在赶往上车地点"
                "6600" -> "司机已到达，请确认上车"
                "7600" -> "行程即将开始..."
                "7700" -> "行程已开始，正在前往目的地"
                "7900" -> "已到达目的地，请确认到达"
                "9000" -> "行程已完成"
                "-1" -> "订单已取消${if (o.cancelReason.isNullOrEmpty()) "" else "：${o.cancelReason}"}"
                else -> ""
            }
            // One time string gives both the weekday text and the HH:mm part.
            tvPaOrderTime.text = "预计${getDayOfWeek(o.predictArriveOriginTime)} " +
                "${longTimeFormatter(dateToLongMills(o.predictArriveOriginTime), "HH:mm")}到达上车点"
            tvPaOrderStartAddress.text = "起点：${o.passengerStartAddress}"
            tvPaOrderEndAddress.text = "终点：${o.passengerEndAddress}"
            // A driverUserId of 0 means no driver is on the order, so the driver line stays blank.
            tvPaOrderDrInfo.text = if (o.driverUserId == 0L) "" else
                "${o.driverUserName} · ${o.color}${o.brand} · ${o.plateNumber}"
            // The thank-fee part is added only when that fee is above zero.
            tvPaOrderPrice.text = "车费¥${formatDecimal(o.travelAmt)}${if (o.thankFee > 0) "  感谢费¥${formatDecimal(o.thankFee)}" else ""}"

            // The call, message, police, complaint and share row shows only while a driver is
            // coming or the trip is running.
            val inOrder = code in listOf("6500", "6600", "7600", "7700", "7900")
            if (inOrder) llPaOrderOption.show() else llPaOrderOption.remove()
            // Cancelling is offered only before boarding: while the driver is on the way or has
            // arrived.
            if (code in listOf("6500", "6600")) tvPaOrderCancel.show() else tvPaOrderCancel.remove()
            // Blacklisting is offered after a finished or cancelled order, and only if a driver
            // was ever assigned.
            if (o.driverUserId != 0L && code in listOf("9000", "-1")) tvPaOrderBlack.show() else tvPaOrderBlack.remove()

            // The first matching branch wins. A "9000" order with a thank fee still unpaid shows
            // the pay button; the rating button appears only once payAmount is 0 and orderScore is
            // 0.
            val action = when {
                code == "6600" -> "确认上车"
                code == "7900" -> "确认到达"
                payAmount > 0 && code in listOf("3000", "9000") -> "去支付¥${formatDecimal(payAmount)}"
                code == "9000" && o.orderScore == 0 -> "评价车主"
                else -> ""
            }
            tvPaOrderAction.text = action
            // onAction chooses what to do from this text, so an empty action must not stay
            // tappable.
            if (action.isEmpty()) tvPaOrderAction.remove() else tvPaOrderAction.show()
        }
        // A reload that returns the same code skips this block; the same code seen again after
        // another state plays again.
        if (code != shownCode) {
            shownCode = code
            when (code) {
                "6600" -> {
                    AudioUtils.playAudio(this, 1)
                    // The boarding tip shows once a day.
                    if (!BoardingTipManage.getTipDisplay()) {
                        BoardingTipManage.saveTipDate()
                        var tip: Dialog? = null
                        // tip is declared first, so the button callback can dismiss the dialog it
                        // belongs to once the assignment has run.
                        tip = createSureDialog(this, "上车提示", "上车前请核对车牌号与车主信息，系好安全带", "", "我知道了") { tip?.dismiss() }
                        tip.show()
                    }
                }
                "7700" -> requestPermission(this, "recordAudio", arrayOf(Manifest.permission.RECORD_AUDIO),
                    AudioRecordPermissionListener(this))
                "7900" -> AudioUtils.playAudio(this, 2)
            }
        }
        // The driver's position is asked for once per detail answer, only while the driver is
        // coming or the trip has not yet reached the destination.
        if (code in listOf("6500", "6600", "7600", "7700")) liftViewModel.getLocations(bizId, "${o.passengerUserId}")
        // The route from the passenger's origin to the destination is drawn anew on every detail
        // answer.
        drawRoute(o.passengerOrigin, o.passengerDestination, o.passengerStartAddress, o.passengerEndAddress)
    }

    private fun drawRoute(start: Origin, end: Origin, startAddress: String, endAddress: String) {
        // Clearing also removes driver markers from earlier answers.
        mVB.paMapView.map.clear()
        overlay = TravelDrivingOverLay(mVB.paMapView.map, markerOf(CommonR.mipmap.common_ic_point_start, startAddress),
            markerOf(CommonR.mipmap.common_ic_point_end, endAddress))
        // The listener is set again on every draw, so the handler gets this draw's start and end.
        mSearch.setOnGetRoutePlanResultListener(registerRoutePlane {
            onGetDrivingRouteResult(DrivingRouteHandler(this@PaOrderMapActivity, start, end))
        })
        mSearch.drivingSearch(
            DrivingRoutePlanOption().from(PlanNode.withLocation(LatLng(start.lat, start.lng)))
                .to(PlanNode.withLocation(LatLng(end.lat, end.lng)))
        )
    }

    override fun onClick(v: View?) {
        // Back must work before the detail has loaded; the line below returns early while detail
        // is null.
        if (v?.id == CommonR.id.ivTopBarBack) return finish()
        val d = detail ?: return
        when (v?.id) {
            CommonR.id.ivTopBarBack -> finish()
            R.id.tvPaOrderAction -> onAction(d)
            R.id.tvPaOrderCall -> requestPermission(this, "callPhone", arrayOf(Manifest.permission.CALL_PHONE),
                CallPhonePermissionListener(this))
            R.id.tvPaOrderMsg -> start("/module_im/message_center", mapOf("type" to 0))
            R.id.tvPaOrderPolice -> start("/module_home/call_police", mapOf(
                "startAddress" to d.order.passengerStartAddress, "endAddress" to d.order.passengerEndAddress))
            // bizId must be numeric here; toLong throws otherwise.
            R.id.tvPaOrderComplaint -> start("/module_web/order_complaint", mapOf("orderId" to bizId.toLong(), "userType" to "1"))
            R.id.tvPaOrderCancel -> start("/module_lift/pa_order_cancel", mapOf("bizId" to bizId))
            // Only choice 0 in the share dialog starts the share task, which runs in
            // lifecycleScope.
            R.id.tvPaOrderShare -> ShareUtil.initShareDialog(this, 0) {
                if (it == 0) lifecycleScope.launch { ShareDialogShareTask(this@PaOrderMapActivity).run() }
            }
            R.id.tvPaOrderBlack -> liftViewModel.addBlacklist("${d.order.driverUserId}")
        }
    }

    private fun onAction(d: LiftPaDetailBean) {
        // The button text set in setViewInfo is the state carried to this method.
        val text = mVB.tvPaOrderAction.text.toString()
        // The body is built on every tap, though only the two confirm requests send it.
        val confirm = Gson().toJson(PaTripConfirm(coordinate(d), bizId, 0)).createJsonPart()
        when {
            text == "确认上车" -> {
                showLoadingView()
                liftViewModel.confirmTrip(confirm)
            }
            text == "确认到达" -> {
                showLoadingView()
                liftViewModel.confirmArrive(confirm)
            }
            text.startsWith("去支付") -> {
                showLoadingView()
                // The balance answer reaches paOrderWalletBalanceBean, which opens the pay dialog.
                payViewModel.queryWalletBalance(PayPage.PA_ORDER)
            }
            text == "评价车主" -> {
                showLoadingView()
                // The labels come back through listEvaBean, which opens the rating dialog.
                liftViewModel.getCommentLabel(1)
            }
        }
    }

    /**
     * (0.0, 0.0) counts as no position yet and gives the order's passenger origin.
     */
    private fun coordinate(d: LiftPaDetailBean) = if (curLat != 0.0 || curLng != 0.0) Origin(curLat, curLng) else d.order.passengerOrigin

    /** WeChat goes through the pay mini program; Alipay and the wallet through order/createPay. */
    private fun initPayDialog(balance: Double) {
        // The dialog needs the loaded detail for its bizType.
        val d = detail ?: return
        PayUtil.initPayDialog(this, 1, payAmount, balance, object : PayUtil.OrderPayListener {
            override fun onCloseListener() {}

            override fun onSureListener(payType: Int) {
                // Stored in the shared Constant field before either payment path starts.
                Constant.PAY_PAGE = PayPage.PA_ORDER.ordinal
                // Example: bizId "88", bizType "2" and userId 5 give "orderInfo=3_88_2_1_5"; with
                // no stored user, the last part prints null.
                if (payType == 0) {
                    PayUtil.ybAppletsPay(
                        this@PaOrderMapActivity,
                        "orderInfo=3_${bizId}_${d.bizType}_1_${userInfo?.userId}"
                    )
                } else {
                    showLoadingView()
                    // The channel comes from PayUtil.payChannel(payType), and the amount is the
                    // same payAmount shown on the button; the answer arrives at paOrderAliPayInfo
                    // or paOrderPayError.
                    val params = PayParams(bizId, d.bizType, 1, PayUtil.payChannel(payType), "顺风车车费",
                        0.0, arrayListOf(), "顺风车车费", payAmount)
                    payViewModel.createPay(PayPage.PA_ORDER, payType, Gson().toJson(params).createJsonPart())
                }
            }
        })
    }

    /** Starts the trip recording once the trip is under way. */
    fun startRecording() {
        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { RecordingStarter(userInfo).run() }
    }

    fun callPhoneDialog() {
        val o = detail?.order ?: return
        // ifEmpty { return } leaves the function, so no dialog shows for an empty secretNo or
        // before the detail loads.
        val phone = o.secretNo.ifEmpty { return }
        showCallDialog(phone)
    }

    /** Rates the other side of the order. */
    private fun showEvaDialog(labels: EvaLabelBean) {
        val o = detail?.order ?: return
        // The constructor reference serves as the factory that receives the dialog's binding.
        initEvaDialog(this, labels, ::EvaTextWatcherRegistration) { score, content, other ->
            showLoadingView()
            // The score goes out as a string, and the rated party is the order's driver.
            val comment = Comment("1", bizId, "$score", "${o.driverUserId}", content, other)
            liftViewModel.tripComment(Gson().toJson(comment).createJsonPart())
        }
    }

    override fun onResume() {
        super.onResume()
        mVB.paMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mVB.paMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The route search is released before the map view is destroyed.
        mSearch.destroy()
        mVB.paMapView.onDestroy()
    }
}

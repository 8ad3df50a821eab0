/*
 * Shows one intercity ride order, loaded by its orderId, and lets the passenger pay, cancel, call
 * a driver or customer service, or book again. Loading always goes through
 * ncViewModel.getOrderDetail; each reply is stored in orderBean and drawn by setViewInfo, which
 * also decides which action button and label the order status gets. Payment takes a path through
 * several parts: a wallet balance query, then the pay dialog, then either applet pay or goPay,
 * then an SDK launch from the pay observers. A later reload comes from onResume, from a result bus
 * event or from the five-second timer. Cancellation follows the same pattern: a check request,
 * then a fee dialog, then cancelOrder, and an errorBean with code 0 triggers a reload.
 */
package com.dy.easy.module_nc.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.adapter.SelectedPassengerAdapter
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.NCCostDetailAdapter
import com.dy.easy.module_nc.adapter.NCOrderSeatAdapter
import com.dy.easy.module_nc.bean.NCCancelCheckBean
import com.dy.easy.module_nc.bean.NCOrderBean
import com.dy.easy.module_nc.databinding.NcActivityNetCarReserveResultBinding
import com.dy.easy.module_nc.databinding.NcDialogByCarTipsBinding
import com.dy.easy.module_nc.databinding.NcDialogCancelCheckBinding
import com.dy.easy.module_nc.viewModel.NCViewModel
import com.dy.easy.pay.bean.OrderPayParams
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.PayUtil
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhpan.bannerview.BannerViewPager

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_net_car/nc_reserve_result", extras = Constant.NEED_LOGIN_EXTRA)
class NetCarReserveResultActivity : BaseVMActivity<NcActivityNetCarReserveResultBinding>(),
    View.OnClickListener {

    /**
     * Filled by ARouter.inject in initView; every detail, cancel and pay request is sent with this
     * value, so it must be injected before initData runs.
     */
    @Autowired
    lateinit var orderId: String

    /**
     * Set once the pay result event arrives. After that, each detail reply that still shows status
     * 0 or 1 starts another delayed reload, so the screen keeps polling until the status changes.
     */
    private var isWeChatPay = false

    private lateinit var autoAdapter: NCOrderSeatAdapter

    private lateinit var passengerAdapter: SelectedPassengerAdapter

    private lateinit var costDetailAdapter: NCCostDetailAdapter

    private lateinit var adViewModel: AdViewModel

    private lateinit var ncViewModel: NCViewModel

    private lateinit var payViewModel: PayViewModel

    private var walletBalanceBean: WalletBalanceBean?=null

    /**
     * Set when the user confirms a method in the pay dialog and never cleared, so every later
     * onResume reloads the order, for example on returning from a payment app.
     */
    private var isPayClicked = false

    /**
     * Tracks whether the cancel-rule text shows at full height or is clipped; it is flipped on
     * each tap of the expand arrow.
     */
    private var isExpand = false

    /**
     * Holds the latest detail reply. Click handlers that read it (driver calls, upload, pay or
     * rebook) depend on a detail reply having arrived first.
     */
    private lateinit var orderBean: NCOrderBean

    /**
     * The method picked in the pay dialog. goPay passes it to PayUtil.payChannel and to
     * createOrderPay.
     */
    private var payType = -1

    /**
     * Non-null only while a delayed reload is pending; it is cleared in onFinish and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var mViewPager: BannerViewPager<AdInfo>

    /**
     * Order matters: injection must come before initData reads orderId, and the view models and
     * adapters must exist before observer() draws any reply. LiveData hands the latest value to an
     * observer when it subscribes, so registering observers after the first requests does not lose
     * replies.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        adViewModel = getViewModel()
        ncViewModel = getViewModel()
        payViewModel = getViewModel()
        // The binding types the banner view generically, so it is cast here to the AdInfo element
        // type that initBannerAd expects.
        mViewPager=mVB.ncBannerView as BannerViewPager<AdInfo>
        initTopBar()
        initAdapter()
        initData()
        initAdData()
        initListener()
        observer()
    }

    /**
     * Reloads only after a payment attempt, so that a status changed while the app was in the
     * background (for example by a payment app) is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClicked) {
            initData()
        }
    }

    /**
     * Cancelling the pending timer stops its onFinish from firing initData on a destroyed
     * activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initTopBar() {
        mVB.ilReserveTopBar.apply {
            llCarOwnerTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this@NetCarReserveResultActivity,
                    com.dy.easy.library_common.R.color.color_000
                )
            )
            // Moves the back arrow 14dp in from the left edge. The layout params are reassigned so
            // the new margin takes effect.
            val layoutParams=ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin= DensityUtil.dip2px(14f)
            ivTopBarBack.layoutParams=layoutParams
            ivTopBarBack.setOnClickListener{
                finish()
            }
            ivTopBarBack.setImageResource(com.dy.easy.library_common.R.mipmap.ic_arrow_fff)
            tvTopBarTitle.text = "我的行程"
            tvTopBarTitle.setTextColor(
                ContextCompat.getColor(
                    this@NetCarReserveResultActivity,
                    com.dy.easy.library_common.R.color.color_FFF
                )
            )
        }
    }

    private fun initData() {
        ncViewModel.getOrderDetail(orderId)
    }

    private fun initAdData() {
        // Asks for the ads placed on this details page. An empty carousel hides the banner card in
        // observer().
        adViewModel.inquireAd("loc.wyc.details.page")
    }

    private fun observer() {
        // With no carousel items the banner card is removed entirely; otherwise it is shown and
        // filled with the items.
        adViewModel.adBean.observe(this) { tt ->
            if (tt.carousel.isNullOrEmpty()) {
                mVB.cvBannerView.remove()
            } else {
                mVB.cvBannerView.show()
                initBannerAd(this,mViewPager,tt.carousel)
            }
        }
        adViewModel.adError.observe(this) { tt ->
            showToast(tt.msg)
        }
        // A successful detail reply ends both the loading overlay and the status layout's loading
        // state before the views are redrawn.
        ncViewModel.ncOrderBean.observe(this) {
            hideLoadingView()
            mVB.dyStatusLayout.showFinished()
            orderBean = it
            setViewInfo(it)
        }
        // A failed load switches the status layout to its error view. Its retry hook in
        // initListener then calls getOrderDetail again.
        ncViewModel.ncOrderError.observe(this) {
            hideLoadingView()
            mVB.dyStatusLayout.showError()
        }
        ncViewModel.ncCancelCheckBean.observe(this) {
            hideLoadingView()
            initCancelDialog(it)
        }
        // This is the reply channel for cancelOrder. Code 0 means success, so the order is
        // reloaded to show its new status; any other code only shows the message.
        ncViewModel.errorBean.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                initData()
            } else {
                showToast(it.errorMsg)
            }
        }
        // The wallet balance must be stored before initPayDialog runs, because that dialog reads
        // walletBalanceBean with a non-null assertion.
        payViewModel.ncOrderWalletBean.observe(this) {
            hideLoadingView()
            walletBalanceBean = it
            initPayDialog()
        }
        payViewModel.ncOrderWalletError.observe(this){
            hideLoadingView()
            showToast(it.errorMsg)
        }
        payViewModel.orderAliPayInfo.observe(this) {
            hideLoadingView()
            // Hands the prepay token from the server to the pay SDK; the outcome comes back later
            // through onResume or the bus event.
            PayUtil.ybAliPay(this, it.prePayTn)
        }
        payViewModel.orderWeChatPayInfo.observe(this) {
            hideLoadingView()
            // Maps the server prepay fields onto the key names the WeChat pay request uses.
            PayUtil.wxPay(
                this@NetCarReserveResultActivity, mapOf(
                    "partnerId" to it.prePay.partnerid,
                    "prepayId" to it.prePay.prepayid,
                    "package" to it.prePay.`package`,
                    "nonceStr" to it.prePay.noncestr,
                    "sign" to it.prePay.sign,
                    "timeStamp" to it.prePay.timestamp,
                    "appId" to it.prePay.appid
                )
            )
        }
        // For methods that settle without an external app, the create-pay reply itself carries the
        // result; code 0 triggers a reload.
        payViewModel.orderPayInfo.observe(this) {
            hideLoadingView()
            if (it.errorCode==0){
                initData()
            }else{
                showToast(it.errorMsg)
            }
        }
        // javaObjectType gives the boxed Boolean class the bus needs as its type key. Only a true
        // event starts the waiting text and the delayed reload.
        LiveEventBus.get("pay_net_car_order", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                isWeChatPay = true
                mVB.tvSeatReserveContent.text = "预订中，请耐心等待"
                payDelayRefresh()
            }
        }
    }

    /**
     * Shows the loading overlay right away. The overlay stays up until the next detail or error
     * reply, which the timer triggers about five seconds later.
     */
    private fun payDelayRefresh() {
        showLoadingView()
        // countDownTimer is held by the activity, so a call made while a timer is pending does
        // not start a second one.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                // The field is cleared before initData so that a reply still at status 0 or 1 can
                // schedule a new timer through setViewInfo.
                override fun onFinish() {
                    countDownTimer = null
                    initData()
                }
            }
            countDownTimer?.start()
        }
    }

    private fun initListener() {
        mVB.apply {
            tvCustomerService.setOnClickListener(this@NetCarReserveResultActivity)
            ivExpandCollapse.setOnClickListener(this@NetCarReserveResultActivity)
            tvUploadEpidemicPrevention.setOnClickListener(this@NetCarReserveResultActivity)
            ivMainLineCallPhone.setOnClickListener(this@NetCarReserveResultActivity)
            ivBranchLineCallPhone.setOnClickListener(this@NetCarReserveResultActivity)
            tvCancelOrder.setOnClickListener(this@NetCarReserveResultActivity)
            ivByCarTips.setOnClickListener(this@NetCarReserveResultActivity)
            tvReserveTravelOperate.setOnClickListener(this@NetCarReserveResultActivity)
        }
        // The status layout's retry action reloads the same order and shows its own loading state,
        // not the activity's loading view.
        mVB.dyStatusLayout.setIStatusListener(object :DyStatusLayout.IStatusListener{
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                ncViewModel.getOrderDetail(orderId)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCustomerService -> {
                callPhone("0871-55501234")
            }
            R.id.ivExpandCollapse -> {
                // Collapsed height is the h_20 dimension and expanded height is wrap content; the
                // params object is reassigned so the change is laid out.
                isExpand = !isExpand
                val layoutParams = mVB.tvCancelRule.layoutParams
                layoutParams.height =
                    if (isExpand) ConstraintLayout.LayoutParams.WRAP_CONTENT else this.resources.getDimension(
                        com.dy.easy.library_common.R.dimen.h_20
                    ).toInt()
                mVB.tvCancelRule.layoutParams = layoutParams
                mVB.ivExpandCollapse.setImageResource(if (isExpand) R.mipmap.nc_arrow_top else R.mipmap.nc_arrow_down)
            }
            R.id.tvUploadEpidemicPrevention -> {
                start(
                    "/module_net_car/nc_anti_epidemic_info",
                    mapOf("orderId" to orderBean.orderId)
                )
            }
            R.id.ivMainLineCallPhone -> {
                // toString on a null mobile number gives the text "null". setViewInfo hides this
                // row unless the mobile is non-empty, so the click cannot normally happen in that
                // state.
                callPhone(orderBean.driverMobile.toString())
            }
            R.id.ivBranchLineCallPhone -> {
                callPhone(orderBean.kmDriverMobile.toString())
            }
            R.id.tvCancelOrder -> {
                // Only asks whether and at what fee the order can be cancelled; the dialog is
                // built when ncCancelCheckBean replies.
                showLoadingView()
                ncViewModel.cancelCheck(orderId)
            }
            R.id.ivByCarTips -> {
                initByCarTips()
            }
            R.id.tvReserveTravelOperate -> {
                // Statuses 0, 1 and 5 take the pay path. Every other status rebooks: it closes the
                // schedule and home screens, reopens home with this trip's start and end cities
                // and coordinates, then finishes this screen.
                when (orderBean.status) {
                    0, 1, 5 -> {
                        queryWalletBalance()
                    }
                    else -> {
                        ActivityManage.finish(NetCarLineScheduleActivity::class.java)
                        ActivityManage.finish(NetCarHomePageActivity::class.java)
                        start(
                            "/module_net_car/nc_home_pager",
                            mapOf(
                                "startCityBean" to NetCarAddress(
                                    orderBean.startAreaId,
                                    orderBean.startAreaName,
                                    stationLng = orderBean.startLongitude,
                                    stationLat = orderBean.startLatitude
                                ),
                                "endCityBean" to NetCarAddress(
                                    orderBean.endAreaId,
                                    orderBean.endAreaName,
                                    stationLng = orderBean.endLongitude,
                                    stationLat = orderBean.endLatitude
                                )
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The balance reply, not this call, opens the pay dialog.
     */
    private fun queryWalletBalance(){
        showLoadingView()
        payViewModel.queryWalletBalance(PayPage.NET_CAR_PAY)
    }

    private fun initAdapter() {
        autoAdapter = NCOrderSeatAdapter(R.layout.nc_adapter_order_seat_item)
        mVB.rvReserveSeat.apply {
            // Seat names scroll horizontally in one row.
            layoutManager = LinearLayoutManager(this@NetCarReserveResultActivity, RecyclerView.HORIZONTAL, false)
            adapter = autoAdapter
        }
        passengerAdapter = SelectedPassengerAdapter(com.dy.easy.library_common.R.layout.common_adapter_selected_passenger_item)
        mVB.rvPassenger.apply {
            layoutManager = LinearLayoutManager(this@NetCarReserveResultActivity)
            // Passenger rows get a 1px grey divider with side margins, and no divider after the
            // last row.
            addItemDecoration(LinearItemDecoration(this@NetCarReserveResultActivity)
                .margin(10f,20f).
                    color(ContextCompat.getColor(this@NetCarReserveResultActivity, com.dy.easy.library_common.R.color.color_E2E)).height(1f).lastHave(false))
            adapter = passengerAdapter
        }
        costDetailAdapter = NCCostDetailAdapter(R.layout.nc_adapter_order_cost_detail_item)
        mVB.rvCostDetail.apply {
            layoutManager = LinearLayoutManager(this@NetCarReserveResultActivity)
            // Cost rows are spaced by a 10px white gap instead of a visible line.
            addItemDecoration(LinearItemDecoration(this@NetCarReserveResultActivity)
                .color(ContextCompat.getColor(this@NetCarReserveResultActivity, com.dy.easy.library_common.R.color.color_FFF)).height(10f).lastHave(false))
            adapter = costDetailAdapter
        }
    }

    /**
     * Redraws the whole screen from one reply, so it is safe to call again after each reload. Each
     * section is set explicitly, either shown or removed, instead of relying on state left from an
     * earlier reply.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewInfo(it: NCOrderBean) {
        mVB.apply {
            val reserveDesc = resources.getString(R.string.nc_reserve_desc)
            val reserveSpanText = SpannableString(reserveDesc)
            // Colours only the first five characters of the description string, so the string
            // resource must be at least that long.
            reserveSpanText.setSpan(ForegroundColorSpan(getColor(com.dy.easy.library_common.R.color.color_1F1)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvReserveDesc.text = reserveSpanText

            val cancelRule = resources.getString(R.string.nc_cancel_rule)
            val cancelRuleSpanText = SpannableString(cancelRule)
            cancelRuleSpanText.setSpan(ForegroundColorSpan(getColor(com.dy.easy.library_common.R.color.color_1F1)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvCancelRule.text = cancelRuleSpanText

            // A driver block is shown only when both the name and the mobile are non-empty; a
            // missing value in either removes the block.
            if (it.driverName.isNullOrEmpty()) {
                clMainLine.remove()
            } else {
                if (it.driverMobile.isNullOrEmpty()) {
                    clMainLine.remove()
                } else {
                    clMainLine.show()
                    tvMainLineNumberPlate.text = it.carLicensePlateNum.toString()
                    tvMainLineDriverPhone.text =
                        "${it.driverName}-联系方式:${dealPhoneNumber(it.driverMobile.toString())}"
                }
            }
            // The divider between the two driver blocks depends only on both names being present;
            // it does not check the mobile numbers.
            viewDriverLine.visibility =
                if (!it.driverName.isNullOrEmpty() && !it.kmDriverName.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (it.kmDriverName.isNullOrEmpty()) {
                clBranchLine.remove()
            } else {
                if (it.kmDriverMobile.isNullOrEmpty()) {
                    clBranchLine.remove()
                } else {
                    clBranchLine.show()
                    tvBranchLineNumberPlate.text = it.kmCarLicensePlateNum.toString()
                    tvBranchLineDriverPhone.text =
                        "${it.kmDriverName}-联系方式:${dealPhoneNumber(it.kmDriverMobile.toString())}"
                }
            }
            tvPickUpTime.text = "接你的时间：${it.pickUpTime}"
            tvStartAddress.text =
                "${it.startAreaName}•${it.startDistrict}•${it.startAddress}"
            tvEndAddress.text =
                "${it.endAreaName}•${it.endDistrict}•${it.endAddress}"
            // The boarding and drop-off car park lines appear only for area id "7" at the
            // respective end of the trip.
            if (it.startAreaId == "7") {
                tvBoardAddress.text = "上车地址：${it.carParkName}"
                tvBoardAddress.show()
            } else {
                tvBoardAddress.remove()
            }
            if (it.endAreaId == "7") {
                tvGetOffAddress.text = "下车地址：${it.endCarParkName}"
                tvGetOffAddress.show()
            } else {
                tvGetOffAddress.remove()
            }
            val currentYear=longTimeFormatter(System.currentTimeMillis(),"yyyy")
            // The first four characters of startRunTime are compared with the current year. When
            // they match, the year is dropped from the departure text. The value must be at least
            // four characters long, or substring throws.
            val startRunTime=it.startRunTime.substring(0,4)
            tvDepartureTime.text =
                "${longTimeFormatter(dateToLongMills(it.startRunTime),if (currentYear==startRunTime) "MM月dd日 HH:mm" else "yyyy年MM月dd日 HH:mm")}\t出发"
            autoAdapter.setList(it.seatNames)
            tvTravelerNum.text = "（${it.pcList.size}人）"
            // Marks every passenger so that the shared passenger adapter hides its delete control
            // on this read-only screen.
            it.pcList.forEach {tt->
                tt.isDeleteGone=true
            }
            passengerAdapter.setList(it.pcList)
            tvContactName.text = it.contactName
            tvContactPhone.text = dealPhoneNumber(it.mobile)
            costDetailAdapter.setList(it.costItems)
            // The refund block appears only for statuses 7, 8, 9 and 12; a null commission or
            // refund amount is shown as 0.0.
            if (it.status == 7 || it.status==8 || it.status==9 || it.status==12) {
                clRefund.show()
                tvRefundCommissionMoney.text = "￥ ${it.commission?:0.0}"
                tvRefundMoney.text = "￥ ${it.refundMoney?:0.0}"
            } else {
                clRefund.remove()
            }
            tvRemark.text =
                "备注内容：${if (it.remark.isNullOrEmpty()) "--" else it.remark}"
            // Default state before the status switch: pay tips are shown, and the cancel button,
            // spacer and action bar are hidden. Each branch then reveals what it needs, and a
            // status with no branch keeps these defaults.
            tvOrderPayTips.show()
            tvCancelOrder.remove()
            viewSpace.remove()
            llAgainReserveTravel.remove()
            when (it.status) {
                0, 1 -> {
                    ivSeatReserveStatus.setImageResource(R.mipmap.nc_seat_reservation)
                    tvSeatReserveContent.text = "等待支付"
                    tvOrderPayTips.text ="若未支付30分钟后将自动取消"
                    viewSpace.show()
                    llAgainReserveTravel.show()
                    tvReserveTravelOperate.text = "去支付"
                    // After a pay result event, an order still waiting for payment schedules
                    // another reload, which makes the screen poll.
                    if (isWeChatPay) {
                        payDelayRefresh()
                    }
                }
                2, 10 -> {
                    ivSeatReserveStatus.setImageResource(R.mipmap.nc_seat_reservation)
                    // Among statuses 2 and 10, only status 2 has variants. An address change is
                    // checked before a ticket change, and cancel is offered only for a plain
                    // booking. isUpdateOrder equal to 1 then hides cancel in every variant.
                    if (it.status == 2) {
                        if (it.isAddressOrder==1){
                            tvSeatReserveContent.text = "恭喜您，改地址成功"
                            tvCancelOrder.remove()
                        }else if (it.isChangeOrder==1) {
                            tvSeatReserveContent.text = "恭喜您，改签成功"
                            tvCancelOrder.remove()
                        }else{
                            tvSeatReserveContent.text = "恭喜您，订票成功"
                            tvCancelOrder.show()
                        }
                        if (it.isUpdateOrder==1){
                            tvCancelOrder.remove()
                        }
                    } else {
                        tvSeatReserveContent.text = "行程已结束"
                    }
                    tvOrderPayTips.remove()
                }
                5 -> {
                    ivSeatReserveStatus.setImageResource(R.mipmap.nc_seat_reserve_faile)
                    tvSeatReserveContent.text = "很遗憾，订票失败"
                    tvOrderPayTips.text = "订单支付失败"
                    viewSpace.show()
                    llAgainReserveTravel.show()
                    tvReserveTravelOperate.text = "重新预约行程"
                }
                7 -> {
                    ivSeatReserveStatus.setImageResource(R.mipmap.nc_seat_reserve_faile)
                    tvSeatReserveContent.text = "很遗憾，订票失败"
                    tvOrderPayTips.text = "很遗憾，因无座退款订票失败"
                    viewSpace.show()
                    llAgainReserveTravel.show()
                    tvReserveTravelOperate.text = "重新预约行程"
                }
                9 -> {
                    ivSeatReserveStatus.setImageResource(R.mipmap.nc_seat_reserve_faile)
                    // A failed address change or ticket change hides the tips line. Otherwise the
                    // server's failure reason is used when present, and a fixed platform-cancel
                    // text is shown when it is absent.
                    if (it.isAddressOrder==1){
                        tvSeatReserveContent.text = "很遗憾，改地址失败"
                        tvOrderPayTips.remove()
                    }else if (it.isChangeOrder==1){
                        tvSeatReserveContent.text = "很遗憾，改签失败"
                        tvOrderPayTips.remove()
                    }else{
                        if (it.orderFailureReason.isNullOrEmpty()){
                            tvSeatReserveContent.text = "很遗憾，订票失败"
                            tvOrderPayTips.text = "很遗憾，因平台取消订票失败"
                        }else{
                            tvSeatReserveContent.text = "很遗憾，订票失败"
                            tvOrderPayTips.text = "${it.orderFailureReason}"
                        }
                    }
                    viewSpace.show()
                    llAgainReserveTravel.show()
                    tvReserveTravelOperate.text = "重新预约行程"
                }
                11 -> {
                    ivSeatReserveStatus.setImageResource(R.mipmap.nc_seat_reserve_faile)
                    tvSeatReserveContent.text = "很遗憾，订票失败"
                    tvOrderPayTips.text = "很遗憾，因超时未支付订票失败"
                    viewSpace.show()
                    llAgainReserveTravel.show()
                    tvReserveTravelOperate.text = "重新预约行程"
                }
                8, 12 -> {
                    ivSeatReserveStatus.setImageResource(R.mipmap.nc_seat_reserve_faile)
                    // Statuses 8 and 12 share one layout and differ only in who cancelled, as
                    // picked by the status value.
                    tvSeatReserveContent.text =
                        "很遗憾，${if (it.status == 8) "订单已取消" else  "平台已取消"}"
                    tvOrderPayTips.remove()
                    viewSpace.show()
                    llAgainReserveTravel.show()
                    tvReserveTravelOperate.text = "重新预约行程"
                }
            }
            // The epidemic-prevention row is removed for every status, so its upload click is
            // never reached from this screen.
            rlEpidemicPrevention.remove()
        }
    }

    private fun callPhone(phone: String) {
        // With the call permission already granted it dials at once. Otherwise it first shows an
        // explanation dialog and requests the permission only when that dialog returns 1; the call
        // is placed only on success.
        if(XXPermissions.isGrantedPermission(this@NetCarReserveResultActivity,arrayOf(Permission.CALL_PHONE))){
            callMobile(phone, this@NetCarReserveResultActivity)
        }else{
            requestPermissionDialog(this@NetCarReserveResultActivity,"拨打电话权限",
                "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"){
                if(it==1){
                    requestPermission(this@NetCarReserveResultActivity,"callPhone",arrayOf(Permission.CALL_PHONE),object :DyPermissionListener{
                        override fun onSuccess() {
                            callMobile(phone, this@NetCarReserveResultActivity)
                        }
                    })
                }
            }
        }
    }

    /**
     * Runs only from the balance observer, which has just set walletBalanceBean; the amount shown
     * comes from the loaded order's realPayMoney.
     */
    private fun initPayDialog(){
        PayUtil.initPayDialog(this@NetCarReserveResultActivity,3,orderBean.realPayMoney,walletBalanceBean!!.availableBalance,object :PayUtil.OrderPayListener{
            override fun onSureListener(payType: Int) {
                this@NetCarReserveResultActivity.payType=payType
                isPayClicked=true
                // Method 0 goes through applet pay with an order-info string built from orderId.
                // Any other method creates a server pay order in goPay.
                if (payType==0){
                    PayUtil.ybAppletsPay(this@NetCarReserveResultActivity,"orderInfo=6_$orderId")
                }else{
                    goPay()
                }
            }

            override fun onCloseListener() {
            }

        })
    }

    /**
     * The request body is the JSON form of OrderPayParams: the channel mapped from payType, the
     * order id, the order's real pay amount and a fixed description. The reply arrives on one of
     * the three pay observers.
     */
    private fun goPay(){
        val body=createJsonPart(Gson().toJson(
            OrderPayParams(
            PayUtil.payChannel(payType),orderId, orderBean.realPayMoney, "城际出行车费")
        ))
        // Stored in a shared Constant field that other code can read while a payment is in flight.
        Constant.PAY_PAGE=4
        showLoadingView()
        payViewModel.createOrderPay(payType,body)
    }

    /**
     * Builds the cancel dialog from the check reply. Type 0 means the order cannot be refunded and
     * the confirm button only closes the dialog. Type 4 shows the server message as is. Types 1 to
     * 3 show the fee with a fixed percentage.
     */
    @SuppressLint("SetTextI18n")
    private fun initCancelDialog(data: NCCancelCheckBean) {
        val dialog: Dialog = createDialog(this, 0.8, 0.0, Gravity.CENTER, false)
        val dialogView = NcDialogCancelCheckBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogView.root)
        when (data.type) {
            0 -> {
                dialogView.tvDialogContent.text = "不可退票"
            }
            4 -> {
                dialogView.tvDialogContent.text = data.msg
            }
            else -> {
                val content = when (data.type) {
                    1 -> "当前取消将产生￥${data.money}手续费\n${data.msg}收取50%手续费"
                    2 -> "当前取消将产生￥${data.money}手续费\n${data.msg}收取20%手续费"
                    3 -> "当前取消将产生￥${data.money}手续费\n${data.msg}收取10%手续费"
                    else -> ""
                }
                // The first span starts after the seven-character prefix and covers the currency
                // sign plus the amount. For example, money 12.5 has text "12.5" of length 4, so
                // the span runs from 7 to 12. The second span covers the last six to three
                // characters, which is the percentage such as "50%".
                val contentSpanText = SpannableString(content)
                contentSpanText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, com.dy.easy.library_common.R.color.color_ff7)),
                    7,
                    7 + data.money.toString().length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                contentSpanText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, com.dy.easy.library_common.R.color.color_ff7)),
                    contentSpanText.length - 6,
                    contentSpanText.length - 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                dialogView.tvDialogContent.text = contentSpanText
            }
        }
        dialogView.apply {
            tvDialogLeft.setOnClickListener {
                dialog.dismiss()
            }
            tvDialogRight.text =if (data.type == 0) "确定" else "确认取消"
            // Confirming on a cancellable order sends cancelOrder with "0" as its second argument.
            // Its result comes back through errorBean, which reloads the order on code 0.
            tvDialogRight.setOnClickListener {
                if (data.type != 0) {
                    showLoadingView()
                    ncViewModel.cancelOrder(orderId,"0")
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initByCarTips() {
        val dialog: Dialog =
            createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val dialogView = NcDialogByCarTipsBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogView.root)
        dialogView.apply {
            ivDialogClose.setOnClickListener {
                dialog.dismiss()
            }
            tvDialogKnow.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

}

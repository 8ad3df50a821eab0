/*
 * Drives the booking screen for one scheduled intercity seat section, from seat choice to payment.
 * Control runs in a fixed chain: initView loads the schedule, seat taps update selectedSeatList
 * and trigger the gold and price recalculations, and the confirm button runs address cost, then
 * seat cost, then order confirmation, then wallet balance, then the pay dialog, each step started
 * from the LiveData observer of the step before. The adapters, dialogs and observers all share the
 * activity's mutable fields, such as the seat lists, childSeatIds, the passenger lists, the cost
 * items and totalAmt. Every payment path ends by opening the reserve result page with orderId.
 */
package com.dy.easy.module_nc.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.adapter.SelectedPassengerAdapter
import com.dy.easy.library_common.bean.FNAddressBean
import com.dy.easy.library_common.bean.NCParkInfo
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.bean.ParkPoint
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createRidingNoticeDialog
import com.dy.easy.library_common.utils.fenToYuan
import com.dy.easy.library_common.utils.twoStringAdd
import com.dy.easy.library_common.utils.twoDoubleMultiply
import com.dy.easy.library_common.utils.twoDoubleDivide
import com.dy.easy.library_common.utils.distanceConversion
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.MapNavUtils
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.widget.ChildPassengerDialog
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_api.bean.AddPassenger
import com.dy.easy.module_api.bean.CostDetailBean
import com.dy.easy.module_api.bean.CostDetailParams
import com.dy.easy.module_api.bean.CostOther
import com.dy.easy.module_api.bean.MasterShuttleCostQueryDTO
import com.dy.easy.module_api.bean.OrderCostItem
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_api.viewModule.passenger.PassengerViewModel
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.ChildSeatAdapter
import com.dy.easy.module_nc.adapter.PassengerAdapter
import com.dy.easy.module_nc.adapter.SelectedSeatAdapter
import com.dy.easy.module_nc.adapter.ShiftSeatAdapter
import com.dy.easy.module_nc.bean.ArrangeSeat
import com.dy.easy.module_nc.bean.ArrangeSectionSeat
import com.dy.easy.module_nc.bean.AvailableGoldBean
import com.dy.easy.module_nc.bean.ConfirmOrderParams
import com.dy.easy.module_nc.bean.NCScheduleDetailBean
import com.dy.easy.module_nc.bean.SeatCostParams
import com.dy.easy.module_nc.bean.SeatCostQueryDTO
import com.dy.easy.module_nc.databinding.NcActivityNetCarReserveOrderBinding
import com.dy.easy.module_nc.databinding.NcDialogPassengerBinding
import com.dy.easy.module_nc.databinding.NcDialogSeatPriceDetailBinding
import com.dy.easy.module_nc.databinding.NcDialogSetChildSeatBinding
import com.dy.easy.module_nc.viewModel.NCViewModel
import com.dy.easy.pay.bean.OrderPayParams
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.PayUtil
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList
import java.util.Collections

import org.koin.androidx.viewmodel.ext.android.getViewModel

import com.dy.easy.library_common.R as CommonR

/**
 * The activity is registered under an ARouter path with Constant.NEED_LOGIN_EXTRA extras. Many
 * handlers read scheduleDetail, so they only work after the schedule request has succeeded.
 */
@Route(path = "/module_net_car/nc_reserve_order", extras = Constant.NEED_LOGIN_EXTRA)
class NetCarReserveOrderActivity : BaseVMActivity<NcActivityNetCarReserveOrderBinding>(), View.OnClickListener {

    /**
     * All four view models are resolved through Koin's getViewModel in initView. The observers
     * registered in observe() subscribe to their LiveData, so initView must assign them before
     * observe runs.
     */
    private lateinit var ncViewModel: NCViewModel

    private lateinit var apiViewModel: ApiViewModel

    private lateinit var payViewModel: PayViewModel

    private lateinit var passengerViewModel: PassengerViewModel

    /**
     * ARouter fills this field from the route extras when inject(this) runs at the start of
     * initView. initData and several request bodies read it afterwards.
     */
    @Autowired
    lateinit var arrangeSectionNo: String

    /**
     * Records which address row ("start" or "end") opened the map search. onActivityResult uses it
     * to decide which cost item the returned result replaces.
     */
    private var fromType = "start"

    /**
     * These addresses are filled from the "net_car_address" event bus channel. An event whose type
     * is "start" goes to the first field and any other type goes to the second.
     */
    private var startFNAddress: FNAddressBean? = null
    private var endFNAddress: FNAddressBean? = null

    /**
     * These cost items come either from the map search result or from the address cost response.
     * calculateSeatPrice adds their itemAmount to the total, and submitConfirmOrder sends them
     * with the order.
     */
    private var startCostItem: OrderCostItem? = null
    private var endCostItem: OrderCostItem? = null

    /**
     * Each park point is parsed from a JSON string in setViewInfo and stays null when that string
     * is empty. The navigation handler and the address handlers read its bd09ll coordinates.
     */
    private var startParkPoint: ParkPoint? = null
    private var endParkPoint: ParkPoint? = null

    /**
     * These hold the latest location from LocationInfoProvider. They keep their initial empty and
     * 0.0 values until locationLive emits, and initLocationLive is only called when the start park
     * has a name.
     */
    private var curAddress = ""
    private var curLat = 0.0
    private var curLng = 0.0

    /**
     * This field is assigned only by the scheduleDetailBean observer. Any click that reads it
     * before the schedule has loaded would hit an uninitialized lateinit.
     */
    private lateinit var scheduleDetail: NCScheduleDetailBean
    /**
     * Holds the schedule's seats plus the row-label entries added in setSeatViewData, sorted for
     * the three-column grid that seatAdapter shows.
     */
    private var seatList = mutableListOf<ArrangeSectionSeat>()
    /**
     * Holds the seats the user has selected, in tap order. The same indices line up with
     * selectedPassengerList when a seat is deselected in setSeatSelectedData.
     */
    private var selectedSeatList = mutableListOf<ArrangeSectionSeat>()
    /**
     * Holds the selected seat ids joined with commas, such as "a,b", and is rebuilt by
     * calculateGold. When it is empty, the gold request is skipped.
     */
    private var selectedSeatIds = ""

    /**
     * Ensures the one-off auto-scroll runs only once per non-empty selection. The flag is cleared
     * again when the selection becomes empty.
     */
    private var isScrollViewTop = false
    /**
     * Caches the screen Y of the address block from the first measurement. Later scrolls reuse
     * this value instead of measuring again.
     */
    private var nestedScrollViewTop = 0

    /**
     * Holds the arrangeSeatId of the one seat booked as a child seat, or "" when none is set. It
     * is written by the child-seat dialog's confirm button and cleared when that seat is
     * deselected or deleted.
     */
    private var childSeatIds = ""
    private var childSeatPosition = -1
    /**
     * Holds the candidate child seats shown in the child-seat dialog, rebuilt on each open. At
     * most one entry carries isChildDidSale == 1, because the adapter's click handler keeps the
     * choice single.
     */
    private var childSeatList = mutableListOf<ArrangeSectionSeat>()

    /**
     * The seat cost response is stored here and must be present before submitConfirmOrder builds
     * orderCostItems.
     */
    private var seatCostDetail: CostDetailBean? = null
    /**
     * Holds the last gold response. isGoldSelected decides whether its availableGold is subtracted
     * in calculateSeatPrice and sent as goldMoney.
     */
    private var goldBean: AvailableGoldBean? = null
    private var isGoldSelected = false
    /**
     * Holds the total shown in tvReserveSeatPrice, rounded through formatDecimal. The same value
     * is passed to the pay dialog and used as waitAmt.
     */
    private var totalAmt = 0.0

    /**
     * Holds the full passenger list from the latest query, with selection flags toggled in place
     * by passengerAdapter. selectedPassengerList is the confirmed subset.
     */
    private var passengerList = listOf<PassengerBean>()
    private var selectedPassengerList = mutableListOf<PassengerBean>()
    /**
     * The contact must be a passenger of type 10, because the dialog's confirm button rejects any
     * other type.
     */
    private var contactBean: PassengerBean? = null

    /**
     * Switches the shared passenger dialog between choosing riders (true) and choosing the contact
     * (false). Clicks in the list and on the confirm button branch on it.
     */
    private var isChoosePassenger = true
    /**
     * Becomes true once a pay method is confirmed. onResume then treats any later return to this
     * screen as finished payment and opens the result page.
     */
    private var isPayClicked = false
    /**
     * Holds the order number from the confirm response. Payment requests and the result page both
     * use it.
     */
    private var orderId = ""
    /**
     * Holds the pay method chosen in the pay dialog. PayUtil.payChannel maps it to a channel code,
     * and createOrderPay receives it too.
     */
    private var payType = -1
    private lateinit var walletBalanceBean: WalletBalanceBean

    /**
     * initAdapter creates these adapters and initDialog creates the dialogs and view references.
     * Observers and click handlers use them later without null checks.
     */
    private lateinit var seatAdapter: ShiftSeatAdapter
    private lateinit var selectedSeatAdapter: SelectedSeatAdapter
    private lateinit var childSeatAdapter: ChildSeatAdapter
    private lateinit var passengerAdapter: PassengerAdapter
    private lateinit var selectedPassengerAdapter: SelectedPassengerAdapter
    private lateinit var childSeatDialog: Dialog
    private lateinit var passengerDialog: Dialog
    private lateinit var passengerTitle: TextView
    private lateinit var addPassengerLayout: LinearLayout
    private lateinit var addChildPassengerLayout: LinearLayout
    private lateinit var addPassengerText: TextView
    private lateinit var passengerRecycler: RecyclerView
    private lateinit var surePassengerText: TextView

    /**
     * The call order matters here. Injection must come before initData reads arrangeSectionNo, the
     * view models must exist before observe, and initAdapter must run before initDialog attaches
     * passengerAdapter and childSeatAdapter to the dialog lists.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        // 设置状态栏
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        apiViewModel = getViewModel()
        ncViewModel = getViewModel()
        passengerViewModel = getViewModel()
        payViewModel = getViewModel()
        // Each init step depends on the ones above it, so they cannot be reordered freely.
        initTopBar()
        initAdapter()
        initData()
        observe()
        initListener()
        initDialog()
        initPassengerNoticeDialog()
    }

    /**
     * Because isPayClicked is only set in onSureListener, this redirect happens only after a pay
     * method has been chosen, for example when the user comes back from an external pay app.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClicked) {
            startActivity()
        }
    }

    /**
     * The top bar gets a black background, a light back arrow with a 14dp left margin that
     * finishes the activity, and a white title.
     */
    private fun initTopBar() {
        mVB.ilReserveTopBar.let {
            it.llCarOwnerTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    CommonR.color.color_000
                )
            )
            val params = it.ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = DensityUtil.dip2px(14f)
            it.ivTopBarBack.apply {
                layoutParams = params
                setOnClickListener { finish() }
                setImageResource(CommonR.mipmap.ic_arrow_fff)
            }
            it.tvTopBarTitle.text = "预约"
            it.tvTopBarTitle.setTextColor(ContextCompat.getColor(this, CommonR.color.color_FFF))
        }
    }

    /**
     * Starts the schedule request. The retry listener of dyStatusLayout calls this again after an
     * error.
     */
    private fun initData() {
        // 获取预约排班信息
        ncViewModel.getArrangeSeatDetails(arrangeSectionNo)
    }

    /**
     * This method gathers two activity values from the schedule and asks for the usable ride gold.
     * The "21001" value is passed through fenToYuan while the "11001" value is passed as it is. If
     * a code appears more than once, the last match wins.
     */
    private fun calculateAvailableGold() {
        // 计算可用骑乘金
        showLoadingView()
        var ncFee = "0"
        var fnFee = "0"
        scheduleDetail.arrangeSectionActivityVOs.forEach {
            if (it.activityCode == "21001") {
                ncFee = fenToYuan(it.activityItemValue.toDouble()).toString()
            }
            if (it.activityCode == "11001") {
                fnFee = it.activityItemValue
            }
        }
        // The answer arrives in availableGoldBean, whose observer then calls calculateSeatPrice.
        ncViewModel.calculateAvailableGold(ncFee, fnFee, selectedSeatIds, childSeatIds)
    }

    private fun queryPassengerList() {
        // 查询乘车人列表
        passengerViewModel.queryPassengerList()
    }

    /**
     * Binds every asynchronous result to the next step of the flow. Each success observer hides
     * the loading view that the request shown before it had opened.
     */
    private fun observe() {
        // A successful load ends the status layout's loading state and renders the whole page from
        // the bean.
        ncViewModel.scheduleDetailBean.observe(this) { bean ->
            mVB.dyStatusLayout.showFinished()
            // 获取排班详情
            scheduleDetail = bean
            //渲染页面
            setViewInfo()
        }

        ncViewModel.scheduleDetailError.observe(this) {
            mVB.dyStatusLayout.showError()
        }

        // The gold row is removed when availableGold is exactly 0.0 and shown otherwise. The total
        // is recomputed in either case, so the price reflects the new amount.
        ncViewModel.availableGoldBean.observe(this) { bean ->
            hideLoadingView()
            // 计算骑乘金
            goldBean = bean

            // Shows the balance and the maximum deductible amount, both in yuan as the text labels
            // them.
            mVB.tvGoldRideIntro.text = "（余额${bean.allGold}元，最高可抵${bean.availableGold}元）"

            if (bean.availableGold == 0.0) {
                mVB.llGoldRide.remove()
            } else {
                mVB.llGoldRide.show()
            }
            calculateSeatPrice()
        }

        // When the gold request fails, the gold row is hidden, so it can no longer be toggled.
        ncViewModel.availableGoldError.observe(this) {
            hideLoadingView()
            mVB.llGoldRide.remove()
        }

        // This is the second step of the confirm chain. The seat cost result is stored and the
        // order is submitted at once.
        ncViewModel.seatCostBean.observe(this) { bean ->
            hideLoadingView()
            // 查询座位费
            seatCostDetail = bean

            // 请求确认下单
            submitConfirmOrder()
        }

        ncViewModel.seatCostError.observe(this) { bean ->
            hideLoadingView()
            showToast(bean.errorMsg)
        }

        // This is the third step. It keeps the returned order number and then loads the wallet
        // balance, which opens the pay dialog.
        ncViewModel.ncConfirmOrderBean.observe(this) { orderNo ->
            hideLoadingView()
            orderId = orderNo
            queryWalletBalance()
        }

        ncViewModel.ncConfirmOrderError.observe(this) { bean ->
            hideLoadingView()
            showToast(bean.errorMsg)
        }

        // The map search page publishes the chosen address on this bus, and the event's type
        // decides which end it fills. calculateCostDetail needs both ends before it can run.
        LiveEventBus.get("net_car_address", FNAddressBean::class.java).observe(this) {
            if (it.type == "start") {
                startFNAddress = it
            } else {
                endFNAddress = it
            }
        }

        // This is the first step of the confirm chain. Cost items whose itemGroup starts with
        // "pick" become the start item and those starting with "send" become the end item, and
        // each title is replaced by the detail of the matching event-bus address.
        apiViewModel.costDetailBean.observe(this) { bean ->
            hideLoadingView()
            bean.orderCostItems.forEach {
                if (it.itemGroup.startsWith("pick")) {
                    startCostItem = it
                    // This line relies on startFNAddress being non-null, which the confirm button
                    // checks before calculateCostDetail runs.
                    startCostItem!!.itemTitle = startFNAddress!!.detail
                    setStartAddressView()
                }
                if (it.itemGroup.startsWith("send")) {
                    endCostItem = it
                    endCostItem!!.itemTitle = endFNAddress!!.detail
                    setEndAddressView()
                }
            }
            // Continues the chain by asking for the seat cost, once the address items have been
            // replaced.
            calculateSeatCost()
        }

        // On failure, both address labels are cleared and the distance/fee lines are hidden. The
        // cost items themselves are left unchanged.
        apiViewModel.costDetailBeanError.observe(this) { bean ->
            hideLoadingView()
            showToast(bean.errorMsg)

            mVB.tvStartAddress.text = ""
            mVB.tvStartDistanceAndFee.remove()

            mVB.tvEndAddress.text = ""
            mVB.tvEndDistanceAndFee.remove()
        }

        // Each passenger query, whether started by a button or after adding a passenger, ends by
        // reopening the shared dialog with the fresh list.
        passengerViewModel.passengerBeanList.observe(this) { list ->
            hideLoadingView()
            passengerList = list
            // 设置乘车人弹窗高度
            setPassengerRecyclerHeight()
            // With passengers, the empty footer is removed and the button reads "确定". With none,
            // the footer is added once and the button becomes an add action that the tvSure
            // handler follows.
            if (passengerList.isNotEmpty()) {
                addPassengerLayout.show()
                if (passengerAdapter.footerLayoutCount > 0) {
                    passengerAdapter.removeAllFooterView()
                }
                passengerAdapter.setList(passengerList)
                surePassengerText.text = "确定"
            } else {
                addPassengerLayout.remove()
                passengerAdapter.setList(passengerList)
                if (passengerAdapter.footerLayoutCount == 0) {
                    passengerAdapter.addFooterView(passengerEmptyView())
                }
                surePassengerText.text = "+ 新增乘车人"
            }
            passengerDialog.show()
        }

        passengerViewModel.error.observe(this) { bean ->
            hideLoadingView()
            showToast(bean.errorMsg)
        }

        // An errorCode of 0 means the passenger was added, so the list is queried again, and that
        // reopens the dialog through the observer above. Any other code shows the server message.
        passengerViewModel.addPassenger.observe(this) { bean ->
            hideLoadingView()
            if (bean.errorCode == 0) {
                // 新增乘车人成功，刷新列表
                showLoadingView()
                passengerViewModel.queryPassengerList()
            } else {
                showToast(bean.errorMsg)
            }
        }

        // After the wallet balance arrives, the pay dialog can show totalAmt against
        // availableBalance.
        payViewModel.ncOrderWalletBean.observe(this) {
            hideLoadingView()
            walletBalanceBean = it

            initPayDialog()
        }

        payViewModel.ncOrderWalletError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        // The prePayTn string from this response is handed to PayUtil.ybAliPay.
        payViewModel.orderAliPayInfo.observe(this) {
            hideLoadingView()
            PayUtil.ybAliPay(this, it.prePayTn)
        }

        // The WeChat prepay fields are renamed to the keys that PayUtil.wxPay reads.
        payViewModel.orderWeChatPayInfo.observe(this) {
            hideLoadingView()
            val params = mapOf(
                "partnerId" to it.prePay.partnerid,
                "prepayId" to it.prePay.prepayid,
                "package" to it.prePay.`package`,
                "nonceStr" to it.prePay.noncestr,
                "sign" to it.prePay.sign,
                "timeStamp" to it.prePay.timestamp,
                "appId" to it.prePay.appid
            )
            PayUtil.wxPay(this, params)
        }

        // Payment channels that answer directly report through this observer. An errorCode of 0
        // opens the result page and finishes this activity.
        payViewModel.orderPayInfo.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                start(
                    "/module_net_car/nc_reserve_result",
                    mapOf("orderId" to orderId), isFinished = true
                )
            } else {
                showToast(it.errorMsg)
            }
        }

        // Any event on this channel opens the result page, whatever Boolean value it carries.
        LiveEventBus.get("pay_net_car_order", Boolean::class.javaObjectType).observe(this) {
            start(
                "/module_net_car/nc_reserve_result",
                mapOf("orderId" to orderId), isFinished = true
            )
        }
    }

    /**
     * Queries the wallet for the PayPage.NET_CAR_PAY page. The result goes to ncOrderWalletBean or
     * ncOrderWalletError.
     */
    private fun queryWalletBalance() {
        showLoadingView()
        payViewModel.queryWalletBalance(PayPage.NET_CAR_PAY)
    }

    /**
     * Builds the placeholder view that is added as a footer of passengerAdapter when the passenger
     * list is empty.
     */
    private fun passengerEmptyView(): View {
        return TextView(this).apply {
            text = "暂无乘车人信息～"
            setTextColor(ContextCompat.getColor(this@NetCarReserveOrderActivity, CommonR.color.color_666))
            textSize = 14f
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this@NetCarReserveOrderActivity, CommonR.mipmap.ic_not_msg),
                null,
                null
            )
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * With more than two passengers, the list is given the fixed h_248 height so that it scrolls
     * inside the dialog. With two or fewer, the current height is kept.
     */
    private fun setPassengerRecyclerHeight() {
        val layoutParams = passengerRecycler.layoutParams
        if (passengerList.size > 2) {
            layoutParams.height = resources.getDimension(CommonR.dimen.h_248).toInt()
        }
        passengerRecycler.layoutParams = layoutParams
    }

    /**
     * All main-screen buttons share this activity's onClick, which dispatches on the view id.
     */
    private fun initListener() {
        mVB.tvPassengerNotice.setOnClickListener(this) // 乘车须知
        mVB.tvNavCarParking.setOnClickListener(this) // 车场内导航
        mVB.llStartAddress.setOnClickListener(this) // 起点编辑
        mVB.llEndAddress.setOnClickListener(this) // 终点编辑
        mVB.tvSetChildSeat.setOnClickListener(this) // 设置儿童座
        mVB.tvAddPassenger.setOnClickListener(this) // 添加乘车人
        mVB.tvSelectPassenger.setOnClickListener(this) // 选择乘车人
        mVB.tvEditContact.setOnClickListener(this) // 编辑联系人
        mVB.tvSelectContact.setOnClickListener(this) // 选择联系人
        mVB.tvRideGoldRule.setOnClickListener(this) // 骑乘金规则说明
        mVB.llGoldRide.setOnClickListener(this) // 使用骑乘金
        mVB.tvReserveSeatPrice.setOnClickListener(this) // 预约费用
        mVB.tvReserveOrder.setOnClickListener(this) // 确认预约

        // The TextView needs LinkMovementMethod for the ClickableSpan below to receive taps.
        mVB.tvReserveSeatInstr.movementMethod = LinkMovementMethod.getInstance()
        mVB.tvReserveSeatInstr.apply {
            val spanString = SpannableString(resources.getString(R.string.nc_reserve_seat_instr))
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@NetCarReserveOrderActivity.start("/module_net_car/nc_child_seat_desc")
                }
            }
            // The clickable, colored part is the last five characters of the string resource. A
            // tap there opens the child-seat description page.
            spanString.setSpan(clickableSpan, spanString.length - 5, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(getColor(CommonR.color.color_1F1)), spanString.length - 5, spanString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spanString
        }
        // The retry action of the error state simply reloads the schedule.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }
        })

        // The remark is held to 50 characters. While the text is longer than 50, each change
        // deletes the character before the cursor and puts the cursor back at the start index
        // measured before deletion.
        mVB.etRemark.addTextChangedListener(registerTextWatcher {
            var temp: CharSequence? = null
            var editStart = 0
            var editEnd = 0

            onTextChanged { s, _, _, _ ->
                temp = s
            }

            afterTextChanged {
                editStart = mVB.etRemark.selectionStart
                editEnd = mVB.etRemark.selectionEnd
                // temp is the text seen in onTextChanged. Its length is compared here, after the
                // change has been applied.
                if (temp?.length!! > 50) {
                    it?.delete(editStart - 1, editEnd)
                    val tempLength = editStart
                    mVB.etRemark.text = it
                    mVB.etRemark.setSelection(tempLength)
                }
            }
        })
    }

    /**
     * Keeps curLat, curLng and curAddress in step with the shared location LiveData, which is the
     * origin used for in-park navigation.
     */
    private fun initLocationLive() {
        LocationInfoProvider.locationLive?.observe(this) {
            curLat = it.lat
            curLng = it.lon
            curAddress = it.address
        }
    }

    /**
     * Each branch first checks its own preconditions and returns with a toast, or silently, when
     * they fail.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvPassengerNotice -> { // 乘车须知
                initPassengerNoticeDialog()
            }

            // Navigation runs from the current location to the start park's bd09ll point. It does
            // nothing when no park point was parsed.
            R.id.tvNavCarParking -> { // 车场内导航
                if (startParkPoint == null) {
                    return
                }
                MapNavUtils.initMapNavigationDialog(
                    this@NetCarReserveOrderActivity, Origin(curLat, curLng), curAddress,
                    Origin(startParkPoint!!.bd09ll.lat, startParkPoint!!.bd09ll.lng), scheduleDetail.startParkName
                )
            }

            // Choosing an address requires at least one seat, because the search page receives the
            // selected seat ids and the child seat id. The default shuttle text is used when
            // startShuttleDesc is null or empty.
            R.id.llStartAddress -> { // 起点编辑
                if (selectedSeatList.size <= 0) {
                    showToast("请选择座位")
                    return
                }

                // This value is set before launching, so onActivityResult stores the returned item
                // as the start cost item.
                fromType = "start"
                start(
                    "/module_ret/flutter_ret_map_search", mapOf(
                        "type" to "start",
                        "cityName" to scheduleDetail.arrangeLineSectionVO.startParkCityName,
                        "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                        "childSeatId" to getChildSeatId(),
                        "seatIds" to getSelectSeatIds(),
                        "parkInfo" to NCParkInfo(
                            scheduleDetail.arrangeLineSectionVO.startParkName,
                            startParkPoint!!.bd09ll.lat,
                            startParkPoint!!.bd09ll.lng,
                            scheduleDetail.arrangeLineSectionVO.startParkProvinceName,
                            scheduleDetail.arrangeLineSectionVO.startParkCityName,
                            scheduleDetail.arrangeLineSectionVO.startParkDistrictName,
                            if (scheduleDetail.startShuttleDesc.isNullOrEmpty()) "不提供分流接送服务，价格更优惠！" else scheduleDetail.startShuttleDesc.toString()
                        )
                    ), requestCode = RequestCode.NC_ADDRESS_CODE, activity = this
                )
            }

            // This mirrors the start branch for the end park. It sets fromType to "end" and reads
            // endParkPoint, which is dereferenced in the same way.
            R.id.llEndAddress -> { // 终点编辑
                if (selectedSeatList.size <= 0) {
                    showToast("请选择座位")
                    return
                }

                fromType = "end"
                start(
                    "/module_ret/flutter_ret_map_search", mapOf(
                        "type" to "end",
                        "cityName" to scheduleDetail.arrangeLineSectionVO.endParkCityName,
                        "arrangeSectionNo" to scheduleDetail.arrangeSectionNo,
                        "childSeatId" to getChildSeatId(),
                        "seatIds" to getSelectSeatIds(),
                        "parkInfo" to NCParkInfo(
                            scheduleDetail.arrangeLineSectionVO.endParkName,
                            endParkPoint!!.bd09ll.lat,
                            endParkPoint!!.bd09ll.lng,
                            scheduleDetail.arrangeLineSectionVO.endParkProvinceName,
                            scheduleDetail.arrangeLineSectionVO.endParkCityName,
                            scheduleDetail.arrangeLineSectionVO.endParkDistrictName,
                            if (scheduleDetail.endShuttleDesc.isNullOrEmpty()) "不提供分流接送服务，价格更优惠！" else scheduleDetail.endShuttleDesc.toString()
                        )
                    ), requestCode = RequestCode.NC_ADDRESS_CODE, activity = this
                )
            }

            // A child seat is refused when the schedule reports one already sold or fewer than two
            // seats are selected. Only selected seats with a non-null seatChildPrice become
            // candidates.
            R.id.tvSetChildSeat -> { // 设置儿童座
                if (scheduleDetail.sellChildrenSeat) {
                    showToast("儿童座已售")
                    return
                }
                if (selectedSeatList.size < 2) {
                    showToast("少于两个座位不能设置儿童座")
                    return
                }

                // The candidate list is rebuilt from scratch on each open. Flags left on these
                // shared seat objects from earlier choices therefore still show in the dialog.
                childSeatList.clear()
                if (scheduleDetail.arrangeSectionSeatVOs.size == 7) {
                    selectedSeatList.forEach {
                        if (it.seatChildPrice != null) {
                            childSeatList.add(it)
                        }
                    }
                } else {
                    selectedSeatList.forEach {
                        if (it.seatChildPrice != null) {
                            childSeatList.add(it)
                        }
                    }
                }

                // When no selected seat has a child price, the dialog is not opened.
                if (childSeatList.size <= 0) {
                    showToast("选择座位暂无可售儿童座")
                    return
                }

                childSeatAdapter.setList(childSeatList)
                childSeatDialog.show()
            }

            // Both rider buttons open the dialog in rider mode with the child-passenger row shown.
            // The dialog itself appears only after the passenger query returns.
            R.id.tvAddPassenger, R.id.tvSelectPassenger -> { // 添加乘车人/选择乘车人
                passengerTitle.text = "选择乘车人"
                addPassengerText.text = "+ 添加乘车人"
                addChildPassengerLayout.show()

                isChoosePassenger = true
                showLoadingView()
                queryPassengerList()
            }

            // Contact mode hides the child-passenger row and switches isChoosePassenger, so list
            // clicks and the confirm button act as a single select.
            R.id.tvEditContact, R.id.tvSelectContact -> { // 编辑/选择联系人
                passengerTitle.text = "选择联系人"
                addPassengerText.text = "+ 新增联系人"
                addChildPassengerLayout.remove()

                isChoosePassenger = false
                showLoadingView()
                queryPassengerList()
            }

            R.id.tvRideGoldRule -> { // 骑乘金规则说明
                start(
                    "/module_web/car_ride", mapOf(
                        "carRideType" to 1
                    )
                )
            }

            // Toggles whether the available gold is deducted, updates the check icon, and
            // recomputes the displayed total.
            R.id.llGoldRide -> { // 骑乘金
                isGoldSelected = !isGoldSelected
                mVB.ivSelectGoldRide.setImageResource(if (isGoldSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)

                calculateSeatPrice()
            }

            // The fee breakdown sheet needs at least one selected seat.
            R.id.tvReserveSeatPrice -> { // 预约费用
                if (selectedSeatList.size <= 0) {
                    showToast("请选择座位")
                    return
                }

                initSeatPriceDetailDialog()
            }

            // Checks are made in order: seats, riders, the child-seat companion rule, rider count
            // against seat count, contact, and then both addresses and cost items. Only when all
            // pass does the four-step order chain start.
            R.id.tvReserveOrder -> { // 确认预约
                if (selectedSeatList.size <= 0) {
                    showToast("请选择座位")
                    return
                }

                if (selectedPassengerList.size <= 0) {
                    showToast("请选择乘车人")
                    return
                }

                // With a child seat chosen, one rider is not enough. For example, 2 seats with 1
                // rider stops here, before the count check below.
                if (isChildSeatSelect() && selectedPassengerList.size < 2) {
                    showToast("随行儿童不能单独乘车")
                    return
                }

                if (selectedSeatList.size != selectedPassengerList.size) {
                    showToast("预订座位数与乘车人数不符合")
                    return
                }

                if (contactBean == null) {
                    showToast("请选择联系人")
                    return
                }

                if (startCostItem == null || endCostItem == null || startFNAddress == null || endFNAddress == null) {
                    showToast("请选择上下车地址")
                    return
                }

                // Starts the chain calculateCostDetail, then calculateSeatCost, then
                // submitConfirmOrder, then queryWalletBalance, which ends in the pay dialog.
                calculateCostDetail()
            }
        }
    }

    /**
     * Only RESULT_OK replies to the NC_ADDRESS_CODE request are handled. The "fnCostItem" extra is
     * cast to OrderCostItem, and fromType picks whether it replaces the start or the end item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.NC_ADDRESS_CODE) {
            val orderCostItem = data?.getSerializableExtra("fnCostItem") as OrderCostItem
            if (fromType == "start") {
                startCostItem = orderCostItem
                setStartAddressView()
            } else {
                endCostItem = orderCostItem
                setEndAddressView()
            }

            // 重新计算座位费
            calculateSeatPrice()
        }
    }

    /**
     * Fills the start address line, its distance from the park and its shuttle fee from
     * startCostItem. The line is hidden when the chosen title equals the start park name.
     */
    private fun setStartAddressView() {
        mVB.apply {
            tvStartAddress.text = startCostItem!!.itemTitle
            // itemOtherInfo is turned into JSON and read back as CostOther to get the distance.
            // The distance text comes from distanceConversion.
            val otherInfo = Gson().toJson(startCostItem!!.itemOtherInfo)
            val stationDistance = Gson().fromJson(otherInfo, CostOther::class.java).distance
            val distance = distanceConversion(stationDistance.toString().toDouble())

            val fee = fenToYuan(startCostItem!!.itemAmount.toDouble()).toString()
            // The distance span starts after the 4-character "距车场:" prefix. The fee span covers
            // the fee plus the trailing "元"; for a fee text "12.5", that is the last 5 characters.
            tvStartDistanceAndFee.text =
                SpannableString("距车场:${distance}  接送费用:${fee}元").apply {
                    // 距车场
                    setSpan(
                        ForegroundColorSpan(getColor(CommonR.color.color_ff7)),
                        "距车场:".length,
                        "距车场:".length + distance.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 费用
                    setSpan(
                        ForegroundColorSpan(
                            getColor(CommonR.color.color_ff7)
                        ), length - fee.length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            if (startCostItem!!.itemTitle == scheduleDetail.startParkName) {
                tvStartDistanceAndFee.remove()
            } else {
                tvStartDistanceAndFee.show()
            }
        }
    }

    /**
     * Does the same for the end address, using endCostItem and endParkName.
     */
    private fun setEndAddressView() {
        mVB.apply {
            tvEndAddress.text = endCostItem!!.itemTitle
            val otherInfo = Gson().toJson(endCostItem!!.itemOtherInfo)
            val stationDistance = Gson().fromJson(otherInfo, CostOther::class.java).distance
            val distance = distanceConversion(stationDistance.toString().toDouble())

            val fee = fenToYuan(endCostItem!!.itemAmount.toDouble()).toString()
            tvEndDistanceAndFee.text =
                SpannableString("距车场:${distance}  接送费用:${fee}元").apply {
                    // 距车场
                    setSpan(
                        ForegroundColorSpan(getColor(CommonR.color.color_ff7)),
                        "距车场:".length,
                        "距车场:".length + distance.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 价格
                    setSpan(
                        ForegroundColorSpan(
                            getColor(CommonR.color.color_ff7)
                        ), length - fee.length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            if (endCostItem!!.itemTitle == scheduleDetail.endParkName) {
                tvEndDistanceAndFee.remove()
            } else {
                tvEndDistanceAndFee.show()
            }
        }
    }

    private fun initPassengerNoticeDialog() {
        createRidingNoticeDialog(this)
    }

    /**
     * Builds a new bottom sheet on each call with the current price breakdown.
     */
    private fun initSeatPriceDetailDialog() {
        val dialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)

        val binding = NcDialogSeatPriceDetailBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        binding.apply {
            // 关闭弹窗
            ivClose.setOnClickListener { dialog.dismiss() }

            // The shuttle fee adds the two itemAmount strings with twoStringAdd before fenToYuan
            // when both items exist. Otherwise it shows whichever single item exists, or "0元".
            if (startCostItem != null && endCostItem != null) {
                tvTransferFee.text =
                    "${fenToYuan(
                        twoStringAdd(
                            startCostItem!!.itemAmount,
                            endCostItem!!.itemAmount
                        )
                    )}元"
            } else if (startCostItem != null) {
                tvTransferFee.text = "${fenToYuan(startCostItem!!.itemAmount.toDouble())}元"
            } else if (endCostItem != null) {
                tvTransferFee.text = "${fenToYuan(endCostItem!!.itemAmount.toDouble())}元"
            } else {
                tvTransferFee.text = "0元"
            }

            // The adult fee is the sum of seatDiscountPrice over checked seats that are not the
            // child seat. For example, two adult seats at 5000 each give fenToYuan(10000).
            var adultSeatDiscount = 0.0
            var childSeatDiscount = 0.0
            selectedSeatList.forEach {
                if (it.isDidChecked == 1 && it.isChildDidSale != 1) {
                    adultSeatDiscount += it.seatDiscountPrice
                }
            }
            tvAdultSeatFee.text = "${fenToYuan(adultSeatDiscount)}元"

            // For the child seat, the fee is half of seatOriginalPrice: an original price of 6000
            // gives 3000 before fenToYuan. The value is assigned rather than added up.
            selectedSeatList.forEach {
                if (it.isDidChecked == 1 && it.isChildDidSale == 1) {
                    val childPrice = twoDoubleMultiply(it.seatOriginalPrice, 0.5)
                    childSeatDiscount = childPrice
                }
            }
            tvChildSeatFee.text = "${fenToYuan(childSeatDiscount)}元"

            // availableGold is shown as the deduction only while gold is selected. This expects
            // goldBean to be loaded.
            tvRideGoldFee.text = if (isGoldSelected)
                "-${goldBean!!.availableGold}元" else "-0.00元"

            // The total reuses the last computed totalAmt and is not recalculated here.
            tvTotalFee.text = "${totalAmt}元"
        }

        dialog.show()
    }

    /**
     * Builds one cost query per address end, each carrying the chosen coordinates, region names
     * and detail together with the selected seat ids and child seat id. The list is sent as JSON
     * to the address cost endpoint.
     */
    private fun calculateCostDetail() {
        showLoadingView()
        val addressList = arrayListOf(
            MasterShuttleCostQueryDTO(
                addressType = "start",
                bd09llLat = startFNAddress!!.lat,
                bd09llIng = startFNAddress!!.lng,
                provinceName = startFNAddress!!.provinceName,
                cityName = startFNAddress!!.cityName,
                districtName = startFNAddress!!.districtName,
                detail = startFNAddress!!.detail,
                arrangeSectionFenceId = "",
                childrenArrangeSeatId = childSeatIds,
                arrangeSeatIds = getSelectSeatIds()
            ),
            MasterShuttleCostQueryDTO(
                addressType = "end",
                bd09llLat = endFNAddress!!.lat,
                bd09llIng = endFNAddress!!.lng,
                provinceName = endFNAddress!!.provinceName,
                cityName = endFNAddress!!.cityName,
                districtName = endFNAddress!!.districtName,
                detail = endFNAddress!!.detail,
                arrangeSectionFenceId = "",
                childrenArrangeSeatId = childSeatIds,
                arrangeSeatIds = getSelectSeatIds()
            )
        )

        // The body is wrapped with createJsonPart. The response is handled by the costDetailBean
        // observer.
        val costDetailParams = CostDetailParams(arrangeSectionNo, addressList)
        val json = Gson().toJson(costDetailParams)
        // 计算地址费用
        apiViewModel.getAddressCostDetails(json.createJsonPart())
    }

    /**
     * Each selected seat is sent with type "2" when it is the child seat and "1" otherwise. For
     * example, seats [s1, s2] with childSeatIds == "s2" give [(s1, "1"), (s2, "2")].
     */
    private fun calculateSeatCost() {
        val seats = ArrayList<SeatCostQueryDTO>()
        seats.clear()
        selectedSeatList.forEach {
            seats.add(
                SeatCostQueryDTO(
                    it.arrangeSeatId,
                    if (childSeatIds == it.arrangeSeatId) "2" else "1"
                )
            )
        }
        val seatCostParams = SeatCostParams(arrangeSectionNo, seats)
        showLoadingView()
        val json = Gson().toJson(seatCostParams)
        // 计算座位费
        ncViewModel.calculateSeatCost(json.createJsonPart())
    }

    /**
     * Assembles the order request from the selected seats, riders, contact, addresses, gold,
     * remark, schedule fields and cost items. It expects seatCostDetail, both cost items, both
     * addresses and contactBean to be set by the earlier steps.
     */
    private fun submitConfirmOrder() {
        val shiftSeatIds = arrayListOf<String>()
        selectedSeatList.forEach {
            shiftSeatIds.add(it.arrangeSeatId)
        }

        val contactIds = arrayListOf<String>()
        selectedPassengerList.forEach {
            contactIds.add(it.id)
        }

        // The two schedule activity values are read the same way as in calculateAvailableGold, and
        // are sent as cashDiscount and maxUseCreditNum.
        var fnFee = "0"
        var ncFee = "0"
        scheduleDetail.arrangeSectionActivityVOs.forEach {
            if (it.activityCode == "21001") {
                ncFee = fenToYuan(it.activityItemValue.toDouble()).toString()
            }
            if (it.activityCode == "11001") {
                fnFee = it.activityItemValue
            }
        }

        // The order's cost items are the seat cost items followed by the start and end shuttle
        // items.
        val costItems = mutableListOf<OrderCostItem>()
        costItems.clear()
        seatCostDetail!!.orderCostItems.forEach {
            costItems.add(it)
        }
        costItems.add(startCostItem!!)
        costItems.add(endCostItem!!)

        // intercityMoney is the sum of seatDiscountPrice. cxOrderMoney uses the original price,
        // halved for the child seat. For example, two seats at discount 4000 and original 5000
        // with one child seat give 8000 and 7500.
        var costTotal = 0.0
        var referenceTotal = 0.0
        selectedSeatList.forEach {
            costTotal += it.seatDiscountPrice
            referenceTotal += if (it.isChildDidSale == 1) {
                twoDoubleMultiply(it.seatOriginalPrice, 0.5)
            } else {
                it.seatOriginalPrice
            }
        }

        val confirmOrderParams = ConfirmOrderParams(
            arrangeId = arrangeSectionNo,
            seatIds = shiftSeatIds,
            childSeatId = childSeatIds,
            passengerIds = contactIds,
            contactName = contactBean!!.userName,
            contactMobile = contactBean!!.passengerPhone,
            startAddress = startFNAddress!!.detail,
            startAddressLng = startFNAddress!!.lng,
            startAddressLat = startFNAddress!!.lat,
            endAddress = endFNAddress!!.detail,
            endAddressLng = endFNAddress!!.lng,
            endAddressLat = endFNAddress!!.lat,
            goldMoney = if (isGoldSelected) goldBean!!.availableGold else 0.0,
            passengerRemark = mVB.etRemark.text.toString(),
            orderSource = 0,
            lineId = scheduleDetail.lineSectionId,
            lineName = scheduleDetail.lineSectionName,
            carParkId = scheduleDetail.startParkId,
            carParkName = scheduleDetail.startParkName,
            endCarParkId = scheduleDetail.endParkId,
            endCarParkName = scheduleDetail.endParkName,
            cashDiscount = ncFee,
            maxUseCreditNum = fnFee,
            startPickupTime = scheduleDetail.startPickupTime,
            startRunTime = scheduleDetail.departureTime,
            orderCostItems = costItems,
            intercityMoney = costTotal.toString(),
            cxOrderMoney = referenceTotal.toString(),
            startAreaId = scheduleDetail.arrangeLineSectionVO.startStationId,
            startAreaName = scheduleDetail.arrangeLineSectionVO.startStationName,
            endAreaId = scheduleDetail.arrangeLineSectionVO.endStationId,
            endAreaName = scheduleDetail.arrangeLineSectionVO.endStationName,
        )

        showLoadingView()
        // This request is serialized with fastjson's JSON, while the other request bodies on this
        // screen use Gson.
        val json = JSON.toJSONString(confirmOrderParams)
        ncViewModel.confirmOrder(json.createJsonPart())
    }

    /**
     * Central handler for adding or removing a seat. It updates the seat list flags, section
     * visibility, the matching rider and the contact view, and ends by recomputing gold and price.
     */
    private fun setSelectedSeatData(seat: ArrangeSectionSeat, isSelected: Boolean) {
        // The index is taken before the list changes. Used in the removal branch below, it is the
        // seat's former position.
        val seatIndex = selectedSeatList.indexOf(seat)
        if (isSelected) {
            selectedSeatList.add(seat)
        } else {
            selectedSeatList.remove(seat)
            // Removing the child seat also clears childSeatIds and the child flag, both on the
            // seat and on its copy in seatList.
            if (seat.arrangeSeatId == childSeatIds) {
                childSeatIds = ""
            }
            seat.isChildDidSale = 0

            seatList.forEach {
                if (seat.arrangeSeatId == it.arrangeSeatId) {
                    it.isChildDidSale = 0
                    it.isDidChecked = 0
                }
            }

            seatAdapter.notifyDataSetChanged()
        }

        // The seat-dependent sections (selected seats, addresses, riders, remark, gold) are shown
        // only while at least one seat is selected. The first time this happens, the page scrolls
        // down once.
        selectedSeatAdapter.setList(selectedSeatList)
        if (selectedSeatList.size > 0) {
            mVB.clSelectedSeat.show()
            mVB.llReserveAddress.show()
            mVB.clPassenger.show()
            mVB.llReserveRemark.show()
            mVB.llGoldRide.show()

            scrollByDistance()
        } else {
            mVB.clSelectedSeat.remove()
            mVB.llReserveAddress.remove()
            mVB.clPassenger.remove()
            mVB.llReserveRemark.remove()
            mVB.llGoldRide.remove()

            // Clearing this allows the next first selection to auto-scroll again.
            isScrollViewTop = false
        }

        // 取消选中座位，移除对应的乘车人
        if (selectedSeatList.size > 0 && !isSelected) {
            // The rider at the deselected seat's index is dropped. For example, with seats [A, B,
            // C] and riders [p1, p2, p3], deselecting B removes p2. The loop only changes the
            // index if another remaining seat has the same seatName.
            var position = seatIndex
            for (i in 0 until selectedSeatList.size) {
                if (seat.arrangeSeatVO.seatName == selectedSeatList[i].arrangeSeatVO.seatName) {
                    position = i
                }
            }
            if (position in 0 until selectedPassengerList.size) {
                selectedPassengerList.removeAt(position)
                selectedPassengerAdapter.setList(selectedPassengerList)
            }
        }
        // The rider buttons are refreshed when no riders remain, and the contact line whenever a
        // contact is set.
        if (selectedPassengerList.size <= 0) {
            setPassengerViewData()
        }
        if (contactBean != null) {
            setContactViewData()
        }

        // 计算骑乘金
        calculateGold()

        // 重新计算座位费用
        calculateSeatPrice()
    }

    /**
     * Scrolls the NestedScrollView by screen height minus the cached Y of the address block plus
     * the h_340 dimension. It does nothing while isScrollViewTop is true.
     */
    private fun scrollByDistance() {
        if (isScrollViewTop) {
            return
        }

        // The address block is measured once, on the first scroll. A value of 0 means it has not
        // been measured yet.
        if (nestedScrollViewTop == 0) {
            val outLocation = IntArray(2)
            mVB.llReserveAddress.getLocationOnScreen(outLocation)
            nestedScrollViewTop = outLocation[1]
        }

        val distance = DensityUtil.getScreenHeight() - nestedScrollViewTop +
                resources.getDimension(CommonR.dimen.h_340).toInt()

        mVB.nestedScroll.fling(distance)
        mVB.nestedScroll.scrollTo(0, distance)

        // Further selections skip the scroll until the selection is emptied.
        isScrollViewTop = true
    }

    /**
     * Rebuilds the comma-joined seat id string and either requests gold for those seats or resets
     * the gold state. For example, seats "a" and "b" give "a,b," which is trimmed to "a,b".
     */
    private fun calculateGold() {
        selectedSeatIds = ""
        selectedSeatList.forEach {
            selectedSeatIds += "${it.arrangeSeatId},"
        }
        if (selectedSeatIds.isNotBlank()) {
            selectedSeatIds = selectedSeatIds.substring(0, selectedSeatIds.length - 1)
        }

        if (selectedSeatIds.isNotBlank()) {
            // 计算骑乘金
            calculateAvailableGold()
        } else {
            // 无已选座位时重置骑乘金
            goldBean?.availableGold = 0.0
            // With no seats selected, gold is deselected and its amount is zeroed, so the total
            // stays correct without another request.
            isGoldSelected = false
            mVB.ivSelectGoldRide.setImageResource(if (isGoldSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)

            calculateSeatPrice()
        }
    }

    /**
     * 计算座位费用
     */
    private fun calculateSeatPrice() {
        // The total is built from scratch on each call, as the seat prices, minus the selected
        // gold, plus any shuttle fees.
        totalAmt = 0.0
        selectedSeatList.forEach {
            if (it.isDidChecked == 1) {
                // The child seat uses seatChildPrice when present, else half of seatOriginalPrice,
                // for example 6000 becomes 3000. Other checked seats use seatDiscountPrice. Each
                // amount is passed through fenToYuan.
                totalAmt += if (it.isChildDidSale == 1) {
                    if (it.seatChildPrice != null) fenToYuan(it.seatChildPrice!!.toDouble()) else fenToYuan(
                        twoDoubleMultiply(
                            it.seatOriginalPrice, 0.5
                        )
                    )
                } else {
                    fenToYuan(it.seatDiscountPrice)
                }
            }
        }

        // availableGold is subtracted without fenToYuan. This expects goldBean to be loaded
        // whenever isGoldSelected is true.
        if (isGoldSelected) {
            totalAmt -= goldBean!!.availableGold
        }

        // Cost items with an empty itemAmount are skipped, so their amount is never parsed.
        if (startCostItem != null && startCostItem!!.itemAmount.isNotEmpty()) {
            totalAmt += fenToYuan(startCostItem!!.itemAmount.toDouble())
        }
        if (endCostItem != null && endCostItem!!.itemAmount.isNotEmpty()) {
            totalAmt += fenToYuan(endCostItem!!.itemAmount.toDouble())
        }

        // The value is rounded through formatDecimal and parsed back, so the displayed total, the
        // pay dialog and waitAmt all use the same number.
        totalAmt = formatDecimal(totalAmt).toDouble()
        mVB.tvReserveSeatPrice.text = "$totalAmt"
    }

    /**
     * Creates the five adapters with their click handlers. The three seat grids use three columns,
     * and the rider list uses a linear layout with dividers.
     */
    private fun initAdapter() {
        seatAdapter = ShiftSeatAdapter(R.layout.nc_adapter_shift_seat_item).apply {

            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as ArrangeSectionSeat
                // Only entries with isDriver != 1 and a non-empty arrangeNo respond to taps. Seats
                // with seatStatus 2, 3 or 4 are also ignored.
                if (data.arrangeSeatVO.isDriver != 1 && !data.arrangeNo.isNullOrEmpty()) {
                    if (data.seatStatus == 2 || data.seatStatus == 3 || data.seatStatus == 4) {
                        return@setOnItemClickListener
                    }

                    // The tap toggles isDidChecked on the seat object itself. setSelectedSeatData
                    // then updates the lists, and the cell is redrawn.
                    if (data.isDidChecked == 0) {
                        data.isDidChecked = 1
                        setSelectedSeatData(data, true)
                    } else {
                        data.isDidChecked = 0
                        setSelectedSeatData(data, false)
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }

        mVB.rvShiftSeat.apply {
            layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance, CommonR.dimen.m_8, CommonR.dimen.m_8
                )
            )
            adapter = seatAdapter
        }

        // The delete icon on a selected seat unchecks it, clears the child seat when it was the
        // child seat, and then runs the same path as deselecting in the grid.
        selectedSeatAdapter = SelectedSeatAdapter(R.layout.nc_adapter_selected_seat_item).apply {
            addChildClickViewIds(R.id.ivDelete)

            setOnItemChildClickListener { adapter, view, position ->
                val seat = adapter.getItem(position) as ArrangeSectionSeat
                seat.isDidChecked = 0
                if (seat.isChildDidSale == 1) {
                    seat.isChildDidSale = 0
                    childSeatIds = ""
                }
                setSelectedSeatData(seat, false)
            }
        }

        mVB.rvSelectedSeat.apply {
            layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance, CommonR.dimen.m_8, CommonR.dimen.m_8
                )
            )
            adapter = selectedSeatAdapter
        }

        // The child-seat choice is a single select that can be turned off. With nothing chosen,
        // the tapped seat is set. Tapping the chosen seat clears it. Tapping another seat moves
        // the mark to it.
        childSeatAdapter = ChildSeatAdapter(R.layout.nc_adapter_schedule_filter_item).apply {
            setOnItemClickListener { adapter, view, position ->
                childSeatPosition = position
                val data = childSeatList[position]
                if (!isChildSeatSelect()) {
                    data.isChildDidSale = 1
                } else {
                    if (data.isChildDidSale == 1) {
                        data.isChildDidSale = 0
                    } else {
                        for (i in 0 until childSeatList.size) {
                            childSeatList[i].isChildDidSale = 0
                        }
                        childSeatList[position].isChildDidSale = 1
                    }
                }
                notifyDataSetChanged()
            }
        }

        // The edit icon opens the passenger edit page with the passenger as "pgBean" and closes
        // the dialog. The list is reloaded only when the dialog is opened again.
        passengerAdapter = PassengerAdapter(R.layout.nc_adapter_passenger_item).apply {
            addChildClickViewIds(R.id.ivEdit)

            setOnItemChildClickListener { adapter, view, position ->
                val bundle = HashMap<String, PassengerBean?>()
                bundle["pgBean"] = data[position]
                this@NetCarReserveOrderActivity.start("/module_home/passenger/option", bundle)
                passengerDialog.dismiss()
            }

            // In rider mode with one seat, a tap selects just that passenger. With more seats, a
            // tap toggles only while fewer riders than seats are selected. For example, with 2
            // seats and 2 already picked, tapping a picked rider clears it and tapping another
            // leaves it unselected.
            setOnItemClickListener { adapter, view, position ->
                if (isChoosePassenger) {
                    if (selectedSeatList.size == 1) {
                        data.forEach {
                            it.isSelected = false
                        }
                        val bean = data[position]
                        bean.isSelected = true
                    } else {
                        val bean = data[position]
                        bean.isSelected = if (judgePassengerClick()) !bean.isSelected else false
                    }
                } else {
                    // In contact mode, a tap always leaves exactly the tapped passenger selected.
                    data.forEach {
                        it.isSelected = false
                    }
                    val bean = data[position]
                    bean.isSelected = true
                }
                notifyDataSetChanged()
            }
        }

        // Deleting a selected rider removes it from both the backing list and the adapter, then
        // refreshes the rider buttons. The matching seat is left selected.
        selectedPassengerAdapter = SelectedPassengerAdapter(CommonR.layout.common_adapter_selected_passenger_item).apply {
            addChildClickViewIds(CommonR.id.ivPassengerDelete)

            setOnItemChildClickListener { adapter, view, position ->
                val delBean = data[position]
                selectedPassengerList.remove(delBean)
                adapter.removeAt(position)
                setPassengerViewData()
            }
        }

        mVB.rvSelectedPassenger.apply {
            layoutManager = LinearLayoutManager(this@NetCarReserveOrderActivity)
            addItemDecoration(
                LinearItemDecoration(this@NetCarReserveOrderActivity).margin(10f, 20f).color(
                    ContextCompat.getColor(this@NetCarReserveOrderActivity, CommonR.color.color_E2E)
                ).height(1f).lastHave(false)
            )
            adapter = selectedPassengerAdapter
        }
    }

    /**
     * 座位是否选中儿童座
     */
    private fun isChildSeatSelect(): Boolean {
        // Scans the dialog's candidate list for the child-seat flag. childSeatIds, which is set
        // only on dialog confirm, may differ until then.
        var isSelect = false
        for (i in 0 until childSeatList.size) {
            if (childSeatList[i].isChildDidSale == 1) {
                isSelect = true
                break
            }
        }
        return isSelect
    }

    /**
     * Counts the passengers currently ticked in passengerAdapter and reports whether another one
     * may still be ticked under the seat count.
     */
    private fun judgePassengerClick(): Boolean {
        var seatCount = 0
        for (i in 0 until passengerAdapter.data.size) {
            if (passengerAdapter.data[i].isSelected) {
                seatCount += 1
            }
        }
        return selectedSeatList.size > seatCount
    }

    /**
     * Builds the two bottom-sheet dialogs once and keeps references to their views, so observers
     * and click handlers can refill and reopen them later.
     */
    private fun initDialog() {
        val dialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)

        val binding = NcDialogPassengerBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        binding.apply {
            passengerTitle = tvPassengerTitle
            addPassengerLayout = llAddPassenger
            addChildPassengerLayout = llAddChildPassenger
            addPassengerText = tvAddPassenger
            passengerRecycler = rvPassenger
            surePassengerText = tvSure

            rvPassenger.layoutManager = LinearLayoutManager(this@NetCarReserveOrderActivity)
            rvPassenger.adapter = passengerAdapter

            ivClose.setOnClickListener { dialog.dismiss() }

            // Adding a passenger opens the passenger option page and closes the dialog.
            tvAddPassenger.setOnClickListener {
                this@NetCarReserveOrderActivity.start("/module_home/passenger/option")
                dialog.dismiss()
            }

            // Creating a child companion needs at least one ticked passenger of type 10. If only
            // other types are ticked, the "已是随行儿童" toast is shown.
            llAddChildPassenger.setOnClickListener {
                if (!isSelectedPassenger()) {
                    showToast("请先选择乘车人")
                    return@setOnClickListener
                }

                val fitPassengerList = getSelectAdultPassenger()
                if (fitPassengerList.isEmpty() || fitPassengerList.size <= 0) {
                    showToast("已是随行儿童")
                } else {
                    setChildPassenger(fitPassengerList)
                }
            }

            // The confirm button does three things. In rider mode it commits the ticked
            // passengers. In contact mode it commits the contact. With an empty list it goes to
            // the add-passenger page.
            tvSure.setOnClickListener {
                if (passengerList.isNotEmpty()) {
                    if (isChoosePassenger) {
                        // The previous rider selection is cleared before the new one is checked.
                        selectedPassengerList.clear()
                        val selectList = mutableListOf<PassengerBean>()
                        passengerList.forEach {
                            if (it.isSelected) {
                                selectList.add(it)
                            }
                        }

                        // At least as many riders as seats are needed. With a child seat set, at
                        // least one rider must be of a type other than 10.
                        if (selectList.size < selectedSeatList.size) {
                            showToast("乘车人数不能小于预订座位数")
                            return@setOnClickListener
                        }

                        if (childSeatIds.isNotEmpty() && !isSelectPassengerHasChild(selectList)) {
                            showToast("已设置儿童座，乘车人需选择一位随行儿童")
                            return@setOnClickListener
                        }

                        selectedPassengerList = selectList
                        selectedPassengerAdapter.setList(selectedPassengerList)
                        setPassengerViewData()

                        // The first type-10 rider becomes the contact automatically, but only when
                        // no contact has been chosen yet.
                        if (contactBean == null) {
                            contactBean = getContacts()
                            setContactViewData()
                        }
                    } else {
                        // The contact is taken from the ticked passengers; if several are ticked,
                        // the last one in the list wins. It must be of type 10.
                        passengerList.forEach {
                            if (it.isSelected) {
                                contactBean = it
                            }
                        }
                        if (contactBean == null) {
                            showToast("请选择联系人")
                            return@setOnClickListener
                        }

                        if (contactBean!!.passengerType != 10) {
                            showToast("联系人不能选择随行儿童")
                            return@setOnClickListener
                        }
                        setContactViewData()
                    }
                } else {
                    // With no passengers in the list, the button opens the add-passenger page
                    // instead.
                    this@NetCarReserveOrderActivity.start("/module_home/passenger/option")
                }
                dialog.dismiss()
            }
        }

        // The rider dialog is stored before the child-seat dialog is built.
        this.passengerDialog = dialog

        // 儿童座弹窗
        val childDialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)

        val childSeatBinding = NcDialogSetChildSeatBinding.inflate(childDialog.layoutInflater)
        childDialog.setContentView(childSeatBinding.root)

        // The child-seat grid reuses childSeatAdapter with three columns.
        childSeatBinding.apply {
            rvDialogChildSeat.layoutManager = GridLayoutManager(this@NetCarReserveOrderActivity, 3)
            rvDialogChildSeat.addItemDecoration(
                GridDecoration(
                    rvDialogChildSeat.context, CommonR.dimen.m_9, CommonR.dimen.m_9
                )
            )
            rvDialogChildSeat.adapter = childSeatAdapter

            ivDialogClose.setOnClickListener { childDialog.dismiss() }

            // On confirm, riders without any non-type-10 passenger are cleared. The chosen
            // candidate then becomes childSeatIds, its flag is copied to the seatList entry with
            // the same id, and gold and price are recomputed.
            tvDialogSure.setOnClickListener {
                // 设置儿童座后，检查之前乘车人中是否有随行儿童，没有则清空乘车人列表
                if (selectedPassengerList.size > 0 && !isSelectPassengerHasChild(selectedPassengerList)) {
                    selectedPassengerList.clear()
                    selectedPassengerAdapter.setList(selectedPassengerList)
                    setPassengerViewData()
                }

                // This gives "" when no candidate is flagged, which removes the child seat
                // booking.
                childSeatIds = getChildSeatId()

                childSeatList.forEach { child ->
                    seatList.forEach {
                        if (child.isChildDidSale == 1 && child.arrangeSeatId == it.arrangeSeatId) {
                            it.isChildDidSale = 1
                        }
                    }
                }

                seatAdapter.notifyDataSetChanged()
                selectedSeatAdapter.notifyDataSetChanged()

                // 计算骑乘金
                calculateGold()

                // 设置儿童座后，重新计算座位费
                calculateSeatPrice()

                childDialog.dismiss()
            }
        }

        // Both dialogs are created here once and reused for the whole life of the activity.
        this.childSeatDialog = childDialog
    }

    /**
     * 获取儿童座
     */
    private fun getChildSeatId(): String {
        // Returns the id of the first candidate flagged as a child seat, or "" when none is
        // flagged.
        childSeatList.forEach {
            if (it.isChildDidSale == 1) {
                return it.arrangeSeatId
            }
        }
        return ""
    }

    /**
     * 获取已选座位id
     */
    private fun getSelectSeatIds(): ArrayList<String> {
        // Returns a new list of the selected seat ids in selection order, which is sent to the map
        // search page and the cost query.
        val arrayList = ArrayList<String>()
        selectedSeatList.forEach {
            arrayList.add(it.arrangeSeatId)
        }
        return arrayList
    }

    /**
     * 是否选择乘车人
     */
    private fun isSelectedPassenger(): Boolean {
        // Checks the selection flags of the full passenger list, not the committed riders.
        return passengerList.any { it.isSelected }
    }

    /**
     * 获取已选成年乘车人
     */
    private fun getSelectAdultPassenger(): List<PassengerBean> {
        // Returns the ticked passengers of type 10. These are the ones the add-child action may
        // use.
        val selectPassengerList = mutableListOf<PassengerBean>()
        passengerList.forEach {
            if (it.isSelected && (it.passengerType == 10)) {
                selectPassengerList.add(it)
            }
        }
        return selectPassengerList
    }

    /**
     * 设置随行儿童
     */
    private fun setChildPassenger(passengers: List<PassengerBean>) {
        // With one eligible passenger, a companion is added at once. With more,
        // ChildPassengerDialog lets the user pick one. Both paths send the same AddPassenger body.
        if (passengers.size == 1) {
            val passenger = passengers[0]
            showLoadingView()
            // The body reuses the passenger's cardId, phone and userName. The second-to-last
            // character of cardId picks the text: for an id ending "...1234", the digit 3 is odd,
            // which gives "男". An even digit gives "女".
            val json = Gson().toJson(
                AddPassenger(
                    "",
                    passenger.cardId,
                    10,
                    passenger.passengerPhone,
                    if ((passenger.cardId.substring(
                            passenger.cardId.length - 2,
                            passenger.cardId.length - 1
                        )
                            .toInt()) % 2 == 0
                    ) "女" else "男",
                    20,
                    passenger.userName
                )
            )
            passengerViewModel.addPassenger(json.createJsonPart())
        } else {
            ChildPassengerDialog(this).initView(passengers) {
                showLoadingView()
                val json = Gson().toJson(
                    AddPassenger(
                        "",
                        it.cardId,
                        10,
                        it.passengerPhone,
                        if ((it.cardId.substring(it.cardId.length - 2, it.cardId.length - 1)
                                .toInt()) % 2 == 0
                        ) "女" else "男",
                        20,
                        it.userName
                    )
                )
                passengerViewModel.addPassenger(json.createJsonPart())
            }.initParams().show()
        }
    }

    /**
     * Shows the add button when riders are committed and the select button when there are none.
     */
    private fun setPassengerViewData() {
        if (selectedPassengerList.isNotEmpty()) {
            mVB.tvAddPassenger.show()
            mVB.tvSelectPassenger.remove()
        } else {
            mVB.tvAddPassenger.remove()
            mVB.tvSelectPassenger.show()
        }
    }

    /**
     * 默认选择成年乘车人为联系人
     */
    private fun getContacts(): PassengerBean? {
        // Returns the first committed rider of type 10, or null when every rider has another type.
        selectedPassengerList.forEach {
            if (it.passengerType == 10) {
                return it
            }
        }
        return null
    }

    /**
     * Switches the contact area between the empty state with the select button and the filled
     * state with name, formatted phone number and edit button.
     */
    private fun setContactViewData() {
        if (contactBean == null) {
            mVB.llContactInfo.remove()
            mVB.tvSelectContact.show()
            mVB.tvEditContact.remove()
            mVB.tvContactName.text = ""
            mVB.tvContactPhone.text = ""
        } else {
            mVB.llContactInfo.show()
            mVB.tvSelectContact.remove()
            mVB.tvEditContact.show()
            mVB.tvContactName.text = contactBean!!.userName
            mVB.tvContactPhone.text = dealPhoneNumber(contactBean!!.passengerPhone)
        }
    }

    /**
     * Returns true when any passenger has a type other than 10. An empty list gives false.
     */
    private fun isSelectPassengerHasChild(passengers: List<PassengerBean>): Boolean {
        passengers.forEach {
            if (it.passengerType != 10) {
                return true
            }
        }
        return false
    }

    private fun setViewInfo() {
        mVB.apply {
            // When the first four characters of departureTime equal the current year, the year is
            // left out of the display format.
            val curYear = longTimeFormatter(System.currentTimeMillis(), "yyyy")
            val pickupYear = scheduleDetail.departureTime.substring(0, 4)
            tvReserveSetOffTime.text = SpannableString(
                longTimeFormatter(
                    dateToLongMills(scheduleDetail.departureTime),
                    if (curYear == pickupYear) "MM月dd日 HH:mm" else "yyyy年MM月dd日 HH:mm"
                ) + "\t出发"
            ).apply {
                // The span covers the eight characters before the end minus two. For a string
                // ending "HH:mm\t出发", that is the time and the tab, and "出发" stays uncolored.
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@NetCarReserveOrderActivity, CommonR.color.color_FF2
                        )
                    ), length - 8, length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Each park point is parsed from its JSON string with Gson and left null when the
            // string is null or empty.
            startParkPoint =
                if (scheduleDetail.arrangeLineSectionVO.startParkPointXy.isNullOrEmpty()) null
                else Gson().fromJson(
                    scheduleDetail.arrangeLineSectionVO.startParkPointXy,
                    ParkPoint::class.java
                )
            endParkPoint = if (scheduleDetail.arrangeLineSectionVO.endParkPointXy.isNullOrEmpty()) null
            else Gson().fromJson(scheduleDetail.arrangeLineSectionVO.endParkPointXy, ParkPoint::class.java)

            tvStartPoint.text = scheduleDetail.arrangeLineSectionVO.startStationName
            tvEndPoint.text = scheduleDetail.arrangeLineSectionVO.endStationName

            // The parking block and the location updates are enabled only when the schedule has a
            // start park name.
            if (scheduleDetail.startParkName.isNullOrEmpty()) {
                llCarParking.remove()
            } else {
                llCarParking.show()
                tvLineParkingName.text = "分流车场：${scheduleDetail.startParkName}"

                initLocationLive()
            }

            // Fills the seat grid with the schedule's seats and the added row labels.
            setSeatViewData(scheduleDetail.arrangeSectionSeatVOs)
        }
    }

    /**
     * 座位图加入前后排展示数据及排序
     */
    private fun setSeatViewData(data: List<ArrangeSectionSeat>) {
        // The row labels are added as seats with only a name and a seatColumn. "前排" is always
        // added at column 1.0, and "中间" at 2.0 when there are more than 6 seats and again at 3.0
        // when there are more than 8. For example, 7 seats give 9 grid entries.
        val seatSize = data.size
        seatList.clear()
        seatList.addAll(data)
        seatList.add(
            ArrangeSectionSeat(
                arrangeSeatVO = ArrangeSeat(
                    seatName = "前排", seatColumn = 1.0
                )
            )
        )
        if (seatSize > 6) {
            seatList.add(
                ArrangeSectionSeat(
                    arrangeSeatVO = ArrangeSeat(
                        seatName = "中间", seatColumn = 2.0
                    )
                )
            )
        }
        if (seatSize > 8) {
            seatList.add(
                ArrangeSectionSeat(
                    arrangeSeatVO = ArrangeSeat(
                        seatName = "中间", seatColumn = 3.0
                    )
                )
            )
        }
        // 按排、再按位置排序，排名标签排在每排最前
        Collections.sort(seatList, object : Comparator<ArrangeSectionSeat> {
            override fun compare(o1: ArrangeSectionSeat, o2: ArrangeSectionSeat): Int {
                // Sorted by seatColumn (the row of the car), then by seatRow (the place in it).
                return if (o1.arrangeSeatVO.seatColumn != o2.arrangeSeatVO.seatColumn) {
                    o1.arrangeSeatVO.seatColumn.compareTo(o2.arrangeSeatVO.seatColumn)
                } else {
                    o1.arrangeSeatVO.seatRow - o2.arrangeSeatVO.seatRow
                }
            }
        })
        // The sorted list, including the labels, replaces the grid's data.
        seatAdapter.setList(seatList)
    }

    /**
     * Opens the pay dialog for totalAmt against the wallet's available balance. Closing it goes
     * straight to the result page.
     */
    private fun initPayDialog() {
        PayUtil.initPayDialog(
            this@NetCarReserveOrderActivity,
            3,
            totalAmt,
            walletBalanceBean.availableBalance,
            object : PayUtil.OrderPayListener {
                override fun onCloseListener() {
                    startActivity()
                }

                // The chosen pay type is stored and isPayClicked is set first, so onResume can
                // redirect after an external pay app. Type 0 uses the applet pay call with the
                // order id, and every other type goes through goPay.
                override fun onSureListener(payType: Int) {
                    this@NetCarReserveOrderActivity.payType = payType
                    isPayClicked = true
                    if (payType == 0) {
                        PayUtil.ybAppletsPay(
                            this@NetCarReserveOrderActivity,
                            "orderInfo=6_$orderId"
                        )
                    } else {
                        goPay()
                    }
                }
            })
    }

    /**
     * Creates a pay order for orderId with totalAmt as the amount due. The reply arrives in one of
     * the three pay observers, depending on the channel.
     */
    private fun goPay() {
        val payParams = OrderPayParams(
            channelCode = PayUtil.payChannel(payType),
            orderId = orderId,
            waitAmt = totalAmt,
            note = "城际出行车费"
        )
        val payJson = Gson().toJson(payParams).createJsonPart()
        // The shared Constant.PAY_PAGE is set to 4 before the pay request is sent.
        Constant.PAY_PAGE = 4

        showLoadingView()
        payViewModel.createOrderPay(payType, payJson)
    }

    /**
     * 跳转页面
     */
    private fun startActivity() {
        // Opens the reserve result page with orderId and finishes this activity. Closing the pay
        // dialog, onResume after a pay choice, and the pay success observers all reach the result
        // page.
        start(
            "/module_net_car/nc_reserve_result", mapOf("orderId" to orderId), isFinished = true
        )
    }
}

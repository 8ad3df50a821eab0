/*
 * Screen where a passenger starts a carpool group. It fetches a price quote for the chosen start
 * and end areas and departure window. The user then picks a car size, a group size, optional extra
 * riders after the group forms, passengers, a contact and up to two remark labels before
 * publishing the trip. After publishing, a chain of LiveData observers in observe() queries the
 * order's prepay details, then the wallet balance, then shows the pay dialog and starts one of
 * several payment channels. Bottom-sheet dialogs are built once in initView and share state
 * through activity fields such as groupPerson, travelNumber, passengerList and contactsBean.
 * Picked addresses come back through onActivityResult, which also starts a driving route search
 * whose distance and duration go into the publish request.
 */
package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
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

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.registerRoutePlane
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.adapter.DictAdapter
import com.dy.easy.library_common.adapter.SelectedPassengerAdapter
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.bean.PtAddressBean
import com.dy.easy.library_common.bean.StationArea
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.pickerTime.PtDepartureTimeDialog
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_carpool.R
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.module_carpool.adapter.CarSeatNumberAdapter
import com.dy.easy.module_carpool.adapter.CarpoolContinueGroupAdapter
import com.dy.easy.module_carpool.adapter.ContinueGroupAdapter
import com.dy.easy.module_carpool.adapter.GroupNumberAdapter
import com.dy.easy.module_carpool.bean.CarpoolFreeDetail
import com.dy.easy.module_carpool.bean.CarpoolLine
import com.dy.easy.module_carpool.bean.CarpoolLineBean
import com.dy.easy.module_carpool.bean.DictLabel
import com.dy.easy.module_carpool.bean.GroupNumber
import com.dy.easy.module_carpool.bean.JoinRefunds
import com.dy.easy.module_carpool.bean.Passenger
import com.dy.easy.module_carpool.bean.PublishCarpool
import com.dy.easy.module_carpool.bean.QueryTravel
import com.dy.easy.module_carpool.bean.QueryTravelBean
import com.dy.easy.module_carpool.databinding.PtActivityPublishCarpoolTravelBinding
import com.dy.easy.module_carpool.databinding.PtDialogCarpoolGroupNumberBinding
import com.dy.easy.module_carpool.databinding.PtDialogCarpoolPassengerBinding
import com.dy.easy.module_carpool.databinding.PtDialogConfirmOpenGroupBinding
import com.dy.easy.module_carpool.databinding.PtDialogDictRemarkBinding
import com.dy.easy.module_carpool.databinding.PtDialogPrepayTravelBinding
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.dy.easy.module_carpool.widget.initCarpoolTipsDialog
import com.dy.easy.pay.bean.CarpoolPayParams
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.PayUtil
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Registered with ARouter at this path, with Constant.NEED_LOGIN_EXTRA as its extras. The activity
 * is its own click listener, so taps on the main screen views are dispatched by id in onClick.
 */
@Route(path = "/module_carpool/pt_publish", extras = Constant.NEED_LOGIN_EXTRA)
class PublishCarpoolTravelActivity : BaseVMActivity<PtActivityPublishCarpoolTravelBinding>(),
    View.OnClickListener {

    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var payViewModel: PayViewModel

    /**
     * Baidu route planner. It is created in initView and destroyed in onDestroy, and its driving
     * results go to the listener set in initRouterListener.
     */
    private lateinit var mSearch: RoutePlanSearch
    /**
     * Chooses which layouts setLocalLoadingView and setLoadingFinishView toggle. It is true for
     * the first quote and for quotes after a new departure time, and false only after the retry
     * button.
     */
    private var isLocal = true
    /**
     * Coordinates sent in the quote request. They start at the area centres and are replaced by
     * the picked boarding and alighting points in onActivityResult, so only a later initData call
     * sends the refined values.
     */
    private var curStartLat = 0.00
    private var curStartLng = 0.00
    private var curEndLat = 0.00
    private var curEndLng = 0.00
    private val points = ArrayList<LatLng>()
    private var bounds = LatLngBounds.Builder()
    private lateinit var stNode: PlanNode
    private lateinit var enNode: PlanNode

    /**
     * Route distance and duration from the last driving search, sent as strings in the publish
     * request. They stay at "" and 0 until a search returns a route.
     */
    var mDistance = ""
    var mDuration: Long = 0
    /**
     * Quote options from the last successful line request, one per car size. The selected entry is
     * mirrored in carpoolLine.
     */
    private var carpoolLineList: List<CarpoolLineBean> = ArrayList()
    private lateinit var carSeatNumberAdapter: CarSeatNumberAdapter
    private lateinit var carpoolLine: CarpoolLineBean
    /**
     * Departure window as text. startTime starts as the current time so the first quote has a
     * time, while endTime stays empty until the time picker returns; the click checks use that
     * empty endTime to demand a time first.
     */
    private var startTime = ""
    private var endTime = ""
    private var earTimeWeek = ""
    private var lastTimeWeek = ""
    /**
     * isContinueGroup is the user's yes/no choice for taking more riders after the group forms;
     * isHasContinueGroup says whether the selected group size offers that option at all. Both must
     * be true for the extra-rider count to be checked, shown or sent.
     */
    private var isContinueGroup = false
    private var isHasContinueGroup = true
    private var isRideGoldSelected = false
    private lateinit var groupNumberAdapter: GroupNumberAdapter
    private lateinit var carpoolContinueGroupAdapter: CarpoolContinueGroupAdapter
    private lateinit var continueGroupAdapter: ContinueGroupAdapter
    private var groupNumberList: List<GroupNumber> = ArrayList()
    private var carpoolContinueGroupList: List<JoinRefunds> = ArrayList()
    /**
     * Index into groupNumberList of the highlighted group size. setGroupInfo derives a default
     * from the car model, and item clicks overwrite it.
     */
    private var groupNumberPosition = -1
    /**
     * groupPerson and continueGroupPerson are filled in only by the group dialog's confirm button
     * and are reset to 0 by setGroupInfo. A value of 0 therefore means the user has not confirmed
     * a group for the current quote.
     */
    private var groupPerson = 0
    private var continueGroupPerson = 0
    /**
     * Value passed to the passenger picker as travelNumber; it is set to groupPerson when the
     * group dialog is confirmed.
     */
    private var maxTravelNum = 0
    /**
     * Number of passengers confirmed in the passenger dialog. A value of 0 means not confirmed,
     * which blocks publishing.
     */
    private var travelNumber = 0
    private lateinit var passengerAdapter: SelectedPassengerAdapter
    /**
     * Passengers shown in the dialog. Each picker result replaces the list, and it is cleared when
     * a smaller group size is confirmed.
     */
    private var passengerList: MutableList<PassengerBean> = ArrayList()
    /**
     * Contact sent with the order. It is either picked explicitly or defaulted from the passenger
     * list in onActivityResult.
     */
    private var contactsBean: PassengerBean? = null
    private lateinit var dictRemarkAdapter: DictAdapter
    private var dictList: List<DictBean> = emptyList()
    /**
     * Labels confirmed in the remark dialog; they are sent with the order and shown in the
     * confirmation summary.
     */
    private var curDictLabel = ArrayList<DictLabel>()
    /**
     * Count of selected labels in dictList[0], kept in step with their isSelected flags by the
     * dict adapter click handler.
     */
    private var dictNum = 0
    private lateinit var groupNumberDialog: Dialog
    private lateinit var passengerDialog: Dialog
    private lateinit var dictDialog: Dialog
    private lateinit var prepayTravelDialog: Dialog
    /**
     * Set by the wallet balance observer right before initPayDialog reads availableBalance from
     * it.
     */
    private lateinit var walletBalanceBean: WalletBalanceBean

    /**
     * Must be assigned before initView runs, because initView reads their centres, ids and names.
     */
    lateinit var startArea: StationArea
    lateinit var endArea: StationArea
    /**
     * Picked boarding and alighting points. They are null until the map picker returns, and
     * publishing is blocked until both have a non-empty name.
     */
    private var startPtAddress: PtAddressBean? = null
    private var endPtAddress: PtAddressBean? = null
    /**
     * Channel chosen in the pay dialog; goPay hands it to PayUtil.payChannel and createCarpoolPay.
     */
    private var payType = 0
    /**
     * Set once the user confirms payment, after which onResume opens the order detail page.
     * onSureListener is reachable only after the queryTravelBean observer has stored
     * queryTravelInfo.
     */
    private var isPayClicked = false
    /**
     * Prepay details of the published order. Every step after publishing reads this with !!.
     */
    private var queryTravelInfo: QueryTravelBean? = null
    /**
     * Amount to pay: couponAmt when ride gold is applied, otherwise waitAmt. It is shown in the
     * prepay dialog and passed to both the pay dialog and the pay request.
     */
    private var totalPayMoney = 0.0

    /**
     * View models and the route planner must exist before initData and observe use them. Observers
     * are registered before the dialogs and adapters they touch are built; that works because
     * LiveData delivers to lifecycle observers only once the activity is started, which happens
     * after initView returns if it runs during onCreate.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        carpoolViewModel = getViewModel()
        apiViewModel = getViewModel()
        payViewModel = getViewModel()

        mSearch = RoutePlanSearch.newInstance()

        curStartLat = startArea.centerLat
        curStartLng = startArea.centerLng
        curEndLat = endArea.centerLat
        curEndLng = endArea.centerLng
        // Seeds startTime with the current moment, in the format the quote request uses, so the
        // first quote can be requested before the user picks a time.
        startTime = longTimeFormatter(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        initTopBar()
        initData()
        observe()
        initListener()
        initRouterListener()
        initPassengerDialog()
        initCarpoolGroupNumberDialog()
        initDictDialog()
        initPrepayTravelDialog()

        initCarpoolTipsDialog(this)
    }

    /**
     * After payment has been started, coming back to this screen for any reason moves on to the
     * order detail page.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClicked) carpoolIntent()
    }

    override fun onDestroy() {
        // mSearch is lateinit, so the guard keeps destroy from throwing if initView never reached
        // its creation.
        if (::mSearch.isInitialized) mSearch.destroy()
        super.onDestroy()
    }

    /**
     * Styles the shared top bar for the dark header and shows the start and end area names on the
     * main screen.
     */
    private fun initTopBar() {
        mVB.ilCarpoolBar.llCarOwnerTitle.setBackgroundColor(
            ContextCompat.getColor(
                this@PublishCarpoolTravelActivity, CommonR.color.color_000
            )
        )
        val marginLayoutParams =
            mVB.ilCarpoolBar.ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = DensityUtil.dip2px(14f)
        mVB.ilCarpoolBar.ivTopBarBack.layoutParams = marginLayoutParams
        mVB.ilCarpoolBar.ivTopBarBack.setOnClickListener { finish() }
        mVB.ilCarpoolBar.ivTopBarBack.setImageResource(CommonR.mipmap.ic_arrow_fff)
        mVB.ilCarpoolBar.tvTopBarTitle.text = "发起拼团"
        mVB.ilCarpoolBar.tvTopBarTitle.setTextColor(
            ContextCompat.getColor(
                this@PublishCarpoolTravelActivity, CommonR.color.color_FFF
            )
        )
        mVB.tvPtStartCity.text = "起点：${startArea.name}"
        mVB.tvPtEndCity.text = "终点：${endArea.name}"
    }

    /**
     * Requests a price quote for the current coordinates, area ids and startTime; the answer
     * arrives in carpoolLineBean or carpoolLineError. It is called on first show, after a new
     * departure time and on retry.
     */
    private fun initData() {
        setLocalLoadingView()
        carpoolViewModel.getCarpoolLineInfo(
            Gson().toJson(
                CarpoolLine(
                    curStartLat,
                    curStartLng,
                    startArea.oid,
                    curEndLat,
                    curEndLng,
                    endArea.oid,
                    startTime
                )
            ).createJsonPart()
        )
    }

    /**
     * Shows the quote loading state. For local loads that is the inline price spinner; otherwise
     * it is the calculate panel with the retry row hidden.
     */
    private fun setLocalLoadingView() {
        if (isLocal) {
            mVB.aviMoneyLoading.visibility = View.VISIBLE
            mVB.tvCarpoolTravelMoney.remove()
        } else {
            mVB.rlTravelMoneyInfo.remove()
            mVB.llPublishCalculate.show()
            mVB.aviv.visibility = View.GONE
            mVB.llPublishRetry.remove()
        }
    }

    /**
     * Undoes setLocalLoadingView once a quote arrives, restoring the price view that matches
     * isLocal.
     */
    private fun setLoadingFinishView() {
        if (isLocal) {
            mVB.aviMoneyLoading.remove()
            mVB.tvCarpoolTravelMoney.show()
            mVB.llPublishCalculate.remove()
        } else {
            mVB.rlTravelMoneyInfo.show()
            mVB.llPublishCalculate.remove()
        }
    }

    private fun observe() {
        // A new quote replaces every earlier choice. The first car option is preselected, group
        // info is reset through setGroupInfo, and the group and extra-rider summaries are cleared.
        // The list must not be empty, because index 0 is read directly.
        carpoolViewModel.carpoolLineBean.observe(this) { carpoolLineList ->
            setLoadingFinishView()
            this.carpoolLineList = carpoolLineList
            this.carpoolLineList[0].isSelected = true
            carSeatNumberAdapter.setList(this.carpoolLineList)
            carpoolLine = this.carpoolLineList[0]
            mVB.tvCarpoolTravelMoney.text = carpoolLine.averagePrice.toString()

            // The ride-gold hint is removed when the line allows no deduction.
            mVB.tvCarpoolUseRideGold.text = "乘车金最多可抵扣${carpoolLine.goldMoneyLimit}元"
            if (carpoolLine.goldMoneyLimit == 0.0) mVB.tvCarpoolUseRideGold.remove()

            groupNumberList = carpoolLine.priceVO.peopleAndPrice
            setGroupInfo()

            mVB.tvTravelCarpoolNumber.text = ""
            mVB.llContinueTravel.remove()
            mVB.tvContinueTravelNumber.text = ""
        }
        // On a quote failure, the screen switches to the calculate panel with the retry row and
        // the server message. Tapping llPublishRetry requests the quote again with isLocal set to
        // false.
        carpoolViewModel.carpoolLineError.observe(this) {
            mVB.rlTravelMoneyInfo.remove()
            mVB.llPublishCalculate.show()
            mVB.aviv.remove()
            mVB.llPublishRetry.show()
            mVB.tvPublishError.text = it.errorMsg
        }
        // Publishing returns an order id; the prepay details for that id are fetched next and
        // shown by the queryTravelBean observer.
        carpoolViewModel.publishCarpoolBean.observe(this) {
            carpoolViewModel.queryTravelInfo(
                Gson().toJson(
                    QueryTravel(
                        1, it.orderId
                    )
                ).createJsonPart()
            )
        }
        carpoolViewModel.publishCarpoolError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // Last step before payment: it stores the details, fills the prepay dialog and shows it.
        // The loading view started in publishCarpoolTravel stays up across both requests until
        // this point or an error.
        carpoolViewModel.queryTravelBean.observe(this) {
            hideLoadingView()
            queryTravelInfo = it
            setPrepayView()
            prepayTravelDialog.show()
        }
        carpoolViewModel.queryTravelError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // Only dictList[0] supplies labels. An empty response leaves dictList empty, so the next
        // tap on llTravelDict requests the labels again.
        apiViewModel.dictRemarkList.observe(this) {
            hideLoadingView()
            if (it.isNotEmpty()) {
                dictList = it
                dictRemarkAdapter.setList(dictList[0].label)
                dictDialog.show()
            }
        }
        apiViewModel.dictError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // The pay dialog needs the wallet balance, so it is built only after this query succeeds.
        payViewModel.carpoolWalletBean.observe(this) {
            hideLoadingView()
            walletBalanceBean = it
            initPayDialog()
        }
        payViewModel.carpoolWalletError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // Each channel response starts the matching SDK payment. The screen moves on later through
        // onResume or the pay_carpool_order event.
        payViewModel.orderAliPayInfo.observe(this) {
            hideLoadingView()
            PayUtil.ybAliPay(this, it.prePayTn)
        }
        payViewModel.orderWeChatPayInfo.observe(this) {
            hideLoadingView()
            // Maps the server's lower-case prepay fields to the camel-case keys that PayUtil.wxPay
            // takes.
            PayUtil.wxPay(
                this, mapOf(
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
        // When errorCode is 0 the order detail opens at once; any other code shows the message and
        // the user stays on this screen.
        payViewModel.orderPayInfo.observe(this) { orderPayResponse ->
            hideLoadingView()
            if (orderPayResponse.errorCode == 0) {
                carpoolIntent()
            } else showToast(orderPayResponse.errorMsg)
        }

        // Any post of the pay_carpool_order event while this screen is alive opens the order
        // detail, whatever Boolean it carries.
        LiveEventBus.get("pay_carpool_order", Boolean::class.java)
            .observe(this) { carpoolIntent() }
    }

    /**
     * Resets the group choice for the current carpoolLine. Both confirmed counts go back to 0, so
     * publishing needs the group dialog again, and a default size is highlighted from the car
     * model. For example, carModel 5 gives position (5 - 1) / 2 = 2 and carModel 7 gives 3, so
     * peopleAndPrice must hold more entries than that index. The extra-rider section shows only
     * when that size has joiningRefunds entries.
     */
    private fun setGroupInfo() {
        groupPerson = 0
        continueGroupPerson = 0
        groupNumberPosition = (carpoolLine.carModel - 1) / 2
        groupNumberList.forEach { it.isSelect = false }
        groupNumberList[groupNumberPosition].isSelect = true
        groupNumberAdapter.setList(groupNumberList)
        tvEstimatedPrice.text = groupNumberList[groupNumberPosition].averagePrice.toString()
        carpoolContinueGroupList = groupNumberList[groupNumberPosition].joiningRefunds
        carpoolContinueGroupAdapter.setList(carpoolContinueGroupList)
        if (carpoolContinueGroupList.size <= 0) {
            llFightPeople.remove()
            isHasContinueGroup = false
        } else {
            llFightPeople.show()
            isHasContinueGroup = true
        }
    }

    /**
     * Every main-screen tap target shares onClick.
     */
    private fun initListener() {
        mVB.llPtStartAddress.setOnClickListener(this)
        mVB.llPtEndAddress.setOnClickListener(this)
        mVB.tvCarpoolTravelMoneyDetail.setOnClickListener(this)
        mVB.tvCarpoolPubTime.setOnClickListener(this)
        mVB.llTravelPtNumber.setOnClickListener(this)
        mVB.llTravelCarpoolNumber.setOnClickListener(this)
        mVB.llTravelDict.setOnClickListener(this)
        mVB.tvCarpoolPublishTravel.setOnClickListener(this)
        mVB.llPublishRetry.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the map picker for the boarding point with formType 0 and the start area's id,
            // name and city. The result returns to onActivityResult with
            // CARPOOL_START_ADDRESS_CODE.
            R.id.llPtStartAddress -> start(
                "/module_ret/carpool_map", mapOf(
                    "formType" to 0, "oid" to startArea.oid,
                    "oName" to startArea.name, "cityName" to startArea.cityName
                ), RequestCode.CARPOOL_START_ADDRESS_CODE, this@PublishCarpoolTravelActivity
            )
            // Same picker for the alighting point, with formType 1 and the end area; it returns
            // with CARPOOL_END_ADDRESS_CODE.
            R.id.llPtEndAddress -> start(
                "/module_ret/carpool_map", mapOf(
                    "formType" to 1, "oid" to endArea.oid,
                    "oName" to endArea.name, "cityName" to endArea.cityName
                ), RequestCode.CARPOOL_END_ADDRESS_CODE, this@PublishCarpoolTravelActivity
            )
            // The fee detail page gets the current average price, the ride-gold limit and carModel
            // - 1 in two places. A travelNumber of 0 is sent as 1.
            R.id.tvCarpoolTravelMoneyDetail -> start(
                "/module_carpool/pt_free_detail",
                mapOf(
                    "freeDetail" to CarpoolFreeDetail(
                        0, carpoolLine.averagePrice, carpoolLine.goldMoneyLimit,
                        carpoolLine.carModel - 1, if (travelNumber == 0) 1 else travelNumber,
                        carpoolLine.carModel - 1
                    )
                )
            )
            R.id.tvCarpoolPubTime -> initPtPickTime()
            // Group sizes belong to a quote for a chosen time, so without a departure window the
            // time picker opens instead.
            R.id.llTravelCarpoolNumber -> {
                if (startTime.isEmpty() || endTime.isEmpty()) {
                    initPtPickTime()
                    return
                }
                groupNumberDialog.show()
            }
            // The passenger dialog opens only after both a departure window and a confirmed group
            // size exist. Otherwise the user is sent to the time picker or the group dialog in
            // that order.
            R.id.llTravelPtNumber -> {
                if (startTime.isEmpty() || endTime.isEmpty()) {
                    initPtPickTime()
                    return
                }
                if (groupPerson == 0) {
                    groupNumberDialog.show()
                    return
                }
                passengerDialog.show()
            }
            // Labels are fetched on first use, and the dictRemarkList observer opens the dialog
            // once they arrive.
            R.id.llTravelDict -> {
                if (dictList.isEmpty()) remarkDict() else dictDialog.show()
            }
            // Checks run in a fixed order and stop at the first gap, opening whatever fills it:
            // boarding point, alighting point, departure window, group size, extra-rider count
            // when that option is on, then passengers and contact. confirmOpenGroupDialog depends
            // on these checks for its !! reads.
            R.id.tvCarpoolPublishTravel -> {
                if (startPtAddress == null || startPtAddress!!.name.isEmpty()) {
                    showToast("请选择具体的上车地址")
                    return
                }
                if (endPtAddress == null || endPtAddress!!.name.isEmpty()) {
                    showToast("请选择具体的下车地址")
                    return
                }
                if (startTime.isEmpty() || endTime.isEmpty()) {
                    initPtPickTime()
                    return
                }
                if (groupPerson == 0) {
                    groupNumberDialog.show()
                    return
                }
                if (isHasContinueGroup && isContinueGroup && continueGroupPerson == 0) {
                    showToast("请选择成团再拼人数")
                    return
                }
                if (travelNumber == 0 || contactsBean == null) {
                    passengerDialog.show()
                    return
                }
                confirmOpenGroupDialog()
            }
            // Retry uses the non-local loading layouts while the quote reloads.
            R.id.llPublishRetry -> {
                isLocal = false
                initData()
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored, which keeps the earlier choice. Address results
     * also move the quote coordinates and rerun initRouterMap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode.CARPOOL_START_ADDRESS_CODE) {
                // The picker must return a PtAddressBean under ptAddress for this cast to succeed.
                startPtAddress = data?.getSerializableExtra("ptAddress") as PtAddressBean
                mVB.tvPtStartAddress.text = "您的上车点：" + startPtAddress!!.name
                curStartLat = startPtAddress!!.lat
                curStartLng = startPtAddress!!.lon
                initRouterMap()
            } else if (requestCode == RequestCode.CARPOOL_END_ADDRESS_CODE) {
                endPtAddress = data?.getSerializableExtra("ptAddress") as PtAddressBean
                mVB.tvPtEndAddress.text = "您的下车点：" + endPtAddress!!.name
                curEndLat = endPtAddress!!.lat
                curEndLng = endPtAddress!!.lon
                initRouterMap()
            } else if (requestCode == RequestCode.PASSENGER_SELECTED) {
                // The passenger list arrives as JSON and replaces the earlier list. The cast to
                // MutableList relies on Gson building an ArrayList for a List type.
                passengerList = Gson().fromJson<List<PassengerBean>>(
                    data?.getStringExtra("passenger"),
                    object : TypeToken<List<PassengerBean>>() {}.type
                ) as MutableList<PassengerBean>
                passengerAdapter.setList(passengerList)
                setPassengerViewData()
                // A contact is filled in automatically only when none has been chosen yet, using
                // the first passenger of type 10. An explicitly chosen contact is kept.
                if (contactsBean == null) {
                    contactsBean = getContacts()
                    setContactsViewData()
                }
            } else if (requestCode == RequestCode.CONTACTS_SELECTED) {
                // An explicit contact choice always replaces the current contact.
                contactsBean = data?.getSerializableExtra("contacts") as PassengerBean
                setContactsViewData()
            }
        }
    }

    /**
     * Requests the remark labels. The loading view is hidden again in dictRemarkList or dictError.
     */
    private fun remarkDict() {
        showLoadingView()
        apiViewModel.getOrderDict(17)
    }

    /**
     * Each confirmed pick stores both ends of the window, shows it on the main screen and requests
     * a fresh quote. Through the carpoolLineBean observer, that quote also resets any earlier
     * group choice.
     */
    private fun initPtPickTime() {
        PtDepartureTimeDialog(this@PublishCarpoolTravelActivity)
            .initView { earTime, lastTime ->
                startTime = earTime
                endTime = lastTime
                earTimeWeek = getDayOfWeek(startTime)
                lastTimeWeek = getDayOfWeek(endTime)
                mVB.tvCarpoolPubTime.text = timeToDay(startTime, endTime) + " 出发"
                isLocal = true
                initData()
            }
            .initParams().show()
    }

    /**
     * Views from the passenger dialog, kept as fields so setPassengerViewData and
     * setContactsViewData can update them after the dialog is built.
     */
    private lateinit var tvAddPassenger: TextView
    private lateinit var tvSelectPassenger: TextView
    private lateinit var tvEditContact: TextView
    private lateinit var tvSelectContact: TextView
    private lateinit var llContactInfo: LinearLayout
    private lateinit var tvContactName: TextView
    private lateinit var tvContactCardNumber: TextView
    private lateinit var tvContactType: TextView
    /**
     * Builds the passenger bottom sheet once. Picking passengers and contacts goes out to the
     * people list page and comes back through onActivityResult, while this dialog shows and
     * confirms the result.
     */
    private fun initPassengerDialog() {
        passengerAdapter =
            SelectedPassengerAdapter(CommonR.layout.common_adapter_selected_passenger_item).apply {
                addChildClickViewIds(CommonR.id.ivPassengerDelete)
                // Deleting a passenger removes it from both the backing list and the adapter and
                // clears travelNumber, so the confirm button must be pressed again before
                // publishing.
                setOnItemChildClickListener { adapter, _, position ->
                    val passenger = adapter.data[position] as PassengerBean
                    passengerList.remove(passenger)
                    adapter.removeAt(position)
                    setPassengerViewData()
                    travelNumber = 0
                    mVB.tvTravelPtNumber.text = ""
                }
            }
        passengerDialog =
            createDialog(this@PublishCarpoolTravelActivity, 1.0, 0.0, Gravity.BOTTOM, false)
        val passengerDialogBinding =
            PtDialogCarpoolPassengerBinding.inflate(passengerDialog.layoutInflater)
        passengerDialog.setContentView(passengerDialogBinding.root)
        tvAddPassenger = passengerDialogBinding.tvAddPassenger
        tvSelectPassenger = passengerDialogBinding.tvSelectPassenger
        tvEditContact = passengerDialogBinding.tvEditContact
        tvSelectContact = passengerDialogBinding.tvSelectContact
        llContactInfo = passengerDialogBinding.llContactInfo
        tvContactName = passengerDialogBinding.tvContactName
        tvContactCardNumber = passengerDialogBinding.tvContactCardNumber
        tvContactType = passengerDialogBinding.tvContactType
        passengerDialogBinding.ivClose.setOnClickListener {
            passengerDialog.dismiss()
        }
        passengerDialogBinding.tvAddPassenger.setOnClickListener {
            selectPassenger()
        }
        passengerDialogBinding.tvSelectPassenger.setOnClickListener { selectPassenger() }
        passengerDialogBinding.rvSelectedPassenger.apply {
            layoutManager = LinearLayoutManager(this@PublishCarpoolTravelActivity)
            addItemDecoration(LinearItemDecoration(this@PublishCarpoolTravelActivity)
                .margin(10f, 20f).color(ContextCompat.getColor(
                    this@PublishCarpoolTravelActivity,
                    CommonR.color.color_E2E)).height(1f).lastHave(
                    false))
            adapter = passengerAdapter
        }
        passengerDialogBinding.tvEditContact.setOnClickListener { selectContacts() }
        passengerDialogBinding.tvSelectContact.setOnClickListener { selectContacts() }
        passengerDialogBinding.ivContactDelete.setOnClickListener {
            contactsBean = null
            setContactsViewData()
        }
        passengerDialogBinding.tvSure.setOnClickListener {
            // travelNumber is set only when the user confirms here, which needs at least one
            // passenger and a contact. Removing a passenger clears it.
            if (passengerList.isEmpty()) {
                showToast("请选择乘车人")
                return@setOnClickListener
            }
            if (contactsBean == null) {
                showToast("联系人不能为空")
                return@setOnClickListener
            }
            // The confirmed count is simply the list size; the picker was given maxTravelNum as
            // its travelNumber.
            travelNumber = passengerList.size
            mVB.tvTravelPtNumber.text = "${travelNumber}人"
            passengerDialog.dismiss()
        }
    }

    /**
     * Opens the people list with type 1 and the confirmed group size. Results come back as
     * PASSENGER_SELECTED.
     */
    private fun selectPassenger() {
        start("/module_home/passenger/people_list",
            mapOf("type" to 1, "travelNumber" to maxTravelNum), RequestCode.PASSENGER_SELECTED,
            this@PublishCarpoolTravelActivity)
    }

    /**
     * Opens the people list with type 2; the chosen contact returns as CONTACTS_SELECTED.
     */
    private fun selectContacts() {
        start("/module_home/passenger/people_list",
            mapOf("type" to 2), RequestCode.CONTACTS_SELECTED, this@PublishCarpoolTravelActivity)
    }

    /**
     * With passengers present the add button shows; with none, the select button shows instead.
     */
    private fun setPassengerViewData() {
        if (passengerList.size > 0) {
            tvAddPassenger.show()
            tvSelectPassenger.remove()
        } else {
            tvAddPassenger.remove()
            tvSelectPassenger.show()
        }
    }

    /**
     * onEach is inline, so the return leaves getContacts with the first passenger of type 10. The
     * result is null when there is none, including for an empty list.
     */
    private fun getContacts(): PassengerBean? {
        passengerList.onEach { if (it.passengerType == 10) return it }
        return null
    }

    /**
     * Two states. With no contact, only the select button shows and the texts are cleared. With a
     * contact, the name, the ID number passed through dealIdCardNumber and a type label appear;
     * type 10 gets the first label and any other value the second.
     */
    private fun setContactsViewData() {
        if (null == contactsBean) {
            llContactInfo.remove()
            tvSelectContact.show()
            tvEditContact.remove()
            tvContactName.text = ""
            tvContactCardNumber.text = ""
            tvContactType.text = ""
        } else {
            llContactInfo.show()
            tvSelectContact.remove()
            tvEditContact.show()
            tvContactName.text = contactsBean!!.userName
            tvContactCardNumber.text = dealIdCardNumber(contactsBean!!.cardId)
            tvContactType.text = if (contactsBean!!.passengerType == 10) "成人" else "儿童"
            llContactInfo.show()
        }
    }

    /**
     * Views from the group dialog that setGroupInfo and the item click handlers update.
     */
    private lateinit var tvEstimatedPrice: TextView
    private lateinit var llFightPeople: LinearLayout
    private lateinit var tvCarpoolRefundTips: TextView
    /**
     * Builds the group bottom sheet with three lists: car sizes from carpoolLineList, group sizes
     * for the selected car, and extra-rider options for the selected group size. Each selection
     * reloads the list below it, and nothing reaches the main screen until the confirm button.
     */
    private fun initCarpoolGroupNumberDialog() {
        carSeatNumberAdapter = CarSeatNumberAdapter(R.layout.pt_adapter_car_seat_number_item)
            .apply {
                // Choosing a car size swaps carpoolLine and resets the group choice through
                // setGroupInfo, including both confirmed counts.
                setOnItemClickListener { adapter, _, position ->
                    carpoolLineList.onEach { it.isSelected = false }
                    carpoolLineList[position].isSelected = true
                    adapter.notifyDataSetChanged()
                    carpoolLine = carpoolLineList[position]
                    groupNumberList = carpoolLine.priceVO.peopleAndPrice
                    setGroupInfo()
                }
            }
        groupNumberAdapter = GroupNumberAdapter(R.layout.pt_adapter_group_number_item)
            .apply {
                // Choosing a group size moves the highlight and loads that size's extra-rider
                // options. The refund tip and the options are hidden when the size has none, and
                // isHasContinueGroup follows.
                setOnItemClickListener { adapter, _, position ->
                    groupNumberPosition = position
                    groupNumberList.onEach { it.isSelect = false }
                    groupNumberList[position].isSelect = true
                    adapter.notifyDataSetChanged()
                    tvEstimatedPrice.text = groupNumberList[position].averagePrice.toString()
                    carpoolContinueGroupList = groupNumberList[position].joiningRefunds
                    carpoolContinueGroupAdapter.setList(carpoolContinueGroupList)
                    if (carpoolContinueGroupList.size <= 0) {
                        llFightPeople.remove()
                        tvCarpoolRefundTips.remove()
                        isHasContinueGroup = false
                    } else {
                        llFightPeople.show()
                        tvCarpoolRefundTips.show()
                        isHasContinueGroup = true
                    }
                }
            }
        carpoolContinueGroupAdapter = CarpoolContinueGroupAdapter(R.layout.pt_adapter_fight_people_item)
            .apply {
                // Single selection: only the tapped extra-rider option stays flagged, and its
                // count is read on confirm.
                setOnItemClickListener { adapter,_,position->
                    carpoolContinueGroupList.onEach { it.isSelect = false }
                    carpoolContinueGroupList[position].isSelect = true
                    adapter.notifyDataSetChanged()
                }
            }
        groupNumberDialog = createDialog(this@PublishCarpoolTravelActivity, 1.0, 0.0,
            Gravity.BOTTOM, false)
        val groupNumberBinding =
            PtDialogCarpoolGroupNumberBinding.inflate(groupNumberDialog.layoutInflater)
        groupNumberDialog.setContentView(groupNumberBinding.root)
        tvEstimatedPrice = groupNumberBinding.tvEstimatedPrice
        llFightPeople = groupNumberBinding.llFightPeople
        tvCarpoolRefundTips = groupNumberBinding.tvCarpoolRefundTips
        groupNumberBinding.rvCarSeatNumber.apply {
            layoutManager = GridLayoutManager(this@PublishCarpoolTravelActivity, 3)
            adapter = carSeatNumberAdapter
        }
        groupNumberBinding.rvGroupNumber.apply {
            layoutManager = GridLayoutManager(this@PublishCarpoolTravelActivity, 3)
            addItemDecoration(GridDecoration(context, CommonR.dimen.m_10, CommonR.dimen.m_10))
            adapter = groupNumberAdapter
        }
        groupNumberBinding.rvFightPeople.apply {
            layoutManager = LinearLayoutManager(this@PublishCarpoolTravelActivity)
            addItemDecoration(LinearItemDecoration(this@PublishCarpoolTravelActivity)
                .margin(10f, 20f).color(ContextCompat.getColor(
                    this@PublishCarpoolTravelActivity, CommonR.color.color_E2E)).height(1f).lastHave(
                    false))
            adapter = carpoolContinueGroupAdapter
        }
        groupNumberBinding.ivClose.setOnClickListener {
            groupNumberDialog.dismiss()
        }
        // The yes/no toggle only sets isContinueGroup, the icons and the visibility of the
        // options. The counts themselves are read on confirm.
        groupNumberBinding.llFightPeopleYes.setOnClickListener {
            isContinueGroup = true
            groupNumberBinding.ivFightPeopleYes.setImageResource(R.mipmap.pt_ic_selected_yes)
            groupNumberBinding.ivFightPeopleNo.setImageResource(CommonR.mipmap.ic_unselected)
            groupNumberBinding.tvCarpoolRefundTips.show()
            groupNumberBinding.rvFightPeople.show()
        }
        groupNumberBinding.llFightPeopleNo.setOnClickListener {
            isContinueGroup = false
            groupNumberBinding.ivFightPeopleYes.setImageResource(CommonR.mipmap.ic_unselected)
            groupNumberBinding.ivFightPeopleNo.setImageResource(R.mipmap.pt_ic_selected_yes)
            groupNumberBinding.tvCarpoolRefundTips.remove()
            groupNumberBinding.rvFightPeople.remove()
        }
        // Confirmed sizes are read from the isSelect flags, not from click positions, so the last
        // flagged item wins. A 0 in either count means nothing is flagged, which keeps the dialog
        // open with a toast.
        groupNumberBinding.tvSure.setOnClickListener {
            groupPerson = 0
            groupNumberList.onEach { if (it.isSelect) groupPerson = it.peopleNum }
            if (groupPerson == 0) {
                showToast("请选择成团人数")
                return@setOnClickListener
            }
            if (isHasContinueGroup && isContinueGroup) {
                continueGroupPerson = 0
                carpoolContinueGroupList.onEach { if (it.isSelect) continueGroupPerson = it.againGroupPeoNum }
                if (continueGroupPerson == 0) {
                    showToast("请选择成团再拼人数")
                    return@setOnClickListener
                }
            }
            // The main-screen price becomes the chosen size's average price, and maxTravelNum
            // takes the group size for later passenger picks.
            mVB.tvCarpoolTravelMoney.text = formatDecimal(groupNumberList[groupNumberPosition].averagePrice)
            mVB.tvTravelCarpoolNumber.text = "${groupPerson}人，${carpoolLine.carModel}座"
            maxTravelNum = groupPerson
            if (isHasContinueGroup && isContinueGroup) {
                mVB.llContinueTravel.show()
                mVB.tvContinueTravelNumber.text = "成团后可再拼${continueGroupPerson}人"
            } else {
                mVB.llContinueTravel.remove()
                mVB.tvContinueTravelNumber.text = ""
            }
            // A passenger list larger than the new group size is dropped entirely rather than
            // trimmed. For example, 4 passengers and a new size of 3 leave none, and travelNumber
            // goes back to 0.
            if (passengerList.size > groupPerson) {
                passengerList.clear()
                passengerAdapter.setList(passengerList)
                travelNumber = 0
                setPassengerViewData()
                mVB.tvTravelPtNumber.text = ""
            }
            groupNumberDialog.dismiss()
        }
    }

    /**
     * The remark dialog shows the labels of dictList[0]. Selection state lives on the label
     * objects, and dictNum counts the selected ones.
     */
    private fun initDictDialog() {
        dictRemarkAdapter = DictAdapter(CommonR.layout.home_adapter_dict_item).apply {
            setOnItemClickListener { _, _, position ->
                // at most two labels may be selected
                if (dictNum < 2) {
                    // Below the limit, a tap toggles the label and moves dictNum to match; for
                    // example, 1 selected plus a tap on an unselected label gives 2.
                    if (!dictList[0].label[position].isSelected) {
                        dictList[0].label[position].apply {
                            this.isSelected = !this.isSelected
                        }
                        dictNum++
                    } else {
                        dictList[0].label[position].apply {
                            this.isSelected = !this.isSelected
                        }
                        dictNum--
                    }
                } else if (dictNum == 2) {
                    // At the limit only deselecting is allowed. Tapping a third label shows the
                    // limit toast and changes nothing.
                    if (dictList[0].label[position].isSelected) {
                        dictList[0].label[position].apply {
                            this.isSelected = !this.isSelected
                        }
                        dictNum--
                    } else showToast("给车主留言标签最多两个")
                } else showToast("给车主留言标签最多两个")
                dictRemarkAdapter.notifyDataSetChanged()
            }
        }
        dictDialog = createDialog(this@PublishCarpoolTravelActivity, 1.0, 0.0, Gravity.BOTTOM, false)
        val dictRemarkBinding = PtDialogDictRemarkBinding.inflate(dictDialog.layoutInflater)
        dictDialog.setContentView(dictRemarkBinding.root)
        dictRemarkBinding.rvDictDialogRemark.apply {
            layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
            addItemDecoration(GridDecoration(BaseApplication.mInstance, CommonR.dimen.m_9, CommonR.dimen.m_8))
            adapter = dictRemarkAdapter
        }
        dictRemarkBinding.ivDictDialogClose.setOnClickListener { dictDialog.dismiss() }
        dictRemarkBinding.tvDictDialogSure.setOnClickListener {
            // Confirm rebuilds curDictLabel from the flags. Closing with the X keeps the flags but
            // leaves curDictLabel as it was.
            curDictLabel.clear()
            dictList[0].label.onEach {
                if (it.isSelected) {
                    curDictLabel.add(DictLabel(it.labelCode, it.labelValue))
                }
            }
            mVB.tvTravelDict.text = "${curDictLabel.size}条留言"
            dictDialog.dismiss()
        }
    }

    /**
     * Builds a fresh confirmation sheet on each call to summarise the order. It relies on the
     * publish checks in onClick for its non-null addresses and contact. Only the open-group button
     * publishes; closing just dismisses the sheet.
     */
    private fun confirmOpenGroupDialog() {
        val confirmOpenGroupDialog = createDialog(this@PublishCarpoolTravelActivity, 1.0,
            0.0, Gravity.BOTTOM, false)
        val confirmOpenGroupBinding =
            PtDialogConfirmOpenGroupBinding.inflate(confirmOpenGroupDialog.layoutInflater)
        confirmOpenGroupDialog.setContentView(confirmOpenGroupBinding.root)
        confirmOpenGroupBinding.tvPtGroupRule.movementMethod = LinkMovementMethod.getInstance()
        val string = SpannableString(resources.getString(R.string.pt_open_group_rule))
        // The last eight characters of pt_open_group_rule become a link to the agreement page,
        // drawn without an underline. The resource text must be at least 41 characters long for
        // the spans below to fit.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                start("/module_web/dy_agreement", mapOf("dyType" to 11))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = getColor(CommonR.color.color_333)
            }
        }, string.length - 8, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Two fixed ranges of the rule text get the highlight colour: 7 to 12, and 33 up to the
        // link. These offsets are tied to the resource wording.
        string.setSpan(
            ForegroundColorSpan(getColor(CommonR.color.color_FFA)), 7, 12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ForegroundColorSpan(getColor(CommonR.color.color_FFA)), 33, string.length - 8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        confirmOpenGroupBinding.tvPtGroupRule.text = string
        confirmOpenGroupBinding.tvPtStartAddress.text =
            "${startPtAddress!!.oName}.${startPtAddress!!.name}"
        confirmOpenGroupBinding.tvPtEndAddress.text =
            "${endPtAddress!!.oName}.${endPtAddress!!.name}"
        confirmOpenGroupBinding.tvDepartureTime.text =
            timeToDayWeek(startTime, endTime) + "  出发"
        confirmOpenGroupBinding.tvTravelNumber.text = "${travelNumber}人"
        // When extra riders were requested, the summary also states continueGroupPerson.
        val openGroupStr = if (isHasContinueGroup && isContinueGroup) "拼够${groupPerson}人就走，拼成后最多可再拼${continueGroupPerson}人" else "拼够${groupPerson}人就走"
        val sbGroupStr = SpannableString(openGroupStr)
        val foregroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                confirmOpenGroupDialog.context,
                CommonR.color.color_ff7
            )
        )
        // Highlights the group size and the character after it. For groupPerson 3 the span runs
        // from 2 to 4; for 12 it runs from 2 to 5.
        sbGroupStr.setSpan(foregroundColorSpan, 2, 2 + groupPerson.toString().length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        confirmOpenGroupBinding.tvTravelCarpoolNumber.text = sbGroupStr
        confirmOpenGroupBinding.tvCarSeatNumber.text = "${carpoolLine.carModel}座车"
        // Labels are joined with slashes and the trailing slash is dropped, so A and B give A/B/
        // and then A/B. With no labels, -- is shown.
        var remark = ""
        if (curDictLabel.size > 0) {
            curDictLabel.onEach {
                remark = "$remark${it.labelValue}/"
            }
            remark = remark.substring(0, remark.length - 1)
        }
        confirmOpenGroupBinding.tvTravelRemark.text =
            if (remark.isNotEmpty()) remark else "--"
        confirmOpenGroupBinding.ivClose.setOnClickListener {
            confirmOpenGroupDialog.dismiss()
        }
        // Publishing starts before the sheet closes; results arrive in publishCarpoolBean or
        // publishCarpoolError.
        confirmOpenGroupBinding.tvOpenGroup.setOnClickListener {
            publishCarpoolTravel()
            confirmOpenGroupDialog.dismiss()
        }
        confirmOpenGroupDialog.show()
    }

    /**
     * Sends the order. It carries every selected passenger, the contact, both addresses with
     * coordinates, the last route duration and distance, the departure window, the group size, the
     * extra-rider flag as 1 or 0 with its count, and the remark labels. The loading view stays
     * visible until prepay details or an error arrive.
     */
    private fun publishCarpoolTravel() {
        showLoadingView()
        val passenger = ArrayList<Passenger>()
        passengerList.onEach {
            passenger.add(Passenger(it.userName, it.cardId, it.passengerPhone, it.passengerType))
        }
        val request = PublishCarpool(carpoolLine.lineId.toString(), carpoolLine.carModel,
            startPtAddress!!.oid, startPtAddress!!.name, startPtAddress!!.adCode,
            Origin(startPtAddress!!.lat, startPtAddress!!.lon), endPtAddress!!.oid,
            endPtAddress!!.name, endPtAddress!!.adCode,
            Origin(endPtAddress!!.lat, endPtAddress!!.lon), "$mDuration", mDistance,
            startTime, endTime, groupPerson, if (isHasContinueGroup && isContinueGroup) 1 else 0,
            continueGroupPerson, if (curDictLabel.isEmpty()) ArrayList() else curDictLabel, passenger,
            Passenger(contactsBean!!.userName, contactsBean!!.cardId,
                contactsBean!!.passengerPhone, contactsBean!!.passengerType))
        carpoolViewModel.publishCarpoolTravel(Gson().toJson(request).createJsonPart())
    }

    /**
     * Prepay dialog views, kept as fields for setPrepayView.
     */
    private lateinit var tvTravelCarpoolInfo: TextView
    private lateinit var tvPrepayTravelMoney: TextView
    private lateinit var llRideGold: LinearLayout
    private lateinit var tvPqRideGoldInfo: TextView
    /**
     * Builds the prepay sheet once, and setPrepayView fills it for each published order. Closing
     * without paying still opens the order detail; confirming starts the wallet balance query that
     * leads to the pay dialog.
     */
    private fun initPrepayTravelDialog() {
        continueGroupAdapter = ContinueGroupAdapter(R.layout.pt_adapter_continue_group_item)
        prepayTravelDialog = createDialog(this@PublishCarpoolTravelActivity, 1.0,
            0.0, Gravity.BOTTOM, false)
        val prepayTravelBinding =
            PtDialogPrepayTravelBinding.inflate(prepayTravelDialog.layoutInflater)
        prepayTravelDialog.setContentView(prepayTravelBinding.root)
        tvTravelCarpoolInfo = prepayTravelBinding.tvTravelCarpoolInfo
        tvPrepayTravelMoney = prepayTravelBinding.tvPrepayTravelMoney
        llRideGold = prepayTravelBinding.llRideGold
        tvPqRideGoldInfo = prepayTravelBinding.tvPqRideGoldInfo
        prepayTravelBinding.rvContinueGroup.apply {
            layoutManager = LinearLayoutManager(this@PublishCarpoolTravelActivity)
            addItemDecoration(LinearItemDecoration(BaseApplication.mInstance)
                .height(8f).color(ContextCompat.getColor(
                    BaseApplication.mInstance,
                    CommonR.color.color_000)).lastHave(true))
            adapter = continueGroupAdapter
        }
        prepayTravelBinding.ivClose.setOnClickListener {
            prepayTravelDialog.dismiss()
            carpoolIntent()
        }
        prepayTravelBinding.tvPqRideGoldRule.setOnClickListener {
            start("/module_web/car_ride", mapOf("carRideType" to 1))
        }
        // Ride gold can be toggled only when the order offers a nonzero reduction; otherwise the
        // tap does nothing. Each toggle recomputes totalPayMoney the same way setPrepayView does
        // and shows the reduction or -0.0.
        prepayTravelBinding.ivPpRideGoldSelected.setOnClickListener {
            if (queryTravelInfo?.rideGoldVO == null || queryTravelInfo!!.rideGoldVO.reduceAmt == 0.0)
                return@setOnClickListener
            isRideGoldSelected = !isRideGoldSelected
            prepayTravelBinding.ivPpRideGoldSelected.setImageResource(
                if (isRideGoldSelected)
                    CommonR.mipmap.ic_selected
                else CommonR.mipmap.ic_unselected)
            totalPayMoney =
                if (isRideGoldSelected) queryTravelInfo!!.rideGoldVO.couponAmt else queryTravelInfo!!.waitAmt
            prepayTravelBinding.tvPrepayTravelMoney.apply {
                // The size span covers the amount but not the trailing unit character; for 25.5
                // the text has length 5 and the span runs from 0 to 4.
                val rideGoldMoneyString = SpannableString("${totalPayMoney}元")
                val sizeSpan = AbsoluteSizeSpan(resources.getDimension(CommonR.dimen.font_20).toInt())
                rideGoldMoneyString.setSpan(sizeSpan, 0, rideGoldMoneyString.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = rideGoldMoneyString
            }
            prepayTravelBinding.tvPqRideGoldAmount.text = if (isRideGoldSelected) "-${queryTravelInfo!!.rideGoldVO.reduceAmt}" else "-0.0"
        }
        // The dialog closes before the balance arrives; the pay dialog is built later in the
        // carpoolWalletBean observer.
        prepayTravelBinding.tvConfirmPay.setOnClickListener {
            showLoadingView()
            payViewModel.queryWalletBalance(PayPage.CARPOOL_PAY)
            prepayTravelDialog.dismiss()
        }
    }

    /**
     * Fills the prepay sheet from queryTravelInfo. The text depends on whether extra riders were
     * requested, and the enlarged span covers payPerson right after the three leading characters;
     * for example, payPerson 2 gives a span from 3 to 4.
     */
    private fun setPrepayView() {
        val str = if (isHasContinueGroup && isContinueGroup)
            "需预付${queryTravelInfo!!.payPerson}人拼团价，若成团后又拼团友，将在订单完结后退还您多余的车费" else
            "需预付${queryTravelInfo!!.payPerson}人拼团价，若未拼成，车费将原路退还到您的账户"
        val sbString = SpannableString(str)
        sbString.setSpan(AbsoluteSizeSpan(resources.getDimension(CommonR.dimen.font_18).toInt()),
            3, 3 + queryTravelInfo!!.payPerson.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTravelCarpoolInfo.text = sbString
        // Extra-rider options are listed only when the user asked for extra riders.
        if (isHasContinueGroup && isContinueGroup) {
            continueGroupAdapter.setList(queryTravelInfo!!.continueGroupVOList)
        }
        // An earlier ride-gold toggle is kept when the amount is recomputed.
        totalPayMoney =
            if (isRideGoldSelected) queryTravelInfo!!.rideGoldVO.couponAmt else queryTravelInfo!!.waitAmt
        tvPrepayTravelMoney.run {
            val rideGoldMoneyString = SpannableString("${totalPayMoney}元")
            val sizeSpan = AbsoluteSizeSpan(resources.getDimension(CommonR.dimen.font_20).toInt())
            rideGoldMoneyString.setSpan(sizeSpan, 0, rideGoldMoneyString.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = rideGoldMoneyString
        }
        tvPqRideGoldInfo.text =
            "(余额${queryTravelInfo!!.rideGoldVO.totalRideGoldAmt}元，最高可抵用${queryTravelInfo!!.rideGoldVO.maxAvailableAmt}元)"
        // The ride-gold row is removed when nothing can be applied.
        if (queryTravelInfo!!.rideGoldVO.maxAvailableAmt == 0.0) llRideGold.remove()
    }

    /**
     * Shows the shared pay dialog with the amount and wallet balance. Closing it opens the order
     * detail; confirming records the channel and marks payment as started.
     */
    private fun initPayDialog() {
        PayUtil.initPayDialog(this@PublishCarpoolTravelActivity, 4, totalPayMoney,
            walletBalanceBean.availableBalance, object : PayUtil.OrderPayListener {
                override fun onCloseListener() {
                    carpoolIntent()
                }

                override fun onSureListener(payType: Int) {
                    this@PublishCarpoolTravelActivity.payType = payType
                    isPayClicked = true
                    // payType 0 goes through PayUtil.ybAppletsPay with the order id and the
                    // current user id in the order info, so user info must be available for the !!
                    // to pass. Every other type goes through goPay.
                    if (payType == 0) PayUtil.ybAppletsPay(
                        this@PublishCarpoolTravelActivity,
                        "orderInfo=12_${queryTravelInfo!!.orderId}_${LoginServiceImplWrap.getUserInfoFromStr()!!.userId}")
                    else goPay()
                }

            })
    }

    /**
     * Builds the channel payment request, sending the ride-gold reduction only when it was
     * applied, alongside totalPayMoney. The observers for orderAliPayInfo, orderWeChatPayInfo and
     * orderPayInfo handle the outcome.
     */
    private fun goPay() {
        val params = CarpoolPayParams(PayUtil.payChannel(payType),
            queryTravelInfo!!.orderId, 0, if (isRideGoldSelected) queryTravelInfo!!.rideGoldVO.reduceAmt else 0.0, totalPayMoney,
            note = "畅行拼团车支付", commodityTitle = "畅行拼团车车费")
        Constant.PAY_PAGE = 5
        showLoadingView()
        payViewModel.createCarpoolPay(payType, Gson().toJson(params).createJsonPart())
    }

    /**
     * Opens the order detail for the published order, so queryTravelInfo must already be set.
     */
    private fun carpoolIntent() {
        start("/module_carpool/pt_order_detail",
            mapOf("orderId" to queryTravelInfo!!.orderId, "formType" to 0), null, null, true)
    }

    /**
     * Plans a driving route only once both the boarding and alighting points have a non-empty
     * address; until then it returns early, so the first pick alone starts no search. The result
     * is handled asynchronously by the listener from initRouterListener.
     */
    private fun initRouterMap() {
        if (startPtAddress?.address == null || startPtAddress!!.address.isEmpty() ||
            endPtAddress?.address == null || endPtAddress!!.address.isEmpty()
        ) return
        stNode = PlanNode.withLocation(LatLng(startPtAddress!!.lat, startPtAddress!!.lon))
        enNode = PlanNode.withLocation(LatLng(endPtAddress!!.lat, endPtAddress!!.lon))
        points.add(LatLng(stNode.location.latitude, stNode.location.longitude))
        points.add(LatLng(enNode.location.latitude, enNode.location.longitude))
        for (latLng in points) bounds = bounds.include(latLng)
        mSearch.drivingSearch(DrivingRoutePlanOption().from(stNode).to(enNode))
    }

    private fun initRouterListener() {
        // Only the first route line is used. When there is none, or the result is null, the
        // previous distance and duration stay.
        mSearch.setOnGetRoutePlanResultListener(registerRoutePlane {
            onGetDrivingRouteResult { drivingRouteResult ->
                val route = drivingRouteResult?.routeLines?.firstOrNull()
                if (route != null) {
                    mDistance = route.distance.toString()
                    mDuration = route.duration.toLong()
                }
            }
        })
    }
}

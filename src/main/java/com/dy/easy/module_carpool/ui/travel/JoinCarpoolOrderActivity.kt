/*
 * Shows one carpool group by its id and lets the user join it and prepay. initView injects the
 * router arguments, wires three view models, the observers, listeners, adapters and three dialogs,
 * then loads the group detail. Each detail response redraws the page through setViewInfo, or
 * switches to a recommended-groups list when the group cannot be joined. Joining runs as a chain
 * of view-model responses: join request, query of the new order, prepay dialog, wallet balance,
 * pay dialog, then a pay channel; each success path ends in carpoolIntent, which opens the
 * order-detail page. Passengers, contact, labels, changed addresses, the ride-gold choice and
 * totalPayMoney are held in fields and read when the join and pay payloads are built.
 */
package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.text.SpannableString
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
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
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.timeToDay
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_carpool.R as CarpoolR
import com.dy.easy.module_carpool.adapter.CarpoolOrderPersonAdapter
import com.dy.easy.module_carpool.adapter.CarpoolTravelAdapter
import com.dy.easy.module_carpool.adapter.ContinueGroupAdapter
import com.dy.easy.module_carpool.bean.CarpoolFreeDetail
import com.dy.easy.module_carpool.bean.CarpoolJoinDetailBean
import com.dy.easy.module_carpool.bean.CarpoolSearch
import com.dy.easy.module_carpool.bean.CarpoolTravel
import com.dy.easy.module_carpool.bean.ChangeAddress
import com.dy.easy.module_carpool.bean.ContinueGroupVO
import com.dy.easy.module_carpool.bean.DictLabel
import com.dy.easy.module_carpool.bean.GroupProgress
import com.dy.easy.module_carpool.bean.JoinTravel
import com.dy.easy.module_carpool.bean.OrderJoinPerson
import com.dy.easy.module_carpool.bean.Passenger
import com.dy.easy.module_carpool.bean.QueryTravel
import com.dy.easy.module_carpool.bean.QueryTravelBean
import com.dy.easy.module_carpool.databinding.PtActivityJoinCarpoolOrderBinding
import com.dy.easy.module_carpool.databinding.PtDialogCarpoolPassengerBinding
import com.dy.easy.module_carpool.databinding.PtDialogConfirmOpenGroupBinding
import com.dy.easy.module_carpool.databinding.PtDialogDictRemarkBinding
import com.dy.easy.module_carpool.databinding.PtDialogPrepayTravelBinding
import com.dy.easy.module_carpool.utils.CountDownUtils
import com.dy.easy.module_carpool.utils.openCarpoolApplets
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.dy.easy.module_carpool.widget.initCarpoolTipsDialog
import com.dy.easy.pay.bean.AliPayInfo
import com.dy.easy.pay.bean.CarpoolPayParams
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.PayUtil
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The activity also implements View.OnClickListener, so every view registered in initListener
 * sends its taps to the single onClick dispatcher, which branches on the view id.
 */
@Route(path = "/module_carpool/pt_order_join", extras = Constant.NEED_LOGIN_EXTRA)
class JoinCarpoolOrderActivity : BaseVMActivity<PtActivityJoinCarpoolOrderBinding>(), View.OnClickListener {

    /**
     * Filled by ARouter.getInstance().inject in initView, so injection must run before initData
     * reads it. The recommended-group click handlers also reassign it, which switches this page to
     * another group without recreating the activity.
     */
    @Autowired
    lateinit var groupId: String //id

    @Autowired
    @JvmField
    var isSelf: Boolean = false

    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var apiViewModel: ApiViewModel
    private lateinit var payViewModel: PayViewModel
    /**
     * While true, changeStartAddress holds the user's own pickup and replaces the leader's pickup
     * in the map, the confirmation dialog and the join payload. The lateinit changeStartAddress is
     * only read while this flag is true; pull-to-refresh and the revert link set it back to false.
     */
    private var isChangeStartAddress: Boolean = false //是否修改过上车地址
    private var isChangeEndAddress: Boolean = false //是否修改过下车地址
    /**
     * The carpool tips dialog is shown only on the first detail response; later reloads from
     * refresh, retry or a switched group skip it.
     */
    private var isFirstShowTips: Boolean = true //是否是第一次显示
    /**
     * One instance serves every reload: setCarpoolCountDownTime calls start on it each time a
     * detail arrives in state 1 or 2, and onDestroy releases it.
     */
    private var countDownUtils: CountDownUtils = CountDownUtils()

    private lateinit var carpoolDetail: CarpoolJoinDetailBean //拼团车详情
    private var orderPersonList = mutableListOf<OrderJoinPerson>() //已拼乘客列表
    private lateinit var orderPersonAdapter: CarpoolOrderPersonAdapter //已拼乘客适配器

    private var groupProgressList = mutableListOf<GroupProgress>() //拼团进度

    /**
     * Counts labels selected in dictList[0]; the dialog's click handler keeps it between 0 and 2.
     */
    private var dictNum = 0 //标签个数
    private var dictList: List<DictBean> = emptyList() //标签列表
    /**
     * Snapshot of the selected labels, rebuilt only when the label dialog's confirm button is
     * pressed; it feeds the remark line in the confirmation dialog and the join payload.
     */
    private var curDictLabel = arrayListOf<DictLabel>() //选中的标签
    private lateinit var dictRemarkAdapter: DictAdapter //标签适配器

    private var passengerList = mutableListOf<PassengerBean>() //乘车人列表
    private lateinit var passengerDialog: Dialog //拼团乘车人对话框
    private lateinit var passengerAdapter: SelectedPassengerAdapter //乘车人列表适配器
    /**
     * Must be non-null before the passenger dialog's confirm button accepts the selection; it is
     * filled automatically from the passenger list when empty, or from the contact picker.
     */
    private var contactsBean: PassengerBean? = null //联系人
    /**
     * Zero means the passenger dialog has not been confirmed. The dialog's confirm button is the
     * only place that sets it to passengerList.size; selecting new passengers, deleting one, or
     * deleting the contact resets it to 0, and joining is refused while it is 0.
     */
    private var travelNumber = 0 //乘车人数

    /**
     * Holds at most two groups for display; whether it is empty decides if the "more" button opens
     * the list page or the publish page.
     */
    private var travelList = mutableListOf<CarpoolTravel>() //更多拼团列表
    private lateinit var travelAdapter: CarpoolTravelAdapter //拼团行程列表适配器

    private lateinit var prepayTravelDialog: Dialog //预支付行程对话框

    private lateinit var changeStartAddress: ChangeAddress //修改过的上车地址
    private lateinit var changeEndAddress: ChangeAddress //修改过的下车地址

    private lateinit var walletBalanceBean: WalletBalanceBean //钱包余额
    private lateinit var continueGroupAdapter: ContinueGroupAdapter
    /**
     * Starts as waitAmt when the order query arrives and switches to the ride-gold couponAmt when
     * ride gold is toggled on; the pay dialog and goPay both read it.
     */
    private var totalPayMoney: Double = 0.0 //支付的金额
    private var isRideGoldSelected = false //是否使用乘车金



    /**
     * Setup order matters: the router injection fills groupId, the view models must exist before
     * observe() subscribes, and the adapters and dialogs that the observers touch (travelAdapter,
     * dictDialog, prepayTravelDialog) are all created within this same call.
     */
    override fun initView() {
        // Injects groupId and isSelf from the route arguments; initData depends on groupId being
        // set here.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Koin resolves each view model for this activity; the generic type comes from the
        // declared field type.
        carpoolViewModel = getViewModel()
        apiViewModel = getViewModel()
        payViewModel = getViewModel()
        initTopBar()
        initData()
        observe()
        initListener()
        initAdapter()
        initPassengerDialog()
        initDictDialog()
        initPrepayTravelDialog()
    }

    /**
     * Set in the pay dialog's sure listener before any payment is started, so that returning to
     * this activity, for example from an external payment app, leads straight to the order-detail
     * page.
     */
    private var isPayClicked = false
    override fun onResume() {
        super.onResume()
        // Only after a payment was started; before that, onResume leaves the page alone.
        // carpoolIntent needs queryTravelInfo, which is always set by the time the pay dialog can
        // be confirmed.
        if (isPayClicked) {
            carpoolIntent()
        }
    }

    /**
     * 初始化头部导航栏
     */
    private fun initTopBar() {
        mVB.ilOrder.apply {
            llCarOwnerTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this@JoinCarpoolOrderActivity,
                    R.color.color_000
                )
            )
            // The back icon's left margin is converted from 14dp to pixels and the params are
            // written back so the view lays out again with the new margin.
            val layoutParams = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtil.dip2px(14f)
            ivTopBarBack.layoutParams = layoutParams
            ivTopBarBack.setImageResource(R.mipmap.ic_arrow_fff)
            ivTopBarBack.setOnClickListener {
                finish()
            }
            tvTopBarTitle.text = "拼团车"
            tvTopBarTitle.setTextColor(
                ContextCompat.getColor(
                    this@JoinCarpoolOrderActivity,
                    R.color.color_FFF
                )
            )
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Loads the group detail for the current groupId; the result lands in
        // carpoolJoinDetailBean or carpoolJoinDetailError. Called at start, from the status
        // layout's retry, from pull-to-refresh and after a recommended group is tapped.
        carpoolViewModel.getCarpoolTravelInfo(groupId)
    }

    /**
     * 数据监听
     */
    private fun observe() {
        // Every response replaces carpoolDetail; click handlers and dialogs read this lateinit
        // field, so they assume at least one detail has loaded.
        carpoolViewModel.carpoolJoinDetailBean.observe(this) { detailBean ->
            carpoolDetail = detailBean
            setViewInfo()
        }

        carpoolViewModel.carpoolJoinDetailError.observe(this) {
            // The error status layout offers retry, whose loadingListener calls initData again;
            // the refresh is also finished with a failure result.
            mVB.dyStatusLayout.showError()
            mVB.smartRefreshLayout.finishRefresh(false)
        }

        /**
         * 加入拼团车
         */
        carpoolViewModel.joinTravelBean.observe(this) {
            // A successful join only returns the order id, so the order is queried at once to get
            // the prepay amounts. The loading view shown by joinCarpoolTravel stays up until the
            // query responds.
            val json = Gson().toJson(QueryTravel(1, it.orderId))
            carpoolViewModel.queryTravelInfo(json.createJsonPart())
        }

        carpoolViewModel.joinTravelError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        /**
         * 查询行程详情
         */
        carpoolViewModel.queryTravelBean.observe(this) {
            hideLoadingView()
            // queryTravelInfo must be assigned before setPrepayView, which reads it with a
            // non-null assertion; totalPayMoney then restarts from waitAmt before the dialog
            // opens.
            queryTravelInfo = it
            setPrepayView()
            totalPayMoney = queryTravelInfo?.waitAmt!!
            prepayTravelDialog.show()
        }

        carpoolViewModel.queryTravelError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        //拼团车推荐列表
        carpoolViewModel.carpoolTravelBean.observe(this) {
            // The list is cleared first so a failed or empty search never leaves stale groups
            // visible.
            travelList.clear()
            if (it.groupSearchList.isNullOrEmpty() || it.groupSearchList.size <= 0) {
                mVB.tvPtRecommendMoreTravel.text = "我要发团"
                // The footer count check keeps repeated empty responses from stacking several
                // empty views.
                if (travelAdapter.footerLayoutCount == 0)
                    travelAdapter.addFooterView(travelEmptyView("暂无拼团行程"))
            } else {
                mVB.tvPtRecommendMoreTravel.text = "查看更多拼团(${it.total}) >"
                if (travelAdapter.footerLayoutCount > 0) {
                    travelAdapter.removeAllFooterView()
                }
                // Only the first two results are shown: with 5 results, items 0 and 1 are added
                // and the label reads the server total, e.g. "查看更多拼团(5) >"; with 2 or fewer the
                // list is replaced by a copy of the results.
                if (it.groupSearchList.size <= 2) {
                    travelList = it.groupSearchList.toMutableList()
                } else {
                    travelList.add(it.groupSearchList[0])
                    travelList.add(it.groupSearchList[1])
                }
            }
            travelAdapter.setList(travelList)
        }

        // The error text is shown in the same empty footer; tapping it reruns the search through
        // travelEmptyView's click listener.
        carpoolViewModel.carpoolTravelError.observe(this) {
            mVB.tvPtRecommendMoreTravel.text = "我要发团"
            if (travelAdapter.footerLayoutCount > 0) {
                travelAdapter.removeAllFooterView()
            }
            travelAdapter.addFooterView(travelEmptyView(it.errorMsg))
        }

        //标签列表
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

        //钱包余额
        payViewModel.carpoolWalletBean.observe(this) {
            hideLoadingView()
            walletBalanceBean = it
            initPayDialog()
        }
        payViewModel.carpoolWalletError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        /**
         * 支付宝支付配置信息
         */
        payViewModel.orderAliPayInfo.observe(this) { bean: AliPayInfo ->
            hideLoadingView()
            // The server's prePayTn is handed to PayUtil.ybAliPay; the outcome comes back through
            // the bus event, orderPayInfo or onResume.
            PayUtil.ybAliPay(this, bean.prePayTn)
        }

        /**
         * 微信支付配置信息
         */
        payViewModel.orderWeChatPayInfo.observe(this) {
            hideLoadingView()
            // The server's payRequest fields are renamed to the keys PayUtil.wxPay expects, e.g.
            // partnerid becomes "partnerId".
            PayUtil.wxPay(this, mapOf(
                "partnerId" to it.payRequest.partnerid,
                "prepayId" to it.payRequest.prepayid,
                "package" to it.payRequest.`package`,
                "nonceStr" to it.payRequest.noncestr,
                "sign" to it.payRequest.sign,
                "timeStamp" to it.payRequest.timestamp,
                "appId" to it.payRequest.appid
            ))
        }

        /**
         * 支付结果
         */
        payViewModel.orderPayInfo.observe(this) {
            hideLoadingView()
            // errorCode 0 opens the order detail; any other code only shows the message and leaves
            // the page as it is.
            if (it.errorCode == 0) {
                carpoolIntent()
            } else {
                showToast(it.errorMsg)
            }
        }

        // An app-wide bus event keyed "pay_carpool_order"; a true value also leads to the order
        // detail, and false is ignored. The boxed Boolean class is used because the bus is keyed
        // by the Java object type.
        LiveEventBus.get("pay_carpool_order", Boolean::class.javaObjectType).observe(this, Observer {
            if (it) {
                carpoolIntent()
            }
        })
    }

    /**
     * Builds the footer used for empty and failed searches: the leading newline drops the text
     * below the top drawable, and a tap reruns the recommended search.
     */
    private fun travelEmptyView(content: String): View {
        return TextView(this@JoinCarpoolOrderActivity).apply {
            text = "\n$content"
            setTextColor(ContextCompat.getColor(this@JoinCarpoolOrderActivity,
                R.color.color_666))
            textSize = 12f
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(this@JoinCarpoolOrderActivity, R.mipmap.ic_empty),
                null,
                null
            )
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setOnClickListener {
                initRecommendCarpoolData()
            }
        }
    }
    /**
     * 页面跳转
     */
    private fun carpoolIntent() {
        // Opens the order detail for the queried order. The non-null assertion on queryTravelInfo
        // holds for every caller shown: onResume after a payment started, the pay-result
        // observers, and closing the prepay or pay dialog all come after the order query.
        start(
            "/module_carpool/pt_order_detail",
            mapOf(
                "orderId" to queryTravelInfo?.orderId!!,
                "formType" to 0
            ),
            null, null, true
        )
    }

    /**
     * 添加监听
     */
    private fun initListener() {
        mVB.apply {
            ivCarpoolMap.setOnClickListener(this@JoinCarpoolOrderActivity)
            llPtStartAddress.setOnClickListener(this@JoinCarpoolOrderActivity)
            tvGroupStartAddress.setOnClickListener(this@JoinCarpoolOrderActivity)
            llPtEndAddress.setOnClickListener(this@JoinCarpoolOrderActivity)
            tvGroupEndAddress.setOnClickListener(this@JoinCarpoolOrderActivity)
            ivCarpoolMap.setOnClickListener(this@JoinCarpoolOrderActivity)
            llSelectPassenger.setOnClickListener(this@JoinCarpoolOrderActivity)
            llTravelDict.setOnClickListener(this@JoinCarpoolOrderActivity)
            tvPrepayTravelMoney.setOnClickListener(this@JoinCarpoolOrderActivity)
            tvGroupShare.setOnClickListener(this@JoinCarpoolOrderActivity)
            tvJoinCarpool.setOnClickListener(this@JoinCarpoolOrderActivity)
            tvPtRecommendMoreTravel.setOnClickListener(this@JoinCarpoolOrderActivity)
            // LinkMovementMethod is required for the ClickableSpan below to receive taps.
            tvCarpoolServiceRule.movementMethod = LinkMovementMethod.getInstance()
            tvCarpoolServiceRule.text =
                SpannableString("我已知晓并同意了《星途出行服务协议及计价规则》").apply {
                    // The span starts at index 8, after the eight characters "我已知晓并同意了", so only
                    // the bracketed agreement title is clickable.
                    setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            start("/module_web/dy_agreement", mapOf("dyType" to 12))
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The link keeps the highlight color but drops the default underline.
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(this@JoinCarpoolOrderActivity, R.color.color_1F1)
                        }
                    }, 8, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
                override fun loadingListener() {
                    // Retry from the error status simply reloads the same groupId.
                    initData()
                }
            })

            smartRefreshLayout.setOnRefreshListener {
                // Refresh drops the user's own pickup and drop-off, because setViewInfo redraws
                // the leader's addresses and the flags must agree with what is displayed.
                isChangeStartAddress = false
                isChangeEndAddress = false
                initData()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            CarpoolR.id.ivCarpoolMap -> {
                // For each end the map gets the user's changed address when its flag is set,
                // otherwise the leader's; the address string is passed for both of the first two
                // parameters.
                val ptAddressBean = PtAddressBean(
                    if (isChangeStartAddress) changeStartAddress.address else carpoolDetail.startAddress,
                    if (isChangeStartAddress) changeStartAddress.address else carpoolDetail.startAddress,
                    if (isChangeStartAddress) changeStartAddress.origin.lng else carpoolDetail.origin.lng,
                    if (isChangeStartAddress) changeStartAddress.origin.lat else carpoolDetail.origin.lat,
                    oName = if (isChangeStartAddress) changeStartAddress.oName else carpoolDetail.startAreaName
                )
                val ptEndAddressBean = PtAddressBean(
                    if (isChangeEndAddress) changeEndAddress.address else carpoolDetail.endAddress,
                    if (isChangeEndAddress) changeEndAddress.address else carpoolDetail.endAddress,
                    if (isChangeEndAddress) changeEndAddress.origin.lng else carpoolDetail.destination.lng,
                    if (isChangeEndAddress) changeEndAddress.origin.lat else carpoolDetail.destination.lat,
                    oName = if (isChangeEndAddress) changeEndAddress.oName else carpoolDetail.endAreaName
                )
                start(
                    "/module_carpool/pt_location_map",
                    mapOf(
                        "startPtAddress" to ptAddressBean,
                        "endPtAddress" to ptEndAddressBean
                    )
                )
            }
            CarpoolR.id.llPtStartAddress -> {
                // Only statuses 1 and 3 allow changing the pickup. The result comes back in
                // onActivityResult under RequestCode.CARPOOL_START_ADDRESS_CODE.
                if (carpoolDetail.changeAddressStatus == 1 ||
                    carpoolDetail.changeAddressStatus == 3
                ) {
                    start(
                        "/module_ret/carpool_map",
                        mapOf(
                            "formType" to 3,
                            "ptLat" to carpoolDetail.origin.lat,
                            "ptLng" to carpoolDetail.origin.lng,
                            "oid" to carpoolDetail.startOid,
                            "oName" to carpoolDetail.startAreaName,
                            "cityName" to carpoolDetail.startCityName,
                            "lineId" to carpoolDetail.lineId,
                            "range" to carpoolDetail.endRange
                        ),
                        RequestCode.CARPOOL_START_ADDRESS_CODE, this@JoinCarpoolOrderActivity
                    )
                }
            }
            CarpoolR.id.tvGroupStartAddress -> {
                // Revert link: drops the user's own pickup, shows the leader's pickup again with
                // the last three characters "修改>" highlighted, and hides the link until another
                // pickup is chosen.
                isChangeStartAddress = false
                mVB.tvPtStartAddress.text = SpannableString(
                    "${carpoolDetail.startAreaName}.${carpoolDetail.startAddress}  修改>"
                ).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@JoinCarpoolOrderActivity,
                                R.color.color_ff7
                            )
                        ),
                        this.length - 3,
                        this.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mVB.tvGroupStartAddress.remove()
            }
            CarpoolR.id.llPtEndAddress -> {
                // Only statuses 2 and 3 allow changing the drop-off. The result comes back in
                // onActivityResult under RequestCode.CARPOOL_END_ADDRESS_CODE.
                if (carpoolDetail.changeAddressStatus == 2 ||
                    carpoolDetail.changeAddressStatus == 3
                ) {
                    start(
                        "/module_ret/carpool_map",
                        mapOf(
                            "formType" to 4,
                            "ptLat" to carpoolDetail.destination.lat,
                            "ptLng" to carpoolDetail.destination.lng,
                            "oid" to carpoolDetail.endOid,
                            "oName" to carpoolDetail.endAreaName,
                            "cityName" to carpoolDetail.endCityName,
                            "lineId" to carpoolDetail.lineId,
                            "range" to carpoolDetail.endRange
                        ),
                        RequestCode.CARPOOL_END_ADDRESS_CODE, this@JoinCarpoolOrderActivity
                    )
                }
            }
            CarpoolR.id.tvGroupEndAddress -> {
                // Same revert as for the pickup, applied to the drop-off.
                isChangeEndAddress = false
                mVB.tvPtEndAddress.text = SpannableString(
                    "${carpoolDetail.endAreaName}.${carpoolDetail.endAddress}  修改>"
                ).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@JoinCarpoolOrderActivity,
                                R.color.color_ff7
                            )
                        ),
                        this.length - 3,
                        this.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mVB.tvGroupEndAddress.remove()
            }
            CarpoolR.id.llSelectPassenger -> {
                passengerDialog.show()
            }
            CarpoolR.id.llTravelDict -> {
                // The first tap fetches labels and the observer opens the dialog; later taps reuse
                // the cached dictList, so earlier selections are kept.
                if (dictList.isEmpty()) {
                    remarkDict()
                } else {
                    dictDialog.show()
                }
            }
            CarpoolR.id.tvPrepayTravelMoney -> {
                // The fee detail uses the group's per-person predictPrice and sizes with the
                // current travelNumber, which is still 0 if the passenger dialog was not
                // confirmed.
                val carpoolFree = CarpoolFreeDetail(
                    1,
                    carpoolDetail.predictPrice,
                    0.0,
                    carpoolDetail.groupPerson,
                    travelNumber,
                    carpoolDetail.maxGroupPerson
                )
                start(
                    "/module_carpool/pt_free_detail",
                    mapOf("freeDetail" to carpoolFree)
                )
            }
            //分享
            CarpoolR.id.tvGroupShare -> {
                openCarpoolApplets(groupId)
            }
            //加入拼团车
            CarpoolR.id.tvJoinCarpool -> {
                // A member of the group is sent to their existing order; otherwise passengers must
                // have been confirmed before the confirmation dialog is shown.
                if (carpoolDetail.inGroup) {
                    start("/module_carpool/pt_order_detail",
                        mapOf("orderId" to carpoolDetail.inGroupOfOrderId, "formType" to 1),
                        null, null, true)
                } else if (travelNumber == 0) {
                    showToast("请选择乘车人数")
                } else {
                    confirmJoinGroupDialog()
                }
            }
            CarpoolR.id.tvPtRecommendMoreTravel -> {
                // With recommendations on screen the list page is opened and this page finishes;
                // with none, the travel page opens with both station areas built from this group's
                // endpoints and city data.
                if (travelList.size > 0) {
                    start("/module_carpool/pt_more_travel")
                    finish()
                } else {
                    start("/module_carpool/pt_travel",
                        mapOf(
                            "startArea" to StationArea(carpoolDetail.startOid,
                                carpoolDetail.startAreaName, carpoolDetail.origin.lat,
                                carpoolDetail.origin.lng, carpoolDetail.startCityCode,
                                carpoolDetail.startCityName
                            ),
                            "endArea" to StationArea(carpoolDetail.endOid,
                                carpoolDetail.endAreaName, carpoolDetail.destination.lat,
                                carpoolDetail.destination.lng, carpoolDetail.endCityCode,
                                carpoolDetail.endCityName
                            )
                        ),
                        null, null, true
                    )
                }
            }
        }
    }

    /**
     * 备注标签
     */
    private fun remarkDict() {
        // The loading view is hidden by either the dictRemarkList or the dictError observer.
        showLoadingView()
        apiViewModel.getOrderDict(17)
    }

    /**
     * 设置适配器
     */
    private fun initAdapter() {
        //拼团成员适配器
        orderPersonAdapter = CarpoolOrderPersonAdapter(CarpoolR.layout.pt_adapter_order_person_item)
            .apply {
                // Empty seats are placeholder OrderJoinPerson items with an empty nickname; for
                // someone else's group, tapping one opens the passenger dialog and tapping a
                // filled seat does nothing.
                setOnItemClickListener { _, _, position ->
                    if (isSelf) {
                        openCarpoolApplets(groupId)
                    } else {
                        val orderJoinPerson = data[position] as OrderJoinPerson
                        if (orderJoinPerson.nickname.isEmpty()) {
                            passengerDialog.show()
                        }
                    }
                }
            }
        mVB.rvJoinPerson.apply {
            // Five seats per row in the member grid.
            layoutManager = GridLayoutManager(this@JoinCarpoolOrderActivity, 5)
            addItemDecoration(GridDecoration(BaseApplication.mInstance, R.dimen.m_9, R.dimen.m_9))
            adapter = orderPersonAdapter
        }

        //更多行程
        travelAdapter = CarpoolTravelAdapter(CarpoolR.layout.pt_adapter_travel_item).apply {
            setOnItemClickListener { adapter, _, position ->
                val travelBean = adapter.data[position] as CarpoolTravel
                // Tapping a recommended card switches this page to that group and reloads in
                // place, showing the loading status until the new detail arrives.
                groupId = travelBean.gruopId
                initData()
                mVB.dyStatusLayout.showLoading()
            }
            // Only the card's join button is a child click; for the user's own group it opens the
            // share applet, otherwise it behaves like a card tap.
            addChildClickViewIds(CarpoolR.id.tvJoinTravel)
            setOnItemChildClickListener { adapter, _, position ->
                val carpoolTravel = adapter.data[position] as CarpoolTravel
                if (carpoolTravel.isSelf) {
                    openCarpoolApplets(carpoolTravel.gruopId)
                } else {
                    groupId = carpoolTravel.gruopId
                    initData()
                    mVB.dyStatusLayout.showLoading()
                }
            }
        }
        mVB.rvPtRecommendTravel.apply {
            layoutManager = LinearLayoutManager(this@JoinCarpoolOrderActivity)
            addItemDecoration(LinearItemDecoration(BaseApplication.mInstance)
                    .height(10f).color(ContextCompat.getColor(this@JoinCarpoolOrderActivity, R.color.color_000)))
            adapter = travelAdapter
        }
    }

    /**
     * Ends the loading and refresh states, then picks a layout by groupState: 0 to 4 may be
     * joinable, anything else is cancelled or departed. For example, state 2 with maxGroupPerson 4
     * and alreadyJoinPerson 4 is treated as full and switches to recommendations.
     */
    private fun setViewInfo() {
        mVB.apply {
            dyStatusLayout.showFinished()
            smartRefreshLayout.finishRefresh()
            when (carpoolDetail.groupState) {
                in 0..4 -> {
                    if (carpoolDetail.groupState == 2 &&
                        carpoolDetail.maxGroupPerson == carpoolDetail.alreadyJoinPerson) {
                        tvRecommendText.text = "很抱歉，该团已拼满"
                        setViewStateInfo(false)
                    } else {
                        setViewStateInfo(true)
                        // State 1 counts down to endGroupTime, state 2 to earliestTime; states 0,
                        // 3 and 4 hide the countdown.
                        when (carpoolDetail.groupState) {
                            1, 2 -> {
                                llCarpoolCountdown.show()
                                if (carpoolDetail.groupState == 1) {
                                    tvCountdownText.text = "距拼团结束："
                                    setCarpoolCountDownTime(carpoolDetail.endGroupTime)
                                } else {
                                    tvCountdownText.text = "距拼团发车结束："
                                    setCarpoolCountDownTime(carpoolDetail.earliestTime)
                                }
                            }
                            else -> {
                                llCarpoolCountdown.remove()
                            }
                        }
                        // When the minimum and maximum sizes are equal the maximum is left out,
                        // e.g. groupPerson 3, maxGroupPerson 3 and 1 joined gives "已拼成1人，拼够3人成团".
                        tvCarpoolNumber.text = if (carpoolDetail.groupPerson == carpoolDetail.maxGroupPerson) {
                            "已拼成${carpoolDetail.alreadyJoinPerson}人，拼够${carpoolDetail.groupPerson}人成团"
                        } else {
                            "已拼成${carpoolDetail.alreadyJoinPerson}人，拼够${carpoolDetail.groupPerson}人成团，最多可拼${carpoolDetail.maxGroupPerson}人"
                        }

                        // The grid lists joined members, then one placeholder per free seat:
                        // maxGroupPerson 4 with 1 joined gives 1 member and 3 placeholders. A
                        // negative difference makes repeat add nothing.
                        orderPersonList.clear()
                        orderPersonList.addAll(carpoolDetail.alreadyJoinArr)
                        repeat(carpoolDetail.maxGroupPerson - carpoolDetail.alreadyJoinPerson) {
                            orderPersonList.add(OrderJoinPerson())
                        }
                        orderPersonAdapter.setList(orderPersonList)
                        initGroupProgress()

                        //行程信息
                        tvDepartureTime.text = timeToDayWeek(
                            carpoolDetail.earliestTime,
                            carpoolDetail.latestTime
                        )
                        tvPtStartAddress.text =
                            "${carpoolDetail.startAreaName}.${carpoolDetail.startAddress}"
                        tvGroupStartAddress.text =
                            "选择团长上车点：${carpoolDetail.startAreaName}.${carpoolDetail.startAddress}"
                        tvPtEndAddress.text =
                            "${carpoolDetail.endAreaName}.${carpoolDetail.endAddress}"
                        tvGroupEndAddress.text =
                            "选择团长下车点：${carpoolDetail.endAreaName}.${carpoolDetail.endAddress}"
                        // Each load shows the leader's addresses, so both revert links start
                        // hidden.
                        mVB.tvGroupStartAddress.remove()
                        mVB.tvGroupEndAddress.remove()
                        // changeAddressStatus picks what may be edited: 1 the pickup, 2 the
                        // drop-off, 3 both, 0 neither. setStartAddressView and setEndAddressView
                        // add the "修改>" marker only for the editable ends; other values leave the
                        // tips text unchanged.
                        when (carpoolDetail.changeAddressStatus) {
                            0 -> {
                                tvChangeGroupAddressTips.text = "该团暂不支持修改上下车地址。"
                            }
                            1 -> {
                                setStartAddressView()
                                tvChangeGroupAddressTips.text = "该团可在运营区域范围内修改上车地址，${carpoolDetail.endCityName}暂不支持修改下车地址。"
                            }
                            2 -> {
                                setEndAddressView()
                                tvChangeGroupAddressTips.text = "该团可在运营区域范围内修改下车地址，${carpoolDetail.startCityName}暂不支持修改上车地址。"
                            }
                            3 -> {
                                setStartAddressView()
                                setEndAddressView()
                                tvChangeGroupAddressTips.text = "该团可在运营区域范围内修改上下车地址。"
                            }
                        }
                        // A member sees no input section and the button turns into a link to their
                        // order.
                        if (carpoolDetail.inGroup) {
                            llInputJoinCarpool.remove()
                            tvJoinCarpool.text = "查看订单信息"
                        } else {
                            llInputJoinCarpool.show()
                            tvJoinCarpool.text = "确认加入拼团"
                        }
                    }
                }
                //团已取消， 团已出发
                else -> {
                    // Outside 0..4, a negative state shows the cancelled message and any other the
                    // departed message; both switch to recommendations.
                    mVB.tvRecommendText.text = if (carpoolDetail.groupState < 0) ("很抱歉，该团已被取消") else ("很抱歉，该团已出发")
                    setViewStateInfo(false)
                }
            }

            if (isFirstShowTips) {
                // Runs once per activity; isFirstShowTips is cleared right after.
                initCarpoolTipsDialog(this@JoinCarpoolOrderActivity)
                isFirstShowTips = false
            }
        }
    }

    /**
     * Shows the leader's pickup with the trailing "修改>" highlighted; the span covers the last
     * three characters.
     */
    private fun setStartAddressView() {
        mVB.tvPtStartAddress.text = SpannableString(
            "${carpoolDetail.startAreaName}.${carpoolDetail.startAddress}  修改>"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@JoinCarpoolOrderActivity,
                        R.color.color_ff7
                    )
                ),
                this.length - 3,
                this.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Drop-off counterpart of setStartAddressView, with the same three-character highlight.
     */
    private fun setEndAddressView() {
        mVB.tvPtEndAddress.text = SpannableString(
            "${carpoolDetail.endAreaName}.${carpoolDetail.endAddress}  修改>"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@JoinCarpoolOrderActivity,
                        R.color.color_ff7
                    )
                ),
                this.length - 3,
                this.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 初始化拼团进度
     */
    private fun initGroupProgress() {
        // The first node is reached once the group is formed: groupState at least 2, or
        // alreadyJoinPerson at least groupPerson; e.g. groupPerson 3 with 3 joined shows "已成团".
        groupProgressList.clear()
        //已成团
        groupProgressList.add(
            0,
            GroupProgress(
                0,
                "已成团",
                if (carpoolDetail.groupState >= 2
                    || carpoolDetail.alreadyJoinPerson >= carpoolDetail.groupPerson
                ) "已成团"
                else "拼团中",
                "",
                carpoolDetail.alreadyJoinPerson,
                carpoolDetail.groupPerson,
                carpoolDetail.groupState >= 2
                        || carpoolDetail.alreadyJoinPerson >= carpoolDetail.groupPerson
            )
        )

        // Each fill-then-join step adds a node showing the extra seats and refund; it counts as
        // reached when alreadyJoinPerson is at least groupPerson plus that step's joinPerson, e.g.
        // groupPerson 3 and joinPerson 2 need 5 joined.
        for (index in carpoolDetail.groupFillThenJoin.indices) {
            groupProgressList.add(
                GroupProgress(
                    carpoolDetail.groupFillThenJoin[index].joinPerson,
                    "多拼${carpoolDetail.groupFillThenJoin[index].joinPerson}人",
                    "可退${carpoolDetail.groupFillThenJoin[index].refundAmount}元",
                    carpoolDetail.groupFillThenJoin[index].refundAmount,
                    carpoolDetail.alreadyJoinPerson,
                    carpoolDetail.groupPerson,
                    carpoolDetail.alreadyJoinPerson >= carpoolDetail.groupPerson
                            + carpoolDetail.groupFillThenJoin[index].joinPerson
                )
            )
        }
        mVB.dyNodeProgressView.setNodeProgressData(groupProgressList)
    }

    /**
     * 设置拼团状态页面
     */
    private fun setViewStateInfo(isJoin: Boolean) {
        // A joinable group shows the form and join bar; otherwise the form is removed and the
        // recommendation scroll view takes its place and is filled.
        if (isJoin) {
            mVB.smartRefreshLayout.show()
            mVB.llJoinCarpool.show()
            mVB.nsvCarpoolRecommend.remove()
        } else {
            mVB.smartRefreshLayout.remove()
            mVB.llJoinCarpool.remove()
            mVB.nsvCarpoolRecommend.show()
            initRecommendCarpoolData()
        }
    }

    /**
     * 初始化推荐拼团车数据
     */
    private fun initRecommendCarpoolData() {
        // Searches the first page of groups near this group's origin and destination coordinates;
        // results go to the carpoolTravelBean observer.
        val json = Gson().toJson(
            CarpoolSearch(
                Origin(carpoolDetail.origin.lat, carpoolDetail.origin.lng),
                Origin(carpoolDetail.destination.lat, carpoolDetail.destination.lng),
                current = 1
            )
        )
        carpoolViewModel.getCarpoolTravelSearch(json.createJsonPart())
    }

    /**
     * 设置倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun setCarpoolCountDownTime(time: String) {
        // The time string is converted with dateToLongMills and given to the shared
        // CountDownUtils; onFinish removes the countdown row.
        countDownUtils.start(dateToLongMills(time), object : CountDownUtils.OnCountDownCallBack {
            override fun onFinish() {
                mVB.llCarpoolCountdown.remove()
            }

            override fun onProcess(day: String, hour: String, minute: String, second: String) {
                mVB.apply {
                    // day arrives as a string and is parsed to an int; "0" removes the day label,
                    // while hour, minute and second are shown as given.
                    if (Integer.parseInt(day) > 0) {
                        tvCountdownDay.text = "${day}天"
                    } else {
                        tvCountdownDay.remove()
                    }
                    tvCountdownHour.text = hour
                    tvCountdownMinute.text = minute
                    tvCountdownSecond.text = second
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the countdown started by setCarpoolCountDownTime.
        countDownUtils.onDestroy()
    }

    /**
     * 初始化拼团乘车人弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun initPassengerDialog() {
        // A full-width bottom dialog built once and reused; its views are kept in fields because
        // setPassengerViewData and setContactsViewData also run from onActivityResult, outside
        // this method.
        val dialog: Dialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding: PtDialogCarpoolPassengerBinding =
            PtDialogCarpoolPassengerBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        tvAddPassenger = binding.tvAddPassenger
        tvSelectPassenger = binding.tvSelectPassenger
        tvEditContact = binding.tvEditContact
        tvSelectContact = binding.tvSelectContact
        llContactInfo = binding.llContactInfo
        tvContactName = binding.tvContactName
        tvContactCardNumber = binding.tvContactCardNumber
        tvContactType = binding.tvContactType
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvAddPassenger.setOnClickListener { selectPassenger() }
        binding.tvSelectPassenger.setOnClickListener { selectPassenger() }

        passengerAdapter = SelectedPassengerAdapter(R.layout.common_adapter_selected_passenger_item)
        passengerAdapter.addChildClickViewIds(R.id.ivPassengerDelete)
        // Removing a row updates both the backing list and the adapter. travelNumber is cleared,
        // so the dialog must be confirmed again before joining.
        passengerAdapter.setOnItemChildClickListener { adapter, _, position ->
            val passenger: PassengerBean = passengerAdapter.data[position]
            passengerList.remove(passenger)
            travelNumber = 0
            mVB.tvPassengerNumber.text = ""
            adapter.removeAt(position)
            setPassengerViewData()
        }

        binding.rvSelectedPassenger.layoutManager =
            LinearLayoutManager(this)
        binding.rvSelectedPassenger.addItemDecoration(
            LinearItemDecoration(this)
                .margin(10F, 20F)
                .color(ContextCompat.getColor(this, R.color.color_E2E))
                .height(1f)
                .lastHave(false)
        )
        binding.rvSelectedPassenger.adapter = passengerAdapter

        //选择联系人
        binding.tvEditContact.setOnClickListener { selectContacts() }
        binding.tvSelectContact.setOnClickListener { selectContacts() }
        // Deleting the contact clears the confirmed passenger count as well, since the confirm
        // step requires a contact.
        binding.ivContactDelete.setOnClickListener {
            contactsBean = null
            travelNumber = 0
            mVB.tvPassengerNumber.text = ""
            setContactsViewData()
        }
        binding.tvSure.setOnClickListener {
            // Confirmation needs at least one passenger and a contact; only then is travelNumber
            // set and the price section shown.
            if (passengerList.size <= 0) {
                showToast("请选择乘车人")
            } else if (contactsBean == null) {
                showToast("联系人不能为空")
            } else {
                travelNumber = passengerList.size
                mVB.tvPassengerNumber.text = "${travelNumber}人"
                setJoinTravelPrice()
                dialog.dismiss()
            }
        }
        // Stored only after all listeners are attached, for use by onClick and the member grid.
        passengerDialog = dialog
    }

    /**
     * 跳转选择乘车人
     */
    private fun selectPassenger() {
        // The picker is limited to the free seats: maxGroupPerson 4 with 1 joined allows 3. The
        // choice returns as a JSON string under PASSENGER_SELECTED.
        start(
            "/module_home/passenger/people_list",
            mapOf(
                "type" to 1,
                "travelNumber" to (carpoolDetail.maxGroupPerson - carpoolDetail.alreadyJoinPerson)
            ),
            RequestCode.PASSENGER_SELECTED,
            this@JoinCarpoolOrderActivity
        )
    }

    /**
     * 选择联系人
     */
    private fun selectContacts() {
        // The contact picker's result returns as a serializable "contacts" extra under
        // CONTACTS_SELECTED.
        start(
            "/module_home/passenger/people_list",
            mapOf("type" to 2),
            RequestCode.CONTACTS_SELECTED,
            this@JoinCarpoolOrderActivity
        )
    }

    /**
     * 修改拼团车上下车地址 && 选择乘车人
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the previous addresses, passengers and
        // contact remain.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.CARPOOL_START_ADDRESS_CODE -> {
                    // The picked pickup replaces the leader's for display and for the join
                    // payload; the plain text without "修改>" and the visible revert link mark it as
                    // the user's own.
                    val bean = data?.getSerializableExtra("ptAddress") as PtAddressBean
                    isChangeStartAddress = true
                    changeStartAddress = ChangeAddress(
                        bean.name,
                        bean.cityName,
                        bean.oName,
                        Origin(bean.lat, bean.lon)
                    )
                    mVB.tvPtStartAddress.text = "${bean.oName}.${bean.name}"
                    mVB.tvGroupStartAddress.show()
                }
                RequestCode.CARPOOL_END_ADDRESS_CODE -> {
                    val bean = data?.getSerializableExtra("ptAddress") as PtAddressBean
                    isChangeEndAddress = true
                    changeEndAddress = ChangeAddress(
                        bean.name,
                        bean.cityName,
                        bean.oName,
                        Origin(bean.lat, bean.lon)
                    )
                    mVB.tvPtEndAddress.text = "${bean.oName}.${bean.name}"
                    mVB.tvGroupEndAddress.show()
                }
                RequestCode.PASSENGER_SELECTED -> {
                    // The JSON list replaces passengerList entirely and the earlier confirmation
                    // is cleared, so the dialog must be confirmed again.
                    val data = data?.getStringExtra("passenger")
                    passengerList =
                        Gson().fromJson<MutableList<PassengerBean>>(data, object : TypeToken<MutableList<PassengerBean>>() {}.type) as MutableList<PassengerBean>
                    passengerAdapter.setList(passengerList)
                    travelNumber = 0
                    mVB.tvPassengerNumber.text = ""
                    setPassengerViewData()
                    // With no contact yet, the first passenger of type 10 is taken as the contact;
                    // if none has that type the contact stays empty.
                    if (contactsBean == null) {
                        contactsBean = getContacts()
                        setContactsViewData()
                    }
                }
                RequestCode.CONTACTS_SELECTED -> {
                    // A newly picked contact replaces the old one; the confirmed passenger count
                    // is kept.
                    contactsBean = data?.getSerializableExtra("contacts") as PassengerBean
                    setContactsViewData()
                }
            }
        }
    }

    private fun setPassengerViewData() {
        // A non-empty list shows the "add" button and hides the initial "select" button; an empty
        // list does the reverse.
        if (passengerList.size > 0) {
            tvAddPassenger.show()
            tvSelectPassenger.remove()
        } else {
            tvAddPassenger.remove()
            tvSelectPassenger.show()
        }
    }

    private lateinit var tvAddPassenger: TextView //添加乘车人
    private lateinit var tvSelectPassenger: TextView //选择乘车人
    private lateinit var tvEditContact: TextView //修改常用联系人
    private lateinit var tvSelectContact: TextView //选择常用联系人
    private lateinit var llContactInfo: LinearLayout //常用联系人信息
    private lateinit var tvContactName: TextView //联系人姓名
    private lateinit var tvContactCardNumber: TextView //联系人证件号
    private lateinit var tvContactType: TextView //联系人类型

    /**
     * 获取常用联系人
     */
    private fun getContacts(): PassengerBean? {
        // Returns the first passenger of type 10, the type that setContactsViewData labels "成人",
        // or null when no passenger has it.
        for (passengerBean in passengerList) {
            if (passengerBean.passengerType == 10) {
                return passengerBean
            }
        }
        return null
    }

    private fun setContactsViewData() {
        // With no contact the info row is hidden and its texts cleared; otherwise name, ID number
        // passed through dealIdCardNumber, and type label are shown.
        if (contactsBean == null) {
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
            tvContactName.text = contactsBean?.userName
            tvContactCardNumber.text = contactsBean?.cardId?.let { dealIdCardNumber(it) }
            tvContactType.text = if (contactsBean?.passengerType == 10) ("成人") else ("随行儿童")
            llContactInfo.show()
        }
    }

    /**
     * 单团价格
     */
    @SuppressLint("SetTextI18n")
    private fun setJoinTravelPrice() {
        mVB.apply {
            //单团价格
            llCarpoolPrice.show()
            // The prepay total is predictPrice times travelNumber, formatted by formatDecimal; the
            // larger font covers everything except the trailing "元".
            tvPrepayCarpoolNumber.text = "需预付${travelNumber}人拼团价"
            tvPrepayTravelMoney.text =
                SpannableString("${formatDecimal(carpoolDetail.predictPrice * travelNumber)}元").apply {
                    setSpan(
                        AbsoluteSizeSpan(resources.getDimension(R.dimen.font_20).toInt()),
                        0,
                        this.length - 1,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            //是否是继拼团订单
            if (carpoolDetail.continueGroup == 1) {
                llContinueGroup.show()
                var ableJoinBean: List<ContinueGroupVO> = mutableListOf()
                var continueGroupStr = ""
                //当前拼团人数与乘车人数相加不超过成团人数
                if ((carpoolDetail.alreadyJoinPerson + travelNumber) <= carpoolDetail.groupPerson) {
                    carpoolDetail.ableJoin.forEach {
                        if (it.joinPerson == travelNumber) {
                            ableJoinBean = it.continueGroupVOList
                        }
                    }
                    ableJoinBean.forEach {
                        continueGroupStr += "若成团后再拼${it.continueJoinPerson}人，将退还您${it.refundAmount}元\n\n"
                    }
                    tvContinueGroupText.text = continueGroupStr
                    tvContinueGroupText.setTextColor(ContextCompat.getColor(this@JoinCarpoolOrderActivity,
                    R.color.color_1F1))
                } else {
                    // When the booking pushes past groupPerson, a completed-order refund line
                    // comes first, followed by the further-join refund lines; the last matching
                    // ableJoin entry wins.
                    var refundAmount = 0.0
                    carpoolDetail.ableJoin.forEach {
                        if (it.joinPerson == travelNumber) {
                            ableJoinBean = it.continueGroupVOList
                            refundAmount = it.completedRefundAmount
                        }
                    }
                    continueGroupStr = "我加入拼团，完结可退还${refundAmount}元\n\n"
                    ableJoinBean.forEach {
                        continueGroupStr += "若再拼${it.continueJoinPerson}人，将退还您${it.refundAmount}元\n\n"
                    }
                    tvContinueGroupText.text = SpannableString(continueGroupStr).apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@JoinCarpoolOrderActivity,
                                    R.color.color_ff7
                                )
                            ),
                            0,
                            "我加入拼团，完结可退还".length + refundAmount.toString().length + 1,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

            } else {
                llContinueGroup.remove()
            }
        }
        // The 500 ms delay gives the newly shown price section time to lay out before scrolling to
        // the bottom.
        Handler().postDelayed({
            mVB.nestedScroll.fullScroll(View.FOCUS_DOWN)
        }, 500)
    }

    private lateinit var dictDialog: Dialog //标签选择弹窗

    /**
     * 初始化标签弹窗
     */
    private fun initDictDialog() {
        // dictNum caps the selection at two: below 2 a tap toggles the label, at exactly 2 only
        // deselecting is allowed, and any other count just shows the limit message. For example,
        // with two selected, tapping a third shows the message and changes nothing.
        dictRemarkAdapter = DictAdapter(R.layout.home_adapter_dict_item).apply {
            setOnItemClickListener { _, _, position ->
                when {
                    dictNum < 2 -> {
                        if (!dictList[0].label[position].isSelected) {
                            dictList[0].label[position].isSelected =
                                !dictList[0].label[position].isSelected
                            dictNum += 1
                        } else {
                            dictList[0].label[position].isSelected =
                                !dictList[0].label[position].isSelected
                            dictNum -= 1
                        }
                    }
                    dictNum == 2 -> {
                        if (dictList[0].label[position].isSelected) {
                            dictList[0].label[position].isSelected =
                                !dictList[0].label[position].isSelected
                            dictNum -= 1
                        } else {
                            showToast("给车主留言标签最多两个")
                        }
                    }
                    else -> {
                        showToast("给车主留言标签最多两个")
                    }
                }
                // Labels are toggled in place on dictList's objects, so the whole adapter is
                // redrawn.
                dictRemarkAdapter.notifyDataSetChanged()
            }
        }

        val dialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding = PtDialogDictRemarkBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.rvDictDialogRemark.apply {
            // Three labels per row.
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
        binding.ivDictDialogClose.setOnClickListener {
            dialog.dismiss()
        }
        // Selections are copied into curDictLabel only here; closing without confirming leaves
        // them marked in dictList but out of the payload.
        binding.tvDictDialogSure.setOnClickListener {
            curDictLabel.clear()
            dictList[0].label.forEach {
                if (it.isSelected) {
                    curDictLabel.add(DictLabel(it.labelCode, it.labelValue))
                }
            }
            if (curDictLabel.size > 0) {
                mVB.tvTravelDict.text = "已备注"
            } else {
                mVB.tvTravelDict.text = ""
            }
            dialog.dismiss()
        }
        dictDialog = dialog
    }

    /**
     * 加入拼团确认
     */
    @SuppressLint("SetTextI18n")
    private fun confirmJoinGroupDialog() {
        // A new dialog is built on each tap so it reflects the current addresses, passenger count
        // and labels.
        val dialog = createDialog(this@JoinCarpoolOrderActivity, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding: PtDialogConfirmOpenGroupBinding =
            PtDialogConfirmOpenGroupBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvGroupTitle.text = "是否确认加入拼团"
        binding.tvOpenGroup.text = "确认加入"
        binding.tvPtGroupRule.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPtGroupRule.text =
            SpannableString(resources.getString(CarpoolR.string.pt_open_group_rule)).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        start("/module_web/dy_agreement", mapOf("dyType" to 11))
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = getColor(R.color.color_333)
                    }
                }, this.length - 8, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_FFA)),
                    7,
                    12,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_FFA)),
                    33,
                    this.length - 8,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        binding.llChangeGroupAddress.show()
        // Tips after each address: status 0 and unknown statuses show none, status 1 only a pickup
        // tip, status 2 only a drop-off tip, status 3 both, and each tip depends on its change
        // flag.
        var startAddressTips = "(已修改为自己的上车地址)"
        var endAddressTips = "(未修改)"
        when (carpoolDetail.changeAddressStatus) {
            0 -> {
                binding.tvChangeGroupAddressTips.text = "该团暂不支持修改上下车地址。"
                startAddressTips = ""
                endAddressTips = ""
            }
            1 -> {
                if (!isChangeStartAddress) startAddressTips = "(未修改)"
                binding.tvChangeGroupAddressTips.text = "该团可在运营区域范围内修改上车地址，${carpoolDetail.endCityName}暂不支持修改下车地址。"
                endAddressTips = ""
            }
            2 -> {
                if (isChangeEndAddress) endAddressTips = "(已修改为自己的下车地址)"
                binding.tvChangeGroupAddressTips.text = "该团可在运营区域范围内修改下车地址，${carpoolDetail.startCityName}暂不支持修改上车地址。"
                startAddressTips = ""
            }
            3 -> {
                if (!isChangeStartAddress) startAddressTips = "(未修改)"
                if (isChangeEndAddress) endAddressTips = "(已修改为自己的下车地址)"
                binding.tvChangeGroupAddressTips.text = "该团可在运营区域范围内修改上下车地址。"
            }
            else -> {
                startAddressTips = ""
                endAddressTips = ""
            }
        }

        binding.tvPtStartAddress.text = SpannableString(
            "${if (isChangeStartAddress) "${changeStartAddress.oName}.${changeStartAddress.address}" else "${carpoolDetail.startAreaName}.${carpoolDetail.startAddress}"} $startAddressTips"
        ).apply {
            // The color span covers the trailing tip; an empty tip gives an empty range and
            // nothing is colored.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@JoinCarpoolOrderActivity,
                        R.color.color_ff7
                    )
                ),
                this.length - startAddressTips.length,
                this.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvPtEndAddress.text = SpannableString(
            "${if (isChangeEndAddress) "${changeEndAddress.oName}.${changeEndAddress.address}" else "${carpoolDetail.endAreaName}.${carpoolDetail.endAddress}"} $endAddressTips"
        ).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@JoinCarpoolOrderActivity,
                        R.color.color_ff7
                    )
                ),
                this.length - endAddressTips.length,
                this.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvDepartureTime.text = "${timeToDay(
            carpoolDetail.earliestTime,
            carpoolDetail.latestTime
        )}  出发"
        binding.tvTravelNumber.text = "${travelNumber}人"

        var groupPersonStr = ""
        // The extra "再拼" clause appears only for groups with continueGroup 1.
        if (carpoolDetail.continueGroup == 1) {
            groupPersonStr = "拼够" + carpoolDetail.groupPerson + "人就走，拼成后最多可再拼" + carpoolDetail.continueGroupPerson + "人"
        } else {
            groupPersonStr = "拼够" + carpoolDetail.groupPerson + "人就走"
        }
        binding.tvTravelCarpoolNumber.text = SpannableString(groupPersonStr).apply {
            setSpan(
                (ForegroundColorSpan(
                    ContextCompat.getColor(
                        dialog.context,
                        R.color.color_ff7
                    )
                )),
                2,
                "${carpoolDetail.groupPerson}".length + 2 + 1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvCarSeatNumber.text = "${carpoolDetail.carModel}座车"

        // Selected labels are joined with "/" and the trailing slash dropped, e.g. A and B give
        // "A/B"; with none the row shows "--".
        var remark = ""
        if (curDictLabel.size > 0) {
            curDictLabel.forEach {
                remark = "$remark${it.labelValue}/"
            }
            remark = remark.substring(0, remark.length - 1)
        }
        binding.tvTravelRemark.text = remark.ifEmpty { "--" }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvOpenGroup.setOnClickListener {
            // Joining starts before the dialog closes; the outcome arrives in the joinTravelBean
            // or joinTravelError observer.
            joinCarpoolTravel()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 加入拼团
     */
    private fun joinCarpoolTravel() {
        // The loading view stays until joinTravelError fires or the follow-up order query
        // responds.
        showLoadingView()
        val passengers = arrayListOf<Passenger>()
        passengerList.forEach {
            passengers.add(Passenger(it.userName, it.cardId, it.passengerPhone, it.passengerType))
        }
        // The non-null assertion below relies on the rule that travelNumber is non-zero only after
        // the passenger dialog checked the contact, and that deleting the contact resets
        // travelNumber to 0.
        val linkman = contactsBean?.run {
            Passenger(userName, cardId, passengerPhone, passengerType)
        }
        val labels: ArrayList<DictLabel> = if (curDictLabel.isEmpty()) arrayListOf() else curDictLabel
        // Each end uses the user's changed address and coordinates when its flag is set, otherwise
        // the leader's.
        carpoolViewModel.joinCarpoolTravel(Gson().toJson(
            JoinTravel(
                groupId, passengers, linkman!!, labels,
                if (isChangeStartAddress) changeStartAddress.address
                else carpoolDetail.startAddress,
                if (isChangeStartAddress) changeStartAddress.origin
                else Origin(carpoolDetail.origin.lat, carpoolDetail.origin.lng),
                if (isChangeEndAddress) changeEndAddress.address
                else carpoolDetail.endAddress,
                if (isChangeEndAddress) changeEndAddress.origin
                else Origin(carpoolDetail.destination.lat, carpoolDetail.destination.lng)
            )
        ).createJsonPart())
    }

    /**
     * 预支付
     */
    private var queryTravelInfo: QueryTravelBean? = null //查询行程
    private lateinit var tvTravelCarpoolInfo: TextView
    private lateinit var tvPrepayTravelMoney: TextView
    private lateinit var llRideGold: LinearLayout
    private lateinit var tvPqRideGoldInfo: TextView

    /**
     * Built once and reused for every prepay; its views are kept in fields for setPrepayView.
     */
    private fun initPrepayTravelDialog() {
        continueGroupAdapter = ContinueGroupAdapter(CarpoolR.layout.pt_adapter_continue_group_item)
        val dialog = createDialog(this@JoinCarpoolOrderActivity, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding: PtDialogPrepayTravelBinding =
            PtDialogPrepayTravelBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        tvTravelCarpoolInfo = binding.tvTravelCarpoolInfo
        tvPrepayTravelMoney = binding.tvPrepayTravelMoney
        llRideGold = binding.llRideGold
        tvPqRideGoldInfo = binding.tvPqRideGoldInfo
        binding.rvContinueGroup.apply {
            layoutManager = LinearLayoutManager(this@JoinCarpoolOrderActivity)
            addItemDecoration(LinearItemDecoration(BaseApplication.mInstance)
                    .height(8f).color(ContextCompat.getColor(BaseApplication.mInstance, R.color.color_000))
                    .lastHave(true))
            adapter = continueGroupAdapter
        }
        // Closing goes to the order detail, since the order already exists once this dialog is
        // shown.
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            carpoolIntent()
        }
        binding.tvPqRideGoldRule.setOnClickListener {
            start("/module_web/car_ride", mapOf("carRideType" to 1))
        }
        binding.ivPpRideGoldSelected.setOnClickListener {
            // Ride gold toggles only when the query returned a ride-gold object with a non-zero
            // reduceAmt. For example, waitAmt 60.0, couponAmt 50.0 and reduceAmt 10.0 show 50.0元
            // and -10.0 when on, and 60.0元 and -0.0 when off.
            if (queryTravelInfo?.rideGoldVO != null && queryTravelInfo?.rideGoldVO!!.reduceAmt != 0.0) {
                isRideGoldSelected = !isRideGoldSelected
                binding.ivPpRideGoldSelected.setImageResource(
                    if (isRideGoldSelected) R.mipmap.ic_selected else R.mipmap.ic_unselected)
                totalPayMoney =
                    if (isRideGoldSelected) queryTravelInfo?.rideGoldVO!!.couponAmt else queryTravelInfo?.waitAmt!!
                binding.tvPrepayTravelMoney.text = SpannableString("${totalPayMoney}元").apply {
                    setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.font_20).toInt()), 0,
                        this.length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.tvPqRideGoldAmount.text =
                    if (isRideGoldSelected) "-${queryTravelInfo?.rideGoldVO!!.reduceAmt}" else "-0.0"
            }
        }
        binding.tvConfirmPay.setOnClickListener {
            showLoadingView()
            // The dialog closes and the pay dialog opens from the wallet-balance observer.
            payViewModel.queryWalletBalance(PayPage.CARPOOL_PAY)
            dialog.dismiss()
        }
        prepayTravelDialog = dialog
    }

    @SuppressLint("SetTextI18n")
    private fun setPrepayView() {
        // Fills the prepay dialog from the queried order; it needs both queryTravelInfo and
        // carpoolDetail.
        queryTravelInfo!!.apply {
            tvTravelCarpoolInfo.text = SpannableString(
                if (carpoolDetail.continueGroup == 1)
                    "需预付${payPerson}人拼团价，若成团后又拼团友，将在订单完结后退还您多余的车费"
                else
                    "需预付${payPerson}人拼团价，若未拼成，车费将原路退还到您的账户"
            ).apply {
                // "需预付" is three characters, so the enlarged span covers just the person count:
                // payPerson 2 gives 3..4.
                setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.font_18).toInt()),
                    3,
                    3 + payPerson.toString().length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (carpoolDetail.continueGroup == 1) {
                continueGroupAdapter.setList(continueGroupVOList)
            }
            tvPrepayTravelMoney.text = SpannableString("${waitAmt}元").apply {
                setSpan(
                    AbsoluteSizeSpan(resources.getDimension(R.dimen.font_20).toInt()),
                    0,
                    this.length - 1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            tvPqRideGoldInfo.text =
                "(余额${rideGoldVO.totalRideGoldAmt}元，最高可抵用${rideGoldVO.maxAvailableAmt}元)"
            // No usable ride gold removes its row from the dialog.
            if (rideGoldVO.maxAvailableAmt == 0.0) {
                llRideGold.remove()
            }
        }
    }

    /**
     * 初始化支付弹窗
     */
    private var payType = 0

    private fun initPayDialog() {
        // The pay dialog receives the amount after the ride-gold choice and the available wallet
        // balance; closing it goes to the order detail.
        PayUtil.initPayDialog(this@JoinCarpoolOrderActivity, 4, totalPayMoney,
            walletBalanceBean.availableBalance, object : PayUtil.OrderPayListener {
                override fun onCloseListener() {
                    carpoolIntent()
                }

                override fun onSureListener(payType: Int) {
                    this@JoinCarpoolOrderActivity.payType = payType
                    isPayClicked = true
                    // payType 0 pays through the applet with an order string built from the order
                    // id and the logged-in user's id; every other type creates a payment on the
                    // server through goPay.
                    if (payType == 0) {
                        PayUtil.ybAppletsPay(
                            this@JoinCarpoolOrderActivity,
                            "orderInfo=12_${queryTravelInfo!!.orderId}_${LoginServiceImplWrap.getUserInfoFromStr()!!.userId}"
                        )
                    } else {
                        goPay()
                    }
                }
            })
    }

    private fun goPay() {
        // The ride-gold deduction is sent only when selected, otherwise 0.0; waitAmt carries
        // totalPayMoney, so both stay in step with the amount shown in the dialog.
        val json = Gson().toJson(
            CarpoolPayParams(
                PayUtil.payChannel(payType),
                queryTravelInfo!!.orderId,
                rideGoldAmt = if (isRideGoldSelected) queryTravelInfo!!.rideGoldVO.reduceAmt else 0.0,
                waitAmt = totalPayMoney,
                note = "星途拼团车支付", commodityTitle = "星途拼团车车费"
            )
        )
        // Constant.PAY_PAGE is a shared global set just before the payment request.
        Constant.PAY_PAGE = 5
        showLoadingView()
        // The response arrives in orderAliPayInfo or orderWeChatPayInfo depending on the channel.
        payViewModel.createCarpoolPay(payType, json.createJsonPart())
    }
}

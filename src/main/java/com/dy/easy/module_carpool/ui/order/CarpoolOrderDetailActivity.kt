/*
 * Shows one carpool group order and runs the passenger's payment and cancellation flows for it.
 * initView injects the route arguments, creates the view models, registers LiveData observers and
 * builds the two reusable dialogs; initData then requests the order detail and the banner ad, and
 * every detail response re-renders the page through setViewInfo. Paying runs as a chain of
 * requests: the pay button fetches travel info for the prepay dialog, confirming there fetches the
 * wallet balance for the pay dialog, and the chosen channel either opens applet payment or creates
 * a payment whose Alipay or WeChat data launches the client SDK. Cancelling first fetches the
 * cancel rules, shows them in the cancel dialog and, for a paid order whose group has already
 * succeeded, asks again before sending the cancel request. orderDetailBean, queryTravelInfo,
 * isRideGoldSelected and totalPayMoney are shared by these steps, so a step may only run after the
 * response that fills the state it reads.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R as CommonR
import com.dy.easy.library_common.bean.Origin
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonDialogCancelTravelBinding
import com.dy.easy.library_common.service.location.LocationInfoProvider
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.MapNavUtils
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.timeToDayWeek
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.help.initBannerAd
import com.dy.easy.module_ad.viewModule.AdViewModel
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.adapter.CarpoolOrderPersonAdapter
import com.dy.easy.module_carpool.adapter.ContinueGroupAdapter
import com.dy.easy.module_carpool.adapter.OrderPassengerAdapter
import com.dy.easy.module_carpool.bean.CancelTravel
import com.dy.easy.module_carpool.bean.CarpoolCancelBean
import com.dy.easy.module_carpool.bean.CarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.GroupProgress
import com.dy.easy.module_carpool.bean.OrderJoinPerson
import com.dy.easy.module_carpool.bean.QueryTravel
import com.dy.easy.module_carpool.bean.QueryTravelBean
import com.dy.easy.module_carpool.databinding.PtActivityCarpoolOrderDetailBinding
import com.dy.easy.module_carpool.databinding.PtDialogCarpoolCancelOrderSureBinding
import com.dy.easy.module_carpool.databinding.PtDialogPrepayTravelBinding
import com.dy.easy.module_carpool.utils.CountDownUtils
import com.dy.easy.module_carpool.utils.openCarpoolApplets
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.pay.bean.CarpoolPayParams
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

@Route(path = "/module_carpool/pt_order_detail", extras = Constant.NEED_LOGIN_EXTRA)
class CarpoolOrderDetailActivity : BaseVMActivity<PtActivityCarpoolOrderDetailBinding>(),
    View.OnClickListener {
    /**
     * Route argument filled by the ARouter inject call in initView; it is lateinit, so initData
     * and every request built from it depend on that inject having run first.
     */
    @Autowired
    lateinit var orderId: String

    @JvmField
    @Autowired
    var formType: Int = 0

    /**
     * Grid adapter for joined passengers plus empty placeholder slots; tapping a slot with an
     * empty nickname opens the group applet.
     */
    private lateinit var orderPersonAdapter: CarpoolOrderPersonAdapter
    /**
     * Replaced on every detail render by a fresh copy of alreadyJoinArr plus placeholders, so
     * earlier contents never carry over.
     */
    private var orderPersonList = mutableListOf<OrderJoinPerson>()
    /**
     * A single countdown is reused for the pay, group and departure deadlines;
     * setCarpoolCountDownTime stops the running one before it starts a new one, and onDestroy
     * stops it.
     */
    private val countDownUtils = CountDownUtils()
    /**
     * Set only by the detail observer. The click handlers for chat, driver call, navigation and
     * invite read it, so they depend on a detail response having arrived.
     */
    private lateinit var orderDetailBean: CarpoolOrderDetailBean
    private lateinit var orderPassengerAdapter: OrderPassengerAdapter
    /**
     * Nodes for the progress view; cleared and rebuilt by initGroupProgress on each render.
     */
    private var groupProgressList = mutableListOf<GroupProgress>()

    private lateinit var mViewPager: BannerViewPager<AdInfo>
    private lateinit var carpoolViewModel: CarpoolViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var adViewModel: AdViewModel
    /**
     * Tracks whether the passenger list under tvTravelNumber is expanded; flipped on each tap.
     */
    private var isOpen = false
    /**
     * The current position used as the navigation start. It stays 0.0 with an empty address until
     * initLocationLive, which runs only in state 4, receives a location.
     */
    private var mLat: Double = 0.0
    private var mLng: Double = 0.0
    private var mAddress: String = ""
    override fun initView() {
        // Runs before anything that reads orderId or formType, because both are filled by this
        // injection.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        carpoolViewModel = getViewModel()
        payViewModel = getViewModel()
        adViewModel = getViewModel()
        // The binding's view is cast so initBannerAd can bind AdInfo items to it.
        mViewPager = mVB.carpoolBannerView as BannerViewPager<AdInfo>

        // The dialogs are built last. They only fill their content when a query response arrives,
        // and that happens after this setup.
        initTopBar()
        initData()
        observe()
        initIMUnreadCount()
        initListener()
        initAdapter()
        initCancelTravelDialog()
        initPrepayTravelDialog()
    }

    override fun onResume() {
        super.onResume()
        // Once a payment method has been confirmed in the pay dialog, each later return to this
        // screen refetches the order, so a payment finished in another app or screen shows here.
        if (isPayClicked) {
            initData()
        }
    }

    /**
     * 初始化顶部栏
     */
    private fun initTopBar() {
        mVB.ilOrder.apply {
            llCarOwnerTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this@CarpoolOrderDetailActivity,
                    CommonR.color.color_000
                )
            )
            val layoutParams = ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtil.dip2px(14f)
            ivTopBarBack.layoutParams = layoutParams
            ivTopBarBack.setImageResource(CommonR.mipmap.ic_arrow_fff)
            tvTopBarTitle.text = "拼团车"
            tvTopBarTitle.setTextColor(
                ContextCompat.getColor(
                    this@CarpoolOrderDetailActivity,
                    CommonR.color.color_FFF
                )
            )
        }
    }

    private fun initData() {
        // Both the pull-to-refresh and the status-layout retry call this, so a reload repeats both
        // requests, the detail and the ad.
        carpoolViewModel.getOrderDetail(orderId)
        adViewModel.inquireAd("loc.gc.details.page")
    }

    private fun observe() {
        carpoolViewModel.apply {
            // Every detail emission stores the bean and rebuilds the whole page from it, including
            // the state-specific bottom area.
            carpoolOrderDetailBean.observe(this@CarpoolOrderDetailActivity, Observer {
                orderDetailBean = it
                setViewInfo()
            })
            // On failure the status layout switches to its error view, and the refresh is closed
            // as failed so the spinner stops.
            carpoolOrderDetailError.observe(this@CarpoolOrderDetailActivity, Observer {
                mVB.dyStatusLayout.showError()
                mVB.smartRefreshLayout.finishRefresh(false)
            })

            cancelCarpoolTravelBean.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                // A true result navigates to the completion page with isFinished = true; a false
                // result leaves the user here with a toast.
                if (it)
                    start("/module_carpool/pt_complete_order", mapOf("orderId" to orderId), isFinished = true)
                else
                    showToast("取消失败")
            })
            cancelCarpoolTravelError.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                showToast(it.errorMsg)
            })

            // The travel info is stored before setPrepayView runs, because that method reads
            // queryTravelInfo with !!; the prepay dialog is shown only after its views are filled.
            queryTravelBean.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                queryTravelInfo = it
                setPrepayView()
                prepayTravelDialog.show()
            })
            queryTravelError.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                showToast(it.errorMsg)
            })

            // The bean is kept for the dialog's confirm button, which branches on the same flags
            // later.
            carpoolCancelBean.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                cancelBean = it
                setCancelDialogView(it)
            })
            carpoolCancelError.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                showToast(it.errorMsg)
            })
        }

        adViewModel.apply {
            adBean.observe(this@CarpoolOrderDetailActivity, Observer {
                // A null or empty carousel hides the whole banner card, and so does an ad error,
                // so no empty banner remains.
                if (it.carousel.isNullOrEmpty()) {
                    mVB.cvBannerView.remove()
                } else {
                    mVB.cvBannerView.show()
                    initBannerAd(
                        this@CarpoolOrderDetailActivity,
                        mViewPager,
                        it.carousel
                    )
                }
            })
            adError.observe(this@CarpoolOrderDetailActivity, Observer {
                mVB.cvBannerView.remove()
            })
        }

        payViewModel.apply {
            // The balance must be stored before initPayDialog, which passes availableBalance to
            // the pay dialog.
            carpoolWalletBean.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                walletBalanceBean = it
                initPayDialog()
            })
            carpoolWalletError.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                showToast(it.errorMsg)
            })

            orderAliPayInfo.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                // Alipay is launched with the prepay token from the create-payment response.
                PayUtil.ybAliPay(
                    this@CarpoolOrderDetailActivity,
                    it.prePayTn
                )
            })
            orderWeChatPayInfo.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                // The WeChat pay request fields are passed to PayUtil.wxPay under the key names
                // shown in this map.
                PayUtil.wxPay(
                    this@CarpoolOrderDetailActivity, mapOf(
                        "partnerId" to it.payRequest.partnerid,
                        "prepayId" to it.payRequest.prepayid,
                        "package" to it.payRequest.`package`,
                        "nonceStr" to it.payRequest.noncestr,
                        "sign" to it.payRequest.sign,
                        "timeStamp" to it.payRequest.timestamp,
                        "appId" to it.payRequest.appid,
                    )
                )
            })

            orderPayInfo.observe(this@CarpoolOrderDetailActivity, Observer {
                hideLoadingView()
                // An errorCode of 0 counts as paid and reloads the order; any other code only
                // shows its message.
                if (it.errorCode == 0) {
                    initData()
                } else {
                    showToast(it.errorMsg)
                }
            })

        }

        // A true event on this bus key from elsewhere in the app reloads the order; false is
        // ignored.
        LiveEventBus.get("pay_carpool_order", Boolean::class.javaObjectType).observe(this) {
            if (it) initData()
        }

    }

    private fun initIMUnreadCount() {
        // The bus event keeps the message icon in step with unread changes while this screen
        // lives, and the cached count below sets the first icon before any event arrives.
        LiveEventBus.get("un_read_counts", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_has_fff)
            } else {
                mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_nomal_fff)
            }
        }
        if (IMMsgCacheManage.mInstance.msgCount > 0) {
            mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_has_fff)
        } else {
            mVB.ivCarpoolMessageCenter.setImageResource(CommonR.mipmap.ic_message_nomal_fff)
        }
    }

    private fun initListener() {
        mVB.apply {
            ilOrder.ivTopBarBack.setOnClickListener(this@CarpoolOrderDetailActivity)
            ivCarpoolMessageCenter.setOnClickListener(this@CarpoolOrderDetailActivity)
            llCarpoolChat.setOnClickListener(this@CarpoolOrderDetailActivity)
            ivCallDriver.setOnClickListener(this@CarpoolOrderDetailActivity)
            tvNavigation.setOnClickListener(this@CarpoolOrderDetailActivity)
            tvTravelInvite.setOnClickListener(this@CarpoolOrderDetailActivity)
            tvTravelNumber.setOnClickListener(this@CarpoolOrderDetailActivity)
            tvUploadEpidemicPrevention.setOnClickListener(this@CarpoolOrderDetailActivity)
            tvPayTravel.setOnClickListener(this@CarpoolOrderDetailActivity)
            ivCancelCarpoolTravel.setOnClickListener(this@CarpoolOrderDetailActivity)
            ivCustomerService.setOnClickListener(this@CarpoolOrderDetailActivity)
            // Tapping retry on the status layout's error view reloads the same way a refresh does.
            dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
                override fun loadingListener() {
                    initData()
                }
            })
            smartRefreshLayout.setOnRefreshListener { initData() }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            CommonR.id.ivTopBarBack -> finish()
            R.id.ivCarpoolMessageCenter -> {
                start(
                    "/module_im/message_center",
                    mapOf("type" to 1)
                )
            }
            R.id.llCarpoolChat -> {
                start(
                    "/module_im/im_content", mapOf(
                        "sid" to orderDetailBean.groupId,
                        "title" to "拼团聊天室",
                        "receiveUid" to orderDetailBean.groupId,
                        "tripId" to orderDetailBean.groupId,
                        "userType" to if (orderDetailBean.groupMasterMark == 1) {
                            3
                        } else {
                            1
                        },
                        "imType" to 1
                    )
                )
            }
            // Calls the secretNo from the order detail; callPhone asks for the CALL_PHONE
            // permission first if needed.
            R.id.ivCallDriver -> callPhone(orderDetailBean.secretNo)
            R.id.tvNavigation -> {
                // Navigation runs from the last observed location to the order's origin point.
                // Before a location arrives, the start is (0.0, 0.0) with an empty address.
                MapNavUtils.initMapNavigationDialog(
                    this,
                    Origin(mLat, mLng),
                    mAddress,
                    Origin(orderDetailBean.origin.lat, orderDetailBean.origin.lng),
                    orderDetailBean.startAddress
                )
            }
            R.id.tvTravelInvite -> {
                // The label is set to this text when the group is full, in states 2 or 3 with no
                // free seats and in state 4, so the same text turns off inviting.
                if (mVB.tvTravelInvite.text.toString() == "已拼满") return
                openCarpoolApplets(orderDetailBean.groupId)
            }
            R.id.tvTravelNumber -> {
                // Collapses or expands the passenger list and swaps the arrow drawable to match;
                // isOpen flips after the views change.
                if (isOpen) {
                    mVB.rvCarpoolPassenger.remove()
                    mVB.tvTravelNumber.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@CarpoolOrderDetailActivity,
                            CommonR.mipmap.common_ic_arrow_down_666
                        ),
                        null
                    )
                } else {
                    mVB.rvCarpoolPassenger.show()
                    mVB.tvTravelNumber.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@CarpoolOrderDetailActivity,
                            CommonR.mipmap.common_ic_arrow_top_666
                        ),
                        null
                    )
                }
                isOpen = !isOpen
            }
            R.id.tvUploadEpidemicPrevention -> {
                start(
                    "/module_carpool/pt_anti_epidemic_code", mapOf("orderId" to orderId)
                )
            }
            R.id.tvPayTravel -> {
                // The loading view stays until the queryTravelBean or queryTravelError observer
                // hides it.
                showLoadingView()
                carpoolViewModel.queryTravelInfo(
                    createJsonPart(Gson().toJson(QueryTravel(1, orderId)))
                )
            }
            R.id.ivCancelCarpoolTravel -> {
                showLoadingView()
                carpoolViewModel.queryCarpoolCancel(orderId)
            }
            R.id.ivCustomerService -> {
                // The number is sent through callPhone, so the same permission flow applies.
                callPhone("0000-00000000")
            }
        }
    }

    private fun initAdapter() {
        orderPersonAdapter =
            CarpoolOrderPersonAdapter(R.layout.pt_adapter_order_person_item).also {
                // Only the empty placeholder slots added in setViewInfo react; a tap on a real
                // passenger does nothing.
                it.setOnItemClickListener { adapter, _, position ->
                    val orderJoinPerson = adapter.getItem(position) as OrderJoinPerson
                    if (orderJoinPerson.nickname.isEmpty()) {
                        openCarpoolApplets(orderDetailBean.groupId)
                    }
                }
            }
        mVB.rvJoinPerson.apply {
            // Five slots per row; joined passengers and placeholders fill the grid in list order.
            layoutManager =
                GridLayoutManager(
                    this@CarpoolOrderDetailActivity,
                    5
                )
            addItemDecoration(
                GridDecoration(BaseApplication.mInstance, CommonR.dimen.m_9, CommonR.dimen.m_9)
            )
            adapter = orderPersonAdapter
        }

        orderPassengerAdapter =
            OrderPassengerAdapter(CommonR.layout.common_adapter_selected_passenger_item)
        mVB.rvCarpoolPassenger.apply {
            layoutManager = LinearLayoutManager(this@CarpoolOrderDetailActivity)
            addItemDecoration(
                LinearItemDecoration(this@CarpoolOrderDetailActivity)
                    .margin(10f, 20f)
                    .color(ContextCompat.getColor(this@CarpoolOrderDetailActivity, CommonR.color.color_E2E))
                    .height(1f)
                    .lastHave(false)
            )
            adapter = orderPassengerAdapter
        }
    }

    private fun setViewInfo() {
        orderDetailBean.apply {
            mVB.apply {
                dyStatusLayout.showFinished()
                smartRefreshLayout.finishRefresh()
                // 司机车辆
                driverCar?.let {
                    ivDriverCarImage.load(it.faceCarImg)
                    tvDriverNameAndPlate.text = "$driverName • ${it.plateNumber}"
                    tvDriverCarInfo.text = "${it.color}  ${it.brand}"
                }
                tvPtStartAddress.text = "$startAreaName.$startAddress"
                tvPtEndAddress.text = "$endAreaName.$endAddress"
                // 已加入的乘客
                if (alreadyJoinArr.isNullOrEmpty()) {
                    llJoinPerson.remove()
                } else {
                    llJoinPerson.show()
                    orderPersonList.clear()
                    orderPersonList = alreadyJoinArr.toMutableList()
                    // Pads with empty persons up to the group maximum. For example, maxGroupPerson
                    // 5 and alreadyJoinPerson 3 add 2 placeholders, which show as open slots and
                    // open the applet when tapped.
                    if (maxGroupPerson > alreadyJoinPerson) {
                        for (i in 0 until (maxGroupPerson - alreadyJoinPerson)) {
                            orderPersonList.add(OrderJoinPerson())
                        }
                    }
                    orderPersonAdapter.setList(orderPersonList)
                    initGroupProgress()
                }
                // 乘车人信息
                tvDepartureTime.text =
                    timeToDayWeek(earliestTime, latestTime).toString()
                tvTravelNumber.text = "${travelPerson}人"
                tvTravelContacts.text =
                    "${contactPassenger.idName} ${dealPhoneNumber(contactPassenger.mobile)}"

                orderPassengerAdapter.setList(passengerList)
                // 拼团车信息
                val groupCarTip = if (continueGroup == 1) {
                    "拼够${groupPerson}人就走，拼成后最多可再拼${maxGroupPerson - groupPerson}人"
                } else {
                    "拼够${groupPerson}人就走"
                }
                // Colours the number and the character after it. For groupPerson 3 the text starts
                // "拼够3人", so the span runs from index 2 up to 4, which is "3人"; for 12 it runs up
                // to 5, which covers "12人".
                tvTravelCarpoolNumber.text =
                    SpannableString(groupCarTip).apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@CarpoolOrderDetailActivity,
                                    CommonR.color.color_ff7
                                )
                            ), 2, groupPerson.toString().length + 2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                tvCarSeatNumber.text = "${carModel}座车"
                // Joins the labels with "/" and then drops the trailing slash. For example, labels
                // A and B build "A/B/" and end as "A/B"; with no labels the text falls back to
                // "--".
                val label = if (remark.size > 0) {
                    var value = ""
                    remark.forEach {
                        value += it.labelValue + "/"
                    }
                    value.substring(0, value.length - 1)
                } else {
                    ""
                }
                tvTravelRemark.text = label.ifEmpty { "--" }
                // 全部订单信息
                tvTravelNumberMoney.text = "预付${travelPerson}人车费 ¥${trade.totalAmount}"
                // Before state 2 the text is the generic refund note. From state 2 on, text
                // appears only for a continuing group with outPerson above 0, and it states the
                // refund due after the order ends. The colour below follows the same state and
                // continueGroup checks.
                tvCarpoolRefundTips.text = if (state >= 2) {
                    if (continueGroup == 1) {
                        if (outPerson > 0) {
                            "因成团后又拼${outPerson}人，故将在订单结束后退还您${completedRefundAmount}元"
                        } else ""
                    } else ""
                } else {
                    "若拼团未成功，车费将原路退还到您的账户"
                }
                tvCarpoolRefundTips.setTextColor(
                    if (state >= 2) {
                        if (continueGroup == 1) {
                            ContextCompat.getColor(this@CarpoolOrderDetailActivity, CommonR.color.color_ff7)
                        } else {
                            ContextCompat.getColor(this@CarpoolOrderDetailActivity, CommonR.color.color_999)
                        }
                    } else {
                        ContextCompat.getColor(this@CarpoolOrderDetailActivity, CommonR.color.color_999)
                    }
                )
                tvTravelSeatPrice.text = "¥${trade.groupCarAmount}"
                tvTravelRideGold.text = "-¥${trade.rideGoldAmount}"
                // A zero ride-gold deduction hides its row.
                if (trade.rideGoldAmount == 0.0) llRideGold.remove()
                tvTravelTotalPrice.text = "¥${trade.totalAmount}"
                // 以下部分底部布局，每个可显示不同的布局
                rlDriverInfo.remove()
                llCountdownTime.remove()
                tvTravelInviteTips.remove()
                llUploadEpidemic.remove()
                llPayCarpoolTravel.remove()
                ivInviteAnim.animation?.cancel()
                tvAssignDriverTips.show()

                // Group chat is offered from state 1 on; state 0 hasn't been paid yet.
                if (state > 0) {
                    llCarpoolChat.show()
                } else {
                    llCarpoolChat.remove()
                }

                // Each state shows its own bottom area. States 0 and 1 count down to the pay and
                // group deadlines, states 2 and 3 count down to earliestTime only while seats
                // remain, and state 4 shows the driver and turns on navigation.
                when (state) {
                    0 -> {
                        tvOrderStateText.text =
                            "正在${if (groupMasterMark == 1) "创建" else "加入"}拼团，待支付"
                        tvAssignDriverTips.remove()
                        llPayCarpoolTravel.show()
                        tvOrderTipText.text = "距支付结束："
                        llCountdownTime.show()
                        llUploadEpidemic.remove()
                        // When this countdown ends while the state is still 0, the user is sent to
                        // the completion page (see onFinish in setCarpoolCountDownTime).
                        setCarpoolCountDownTime(payTimeOut)
                        setInviteAnim()
                    }
                    1 -> {
                        tvOrderStateText.text = if (this@CarpoolOrderDetailActivity.formType == 0) {
                            "恭喜你，${if (groupMasterMark == 1) "开团" else "加团"}成功"
                        } else {
                            "待拼团成功"
                        }
                        tvAssignDriverTips.text =
                            "请耐心等待，还可再拼${maxGroupPerson - alreadyJoinPerson}人"
                        tvOrderTipText.text = "距拼团结束："
                        llCountdownTime.show()
                        setCarpoolCountDownTime(endGroupTime)
                        tvTravelInviteTips.show()
                        setInviteAnim()
                    }
                    2,3 -> {
                        tvOrderStateText.text = "恭喜您拼团成功"
                        // Zero free seats means the group is full. The invite button is locked by
                        // its "已拼满" text and the pulse view is removed.
                        if (maxGroupPerson - alreadyJoinPerson == 0) {
                            tvAssignDriverTips.text = "正在为您分派司机~"
                            llCarpoolStateTip.remove()
                            tvTravelInvite.text = "已拼满"
                            tvTravelInvite.setBackgroundResource(R.mipmap.pt_ic_invite_success)
                            ivInviteAnim.remove()
                        } else {
                            tvAssignDriverTips.text =
                                "正在为您分派司机，还可再拼${maxGroupPerson - alreadyJoinPerson}人"
                            tvOrderTipText.text = "距拼团发车结束："
                            llCountdownTime.show()
                            setCarpoolCountDownTime(earliestTime)
                            setInviteAnim()
                        }
                    }
                    4 -> {
                        tvOrderStateText.text = "恭喜您拼团成功"
                        rlDriverInfo.show()
                        llCarpoolStateTip.remove()
                        if (maxGroupPerson - alreadyJoinPerson == 0) {
                            tvAssignDriverTips.text = "平台已为您分派司机，等待出发~"
                        } else {
                            tvAssignDriverTips.text =
                                "平台已为您分派司机，等待出发，还可再拼${maxGroupPerson - alreadyJoinPerson}人~"
                        }
                        tvTravelInvite.text = "已拼满"
                        tvTravelInvite.setBackgroundResource(R.mipmap.pt_ic_invite_success)
                        ivInviteAnim.remove()
                        // The location is observed only once a driver is assigned, which is also
                        // the only state that shows the navigation button.
                        initLocationLive()
                        tvNavigation.show()
                    }
                }
                // Defaults the amount to pay to the order total; setPrepayView and the ride-gold
                // toggle overwrite it before payment.
                totalPayMoney = trade.totalAmount
            }
        }
    }

    private fun setInviteAnim() {
        mVB.apply {
            // Pressing or dragging on the view stops the pulse, and releasing restarts it.
            // Returning false leaves the touch event unconsumed, so it can still reach other
            // handlers.
            ivInviteAnim.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        ivInviteAnim.scaleX = 1f
                        ivInviteAnim.scaleY = 1f
                        ivInviteAnim.animation?.cancel()
                    }
                    else -> {
                        ivInviteAnim.scaleX = 1f
                        ivInviteAnim.scaleY = 1f
                        ivInviteAnim.animation?.start()
                    }
                }
                false
            }
            // Grows from 0 to 1.1 times size around the view's centre in 300 ms.
            val animationScale =
                ScaleAnimation(
                    0f,
                    1.1f,
                    0f,
                    1.1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            animationScale.duration = 300L
            animationScale.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Each run restarts itself with a 1500 ms start offset, so the pulse repeats until
                // the animation is cancelled or replaced by the next setInviteAnim call.
                override fun onAnimationEnd(animation: Animation?) {
                    ivInviteAnim.scaleX = 1f
                    ivInviteAnim.scaleY = 1f
                    animation?.startOffset = 1500
                    animation?.start()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            ivInviteAnim.startAnimation(animationScale)
        }
    }

    /**
     * Set by the pay dialog's confirm callback and read in onResume.
     */
    private var isPayClicked = false

    private fun initGroupProgress() {
        groupProgressList.clear()

        orderDetailBean.apply {
            // The first node is the base group target. It counts as reached once the state is 2 or
            // more, or once the joined count reaches groupPerson.
            groupProgressList.add(
                0,
                GroupProgress(
                    0,
                    "已成团",
                    if (state < 2 && alreadyJoinPerson < groupPerson) {
                        "拼团中"
                    } else {
                        "已成团"
                    },
                    "",
                    alreadyJoinPerson,
                    groupPerson,
                    state >= 2 || alreadyJoinPerson >= groupPerson
                )
            )
            // One node per extra-join tier. A tier is reached when joined people reach groupPerson
            // plus that tier's joinPerson; for example, with groupPerson 3 and joinPerson 1, 4
            // joined people complete it.
            for (i in groupFillThenJoin.indices) {
                groupProgressList.add(
                    GroupProgress(
                        groupFillThenJoin[i].joinPerson,
                        "多拼${groupFillThenJoin[i].joinPerson}人",
                        "可退${groupFillThenJoin[i].refundAmount}元",
                        groupFillThenJoin[i].refundAmount,
                        alreadyJoinPerson,
                        groupPerson,
                        alreadyJoinPerson >= groupPerson + groupFillThenJoin[i].joinPerson
                    )
                )
            }
            mVB.dyNodeProgressView.setNodeProgressData(groupProgressList)
        }
    }

    private fun setCarpoolCountDownTime(time: String) {
        // Stops any running countdown, so a re-render never leaves two timers writing the same
        // views.
        countDownUtils.onDestroy()
        mVB.llCountdownTime.show()
        countDownUtils.start(
            dateToLongMills(time),
            object : CountDownUtils.OnCountDownCallBack {
                // An expired deadline in state 0 means payment timed out, so the user goes to the
                // completion page; in any other state only the countdown row is hidden.
                override fun onFinish() {
                    if (orderDetailBean.state == 0) {
                        start(
                            "/module_carpool/pt_complete_order", mapOf("orderId" to orderId), isFinished = true
                        )
                    } else {
                        mVB.llCountdownTime.remove()
                    }
                }

                override fun onProcess(day: String, hour: String, minute: String, second: String) {
                    mVB.apply {
                        // The day label is shown only for a positive day count; at zero the day
                        // view is removed.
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
        countDownUtils.onDestroy()
    }


    /**
     * locationLive may be null, and then no location is observed and the navigation start stays at
     * its defaults.
     */
    private fun initLocationLive() {
        LocationInfoProvider.locationLive?.observe(this) {
            mLat = it.lat
            mLng = it.lon
            mAddress = it.address
        }
    }

    /**
     * Views inside the prepay dialog, copied to fields when the dialog is built so setPrepayView
     * and the toggle can update them later.
     */
    private lateinit var prepayTravelDialog: Dialog
    private lateinit var tvTravelCarpoolInfo: TextView
    private lateinit var tvPrepayTravelMoney: TextView
    private lateinit var llRideGold: LinearLayout
    private lateinit var tvPqRideGoldInfo: TextView
    private lateinit var continueGroupAdapter: ContinueGroupAdapter
    /**
     * Filled by the queryTravelBean observer. setPrepayView, the ride-gold toggle and goPay read
     * it with !!, so they depend on that response.
     */
    private var queryTravelInfo: QueryTravelBean? = null
    /**
     * Kept across openings of the prepay dialog, so setPrepayView picks the amount from the last
     * selection.
     */
    private var isRideGoldSelected: Boolean = false
    private var totalPayMoney: Double = 0.0

    private fun initPrepayTravelDialog() {
        continueGroupAdapter =
            ContinueGroupAdapter(R.layout.pt_adapter_continue_group_item)

        // A full-width bottom dialog that can't be dismissed by tapping outside; only the close
        // icon and the pay button close it.
        prepayTravelDialog = createDialog(
            this@CarpoolOrderDetailActivity,
            width = 1.0,
            gravity = Gravity.BOTTOM,
            cancelable = false
        ).apply {
            PtDialogPrepayTravelBinding.inflate(layoutInflater).apply {
                setContentView(this.root)
                this@CarpoolOrderDetailActivity.tvTravelCarpoolInfo = this.tvTravelCarpoolInfo
                this@CarpoolOrderDetailActivity.tvPrepayTravelMoney = this.tvPrepayTravelMoney
                this@CarpoolOrderDetailActivity.llRideGold = this.llRideGold
                this@CarpoolOrderDetailActivity.tvPqRideGoldInfo = this.tvPqRideGoldInfo
                rvContinueGroup.apply {
                    layoutManager =
                        LinearLayoutManager(this@CarpoolOrderDetailActivity)
                    addItemDecoration(
                        LinearItemDecoration(BaseApplication.mInstance)
                            .height(8f)
                            .color(
                                ContextCompat.getColor(
                                    BaseApplication.mInstance,
                                    CommonR.color.color_000
                                )
                            )
                            .lastHave(true)
                    )
                    adapter = continueGroupAdapter
                }
                // 关闭弹窗
                ivClose.setOnClickListener {
                    dismiss()
                }
                tvPqRideGoldRule.setOnClickListener {
                    start(
                        "/module_web/car_ride",
                        mapOf("carRideType" to 1)
                    )
                }
                ivPpRideGoldSelected.setOnClickListener {
                    // The toggle works only when a ride-gold offer exists with a nonzero
                    // reduction. Selecting it charges couponAmt, and clearing it charges waitAmt.
                    if (queryTravelInfo?.rideGoldVO != null && queryTravelInfo!!.rideGoldVO.reduceAmt != 0.0) {
                        isRideGoldSelected = !isRideGoldSelected
                        ivPpRideGoldSelected.setImageResource(if (isRideGoldSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)
                        totalPayMoney = if (isRideGoldSelected) {
                            queryTravelInfo!!.rideGoldVO.couponAmt
                        } else {
                            queryTravelInfo!!.waitAmt
                        }
                        // Enlarges the amount but not the trailing "元"; for "12.5元" (length 5) the
                        // span covers indices 0 to 4.
                        tvPrepayTravelMoney.text =
                            SpannableString("${totalPayMoney}元").apply {
                                setSpan(
                                    AbsoluteSizeSpan(resources.getDimension(CommonR.dimen.font_20)
                                        .toInt()),
                                    0,
                                    this.length - 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        tvPqRideGoldAmount.text = if (isRideGoldSelected) {
                            "-${queryTravelInfo!!.rideGoldVO.reduceAmt}"
                        } else {
                            "-0.0"
                        }
                    }
                }
                tvConfirmPay.setOnClickListener {
                    showLoadingView()
                    // The prepay dialog closes at once. The wallet balance observer opens the pay
                    // dialog when the balance arrives.
                    payViewModel.queryWalletBalance(PayPage.CARPOOL_PAY)
                    dismiss()
                }
            }
        }
    }

    private fun setPrepayView() {
        queryTravelInfo!!.apply {
            tvTravelCarpoolInfo.text = SpannableString(
                if (orderDetailBean.continueGroup == 1) {
                    "需预付${this.payPerson}人拼团价，若成团后又拼团友，将在订单完结后退还您多余的车费"
                } else {
                    "需预付${this.payPerson}人拼团价，若未拼成，车费将原路退还到您的账户"
                }
            ).apply {
                // Enlarges the passenger count that follows the three-character prefix; for
                // payPerson 2 the span covers index 3 only.
                setSpan(
                    AbsoluteSizeSpan(resources.getDimension(CommonR.dimen.font_18).toInt()),
                    3, payPerson.toString().length + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Continuing-group tiers are listed only for a continuing group; otherwise the adapter
            // keeps its previous list.
            if (orderDetailBean.continueGroup == 1) {
                continueGroupAdapter.setList(continueGroupVOList)
            }
            // Uses the same rule as the toggle, so reopening the dialog keeps the earlier choice
            // of amount.
            totalPayMoney = if (isRideGoldSelected) {
                rideGoldVO.couponAmt
            } else {
                waitAmt
            }
            tvPrepayTravelMoney.text =
                SpannableString("${totalPayMoney}元").apply {
                    setSpan(
                        AbsoluteSizeSpan(resources.getDimension(CommonR.dimen.font_20).toInt()),
                        0,
                        this.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            tvPqRideGoldInfo.text = "(余额${rideGoldVO.totalRideGoldAmt}元，最高可抵用${rideGoldVO.maxAvailableAmt}元)"
            // A zero maximum deduction hides the ride-gold row, and then the toggle can't be
            // reached.
            if (rideGoldVO.maxAvailableAmt == 0.0) llRideGold.remove()
        }
    }

    private lateinit var walletBalanceBean: WalletBalanceBean

    private fun initPayDialog() {
        // Passes totalPayMoney and the available wallet balance to the shared pay dialog; the
        // listener receives the chosen pay type.
        PayUtil.initPayDialog(
            this@CarpoolOrderDetailActivity,
            4,
            totalPayMoney,
            walletBalanceBean.availableBalance,
            object : PayUtil.OrderPayListener {
                override fun onSureListener(payType: Int) {
                    this@CarpoolOrderDetailActivity.payType = payType
                    this@CarpoolOrderDetailActivity.isPayClicked = true
                    // Type 0 goes through applet payment with an orderInfo string built from the
                    // order id and the logged-in user id, which must be non-null here. Every other
                    // type creates a payment request through goPay.
                    if (payType == 0) {
                        PayUtil.ybAppletsPay(
                            this@CarpoolOrderDetailActivity,
                            "orderInfo=12_${orderId}_${LoginServiceImplWrap.getUserInfoFromStr()!!.userId}"
                        )
                    } else {
                        goPay()
                    }
                }

                override fun onCloseListener() {

                }

            })
    }

    /**
     * The pay type last confirmed in the pay dialog; goPay maps it to a channel code and sends it
     * with the request.
     */
    private var payType = 0
    private fun goPay() {
        val channel = PayUtil.payChannel(payType)
        // waitAmt is the amount already reduced when ride gold is selected, and rideGoldAmt
        // carries the reduction only in that case; otherwise it is 0.0.
        val carpoolPayParams = CarpoolPayParams(
            channelCode = channel,
            orderId = orderId,
            rideGoldAmt = if (isRideGoldSelected) queryTravelInfo!!.rideGoldVO.reduceAmt else 0.0,
            waitAmt = totalPayMoney,
            note = "示例拼团车支付",
            commodityTitle = "示例拼团车车费"
        )

        // Writes the shared static Constant.PAY_PAGE before the payment request is sent.
        Constant.PAY_PAGE = 5
        showLoadingView()
        // The response reaches the orderAliPayInfo or orderWeChatPayInfo observer, which launches
        // the matching SDK.
        payViewModel.createCarpoolPay(
            payType,
            createJsonPart(Gson().toJson(carpoolPayParams))
        )
    }

    private lateinit var cancelTravelDialog: Dialog
    private lateinit var cancelBean: CarpoolCancelBean
    private lateinit var cancelTitle: TextView
    private lateinit var cancelContent: TextView
    private lateinit var cancelSure: TextView
    private lateinit var cancelLate: TextView
    /**
     * A single dialog is reused for every cancel query, so each branch resets the views that
     * another branch changes: the confirm button's visibility and the second button's text.
     */
    private fun setCancelDialogView(it: CarpoolCancelBean) {
        // When cancelling is allowed, the message depends on payment and group success. A paid
        // order in a successful group warns about the breach fee and links to the cancel rules.
        if (it.ableCancel) {
            cancelSure.show()
            cancelLate.text = "再想想"
            if (it.isPay) {
                if (it.groupSuccess) {
                    cancelTitle.text =
                        "此时取消行程将会对其他团友造成影响，并将收取您${it.breachRatio}%的手续费，是否狠心取消行程？"
                    cancelContent.text = "取消规则>>"
                    cancelContent.setTextColor(
                        ContextCompat.getColor(
                            this,
                            CommonR.color.color_ff7
                        )
                    )
                    cancelContent.setOnClickListener {
                        start("/module_web/dy_agreement", mapOf("dyType" to 11))
                    }
                } else {
                    cancelTitle.text = "还差${it.joinPersonToSuccess}人就可拼团成功啦～"
                    cancelContent.text = "是否狠心取消行程?"
                }
            } else {
                cancelTitle.text = "是否狠心取消行程？"
                cancelContent.text = "一大波团友正在赶来的路上～"
            }
        } else {
            // When cancelling isn't allowed, the reason is shown, the confirm button is removed
            // and the other button only closes the dialog.
            cancelTitle.text = it.notAbleReason
            cancelContent.text = ""
            cancelSure.remove()
            cancelLate.text = "确定"
        }
        cancelTravelDialog.show()
    }

    private fun initCancelTravelDialog() {
        cancelTravelDialog =
            createDialog(
                this@CarpoolOrderDetailActivity,
                width = 1.0,
                gravity = Gravity.BOTTOM,
                cancelable = false
            ).apply {
                CommonDialogCancelTravelBinding.inflate(layoutInflater).apply {
                    setContentView(this.root)
                    cancelTitle = this.tvDialogTitle
                    cancelContent = this.tvDialogTitleContent
                    cancelSure = this.tvDialogSure
                    cancelLate = this.tvDialogLater
                    ivDialogCancelImage.setImageResource(R.mipmap.pt_ic_carpool_cancel_bg)
                    tvDialogLater.setTextColor(
                        ContextCompat.getColor(
                            this@CarpoolOrderDetailActivity,
                            CommonR.color.color_FFF
                        )
                    )
                    tvDialogLater.setBackgroundResource(CommonR.drawable.common_bg_ff7_radius_6)
                    tvDialogLater.setOnClickListener {
                        dismiss()
                    }
                    // Only a paid order in a successful group needs the second confirmation
                    // dialog; every other case sends the cancel request directly. The dialog
                    // closes either way.
                    tvDialogSure.setOnClickListener {
                        if (cancelBean.ableCancel) {
                            if (cancelBean.isPay) {
                                if (cancelBean.groupSuccess) {
                                    initCancelSureDialog()
                                } else {
                                    cancelCarpoolTravel()
                                }
                            } else {
                                cancelCarpoolTravel()
                            }
                        } else {
                            cancelCarpoolTravel()
                        }
                        dismiss()
                    }
                }
            }
    }

    private fun initCancelSureDialog() {
        // A new centred dialog is built each time it is needed; it shows the breach ratio from
        // cancelBean inside the string resource.
        val cancelSureDialog =
            createDialog(
                this@CarpoolOrderDetailActivity,
                width = 0.8,
                gravity = Gravity.CENTER,
                cancelable = false
            ).apply {
                PtDialogCarpoolCancelOrderSureBinding.inflate(layoutInflater).apply {
                    setContentView(this.root)
                    this.tvCancelSureText.text =
                        SpannableString(
                            String.format(
                                resources.getString(R.string.pt_cancel_order_sure_tips),
                                "${cancelBean.breachRatio}%"
                            )
                        ).apply {
                            // Colours the final 28 characters of the formatted text.
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(this@CarpoolOrderDetailActivity, CommonR.color.color_FF2)),
                                this.length - 28,
                                this.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    tvDialogLater.setOnClickListener {
                        dismiss()
                    }
                    tvDialogSure.setOnClickListener {
                        // The cancel is sent only from this confirm button; tvDialogLater just
                        // closes the dialog.
                        cancelCarpoolTravel()
                        dismiss()
                    }
                }
            }
        cancelSureDialog.show()
    }

    private fun cancelCarpoolTravel() {
        // The cancelCarpoolTravelBean or cancelCarpoolTravelError observer hides the loading view
        // again.
        showLoadingView()
        carpoolViewModel.cancelCarpoolTravel(
            createJsonPart(Gson().toJson(CancelTravel(orderId)))
        )
    }

    private fun callPhone(phone: String) {
        // With CALL_PHONE already granted, the call is placed at once. Otherwise an explanation
        // dialog comes first, and the system request runs only when it reports confirm == 1.
        if (XXPermissions.isGrantedPermission(
                this@CarpoolOrderDetailActivity,
                arrayOf(Permission.CALL_PHONE)
            )
        ) {
            // 已授权调用授权拨打电话
            callMobile(phone, this)
            return
        }
        requestPermissionDialog(
            this@CarpoolOrderDetailActivity,
            "拨打电话权限",
            "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等",
        ) { confirm ->
            if (confirm == 1) {
                requestPermission(
                    this@CarpoolOrderDetailActivity,
                    "callPhone",
                    arrayOf(Permission.CALL_PHONE),
                    CallPhonePermissionListener(phone, this@CarpoolOrderDetailActivity)
                )
            }
        }
    }
}

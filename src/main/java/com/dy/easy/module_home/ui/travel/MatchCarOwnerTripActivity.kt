/*
 * Shows a passenger's posted carpool trip above a paged list of matching car-owner trips, and runs
 * the prepay, thanks-fee, time-edit, cancel and republish flows for it. initView wires adapters,
 * listeners and every LiveData observer once, and onResume then starts a pull-to-refresh that
 * reloads both the order detail and page one of matches. Each request goes through TravelViewModel
 * or PayViewModel, and its answer comes back through an observer in observe(), which updates views
 * or starts the next step. Payment runs as pre-query, discount dialog, wallet balance, pay dialog,
 * then a mini-program payment or createPay, with the discount state shared by all of them.
 */
package com.dy.easy.module_home.ui.travel

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.common.RequestCode
import com.dy.easy.library_common.databinding.CommonDialogCancelTravelBinding
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.ext.hideSoftInput
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.pickerTime.PaEarliestTimeDialog
import com.dy.easy.library_common.widget.pickerTime.PaLatestTimeDialog
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.MatchCoTripAdapter
import com.dy.easy.module_home.adapter.ThanksFeeAdapter
import com.dy.easy.module_home.bean.Record
import com.dy.easy.module_home.bean.ThanksFeeBean
import com.dy.easy.module_home.bean.ThanksParams
import com.dy.easy.module_home.bean.passenger.PassengerOrderDetailBean
import com.dy.easy.module_home.databinding.HomeActivityMatchCarOwnerTripBinding
import com.dy.easy.module_home.databinding.HomeAdapterMatchCarOwnerItemHeadBinding
import com.dy.easy.module_home.databinding.HomeDialogFollowWeChatBinding
import com.dy.easy.module_home.databinding.HomeDialogRideCarTipsBinding
import com.dy.easy.module_home.databinding.HomeDialogThankFreeBinding
import com.dy.easy.module_home.pop.TravelOptionPop
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.dy.easy.module_im.im.IMMsgCacheManage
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
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

/**
 * Opened through ARouter at this path with the extras flag from Constant; tripId, businessType and
 * mProductType are filled only when initView calls inject, so nothing may read them earlier.
 */
@Route(path = "/module_home/match_co_trip", extras = Constant.NEED_LOGIN_EXTRA)
class MatchCarOwnerTripActivity : BaseVMActivity<HomeActivityMatchCarOwnerTripBinding>(),
    View.OnClickListener {
    private lateinit var travelViewModel: TravelViewModel
    private lateinit var payViewModel: PayViewModel
    private lateinit var matchCoTripAdapter: MatchCoTripAdapter
    private lateinit var thanksFeeAdapter: ThanksFeeAdapter

    /**
     * Trip key sent with the detail, match, invite, cancel, update, thanks-fee and payment
     * requests; being lateinit, reading it before injection throws.
     */
    @Autowired(name = "tripId")
    lateinit var tripId: String

    /**
     * Sent together with tripId only in queryPassengerOrderDetail.
     */
    @Autowired(name = "businessType")
    lateinit var bizType: String

    @JvmField
    @Autowired(name = "mProductType")
    var tripType: Int = -1
    /**
     * Latest order detail, null until the first passengerOrderDetailBean arrives; setDetailView
     * and the republish handler dereference it with !!, so they rely on that result having come
     * first.
     */
    private var paDetailBean: PassengerOrderDetailBean? = null

    // 谢谢费弹窗
    private lateinit var thankFeeDialog: Dialog
    /**
     * Preset options for the thanks-fee grid, filled lazily by setThankDialog; each item's
     * isSelected flag is the grid's selection state.
     */
    private val thanksFeeList = arrayListOf<ThanksFeeBean>()
    /**
     * Amount string to submit as a thanks fee, set by a preset tap or the custom input and emptied
     * again whenever the fee dialog is dismissed.
     */
    private var thanksFree = ""
    /**
     * Page sent to the match query: 1 means a refresh, anything larger means load-more, and the
     * error observer rolls it back after a failed load-more.
     */
    private var pageNo = 1
    /**
     * Page size sent with the query; a page returning fewer records than this ends paging.
     */
    private var size = 10
    /**
     * Holds only the most recent page's records; the adapter keeps the accumulated list.
     */
    private var coTripList: MutableList<Record> = arrayListOf()
    /**
     * Set once a payment method is confirmed and not reset afterwards, so every later onResume
     * also reloads the order detail.
     */
    private var isPayClicked = false
    /**
     * Method index from the pay dialog: 0 goes to the mini-program payment, any other value to
     * goPay through PayUtil.payChannel.
     */
    private var payType = -1
    private var preQueryBean: PayPreQueryBean? = null
    /**
     * Amount to pay after the chosen discount, starting at the pre-query total; when it equals
     * 0.00 the pay-info observers skip the payment SDK and report success directly.
     */
    private var preAmount = 0.00
    /**
     * Id of the existing unpaid thanks-fee trade, sent with the new amount; toString on a null id
     * gives the text "null".
     */
    private var sId = ""
    /**
     * Earliest time chosen in the picker; it is also handed to the latest-time picker as its
     * starting bound.
     */
    private var earTime = ""
    private var earTimeShow = ""
    /**
     * Latest time chosen; set just before paUpdateTrip sends it together with earTime.
     */
    private var lastTime = ""
    private var lastTimeShow = ""
    /**
     * Latest wallet balance; its availableBalance goes into the pay dialog, which is built each
     * time a balance arrives.
     */
    private var walletBalanceBean: WalletBalanceBean? = null
    /**
     * Replaced by initPreQueryDialog on every pre-query result and then shown.
     */
    private lateinit var prepaidDialog: Dialog
    /**
     * Trip endpoints copied from the detail when republishing; sent to the publish screen once the
     * cancel succeeds.
     */
    private var endAddress: AddressOption? = null
    private var startAddress: AddressOption? = null
    /**
     * 0 for a plain cancel, 1 for republish; the paTripCancel observer reads it to decide whether
     * to open the publish screen before finishing.
     */
    private var cancelType = 0

    // 取消行程弹窗
    private var cancelTravelDialog: Dialog? = null

    // 是否注册微信提醒推送
    private var isFollowWeChat = true
    /**
     * Set from followWeChatBean as isPushOfficial == 0; with isFollowWeChat it decides in
     * onBackPressed whether to leave at once. Both start true, so back works before the query
     * answers.
     */
    private var isPushWeChat = true

    // 重新发布行程弹窗
    private lateinit var republishTravelDialog: Dialog

    // 选中的优惠券
    private var tempCoupon: PayPreCoupon? = null


    // 优惠券是否选中
    private var isCouponSelected = false
    /**
     * Coupon and ride gold are kept exclusive: ticking one clears the other, and closing either
     * dialog resets both, so a payment carries at most one discount.
     */
    private var isRideGoldSelected = false
    /**
     * Views of the current pre-query dialog, kept so onActivityResult can update it when the
     * coupon list returns; they exist only after the first pre-query dialog is built.
     */
    private lateinit var couponTextView:TextView
    private lateinit var payAmtTextView:TextView
    private  lateinit var ivCouponSelectedView:ImageView
    private  lateinit var ivRideGoldSelectedView:ImageView


    /**
     * Kept so the latest-time callback can dismiss it once both times are chosen.
     */
    private lateinit var earliestTimeDialog:Dialog

    /**
     * Runs once per activity: injection, status bar, view models, then listeners and observers
     * before any request is sent, since requests start from onResume.
     */
    override fun initView() {
        // Fills tripId, bizType and tripType from the route extras; everything below depends on
        // them.
        ARouter.getInstance().inject(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(mVB.matchCoTripView)
        immersionBar.init()
        // Koin supplies both view models bound to this activity.
        travelViewModel = getViewModel()
        payViewModel = getViewModel()
        initAdapter()
        setViewEvent()
        observe()
        initIMUnreadCount()
        initDialog()
        if (tripType == 0) {
            initRideCarTips()
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, which reloads the detail and page one, so the
        // screen is refreshed on every return to it.
        mVB.ilMatchCoTripRefresh.smartRefreshLayout.autoRefresh()
        if (tripType == 0) {
            travelViewModel.followWeChat(0)
        }
        // Once isPayClicked is true this adds a detail request on each resume, after leaving for
        // an external payment.
        if (isPayClicked) {
            getOrderDetail()
        }
    }

    /**
     * 初始化最早时间选择
     */
    private fun initPickTime() {
        // sameCity == 0 is passed to both pickers as their mode flag; confirming an earliest time
        // opens the latest-time picker bounded by earTime and maxLatestTime.
        earliestTimeDialog =
            PaEarliestTimeDialog(this).initView(paDetailBean?.trip?.sameCity == 0) { earTime, earTimeShow, maxLatestTime ->
                this.earTime = earTime
                this.earTimeShow = earTimeShow
                initEndPickTime(maxLatestTime)
            }.initParams()
        earliestTimeDialog.show()
    }

    /**
     * 初始化可选最后时间
     */
    private fun initEndPickTime(maxLatestTime: String) {
        // Opened from inside the earliest picker's callback, so that dialog stays open underneath
        // until a latest time is picked; then both times go out in one update.
        PaLatestTimeDialog(this).initView(paDetailBean?.trip?.sameCity == 0, earTime, maxLatestTime) {
                lastTime, lastTimeShow ->
            this.lastTime = lastTime
            this.lastTimeShow = lastTimeShow
            earliestTimeDialog.dismiss()
            paUpdateTrip()
        }.initParams().show()
    }

    /**
     * 初始化IM消息未读数
     */
    private fun initIMUnreadCount() {
        // The bus drives later changes of the message icon; the cache check below sets the icon at
        // start.
        LiveEventBus.get("un_read_counts", Boolean::class.java).observe(this) {
            if (it) {
                mVB.ivCoTripMessage.setImageResource(CommonR.mipmap.ic_message_has_black)
            } else {
                mVB.ivCoTripMessage.setImageResource(CommonR.mipmap.ic_message_nomal_black)
            }
        }
        if (IMMsgCacheManage.mInstance.getMsgCount() > 0) {
            mVB.ivCoTripMessage.setImageResource(CommonR.mipmap.ic_message_has_black)
        } else {
            mVB.ivCoTripMessage.setImageResource(CommonR.mipmap.ic_message_nomal_black)
        }
    }

    /**
     * Registers every observer; each request made elsewhere in the class is answered here, usually
     * by hiding the loading view, toasting errorMsg and reloading the detail.
     */
    private fun observe() {
        // Another screen can post true on this key to force a full refresh here.
        LiveEventBus.get("bus_passenger_order", Boolean::class.java).observe(this) {
            if (it) {
                mVB.ilMatchCoTripRefresh.smartRefreshLayout.autoRefresh()
            }
        }
        // Every detail result rebuilds the list header first; the top trip summary is filled only
        // when standardCode equals "1111".
        travelViewModel.passengerOrderDetailBean.observe(this) {
            paDetailBean = it
            setDetailView()
            if (it.standardCode == "1111") {
                mVB.tvMatchCoTripStartAddress.text = it.trip.startAddress
                mVB.tvMatchCoTripEndAddress.text = it.trip.endAddress
                val startDayOfWeek = getDayOfWeek(it.trip.earliestTime)
                val endDayOfWeek = getDayOfWeek(it.trip.latestTime)
                // If both times fall on the same weekday the day prefix appears once, as day +
                // "08:00 - 09:30"; otherwise each time gets its own day prefix.
                if (startDayOfWeek == endDayOfWeek) {
                    mVB.tvMatchCoTripTimeScope.text =
                        startDayOfWeek + longTimeFormatter(
                            dateToLongMills(
                                it.trip.earliestTime
                            ),
                            "HH:mm"
                        ) + " - " + longTimeFormatter(
                            dateToLongMills(it.trip.latestTime),
                            "HH:mm"
                        )
                } else {
                    mVB.tvMatchCoTripTimeScope.text =
                        (startDayOfWeek + longTimeFormatter(
                            dateToLongMills(it.trip.earliestTime),
                            "HH:mm"
                        ) + " - "
                                + endDayOfWeek + longTimeFormatter(
                            dateToLongMills(it.trip.latestTime),
                            "HH:mm"
                        ))
                }
                mVB.tvMatchCoTripTravelPerson.text = "${it.trip.travelPerson}人"
                val carpoolMark = it.trip.carpoolMark
                // carpoolMark 0 removes the carpool tag; any other value shows it.
                if (carpoolMark == 0) {
                    mVB.tvMatchCoTripPoolMark.remove()
                } else {
                    mVB.tvMatchCoTripPoolMark.show()
                }
            }
        }
        // A failed detail load ends the screen after showing the message.
        travelViewModel.passengerOrderDetailError.observe(this) {
            showToast(it.errorMsg)
            finish()
        }
        // On page 1 the refresh ends as failed; on later pages pageNo is rolled back, for example
        // from 3 to 2, so the next load-more asks for page 3 again.
        travelViewModel.matchErrorBean.observe(this) {
            showToast(it.errorMsg)
            if (pageNo == 1) {
                mVB.ilMatchCoTripRefresh.smartRefreshLayout.finishRefresh(false)
            } else {
                pageNo--
                mVB.ilMatchCoTripRefresh.smartRefreshLayout.finishLoadMore(false)
            }
        }
        travelViewModel.matchCoTripBean.observe(this) { data ->
            coTripList.clear()
            // coTripList now points at the new records list, or a fresh empty list when records is
            // null.
            coTripList = data.records ?: arrayListOf()
            if (pageNo == 1) {
                // An empty first page shows the waiting footer; footerLayoutCount keeps it from
                // being added twice, and a non-empty first page removes it.
                if(coTripList.size <= 0){
                    if(matchCoTripAdapter.footerLayoutCount == 0){
                        matchCoTripAdapter.addFooterView(driverTravelEmptyView())
                    }
                }else{
                    if (matchCoTripAdapter.footerLayoutCount > 0) {
                        matchCoTripAdapter.removeAllFooterView()
                    }
                }
                matchCoTripAdapter.setList(coTripList)
                mVB.ilMatchCoTripRefresh.smartRefreshLayout.finishRefresh()
            } else {
                matchCoTripAdapter.addData(coTripList)
                mVB.ilMatchCoTripRefresh.smartRefreshLayout.finishLoadMore()
            }
            // With size 10, a page of 7 records ends paging; a full page of 10 re-enables
            // load-more even if the next page is empty.
            if (coTripList.size < size) {
                mVB.ilMatchCoTripRefresh.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mVB.ilMatchCoTripRefresh.smartRefreshLayout.setNoMoreData(false)
            }
        }
        travelViewModel.followWeChatBean.observe(this) {
            isFollowWeChat = it.isFollow
            isPushWeChat = it.isPushOfficial == 0
        }
        // errorMsg is shown whatever the code; on 0 a republish first opens the publish screen
        // with the saved endpoints, then this screen finishes.
        travelViewModel.paTripCancel.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
            if (it.errorCode == 0) {
                if (cancelType == 1) {
                    (this as Context).start(
                        "/module_home/travel/publish_travel",
                        mapOf(Pair("startOption", startAddress), Pair("endOption", endAddress))
                    )
                }
                finish()
            }
        }
        // A successful time update reloads the detail, which redraws the summary and header.
        travelViewModel.paUpdateTrip.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                getOrderDetail()
            } else {
                showToast(it.errorMsg)
            }
        }
        travelViewModel.paInviteDrBean.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // errorCode 0 reloads the detail; the message is shown in either case.
        payViewModel.matchCoPayError.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                getOrderDetail()
            }
            showToast(it.errorMsg)
        }
        // Each pre-query result builds a fresh discount dialog, which also resets the discount
        // state and preAmount.
        payViewModel.matchCoPreQueryBean.observe(this) {
            hideLoadingView()
            preQueryBean = it
            initPreQueryDialog()
            prepaidDialog.show()
        }
        // A balance arriving is what opens the pay dialog, so it follows the discount dialog's
        // confirm button.
        payViewModel.matchCoWalletBalanceBean.observe(this) {
            walletBalanceBean = it
            // 初始化支付弹窗
            initPayDialog()
        }
        payViewModel.matchCoAliPayInfo.observe(this) {
            hideLoadingView()
            // A zero amount skips the payment SDK and reloads the detail straight away; otherwise
            // prePayTn goes to the payment call.
            if (preAmount == 0.00) {
                showToast("支付成功")
                getOrderDetail()
            } else {
                // 支付宝支付
                PayUtil.ybAliPay(this, it.prePayTn)
            }
        }
        payViewModel.matchCoWxPayInfo.observe(this) {
            hideLoadingView()
            // Same zero-amount shortcut; otherwise the payRequest fields are copied under the key
            // names the payment call expects.
            if (preAmount == 0.00) {
                showToast("支付成功")
                getOrderDetail()
            } else {
                // 微信支付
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
        // The fee dialog closes whatever the result, and its dismiss listener clears the selection
        // and input.
        payViewModel.matchAddFeeCallBack.observe(this) {
            showToast(it.errorMsg)
            if (it.errorCode == 0) {
                getOrderDetail()
            }
            thankFeeDialog.dismiss()
        }
        LiveEventBus.get("pay_publish_MC", Boolean::class.java).observe(this) {
            if (it) {
                getOrderDetail()
            }
        }
    }

    /**
     * Footer shown while the first page has no matches: centered grey text with an icon above it.
     */
    private fun driverTravelEmptyView(): View {
        return TextView(this).apply {
            text = "正在为您匹配顺路车主…"
            setTextColor(ContextCompat.getColor(this@MatchCarOwnerTripActivity, CommonR.color.color_666))
            textSize = 12f
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    this@MatchCarOwnerTripActivity,
                    R.mipmap.home_ic_not_travel
                ),
                null,
                null
            )
            // Full-width layout params let the centered gravity span the whole list row.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Resets paging to page 1 before loading.
     */
    private fun refreshData() {
        pageNo = 1
        coTripList.clear()
        loadData()
    }

    private fun loadData() {
        getMatchTripData()
    }

    private fun setViewEvent() {
        // A refresh reloads both the match list and the order detail, since the header depends on
        // the detail.
        mVB.ilMatchCoTripRefresh.smartRefreshLayout.setOnRefreshListener {
            refreshData()
            getOrderDetail()
        }
        mVB.ilMatchCoTripRefresh.smartRefreshLayout.setOnLoadMoreListener {
            // pageNo moves forward before the request; the error observer steps it back on
            // failure.
            pageNo++
            loadData()
        }
        mVB.ivMatchCoTopBarFinish.setOnClickListener(this)
        mVB.ivCoTripMoreOption.setOnClickListener(this)
        mVB.ivCoTripMessage.setOnClickListener(this)
        mVB.tvCancelTravel.setOnClickListener(this)
        mVB.ivRideCarTips.setOnClickListener(this)
    }

    /**
     * Binds match rows: the pay button on a row sends an invite, while the avatar and name open
     * that user's page.
     */
    private fun initAdapter() {
        matchCoTripAdapter = MatchCoTripAdapter(R.layout.home_adapter_match_co_trip_item)
        matchCoTripAdapter.addChildClickViewIds(
            R.id.ivAdapterMatchCoHead,
            R.id.tvAdapterMatchCoName,
            R.id.tvMatchCoTripCarFeeGoPay
        )
        // The adapter holds Record items, so the cast matches what setList and addData put in.
        matchCoTripAdapter.setOnItemChildClickListener { adapter, view, position ->
            val matchItem = adapter.getItem(position) as Record
            when (view.id) {
                // 邀请匹配
                R.id.tvMatchCoTripCarFeeGoPay -> {
                    // Sends this record's id with tripId; paInviteDrBean answers with a toast.
                    showLoadingView()
                    travelViewModel.paInviteDr(
                        matchItem.id.toString(),
                        tripId
                    )
                }

                else -> {
                    // Opens the user page with userType 0 and the record's userId as a string.
                    start(
                        "/module_web/user_detail",
                        mapOf(Pair("userType", 0), Pair("userId", matchItem.userId.toString()))
                    )
                }
            }
        }
        mVB.ilMatchCoTripRefresh.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            // 10-unit separators, drawn after the last row as well.
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(10F)
                    .color(getColor(CommonR.color.color_000))
                    .lastHave(true)
            )
            adapter = matchCoTripAdapter
        }
    }

    // 头部行程详情
    private fun setDetailView() {
        // Called on every detail result: a fresh header binding replaces the previous header, so
        // the listeners below attach to new views each time.
        val detailView = HomeAdapterMatchCarOwnerItemHeadBinding.inflate(layoutInflater)
        matchCoTripAdapter.setHeaderView(detailView.root)
        // sameCity 0 shows a 15-minute timeout in the tip, any other value 30 minutes.
        detailView.tcMatchCoTripTimeoutTips.text =
            "超出出发时间" + (if (paDetailBean!!.trip.sameCity == 0) "15" else "30") + "分钟后，无司机接单系统将自动取消该订单并将预付车费原路返还您的账户"
        // amtType 103 and amtType 101 set the same fee label; other values keep the layout's text.
        if (paDetailBean?.travelTrade?.amtType == 103) {
            detailView.tvMatchCoTripCarFee.text = "预付车费：${paDetailBean?.travelTrade?.tradeAmount}元"
        }
        if (paDetailBean?.travelTrade?.amtType == 101) {
            detailView.tvMatchCoTripCarFee.text = "预付车费：${paDetailBean?.travelTrade?.tradeAmount}元"
        }
        // Payment state, thanks fee and emergency contact are filled only when tradeType is 0.
        if (paDetailBean?.travelTrade?.tradeType == 0) {
            // tradeState 0 shows the pay button; 1 or -1 shows the status label; -4 hides both;
            // other values keep the layout's visibility.
            if (paDetailBean?.travelTrade?.tradeState == 0) {
                detailView.tvMatchCoTripCarFeeGoPay.show()
                detailView.tvMatchCoTripCarFeePayStatus.remove()
            }
            if (paDetailBean?.travelTrade?.tradeState == 1 || paDetailBean?.travelTrade?.tradeState == -1) {
                detailView.tvMatchCoTripCarFeeGoPay.remove()
                detailView.tvMatchCoTripCarFeePayStatus.show()
            }
            if (paDetailBean?.travelTrade?.tradeState == -4) {
                detailView.tvMatchCoTripCarFeeGoPay.remove()
                detailView.tvMatchCoTripCarFeePayStatus.remove()
            }

            // 谢谢费
            if (paDetailBean?.thankNonPayTrade !== null) {
                // For an unpaid thanks fee, tradeState 0 shows a plain label and the button text
                // 修改; tradeState 1 shows the edit row and the text 去支付, which the click handler
                // below branches on.
                if (paDetailBean?.travelTrade?.tradeState == 0) {
                    detailView.tvMatchCoTripThanksFee.text =
                        "已添加${paDetailBean?.thankNonPayTrade?.tradeAmount}元"
                    detailView.tvMatchCoTripThanksFeeGoAdd.text = "修改"
                    detailView.llMatchCoTripThanksFeeEdit.remove()
                    detailView.tvMatchCoTripThanksFee.show()
                }
                if (paDetailBean?.travelTrade?.tradeState == 1) {
                    detailView.tvMatchCoTripThanksFeeEdit.text =
                        "已添加${paDetailBean?.thankNonPayTrade?.tradeAmount}元"
                    detailView.tvMatchCoTripThanksFeeGoAdd.text = "去支付"
                    detailView.llMatchCoTripThanksFeeEdit.show()
                    detailView.tvMatchCoTripThanksFee.remove()
                }
            }

            // 实际支付感谢费
            if (paDetailBean?.thankPayTrade != null) {
                // A paid thanks fee is shown in the payment note line.
                detailView.tvMatchCoTripCarPayNote.text =
                    "感谢费：${paDetailBean?.thankPayTrade?.tradeAmount}元"
            }
            // 紧急联系人
            if (paDetailBean?.emergencyList != null && paDetailBean?.emergencyList!!.isNotEmpty()) {
                // Only the first contact is shown, its phone passed through dealPhoneNumber, and
                // the set button then reads 更多.
                detailView.tvMatchCoTripEmergency.text =
                    paDetailBean!!.emergencyList[0].contactName + " " + dealPhoneNumber(
                        paDetailBean!!.emergencyList[0].contactPhone
                    )
                detailView.tvMatchCoTripEmergencyGoSet.text = "更多"
            }
        }

        // Starts the payment chain with a pre-query.
        detailView.tvMatchCoTripCarFeeGoPay.setOnClickListener {
            // 预付车费支付
            preQuery()
        }

        // setThankDialog runs first so the grid holds presets in both branches; the button text
        // decides between paying and editing.
        detailView.tvMatchCoTripThanksFeeGoAdd.setOnClickListener {
            // 添加谢谢费
            setThankDialog()
            if (detailView.tvMatchCoTripThanksFeeGoAdd.text.toString() == "去支付") {
                // 预查询
                preQuery()
            } else {
                // 弹出添加谢谢弹窗
                sId = paDetailBean?.thankNonPayTrade?.id.toString()
                // sId carries the unpaid trade's id into operateThankFee.
                thankFeeDialog.show()
            }
        }

        // Reopens the fee dialog for the existing unpaid trade, sending its id with the new
        // amount.
        detailView.llMatchCoTripThanksFeeEdit.setOnClickListener {
            // 编辑谢谢费
            setThankDialog()
            sId = paDetailBean?.thankNonPayTrade?.id.toString()
            thankFeeDialog.show()

        }

        detailView.tvMatchCoTripEmergencyGoSet.setOnClickListener {
            // 紧急设置跳转
            start(
                "/module_main/emergency_contact"
            )
        }
    }

    /**
     * Fills the presets only once: i = 1..3 gives fees "5", "10" and "15"; later calls find the
     * list non-empty and change nothing.
     */
    private fun setThankDialog() {
        if (thanksFeeList.isEmpty()) {
            for (i in 1..3) {
                thanksFeeList.add(
                    ThanksFeeBean(
                        (i * 5).toString()
                    )
                )
            }
            thanksFeeAdapter.setList(thanksFeeList)
        }
    }

    private fun getOrderDetail() {
        travelViewModel.queryPassengerOrderDetail(tripId, bizType)
    }

    private fun getMatchTripData() {
        // All three parameters go out as strings; the answer arrives in matchCoTripBean.
        travelViewModel.matchCarOwnerTrip(mapOf(Pair("tripId", tripId), Pair("pageNo", pageNo.toString()), Pair("size", size.toString())))
    }

    /**
     * Click handler for the top bar, message, cancel and tips views registered in setViewEvent.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivMatchCoTopBarFinish -> {
                onBackPressed()
            }
            R.id.ivCoTripMoreOption -> {
                showMoreOptionPop()
            }
            R.id.ivCoTripMessage -> {
                start("/module_im/message_center",
                    mapOf(Pair("type", 0)))
            }
            R.id.tvCancelTravel -> {
                initCancelTravelDialog()
            }
            R.id.ivRideCarTips ->{
                initRideCarTips()
            }
        }
    }

    /**
     * Leaves only when the user both follows and gets pushes; otherwise the follow dialog appears,
     * and its later button finishes the screen.
     */
    override fun onBackPressed() {
        if (isFollowWeChat && isPushWeChat) {
            super.onBackPressed()
        } else {
            initFollowWeChatDialog()
        }
    }

    private fun showMoreOptionPop() {
        // Popup size and offsets are given in dp and converted to pixels, anchored under the
        // more-options icon.
        XPopup.Builder(this)
            .hasShadowBg(false)
            .popupHeight(DensityUtil.dip2px(100f))
            .popupWidth(DensityUtil.dip2px(80f))
            .offsetX(DensityUtil.dip2px(10F))
            .offsetY(DensityUtil.dip2px(-5f))
            .atView(mVB.ivCoTripMoreOption)
            .asCustom(TravelOptionPop(this, object : TravelOptionPop.TravelInterface {
                override fun cancelTravel() {
                    initCancelTravelDialog()
                }

                override fun updateTravel() {
                    initPickTime()
                }

            })).show()
    }

    /**
     * Built on first use and reused; offers adding a thanks fee, republishing, later, or
     * cancelling.
     */
    private fun initCancelTravelDialog() {
        if (cancelTravelDialog == null) {
            cancelTravelDialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
            val contentView = CommonDialogCancelTravelBinding.inflate(cancelTravelDialog!!.layoutInflater)
            cancelTravelDialog?.setContentView(contentView.root)
            contentView.tvDialogTitle.remove()
            contentView.llDialogAddThanksFee.show()
            contentView.tvDialogRepublish.show()
            // Closes this dialog and opens the thanks-fee dialog with the presets ensured.
            contentView.llDialogAddThanksFee.setOnClickListener {
                setThankDialog()
                thankFeeDialog.show()
                cancelTravelDialog!!.dismiss()
            }
            // Copies both endpoints from the detail for the publish screen, then asks for
            // confirmation; the cancel result later opens publishing because cancelType is 1.
            contentView.tvDialogRepublish.setOnClickListener {
                cancelType = 1
                startAddress = AddressOption().apply {
                    this.name = paDetailBean!!.trip.startAddress
                    this.address = paDetailBean!!.trip.startAddress
                    this.adCode = paDetailBean!!.trip.startCityCode
                    this.lat = paDetailBean!!.trip.origin.lat
                    this.lon = paDetailBean!!.trip.origin.lng
                }
                endAddress = AddressOption().apply {
                    this.name = paDetailBean!!.trip.endAddress
                    this.address = paDetailBean!!.trip.endAddress
                    this.adCode = paDetailBean!!.trip.endCityCode
                    this.lat = paDetailBean!!.trip.destination.lat
                    this.lon = paDetailBean!!.trip.destination.lng
                }
                initRepublishTravelDialog()
                cancelTravelDialog!!.dismiss()
            }
            contentView.tvDialogLater.setOnClickListener {
             cancelTravelDialog!!.dismiss()
            }
            // Plain cancel with cancelType 0, so the observer only finishes the screen on success.
            contentView.tvDialogSure.setOnClickListener {
                // 取消匹配
                cancelType = 0
                showLoadingView()
                val paCancelBody = PaTripCancel(
                    "1",
                    tripId
                )
                // The data class is serialized by Gson, so its property names become the JSON
                // keys.
                val paCancelStr = Gson().toJson(paCancelBody)
                travelViewModel.paTripCancel(createJsonPart(paCancelStr))
                cancelTravelDialog!!.dismiss()
            }
        }

        cancelTravelDialog!!.show()
    }

    private fun initRepublishTravelDialog() {
        // A new dialog on each call; a callback value of 1 sends the same cancel body as a plain
        // cancel, and any value closes the dialog.
        republishTravelDialog = createSureDialog(this, "温馨提示", "“重新发布行程”会取消当前订单，确定要继续吗？", "取消", "继续") {
            if (it == 1){
                showLoadingView()
                val paCancelBody = PaTripCancel(
                    "1",
                    tripId
                )
                val paCancelStr = Gson().toJson(paCancelBody)
                travelViewModel.paTripCancel(createJsonPart(paCancelStr))
            }
            republishTravelDialog.dismiss()
        }
        republishTravelDialog.show()
    }

    /**
     * 修改出行行程
     */
    private fun paUpdateTrip(){
        // Sends the two times from the pickers; paUpdateTrip's observer reloads the detail on
        // success.
        showLoadingView()
        val paUpdateBody = PaTripUpdate(tripId, earTime, lastTime)
        val paUpdateStr = Gson().toJson(paUpdateBody)
        travelViewModel.paUpdateTrip(createJsonPart(paUpdateStr))
    }

    /**
     * Builds the thanks-fee dialog once from initView; a preset tap or the custom input sets
     * thanksFree, confirm validates it, and dismissing resets everything.
     */
    private fun initDialog() {
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val contentView = HomeDialogThankFreeBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(contentView.root)
        thanksFeeAdapter = ThanksFeeAdapter(R.layout.home_adapter_thanks_fee_item)
        // Single selection: every preset is cleared, then only the tapped one is marked and its
        // fee taken.
        thanksFeeAdapter.setOnItemClickListener { _, _, i ->
            // 选择预设谢谢费
            thanksFeeList.forEach {
                it.isSelected = false
            }
            // Hiding the custom row makes confirm treat the choice as a preset.
            contentView.llThanksEditOther.remove()
            thanksFeeList[i].isSelected = true
            thanksFree = thanksFeeList[i].fee
            thanksFeeAdapter.notifyDataSetChanged()
        }
        contentView.llThanksEditOther.setOnClickListener {
            contentView.llThanksEditOther.show()
            thanksFeeList.forEach {
                it.isSelected = false
            }
            thanksFeeAdapter.notifyDataSetChanged()
        }
        contentView.rvThanksFee.apply {
            layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance,
                    CommonR.dimen.m_9,
                    CommonR.dimen.m_9,
                )
            )
            adapter = thanksFeeAdapter
        }
        // Opens the custom row and clears any preset selection, as the custom row's own listener
        // does.
        contentView.llThanksFeeOther.setOnClickListener {
            contentView.llThanksEditOther.show()
            thanksFeeList.forEach {
                it.isSelected = false
            }
            thanksFeeAdapter.notifyDataSetChanged()
        }
        contentView.ivCarColorClose.setOnClickListener {
            dialog.dismiss()
        }
        // Any dismissal, including after a submit, clears selections, input and thanksFree so the
        // next opening starts empty.
        dialog.setOnDismissListener {
            thanksFeeList.forEach {
                it.isSelected = false
            }
            thanksFeeAdapter.notifyDataSetChanged()
            contentView.etThankFree.setText("")
            thanksFree = ""
        }
        contentView.tvThanksFreeSure.setOnClickListener {
            // The custom row's visibility decides which source is validated: empty or 0 is
            // rejected, and 350 becomes "300" with a toast and is still sent.
            if (contentView.llThanksEditOther.visibility == View.VISIBLE) {
                //选择其他金额
                val editThanksFree = contentView.etThankFree.text.toString()
                if(editThanksFree.isEmpty()){
                    showToast("请输入您要添加的费用金额")
                    return@setOnClickListener
                }
                if (editThanksFree.toDouble() == 0.00) {
                    showToast("输入的费用金额不能为0")
                    return@setOnClickListener
                }
                if (editThanksFree.toDouble() > 300) {
                    showToast("费用金额不能超过300")
                    contentView.etThankFree.setText("300")
                    thanksFree = "300"
                } else {
                    thanksFree = editThanksFree
                }
            } else {
                //选择项
                if (thanksFree.isEmpty()) {
                    // A preset must have been tapped, since dismissal empties thanksFree.
                    showToast("请选择您要添加的费用金额")
                    return@setOnClickListener
                }
            }
            // Hides the keyboard before the request so it does not stay over the dialog.
            contentView.tvThanksFreeSure.hideSoftInput()
            operateThankFee()
        }
        thankFeeDialog = dialog
    }

    /**
     * 添加谢谢费
     */
    private fun operateThankFee() {
        // Sends fee, unpaid trade id, trip id and the logged-in user's id; matchAddFeeCallBack
        // handles the answer.
        val user = LoginServiceImplWrap.getUserInfoFromStr()
        val thanksParams = ThanksParams(thanksFree, sId, tripId, user?.userId.toString())
        val paramsStr = Gson().toJson(thanksParams)
        payViewModel.operateThank(createJsonPart(paramsStr))
    }


    /**
     * Rebuilt for every pre-query result: resets both discount flags, sets preAmount to the total
     * and stores the views that onActivityResult updates.
     */
    private fun initPreQueryDialog() {
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val contentView = PayDialogPreQueryBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(contentView.root)
        contentView.tvPpAmt.text = preQueryBean?.totalAmt.toString()
        // totalAmt is read with !!, so a result without it throws here.
        preAmount = preQueryBean?.totalAmt!!
        isCouponSelected = false
        isRideGoldSelected = false
        couponTextView = contentView.tvPqCouponState
        payAmtTextView = contentView.tvPpAmt
        ivCouponSelectedView = contentView.ivPpCouponSelected
        ivRideGoldSelectedView = contentView.ivPpRideGoldSelected

        if (preQueryBean?.couponList.isNullOrEmpty()) {
            contentView.tvPqCouponState.text = "无可用优惠券"

        } else {
            // The last coupon with isOptimal == 1 is chosen; tempCoupon is not cleared first, so
            // one kept from earlier stays when none is flagged.
            for (cou in preQueryBean?.couponList!!) {
                if (cou.isOptimal == 1) {
                    tempCoupon = cou
                }
            }
            // With no preselected coupon the label shows how many coupons are available, otherwise
            // that coupon's name.
            if (tempCoupon == null) {
                contentView.tvPqCouponState.text =
                    "${preQueryBean?.couponList?.size}张优惠券可用"
            } else {
                contentView.tvPqCouponState.text =
                    tempCoupon?.couponName.toString()
            }
            contentView.tvPqCouponState.setTextColor(getColor(CommonR.color.color_FFF))
            contentView.tvPqCouponState.setBackgroundResource(CommonR.drawable.common_bg_ff7_radius_2)
            contentView.tvPqCouponState.setPadding(
                resources.getDimension(CommonR.dimen.p_14).toInt(),
                resources.getDimension(CommonR.dimen.p_2).toInt(),
                resources.getDimension(CommonR.dimen.p_14).toInt(),
                resources.getDimension(CommonR.dimen.p_2).toInt()
            )
            contentView.tvPqCouponState.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(this, CommonR.mipmap.ic_arrow_right_fff), null
            )
            // Opens the coupon list for a result; onActivityResult applies the chosen coupon.
            contentView.tvPqCouponState.setOnClickListener {
                // 跳转优惠券列表
                start(
                    "/module_home/travel_coupon",
                    mapOf(Pair("coupons", preQueryBean?.couponList!!)),
                    RequestCode.COUPON_CODE, this
                )
            }

        }
        // Ride gold counts as available only when the DTO exists and reduceAmt is not 0.00; the
        // same test guards its tick below.
        if (preQueryBean?.rideGoldDto != null && preQueryBean?.rideGoldDto?.reduceAmt != 0.00) {
            contentView.tvPqRideGoldAmount.text =
                "-" + formatDecimal(preQueryBean?.rideGoldDto?.reduceAmt!!) + "元"
            contentView.tvPqRideGoldAmount.setTextColor(getColor(CommonR.color.color_D27))
            contentView.tvPqRideGoldInfo.text =
                "[余额${preQueryBean?.rideGoldDto?.totalRideGoldAmt!!}元，最高可抵${preQueryBean?.rideGoldDto?.maxAvailableAmt!!}元]"
        } else {
            contentView.tvPqRideGoldAmount.text = "无可用乘车金"
            contentView.tvPqRideGoldAmount.setTextColor(getColor(CommonR.color.color_666))
        }

        contentView.tvPqRideGoldRule.setOnClickListener {
            start(
                "/module_web/car_ride",
                mapOf(Pair("carRideType", 1))
            )
        }
        // With coupons, ticking clears ride gold; without a kept coupon it opens the list,
        // otherwise it toggles. Example: total 30, couponAmt 25 shows 25, ticking again shows 30.
        contentView.ivPpCouponSelected.setOnClickListener {
            if (preQueryBean?.couponList.isNullOrEmpty()) {

            } else {
                contentView.ivPpRideGoldSelected.setImageResource(CommonR.mipmap.ic_unselected)
                isRideGoldSelected=false
                if (tempCoupon==null){
                    // 跳转优惠券列表
                    start(
                        "/module_home/travel_coupon",
                        mapOf(Pair("coupons", preQueryBean?.couponList!!)),
                        RequestCode.COUPON_CODE, this
                    )
                }else{

                isCouponSelected = !isCouponSelected
                contentView.ivPpCouponSelected.setImageResource(if (isCouponSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)
                 preAmount =
                    if (isCouponSelected) tempCoupon?.couponAmt!! else preQueryBean?.totalAmt!!
                contentView.tvPpAmt.text = preAmount.toString()}
            }
        }
        // Same toggle for ride gold: it clears the coupon tick and switches preAmount between the
        // DTO's couponAmt and the total.
        contentView.ivPpRideGoldSelected.setOnClickListener {
            if (preQueryBean?.rideGoldDto != null && preQueryBean?.rideGoldDto?.reduceAmt != 0.00) {
                contentView.ivPpCouponSelected.setImageResource(CommonR.mipmap.ic_unselected)
                isCouponSelected=false
                isRideGoldSelected = !isRideGoldSelected
                contentView.ivPpRideGoldSelected.setImageResource(if (isRideGoldSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)
                preAmount =
                    if (isRideGoldSelected) preQueryBean?.rideGoldDto?.couponAmt!! else preQueryBean?.totalAmt!!
                contentView.tvPpAmt.text = preAmount.toString()
            }
        }
        // Confirming asks for the wallet balance, whose observer opens the pay dialog with the
        // current preAmount.
        contentView.tvPqCouponSure.setOnClickListener {
            queryWalletBalance()
            dialog.dismiss()
        }
        contentView.ivPpClose.setOnClickListener {
            isRideGoldSelected = false
            isCouponSelected = false
            dialog.dismiss()
        }
        prepaidDialog = dialog
    }

    /**
     * Only RESULT_OK with data changes the dialog; a cancelled coupon list leaves the current
     * choice in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // RequestCode.COUPON_CODE matches both coupon-list launches. A returned coupon switches to coupon mode
            // (clearing ride gold, as the coupon's tick does) and overwrites the amount in the open
            // pre-query dialog through the stored views.
            if (requestCode == RequestCode.COUPON_CODE) {
                if (data != null) {
                    ivRideGoldSelectedView.setImageResource(CommonR.mipmap.ic_unselected)
                    isRideGoldSelected = false
                    tempCoupon = data.getParcelableExtra("coupon")
                    couponTextView.text =
                        tempCoupon?.couponName
                    payAmtTextView.text = tempCoupon?.couponAmt.toString()
                    preAmount = tempCoupon?.couponAmt!!
                    isCouponSelected = true
                    ivCouponSelectedView.setImageResource(if (isCouponSelected) CommonR.mipmap.ic_selected else CommonR.mipmap.ic_unselected)
                }
            }
        }
    }


    /**
     * Shows the pay dialog for preAmount and the available balance; closing resets both discount
     * flags, and confirming records the method and marks a payment as started.
     */
    private fun initPayDialog() {
        PayUtil.initPayDialog(this, 0, preAmount, walletBalanceBean!!.availableBalance,
            object : PayUtil.OrderPayListener {
                override fun onCloseListener() {
                    isRideGoldSelected = false
                    isCouponSelected = false
                }
                override fun onSureListener(i: Int) {
                    payType = i
                    isPayClicked = true
                    if (i == 0) {
                        // Example: tripId 42, user 7 and reduceAmt 5.0 with ride gold give
                        // orderInfo=3_42_1_1_7_r5.0; with coupon id 9 it ends in _c9, and with
                        // neither it ends after the user id.
                        PayUtil.ybAppletsPay(
                            this@MatchCarOwnerTripActivity,
                            "orderInfo=3_${tripId}_1_1_${LoginServiceImplWrap.getUserInfoFromStr()!!.userId}${
                                if (isRideGoldSelected) "_r${preQueryBean?.rideGoldDto?.reduceAmt!!}" else if (
                                    isCouponSelected
                                )
                                    "_c${tempCoupon!!.couponId}"
                                else ""
                            }"
                        )
                    } else {
                        goPay()
                    }
                }
            })
    }

    /**
     * 去支付
     */
    private fun goPay() {
        // The coupon list holds the chosen coupon's id only when the coupon is ticked; rideGoldAmt
        // is reduceAmt only when ride gold is ticked; waitAmt is the discounted preAmount.
        val payParamsBody =
            PayParams(
                bizId = tripId,
                bizType = 1,
                userType = 1,
                channelCode = PayUtil.payChannel(payType),
                coupon = if (isCouponSelected) arrayListOf(
                    tempCoupon!!.couponId,
                ) else arrayListOf(),
                commodityTitle = "顺风车车费",
                waitAmt = preAmount,
                note = "顺风车车费",
                rideGoldAmt = if (isRideGoldSelected) preQueryBean?.rideGoldDto?.reduceAmt!! else 0.00
            )
        val payParamsStr = Gson().toJson(payParamsBody)
        // Sets the global Constant.PAY_PAGE to 1 before the payment request is sent.
        Constant.PAY_PAGE = 1
        showLoadingView()
        payViewModel.createPay(
            PayPage.MC,
            payType,
            createJsonPart(payParamsStr)
        )
    }

    /**
     * 查询钱包余额
     */
    private fun queryWalletBalance() {
        // Its answer arrives in matchCoWalletBalanceBean, which opens the pay dialog.
        payViewModel.queryWalletBalance(PayPage.MC)
    }

    /**
     * 预查询
     */
    private fun preQuery() {
        // Loading stays on until matchCoPreQueryBean delivers and the discount dialog opens.
        showLoadingView()
        payViewModel.preQuery(
            PayPage.MC, mapOf(
                Pair("bizId", tripId),
                Pair("bizType", "1"),
                Pair("userType", "1"),
                Pair("platform", "3")
            )
        )
    }

    /**
     * Builds a new tips dialog each call and colours part of each of the four strings; the offsets
     * are fixed, such as 8 to length-4 in the first, so a resource text too short for them makes
     * setSpan throw.
     */
    private fun initRideCarTips(){
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val binding = HomeDialogRideCarTipsBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        var spanStr = SpannableString(resources.getString(R.string.home_ride_car_tips_one))
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(dialog.context,CommonR.color.color_ff7)),8,spanStr.length-4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDialogTipsOne.text = spanStr
         spanStr = SpannableString(resources.getString(R.string.home_ride_car_tips_two))
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(dialog.context,CommonR.color.color_ff7)),spanStr.length-17,spanStr.length-6,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDialogTipsTwo.text = spanStr
        spanStr = SpannableString(resources.getString(R.string.home_ride_car_tips_three))
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(dialog.context,CommonR.color.color_ff7)),spanStr.length-8,spanStr.length-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDialogTipsThree.text = spanStr
        spanStr = SpannableString(resources.getString(R.string.home_ride_car_tips_four))
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(dialog.context,CommonR.color.color_ff7)),9,18,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvDialogTipsFour.text = spanStr
        binding.ivDialogClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvDialogKnow.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Request bodies serialized by Gson; their property names become the JSON keys.
     */
    data class PaTripCancel(val userType: String, val tripId: String){}
    data class PaTripUpdate(val tripId: String, val earliestTime: String, val latestTime: String){}

    /**
     * The later button finishes the screen; the sure button opens the follow page in the mini
     * program when not following, or personal settings otherwise, and only closes the dialog.
     */
    private fun initFollowWeChatDialog(){
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val binding = HomeDialogFollowWeChatBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvDialogLater.setOnClickListener {
            finish()
            dialog.dismiss()
        }
        binding.tvDialogSure.setOnClickListener {
            if (!isFollowWeChat) {
                OpenXcx.openWxXcx(
                    this,
                    "YOUR_WX_APP_ID",
                    "YOUR_MINI_PROGRAM_ID",
                    "/sfc/pages/follow/index"
                )
            } else {
                start(
                    "/module_home/personal_setting"
                )
            }
            dialog.dismiss()
        }
        dialog.show()
    }

}

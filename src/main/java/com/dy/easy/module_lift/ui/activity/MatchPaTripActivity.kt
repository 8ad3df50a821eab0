/*
 * Shows the passenger trips matched to one driver trip, chosen by tripId, as a paged
 * pull-to-refresh list. It also lets the driver cancel the trip, cancel and republish it, or turn
 * automatic order grabbing on or off. initView wires everything in a fixed order, and every server
 * result then arrives through LiftViewModel LiveData watched in observe(), which updates the
 * header, list, grab switch and dialogs. The loaded driver trip in drTripBean is shared state:
 * when it is still null, the grab and republish actions store themselves in drTripType, reload the
 * trip, and let the drTripBean observer resume them. Choices made in the auto-grab dialog are kept
 * in fields and serialized into a DriverRob body when the driver confirms.
 */
package com.dy.easy.module_lift.ui.activity

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonAutoGrabOrderSetBinding
import com.dy.easy.library_common.databinding.CommonDialogCancelTravelBinding
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_lift.adapter.AutoGrabSeatAdapter
import com.dy.easy.module_lift.adapter.AutoGrabTimeAdapter
import com.dy.easy.module_lift.adapter.PaTripAdapter
import com.dy.easy.module_lift.bean.DriverTripBean
import com.dy.easy.module_lift.bean.Record
import com.dy.easy.module_lift.bean.SingleItem
import com.dy.easy.module_lift.databinding.LiftActivityMatchPaTripBinding
import com.dy.easy.module_lift.viewModel.LiftViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Registered with ARouter under this path, with the login extra passed to the router. Callers must
 * supply a "tripId" string extra.
 */
@Route(path = "/module_lift/match_pa_trip", extras = Constant.NEED_LOGIN_EXTRA)
class MatchPaTripActivity : BaseVMActivity<LiftActivityMatchPaTripBinding>(),
    View.OnClickListener {

    /**
     * Filled from the "tripId" extra by ARouter injection in initView. Every request on this
     * screen uses it, so if the extra is missing, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tripId: String

    private lateinit var paTripAdapter: PaTripAdapter
    private lateinit var liftViewModel: LiftViewModel
    private lateinit var cancelTravelDialog: Dialog
    private lateinit var autoGrabDialog: Dialog
    /**
     * Page last requested from the server. Page 1 replaces the list and higher pages append to it.
     * The value is raised before a load-more and stepped back if that page fails.
     */
    private var pageNo: Int = 1
    /**
     * Read by the drTripCancel observer: 1 means cancel and then open the publish screen, 0 means
     * only cancel.
     */
    private var tripCancelType = 0
    /**
     * Page size sent with every list request.
     */
    private var size: Int = 10
    /**
     * Action waiting for the driver trip to load: 0 none, 1 auto-grab toggle, 2 republish. The
     * drTripBean observer runs the waiting action and resets this to 0.
     */
    private var drTripType = 0
    /**
     * Null until getDriverTrip returns. The grab switch, the republish flow and the DriverRob seat
     * count all read it.
     */
    private var drTripBean: DriverTripBean? = null
    private var paTripList: MutableList<Record> = mutableListOf()
    private lateinit var timeAdapter: AutoGrabTimeAdapter
    private var autoGrabTimeList: List<LabelBean> = listOf()
    private lateinit var seatAdapter: AutoGrabSeatAdapter
    private val seatList: MutableList<SingleItem> = mutableListOf()
    private lateinit var remindAdapter: AutoGrabSeatAdapter
    private val remindList: MutableList<SingleItem> = mutableListOf()
    private lateinit var payTpeAdapter: AutoGrabSeatAdapter
    private val payTypeList: MutableList<SingleItem> = mutableListOf()
    private var payType: Int = 0
    /**
     * Match percentage sent as matchRate. It stays 75 until the dialog's seek bar is moved.
     */
    private var matchRate: Int = 75
    /**
     * Zero-based index of the tapped seat chip, or -1 before any tap.
     */
    private var availSeat: Int = -1
    /**
     * Zero-based index of the chosen time chip. -1 blocks confirmation, and driverRob sends the
     * index plus one.
     */
    private var availDepartureTime: Int = -1
    /**
     * 3 while the dialog's remind switch is on and 0 once it is turned off.
     */
    private var callRemind: Int = 3

    /**
     * Injection must come first so tripId is set before initData sends requests. initAdapter must
     * run before initDialog because the dialog attaches the lateinit seat, time, remind and pay
     * type adapters.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        liftViewModel = getViewModel()
        ImmersionBar.with(this).statusBarView(mVB.matchPaTripView).init()
        initEvent()
        initData()
        initAdapter()
        initDialog()
        initCancelTravelDialog()
        observe()
        initIMUnreadCount()
    }

    private fun initEvent() {
        // Pull-to-refresh restarts at page 1. Load-more raises pageNo first, so loadData requests
        // the next page.
        mVB.ilMatchPaTripRefresh.smartRefreshLayout.run {
            setOnRefreshListener {
                refreshData()
            }
            setOnLoadMoreListener {
                pageNo += 1
                loadData()
            }
        }
        mVB.run {
            ivMatchPaTopBarFinish.setOnClickListener(this@MatchPaTripActivity)
            llMatchPaAutoGrab.setOnClickListener(this@MatchPaTripActivity)
            tvDrTravelCancel.setOnClickListener(this@MatchPaTripActivity)
            ivCoTripMessage.setOnClickListener(this@MatchPaTripActivity)
        }
        // The status layout's retry shows the spinner and reloads page 1.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
                refreshData()
            }

        })

    }

    /**
     * Shows drTripBean.robOrder on the header switch and tip: 0 means off and any other value
     * means on. drTripBean must already be loaded.
     */
    private fun setGrabViewInfo() {
        mVB.run {
            if (drTripBean!!.robOrder == 0) {
                val content = "自动抢单已关闭 (建议开启)"
                val lastContent = "(建议开启)"
                val color = getColor(R.color.color_666)
                val style = SpannableString(content)
                val span = ForegroundColorSpan(color)
                // The colour span covers only the trailing bracketed suffix, from content length
                // minus suffix length up to the end of the text.
                style.setSpan(span, style.length - lastContent.length, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvDrGrabTitleTips.text = style
                switchDrGrab.isChecked = false
            } else {
                tvDrGrabTitleTips.text = "自动抢单已开启"
                switchDrGrab.isChecked = true
            }
        }
    }

    private fun initAdapter() {
        // Fills the chip lists first, so the setList calls below receive populated lists.
        buildData()
        paTripAdapter = PaTripAdapter(com.dy.easy.module_lift.R.layout.lift_adapter_match_pa_trip)
        paTripAdapter.run {
            addChildClickViewIds(
                com.dy.easy.module_lift.R.id.ivAdapterMatchPaHead,
                com.dy.easy.module_lift.R.id.tvAdapterMatchPaName
            )
            // Tapping a row's avatar or name opens that passenger's profile with userType 1.
            setOnItemChildClickListener(OnItemChildClickListener { adapter, _, position ->
                val record = adapter.getItem(position) as Record
                start(
                    this@MatchPaTripActivity,
                    "/module_web/user_detail",
                    mapOf("userType" to 1, "userId" to "${record.userId}")
                )

            })
            // Tapping a row opens the order map, passing this driver trip as tripDrId and the
            // passenger record's id as bizId.
            setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                val record = adapter.getItem(position) as Record
                start(
                    this@MatchPaTripActivity,
                    "/module_lift/dr_order_map",
                    mapOf("tripDrId" to tripId, "bizType" to "1", "bizId" to "${record.id}")
                )
            })
        }
        mVB.ilMatchPaTripRefresh.refreshRecycleView.run {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            val itemDecoration = LinearItemDecoration(BaseApplication.mInstance)
                .height(10f)
                .color(ContextCompat.getColor(BaseApplication.mInstance, R.color.color_000))
                .lastHave(true)
            addItemDecoration(itemDecoration)
            adapter = paTripAdapter
        }
        timeAdapter = AutoGrabTimeAdapter(com.dy.easy.module_lift.R.layout.lift_adapter_auto_grab_time_item)
            .apply {
                // Single selection: clears every chip, marks the tapped one, redraws the whole
                // grid and remembers the index.
                setOnItemClickListener { adapter, view, position ->
                    autoGrabTimeList.forEach { time ->
                        time.isSelected = false
                    }
                    autoGrabTimeList[position].isSelected = true
                    adapter.notifyDataSetChanged()
                    availDepartureTime = position
                }

            }
        seatAdapter = AutoGrabSeatAdapter(com.dy.easy.module_lift.R.layout.lift_adapter_seat_item)
            .apply {
                setList(seatList)
                setOnItemClickListener { adapter, _, position ->
                    for (seat in seatList) {
                        seat.isSelected = false
                    }
                    seatList[position].isSelected = true
                    adapter.notifyDataSetChanged()
                    availSeat = position
                }
            }
        remindAdapter = AutoGrabSeatAdapter(com.dy.easy.module_lift.R.layout.lift_adapter_seat_item)
            .apply {
                setList(remindList)
                setOnItemClickListener { adapter, _, position ->
                    for (seat in remindList) {
                        seat.isSelected = false
                    }
                    remindList[position].isSelected = true
                    adapter.notifyDataSetChanged()
                }
            }
        // The tapped position (0, 1 or 2) is stored directly as payType and sent in DriverRob.
        payTpeAdapter = AutoGrabSeatAdapter(com.dy.easy.module_lift.R.layout.lift_adapter_seat_item).apply {
            setList(payTypeList)
            setOnItemClickListener { adapter, _, position ->
                for (payT in payTypeList) {
                    payT.isSelected = false
                }
                payTypeList[position].isSelected = true
                adapter.notifyDataSetChanged()
                payType = position
            }
        }

    }

    /**
     * Called once from initAdapter. A second call would append duplicate chips, since these lists
     * are never cleared. The seat chips are labelled 1座 to 4座.
     */
    private fun buildData() {
        for (i in 1..4) {
            seatList.add(SingleItem("${i}座", false))
        }
        remindList.add(SingleItem("微信提醒", false))
        remindList.add(SingleItem("短信提醒", false))
        remindList.add(SingleItem("电话提醒", false))
        // The first pay type starts selected, so the grid matches payType's default of 0.
        payTypeList.add(SingleItem("全部", true))
        payTypeList.add(SingleItem("未付款", false))
        payTypeList.add(SingleItem("已付款", false))
    }

    /**
     * Requests the trip header and the first page of matches; their results come back separately
     * through observe().
     */
    private fun initData() {
        liftViewModel.getDriverTrip(tripId)
        refreshData()
    }

    /**
     * Resets to page 1 and empties the local list. The rows on screen change only when the page-1
     * result arrives.
     */
    private fun refreshData() {
        pageNo = 1
        paTripList.clear()
        loadData()
    }

    private fun loadData() {
        // Values are sent as strings. For example, the third load-more page sends pageNo "3" and
        // size "10".
        val params = mapOf("tripId" to tripId, "pageNo" to "$pageNo", "size" to "$size")
        liftViewModel.matchDrTrip(params)
    }

    /**
     * Sets the message icon from the cached unread count right away. It switches the icon whenever
     * an "un_read_counts" event reports that unread messages exist (true) or not (false).
     */
    private fun initIMUnreadCount() {
        LiveEventBus.get("un_read_counts", Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    value.let {
                        if (it) {
                            mVB.ivCoTripMessage.setImageResource(R.mipmap.ic_message_has_black)
                        } else {
                            mVB.ivCoTripMessage.setImageResource(R.mipmap.ic_message_nomal_black)
                        }
                    }
                }

            })
        if (IMMsgCacheManage.mInstance.getMsgCount() > 0) {
            mVB.ivCoTripMessage.setImageResource(R.mipmap.ic_message_has_black)
        } else {
            mVB.ivCoTripMessage.setImageResource(R.mipmap.ic_message_nomal_black)
        }
    }

    private fun observe() {
        // Besides filling the header, this observer resumes any action that was waiting for the
        // trip. The title joins the weekday, the HH:mm departure time and the seat count.
        liftViewModel.drTripBean.observe(this) {
            hideLoadingView()
            drTripBean = it
            mVB.run {
                tvMatchPaTitle.text =
                    "${getDayOfWeek(it.departureTime)}${longTimeFormatter(dateToLongMills(it.departureTime), "HH:mm")} | 可乘${it.availSeat}人"
                tvMatchCoTripStartAddress.text = it.startAddress
                tvMatchCoTripEndAddress.text = it.endAddress
            }
            setGrabViewInfo()
            // Runs the same branch as the auto-grab click once the trip has loaded.
            if (drTripType == 1) {
                drTripType = 0
                if (mVB.switchDrGrab.isChecked) {
                    showLoadingView()
                    liftViewModel.driverCloseRob(tripId)
                } else {
                    if (autoGrabTimeList.isEmpty()) {
                        showLoadingView()
                        liftViewModel.getOrderDict(3)
                    } else {
                        autoGrabDialog.show()
                    }
                }
            }
            // Runs the republish that was waiting for the trip: it cancels with tripCancelType 1.
            if (drTripType == 2) {
                drTripType = 0
                tripCancelType = 1
                drTripCancel()
            }
        }
        liftViewModel.drTripError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // Page 1 replaces the list, while later pages append. A later page with null records marks
        // the end, so load-more stops.
        liftViewModel.paTripBean.observe(this) {
            mVB.dyStatusLayout.showFinished()
            if (pageNo == 1) {
                // Null records on the first page give an empty list and the empty-state view.
                paTripList = it.records?.toMutableList() ?: mutableListOf()
                if (paTripList.size <= 0) {
                    mVB.dyStatusLayout.showDataEmpty()
                }
                mVB.ilMatchPaTripRefresh.smartRefreshLayout.finishRefresh()
            } else {
                if (it.records == null) {
                    mVB.ilMatchPaTripRefresh.smartRefreshLayout.setNoMoreData(true)
                } else {
                    paTripList.addAll(it.records)
                }
                mVB.ilMatchPaTripRefresh.smartRefreshLayout.finishLoadMore()
            }
            paTripAdapter.setList(paTripList)
        }
        liftViewModel.paTripError.observe(this) {
            // A failed first page replaces the list with the error state. A failed later page
            // keeps the shown rows, toasts, and steps pageNo back so the next load-more asks again.
            if (pageNo == 1) {
                mVB.dyStatusLayout.showError()
                mVB.ilMatchPaTripRefresh.smartRefreshLayout.finishRefresh(false)
            } else {
                mVB.dyStatusLayout.showFinished()
                mVB.ilMatchPaTripRefresh.smartRefreshLayout.finishLoadMore(false)
                pageNo -= 1
                showToast(it.errorMsg)
            }
        }
        // The first dictionary entry's labels become the time chips, and the dialog opens only
        // after they load. Later toggles skip this request because autoGrabTimeList is no longer
        // empty.
        liftViewModel.dictTimeList.observe(this) {
            hideLoadingView()
            if (it.isNotEmpty()) {
                autoGrabTimeList = it[0].label
                timeAdapter.setList(autoGrabTimeList)
                autoGrabDialog.show()
            }
        }
        liftViewModel.dictTimeError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }
        // On success the dialog closes, and robOrder is set to 1 locally instead of reloading the
        // trip.
        liftViewModel.driverRob.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                autoGrabDialog.dismiss()
                drTripBean!!.robOrder = 1
                setGrabViewInfo()
            } else {
                showToast(it.errorMsg)
            }
        }
        // On success, type 1 opens the publish screen pre-filled with the old trip's start and
        // end, and type 0 shows the server message. In both cases the dialog closes and this
        // screen finishes.
        liftViewModel.drTripCancel.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                if (tripCancelType == 1) {
                    // Start and end points are built from the loaded trip; origin and destination
                    // lng become lon.
                    val sOption = AddressOption().apply {
                        address = drTripBean!!.startAddress
                        adCode = drTripBean!!.startCityCode
                        lat = drTripBean!!.origin.lat
                        lon = drTripBean!!.origin.lng
                    }
                    val eOption = AddressOption().apply {
                        address = drTripBean!!.endAddress
                        adCode = drTripBean!!.endCityCode
                        lat = drTripBean!!.destination.lat
                        lon = drTripBean!!.destination.lng
                    }
                    start(
                        this,
                        "/module_home/co_publish_travel",
                        mapOf("sOption" to sOption, "eOption" to eOption)

                    )
                } else {
                    showToast(it.errorMsg)
                }
                cancelTravelDialog.dismiss()
                finish()

            } else {
                showToast(it.errorMsg)
            }
        }
        // On success the switch is turned off locally by setting robOrder to 0.
        liftViewModel.driverCloseRob.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                drTripBean!!.robOrder = 0
                setGrabViewInfo()
            }
        }
    }

    /**
     * Builds the auto-grab dialog once, anchored at the bottom of the screen. The same instance is
     * shown again on each later toggle, so earlier chip choices are kept.
     */
    private fun initDialog() {
        val dialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val binding = CommonAutoGrabOrderSetBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.run {
            rvDialogAutoGrabPayType.run {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 4)
                addItemDecoration(GridDecoration(BaseApplication.mInstance, R.dimen.m_9, R.dimen.m_9))
                adapter = payTpeAdapter
            }
            // Updates matchRate while the bar moves. The percentage label is hidden at 0 and shown
            // again for any other value.
            seekBarDrop.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    matchRate = progress
                    tvDialogAutoGrabDrop.text = "$matchRate%"
                    if (matchRate == 0) {
                        tvDialogAutoGrabDrop.remove()
                    } else {
                        tvDialogAutoGrabDrop.show()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }

            })
            rvDialogAutoGrabSeat.run {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 4)
                addItemDecoration(GridDecoration(BaseApplication.mInstance, R.dimen.m_9, R.dimen.m_9))
                adapter = seatAdapter
            }
            rvDialogAutoGrabTime.run {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
                addItemDecoration(GridDecoration(BaseApplication.mInstance, R.dimen.m_4, R.dimen.m_10))
                adapter = timeAdapter
            }
            rvDialogAutoGrabRemind.run {
                layoutManager = GridLayoutManager(BaseApplication.mInstance, 3)
                addItemDecoration(GridDecoration(BaseApplication.mInstance, R.dimen.m_4, R.dimen.m_10))
                adapter = remindAdapter
            }
            switchAutoGrapRemind.setOnCheckedChangeListener { buttonView, isChecked ->
                callRemind = if (isChecked) 3 else 0
            }
            ivAutoGrabClose.setOnClickListener {
                dialog.dismiss()
            }
            // Confirmation requires an order type and an accepted time before DriverRob is sent.
            tvDialogAutoGrabSure.setOnClickListener {
                if (payType == -1) {
                    showToast("请选择订单类型")
                    return@setOnClickListener
                }
                if (availDepartureTime == -1) {
                    showToast("请选择可接受时间")
                    return@setOnClickListener
                }
                driverRob()
            }
        }
        autoGrabDialog = dialog
    }

    /**
     * Uses the loaded trip's seat count, or 4 if the trip is not loaded. The time index is shifted
     * by one, so the third chip (index 2) is sent as 3.
     */
    private fun driverRob() {
        showLoadingView()
        val gson = Gson()
        val seatNum = drTripBean?.availSeat ?: 4
        val json = gson.toJson(DriverRob(tripId, payType, matchRate, seatNum, availDepartureTime + 1, callRemind))
        liftViewModel.driverRob(json.createJsonPart())
    }

    /**
     * Routes clicks on the back button, message icon, cancel button and auto-grab row by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.module_lift.R.id.ivMatchPaTopBarFinish -> finish()
            com.dy.easy.module_lift.R.id.ivCoTripMessage -> start(this, "/module_im/message_center", mapOf("type" to 0))
            com.dy.easy.module_lift.R.id.tvDrTravelCancel -> cancelTravelDialog.show()
            // If the trip is not loaded yet, the toggle is remembered and the trip is fetched.
            // Otherwise a checked switch closes grabbing, and an unchecked one opens the dialog,
            // loading the time choices first if needed.
            com.dy.easy.module_lift.R.id.llMatchPaAutoGrab -> {
                if (drTripBean == null) {
                    drTripType = 1
                    showLoadingView()
                    liftViewModel.getDriverTrip(tripId)
                    return
                }
                if (mVB.switchDrGrab.isChecked) {
                    showLoadingView()
                    liftViewModel.driverCloseRob(tripId)
                } else {
                    if (autoGrabTimeList.isEmpty()) {
                        showLoadingView()
                        liftViewModel.getOrderDict(3)
                    } else {
                        autoGrabDialog.show()
                    }
                }
            }
        }
    }

    /**
     * The isInitialized guard makes sure the cancel dialog is built only once.
     */
    private fun initCancelTravelDialog() {
        if (!this::cancelTravelDialog.isInitialized) {
            val dialog = createDialog(
                this@MatchPaTripActivity,
                1.0,
                0.0,
                Gravity.BOTTOM,
                false
            )
            val binding = CommonDialogCancelTravelBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(binding.root)
            binding.run {
                tvDialogRepublish.show()
                ivDialogCancelImage.setImageResource(R.mipmap.ic_cancel_order_bg)
                tvDialogLater.setOnClickListener { dialog.dismiss() }
                // Cancels and republishes. If the trip is missing, it loads the trip first and the
                // observer resumes the action.
                tvDialogRepublish.setOnClickListener {
                    if (drTripBean == null) {
                        drTripType = 2
                        liftViewModel.getDriverTrip(tripId)
                        return@setOnClickListener
                    }
                    tripCancelType = 1
                    drTripCancel()
                }
                // Plain cancel: the observer shows the server message and finishes the screen.
                tvDialogSure.setOnClickListener {
                    tripCancelType = 0
                    drTripCancel()
                }
            }
            cancelTravelDialog = dialog
        }
    }

    /**
     * Sends userType "2" with this trip's id. The drTripCancel observer handles the result
     * according to tripCancelType.
     */
    private fun drTripCancel() {
        showLoadingView()
        val info = DrTripCancel("2", tripId)
        val gson = Gson()
        val json = gson.toJson(info)
        liftViewModel.drTripCancel(json.createJsonPart())
    }

    /**
     * Gson names the JSON keys after these properties, so renaming a property changes the request
     * body.
     */
    data class DriverRob(
        var tripDriverId: String,
        var payType: Int,
        var matchRate: Int,
        var availSeat: Int,
        var availDepartureTime: Int,
        var callRemind: Int
    )

    /**
     * Serialized by Gson as the cancel body, using these property names as JSON keys.
     */
    data class DrTripCancel(
        val userType: String,
        val tripId: String
    )
}

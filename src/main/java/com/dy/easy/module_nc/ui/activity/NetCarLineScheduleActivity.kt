/*
 * Lists the bookable departures for one day on the route between two stations, lets the user
 * narrow them with filter popups, and routes a chosen departure to booking. initView injects the
 * two stations and sets today as the date, which already issues the first schedule request. It
 * then fires one-off carpool, car-type and remark requests, builds the list and popups, and
 * registers observers. Every date or filter change writes into the shared filter fields and calls
 * getScheduleLoadingData, which posts an NCArrange built from them. The ncScheduleBean observer
 * then replaces the list. A tapped row passes the departed, sold-out, 30-minute and shuttle checks
 * before the reserve-order page opens.
 */
package com.dy.easy.module_nc.ui.activity

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.NetCarAddress
import com.dy.easy.library_common.bean.StationArea
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.PtAnimationUtils
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.getDayIntro
import com.dy.easy.library_common.utils.getLastDay
import com.dy.easy.library_common.utils.getNextDay
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.NetCarScheduleAdapter
import com.dy.easy.module_nc.bean.CarTypeBean
import com.dy.easy.module_nc.bean.CarTypeParams
import com.dy.easy.module_nc.bean.NCArrange
import com.dy.easy.module_nc.bean.NCScheduleBean
import com.dy.easy.module_nc.bean.NCToCarpool
import com.dy.easy.module_nc.bean.NCToCarpoolBean
import com.dy.easy.module_nc.bean.ParkingFilter
import com.dy.easy.module_nc.bean.ScheduleRecord
import com.dy.easy.module_nc.databinding.NcActivityNetCarLineScheduleBinding
import com.dy.easy.module_nc.pop.CarTypeSeatFilterPop
import com.dy.easy.module_nc.pop.OtherFilterPop
import com.dy.easy.module_nc.pop.ParkingFilterPop
import com.dy.easy.module_nc.pop.TimeFilterPop
import com.dy.easy.module_nc.utils.initLineRemarkDialog
import com.dy.easy.module_nc.utils.initNearTimeDialog
import com.dy.easy.module_nc.viewModel.NCViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 预约页
 */
@Route(path = "/module_net_car/nc_schedule", extras = Constant.NEED_LOGIN_EXTRA)
class NetCarLineScheduleActivity : BaseVMActivity<NcActivityNetCarLineScheduleBinding>(), View.OnClickListener {

    /**
     * Filled by ARouter.inject from the "startCityBean" extra; its id and stationName feed every
     * request, so injection must precede initData and setDateView.
     */
    @Autowired
    lateinit var startCityBean: NetCarAddress

    /**
     * Injected from the "endCityBean" extra under the same ordering rule as startCityBean.
     */
    @Autowired
    lateinit var endCityBean: NetCarAddress

    private lateinit var ncViewModel: NCViewModel

    /**
     * Rows of the latest schedule response; each result replaces it rather than appending.
     */
    private var scheduleList = mutableListOf<ScheduleRecord>()
    /**
     * Selected day as produced by longTimeFormatter; it prefixes startDatetime and endDatetime, so
     * every time window stays inside this day.
     */
    private var dayDate = ""
    /**
     * True when dayDate is today; the back arrow then does nothing and is greyed.
     */
    private var isToday = true
    /**
     * True when dayDate is five days ahead; the forward arrow then does nothing and is greyed.
     */
    private var isMaxDay = false
    /**
     * Offset in days from today handed to getNextDay; reset to 0 whenever the date returns to
     * today.
     */
    private var dayIndex = 0
    private var dayWeek = ""
    private var netCarScheduleAdapter: NetCarScheduleAdapter? = null
    private var carTypeId = ""
    private var startDatetime = ""
    private var endDatetime = ""
    /**
     * Cleared by setDateView, so a parking choice never carries over to another day.
     */
    private var carParkIds: ArrayList<String> = arrayListOf()
    private var seatIds: ArrayList<String> = arrayListOf()
    /**
     * Empty string means no filter; this and the next two fields are set together by the
     * other-filter popup and reset together to empty.
     */
    private var remainingSeats = ""
    private var isChildrenAvailable = ""
    private var isPreferential = ""
    /**
     * Parking choices taken from the first schedule result of the day, with a "全部" entry always at
     * index 0.
     */
    private var parkingList: MutableList<ParkingFilter> = mutableListOf()

    private var carTypeList: MutableList<CarTypeBean> = mutableListOf()
    /**
     * Guards initParkAndCarTypeData so only the first result after a day change rebuilds the
     * parking choices; later filtered results cannot shrink the list.
     */
    private var isDataFirst = false
    /**
     * First carpool suggestion; the carpool button dereferences it with !!, which holds only
     * because the banner is shown just after a non-empty result.
     */
    private var ncToCarpool: NCToCarpoolBean? = null
    private var reserveTipsDialog: Dialog? = null

    //筛选弹窗
    private var timePop: BasePopupView? = null
    /**
     * Built once in initFilterPop, so the llNetCarFilter click can show it with !!.
     */
    private var otherFilterPop: BasePopupView? = null
    /**
     * Built lazily on click or rebuilt whenever the parking choices are regenerated.
     */
    private var parkPop: BasePopupView? = null
    /**
     * Rebuilt every time a car-type list arrives so the popup shows the server's types.
     */
    private var carTypePop: BasePopupView? = null

    /**
     * Order matters: setDateView runs before initAdapter, so its request starts while the adapter
     * is still null, which is why getScheduleLoadingData uses a safe call.
     */
    override fun initView() {
        //ARouter注入
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this).statusBarDarkFont(false).init()
        ncViewModel = getViewModel()

        //设置title
        initTopBar()

        // Start on today; dayIndex is already 0.
        dayDate = longTimeFormatter(System.currentTimeMillis())
        dayWeek = getDayIntro(dayDate)
        //设置日期和默认日期
        setDateView()
        //请求数据
        initData()
        //适配器
        initAdapter()
        //筛选弹窗
        initFilterPop()
        //监听
        observe()
        //点击事件
        initListener()
    }

    /**
     * Black bar with a white title and a white back arrow moved 14dp in from the left; the arrow
     * closes the activity.
     */
    private fun initTopBar() {
        mVB.ilLineScheduleBar.apply {
            llCarOwnerTitle.setBackgroundColor(ContextCompat.getColor(this@NetCarLineScheduleActivity, com.dy.easy.library_common.R.color.color_000))
            val params = (ivTopBarBack.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.leftMargin = DensityUtil.dip2px(14F)
            }

            ivTopBarBack.apply {
                layoutParams = params
                setOnClickListener { finish() }
                setImageResource(com.dy.easy.library_common.R.mipmap.ic_arrow_fff)
            }

            tvTopBarTitle.apply {
                text = "预约"
                setTextColor(ContextCompat.getColor(this@NetCarLineScheduleActivity, com.dy.easy.library_common.R.color.color_FFF))
            }
        }
    }

    /**
     * Carpool lookup is keyed by station names, car types and remarks by station ids; results
     * return through the observers set in observe().
     */
    private fun initData() {
        //获取拼车信息
        val ncToCarpoolParams = Gson().toJson(NCToCarpool(startCityBean.stationName, endCityBean.stationName))
        ncViewModel.wycToPtc(ncToCarpoolParams.createJsonPart())

        //获取车型列表
        val carTypeParams = Gson().toJson(CarTypeParams(startCityBean.id, endCityBean.id))
        ncViewModel.getCarTypeList(carTypeParams.createJsonPart())

        //获取预约所需备注
        val createRemarkParams = Gson().toJson(CarTypeParams(startCityBean.id, endCityBean.id))
        ncViewModel.getRemarkNewSys(createRemarkParams.createJsonPart())
    }

    /**
     * Empties the rows and shows the loading state before requesting, so results for the old date
     * or filter are never shown under the new one.
     */
    private fun getScheduleLoadingData() {
        netCarScheduleAdapter?.setList(arrayListOf())
        mVB.dyStatusLayout.showLoading()
        //获取预约列表
        initScheduleData()
    }

    /**
     * Pull-to-refresh calls this directly, keeping the current rows on screen until the response
     * arrives.
     */
    private fun initScheduleData() {
        val params = Gson().toJson(
            NCArrange(
                carTypeId, startCityBean.id, endCityBean.id,
                startDatetime, endDatetime, carParkIds, seatIds, remainingSeats,
                isChildrenAvailable, isPreferential = isPreferential
            )
        )
        ncViewModel.getNetCarScheduleList(params.createJsonPart())
    }

    private fun observe() {
        // An empty list hides the carpool banner; otherwise only the first suggestion is used.
        ncViewModel.ncToCarpoolBean.observe(this) {
            if (it.size <= 0) {
                mVB.ilCarpoolGroup.root.remove()
            } else {
                mVB.ilCarpoolGroup.root.show()
                ncToCarpool = it[0]
                setCarpoolGroupView()
            }
        }

        ncViewModel.errorBean.observe(this) {
            showToast(it.errorMsg)
        }

        // A popup built earlier from an empty list is replaced here by one holding the received
        // types.
        ncViewModel.carTypeBean.observe(this) {
            carTypeList = it.toMutableList()
            //车类型
            initCarTypeSeatPop()
        }

        // Parking choices are derived before the rows are swapped in, using the same response.
        ncViewModel.ncScheduleBean.observe(this) {
            //停车点
            initParkAndCarTypeData(it)

            scheduleList = it.records?.toMutableList() ?: mutableListOf()
            netCarScheduleAdapter!!.setList(scheduleList)
            // No rows shows the empty state with its message; any rows shows the finished state.
            if (scheduleList.size <= 0) {
                mVB.dyStatusLayout.showDataEmpty("暂无班次数据")
            } else mVB.dyStatusLayout.showFinished()
            // Ends the pull gesture even when the request came from a date or filter change.
            mVB.smartRefreshLayout.finishRefresh()
        }

        // Failure shows the error state and ends the pull gesture as unsuccessful.
        ncViewModel.ncScheduleError.observe(this) {
            mVB.dyStatusLayout.showError()
            mVB.smartRefreshLayout.finishRefresh(false)
        }

        ncViewModel.ncRemarkBean.observe(this) {
            // No dialog is shown when the remark text is empty.
            if (it.text.isEmpty()) {
                return@observe
            }
            //预约提示所需内容
            initLineRemarkDialog(this, it)
        }

    }

    private fun initListener() {
        mVB.apply {
            tvBeforeDay.setOnClickListener(this@NetCarLineScheduleActivity)
            tvAfterDay.setOnClickListener(this@NetCarLineScheduleActivity)
            llFilterParking.setOnClickListener(this@NetCarLineScheduleActivity)
            llFilterTime.setOnClickListener(this@NetCarLineScheduleActivity)
            llFilterSeat.setOnClickListener(this@NetCarLineScheduleActivity)
            llNetCarFilter.setOnClickListener(this@NetCarLineScheduleActivity)
            ilCarpoolGroup.tvGoCarpoolGroup.setOnClickListener(this@NetCarLineScheduleActivity)
            // The whole day arrives in one request, so paging is switched off.
            smartRefreshLayout.setEnableLoadMore(false)
            smartRefreshLayout.setOnRefreshListener { initScheduleData() }

            // Retrying from the status layout reloads with the loading state, not the pull
            // gesture.
            dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
                override fun loadingListener() {
                    getScheduleLoadingData()
                }

            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvBeforeDay -> {
                // Today is the lower bound; earlier days cannot be selected.
                if (isToday) {
                    return
                }
                // Cleared so the new day's first result rebuilds the parking choices.
                isDataFirst = false
                // The previous day comes from getLastDay(dayDate) while the next comes from
                // getNextDay(dayIndex), so dayIndex must move in step with dayDate.
                dayIndex -= 1
                dayDate = getLastDay(dayDate)
                setDateView()
            }

            R.id.tvAfterDay -> {
                if (isMaxDay) {
                    return
                }
                isDataFirst = false
                dayIndex += 1
                dayDate = getNextDay(dayIndex)
                setDateView()
            }

            R.id.llFilterParking -> {
                // If no schedule result has arrived yet, the popup is built here from the current
                // parkingList.
                if (null == parkPop) initParkingPop()
                parkPop!!.show()
            }

            // Safe to force because initFilterPop runs in initView.
            R.id.llFilterTime -> timePop!!.show()
            R.id.llFilterSeat -> {
                if (null == carTypePop) {
                    initCarTypeSeatPop()
                }
                carTypePop!!.show()
            }

            R.id.llNetCarFilter -> otherFilterPop!!.show()
            // Hands the suggestion's origin and destination, as StationArea objects, to the
            // carpool travel page.
            R.id.tvGoCarpoolGroup -> start(
                "/module_carpool/pt_travel", mapOf(
                    "startArea" to StationArea(
                        ncToCarpool!!.startOid, ncToCarpool!!.startArea,
                        ncToCarpool!!.startCenterLat, ncToCarpool!!.startCenterLng, ncToCarpool!!.startCityCode,
                        ncToCarpool!!.startCity
                    ),
                    "endArea" to StationArea(
                        ncToCarpool!!.endOid, ncToCarpool!!.endArea,
                        ncToCarpool!!.endCenterLat, ncToCarpool!!.endCenterLng, ncToCarpool!!.endCityCode, ncToCarpool!!.endCity
                    )
                )
            )
        }
    }

    /**
     * 设置日期
     */
    private fun setDateView() {
        // For a day D the window becomes "D 00:00:00" to "D 23:59:00", so any time filter chosen
        // earlier is dropped on a date change.
        dayWeek = getDayIntro(dayDate)
        mVB.tvNetCarDayTime.text = "$dayWeek $dayDate"
        startDatetime = "$dayDate 00:00:00"
        endDatetime = "$dayDate 23:59:00"
        carParkIds = arrayListOf()

        // Recomputed from the clock on every call, so the bounds follow the real current day.
        isToday = longTimeFormatter(System.currentTimeMillis()) == dayDate

        // 5 * 24 * 3600 * 1000 = 432,000,000 ms, five days, which fits in an Int before being
        // added to the Long clock; today plus five more days are selectable.
        isMaxDay = longTimeFormatter(System.currentTimeMillis() + 5 * 24 * 3600 * 1000) == dayDate
        // Keeps dayIndex aligned with today after stepping back to it.
        if (isToday) {
            dayIndex = 0
        }
        // At a limit the arrow text and icon switch to the greyed color_B3F variants.
        mVB.tvBeforeDay.apply {
            setTextColor(ContextCompat.getColor(this@NetCarLineScheduleActivity, if (isToday) com.dy.easy.library_common.R.color.color_B3F else com.dy.easy.library_common.R.color.color_FFF))
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@NetCarLineScheduleActivity, if (isToday) R.mipmap.nc_arrow_left_b3f else R.mipmap.nc_arrow_left_fff), null, null, null
            )
        }

        mVB.tvAfterDay.apply {
            setTextColor(ContextCompat.getColor(this@NetCarLineScheduleActivity, if (isMaxDay) com.dy.easy.library_common.R.color.color_B3F else com.dy.easy.library_common.R.color.color_FFF))
            setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(this@NetCarLineScheduleActivity, if (isMaxDay) R.mipmap.nc_arrow_right_b3f else R.mipmap.nc_arrow_right_fff), null
            )
        }

        //请求预约数据
        getScheduleLoadingData()
    }

    private fun setCarpoolGroupView() {
        mVB.ilCarpoolGroup.apply {
            tvCarpoolStartArea.text = ncToCarpool!!.startArea

            tvCarpoolEndArea.text = ncToCarpool!!.endArea
            // "惊喜价￥" is four chars and "/人" two; for price 50 the text "惊喜价￥50/人" has length 8,
            // the size span 4..6 covers "50" and the color span 3..6 covers "￥50".
            tvCarpoolSurprisePrice.text = SpannableString("惊喜价￥${ncToCarpool!!.averagePrice}/人").apply {
                this.setSpan(
                    AbsoluteSizeSpan(resources.getDimension(com.dy.easy.library_common.R.dimen.font_20).toInt()), 4
                    , this.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@NetCarLineScheduleActivity, com.dy.easy.library_common.R.color.color_ff7)), 3, this.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Starts the attention animation on the banner icon each time the banner is filled.
            PtAnimationUtils.zoomSakeAnim(ivCarpoolAnim)
        }
    }

    private fun initAdapter() {
        netCarScheduleAdapter =
            NetCarScheduleAdapter(R.layout.nc_adapter_net_car_schedule_item)
                .apply {
                    // Rows are checked in order: departed, then sold out, then near departure;
                    // either of the first two stops with a toast.
                    setOnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position) as ScheduleRecord
                        // A value of 2 is treated as already departed.
                        if (item.isOutDepartureTime == 2) {
                            showToast("抱歉，此行程车辆已发出")
                            return@setOnItemClickListener
                        }

                        // Zero or fewer remaining seats blocks booking.
                        if (item.seatRestNum <= 0) {
                            showToast("抱歉，此行程座位已售罄，请选择其他时间段行程！")
                            return@setOnItemClickListener
                        }

                        initNearDepartureTimeDialog(item)
                    }
                }

        mVB.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)

            // A 10-high divider in color_000 is drawn after every row, the last one included.
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance).height(10F)
                    .color(ContextCompat.getColor(BaseApplication.mInstance, com.dy.easy.library_common.R.color.color_000)).lastHave(true)
            )

            adapter = netCarScheduleAdapter!!
        }

        //设置底部填充布局
        val footerView = View(this).apply {
            // Zero-width spacer whose height is the m_10 dimension, giving padding below the last
            // row.
            layoutParams = ViewGroup.LayoutParams(0, resources.getDimension(com.dy.easy.library_common.R.dimen.m_10).toInt())
        }
        netCarScheduleAdapter!!.addFooterView(footerView)
    }

    /**
     * 距发车时间 30 分钟之内
     */
    private fun initNearDepartureTimeDialog(item: ScheduleRecord) {
        // Departure time string converted to epoch milliseconds for the comparison below.
        val departureTime = dateToLongMills(item.departureTime)
        // 30 * 60 * 1000 = 1,800,000 ms; a departure less than 30 minutes away, or already past,
        // needs confirmation, and only result 1 continues.
        if (departureTime - 30 * 60 * 1000 < System.currentTimeMillis()) {
            //距发车时间 30 分钟之内
            initNearTimeDialog(this, item.departureTime) {
                if (it == 1) {
                    initJudgePickUp(item)
                }
            }
        } else {
            initJudgePickUp(item)
        }
    }

    private fun initJudgePickUp(item: ScheduleRecord) {
        // Only shuttle type 3 diverts to the confirmation dialog; any other value books directly.
        if (3 == item.kmShuttleType) {
            //不提供接送服务，提示自行前往乘车点
            initReserveTipsDialog(item)
        } else {
            //进行预约
            intentReserveSeat(item)
        }
    }

    /**
     * The dialog is held in a field so its own callback can dismiss it; it closes on either
     * button, and only result 1 books.
     */
    private fun initReserveTipsDialog(item: ScheduleRecord) {
        reserveTipsDialog = createSureDialog(
            this, "温馨提示", "该预约时间昆明市区【不提供接送服务】，需自行前往【${item.startParkName}】乘车。感谢您的配合！您确认预约吗？",
            "取消", "确定", callBack = {
                if (it == 1) {
                    intentReserveSeat(item)
                }

                reserveTipsDialog!!.dismiss()
            }
        ).apply {
            show()
        }
    }

    /**
     * Only arrangeSectionNo is passed; the order page works from that key.
     */
    private fun intentReserveSeat(item: ScheduleRecord) {
        start(
            "/module_net_car/nc_reserve_order", mapOf("arrangeSectionNo" to item.arrangeSectionNo)
        )
    }

    /**
     * Runs once per day; sets the flag before building so repeated results are skipped.
     */
    private fun initParkAndCarTypeData(it: NCScheduleBean) {
        if (isDataFirst) return
        isDataFirst = true

        parkingList.clear()
        // Records without a start park name are skipped.
        it.records?.forEach { st ->
            if (!st.startParkName.isNullOrEmpty()) {
                val filterBean = ParkingFilter().apply {
                    this.parkingName = st.startParkName
                    this.parkingId = st.startParkId
                }
                parkingList.add(filterBean)
            }
        }

        // Duplicates are removed by ParkingFilter's own equality and hashing.
        if (parkingList.size > 0) {
            parkingList = listDeduplication(parkingList)
        }

        // The "全部" entry has no id, is pre-selected, and is inserted after deduplication so it is
        // never removed.
        parkingList.apply {
            add(0, ParkingFilter().apply {
                this.parkingName = "全部"
                this.isSelect = true
            })

        }

        //停车点
        initParkingPop()
    }

    /**
     * 去重，保留首次出现的顺序
     */
    private fun listDeduplication(list: List<ParkingFilter>): MutableList<ParkingFilter> {
        // HashSet.add returns false for a repeat, so the first occurrence is kept in order: [A, B,
        // A] gives [A, B].
        val set = HashSet<ParkingFilter>()
        val result = mutableListOf<ParkingFilter>()
        for (filter in list) {
            if (set.add(filter)) {
                result.add(filter)
            }
        }
        return result
    }

    private fun initParkingPop() {
        // Built over the current parkingList instance, which is reassigned on dedup, so it is
        // rebuilt after every regeneration.
        parkPop = XPopup.Builder(this)
            .atView(mVB.llFilterParking)
            .asCustom(ParkingFilterPop(this, parkingList, object : ParkingFilterPop.ParkingInterface {
                override fun sureParking(carParkIdList: ArrayList<String>) {
                    // The popup's id list becomes the filter as is.
                    carParkIds = carParkIdList
                    getScheduleLoadingData()
                }

                override fun resetParking() {
                    // Every entry, "全部" included, is deselected on reset.
                    for (parkingFilter in parkingList) {
                        parkingFilter.isSelect = false
                    }
                    carParkIds.clear()
                    getScheduleLoadingData()
                }
            }))
    }

    private fun initCarTypeSeatPop() {
        carTypePop = XPopup.Builder(this)
            .atView(mVB.llFilterSeat)
            .asCustom(CarTypeSeatFilterPop(this, carTypeList, object : CarTypeSeatFilterPop.SeatInterface {
                // The chosen car type and seat ids both feed the next request.
                override fun sureSeat(typeId: String, seatIdList: ArrayList<String>) {
                    carTypeId = typeId
                    seatIds = seatIdList
                    getScheduleLoadingData()
                }

                override fun resetSeat() {
                    // Empty type id and empty seat list mean no car filter.
                    carTypeId = ""
                    seatIds.clear()
                    getScheduleLoadingData()

                }
            }))
    }

    private fun initFilterPop() {
        // Built once; the same popup is reused across date changes.
        if (null == timePop)
            timePop = XPopup.Builder(this)
                .atView(mVB.llFilterTime)
                .asCustom(TimeFilterPop(this, object : TimeFilterPop.TimeInterface {
                    override fun sureTime(startTime: String, endTime: String) {
                        // The popup's times get ":00" appended onto dayDate; a later date change
                        // resets the window through setDateView.
                        startDatetime = "$dayDate $startTime:00"
                        endDatetime = "$dayDate $endTime:00"
                        getScheduleLoadingData()
                    }

                    override fun resetTime() {
                        startDatetime = "$dayDate 00:00:00"
                        endDatetime = "$dayDate 23:59:00"
                        getScheduleLoadingData()
                    }

                }))


        if (null == otherFilterPop)
            otherFilterPop = XPopup.Builder(this)
                .atView(mVB.llNetCarFilter)
                .asCustom(OtherFilterPop(this, object : OtherFilterPop.FilterInterface {
                    // surplusSeat maps to remainingSeats, didSaleSeat to isChildrenAvailable and
                    // discount to isPreferential.
                    override fun sure(surplusSeat: String, didSaleSeat: String, discount: String) {
                        remainingSeats = surplusSeat
                        isChildrenAvailable = didSaleSeat
                        isPreferential = discount
                        getScheduleLoadingData()
                    }

                    override fun reset() {
                        remainingSeats = ""
                        isChildrenAvailable = ""
                        isPreferential = ""
                        getScheduleLoadingData()
                    }

                }))

    }
}

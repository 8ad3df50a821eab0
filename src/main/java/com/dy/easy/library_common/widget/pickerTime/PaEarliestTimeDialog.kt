/*
 * Builds a bottom-anchored picker for the earliest departure time, with three wheels: date, hour,
 * and minute in five-minute steps. initView inflates the layout and wires the buttons.
 * initPickerTime then builds a date→hour→minute tree of TimeBean, HourBean and MinuteBean.
 * initViewData binds adapters that read mTimeList and the flat lists mHourList and mMinuteList.
 * Scrolling the date or hour wheel posts a delayed message to mHandler, which refills the lower
 * lists from the tree and resets those wheels to their first row. The confirm button reads the
 * three current indices and returns the formatted times through the callback.
 */
package com.dy.easy.library_common.widget.pickerTime

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.dy.easy.library_common.R
import com.dy.easy.library_common.databinding.CommonDialogPaEarliestTimeBinding
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.getPerDays
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.widget.wheel.OnWheelClickedListener
import com.dy.easy.library_common.widget.wheel.WheelView
import com.dy.easy.library_common.widget.wheel.adapter.AbstractWheelTextAdapter

/** 出行选择器 */
class PaEarliestTimeDialog(context: Context) :
    Dialog(context, R.style.cusDialog) {
    private var rootView: CommonDialogPaEarliestTimeBinding? = null
    private var isSameCity = false
    private lateinit var dateWheelView: WheelView
    private lateinit var hourWheelView: WheelView
    private lateinit var minuteWheelView: WheelView
    private lateinit var dateAdapter: AbstractWheelTextAdapter
    private lateinit var hourAdapter: AbstractWheelTextAdapter
    private lateinit var minuteAdapter: AbstractWheelTextAdapter

    /**
     * The five-minute slots offered on the minute wheel; no other minute value is ever listed.
     */
    private val curMinArray = arrayListOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55)

    //时间选择器
    private var mTimeList: ArrayList<TimeBean> = ArrayList()
    /**
     * These hold only the children of the currently selected date and hour; the adapters read them
     * live, so they are refilled in place rather than replaced.
     */
    private var mHourList: ArrayList<HourBean> = ArrayList()
    private var mMinuteList: ArrayList<MinuteBean> = ArrayList()

    /**
     * Day strings, one per selectable day; each is joined with " 00:00:00" and compared with
     * earToday in yyyy-MM-dd form.
     */
    private var dateList: MutableList<String> = ArrayList()

    private var earTime = ""
    private var earTimeShow = ""
    /**
     * The last allowed slot, 23:55:00 on the final day; initPickerTime sets it, and confirm passes
     * it back unchanged.
     */
    private var maxLatestTime = ""

    private val defaultItems = 4


    /**
     * Handler message codes; separate codes let date changes and hour changes be debounced
     * independently.
     */
    private val updateHourWheel = 11
    private val updateMinuteWheel = 12
    private var dateTime = ""
    private var hourTime = ""
    private var minuteTime = ""
    private var dateStr = ""

    /**
     * 86,400,000 ms; even times 14 it stays below Int.MAX_VALUE, and adding it to a Long millis
     * value widens the result.
     */
    private var dayMills = 1_000 * 60 * 60 * 24
    /**
     * isSameCity must be stored before initPickerTime runs, because it selects both the lead time
     * and the range of days; returns this for chaining with initParams.
     */
    fun initView(isSameCity: Boolean, earBackTime: (String, String, String) -> Unit): PaEarliestTimeDialog {
        // requestFeature has to run before setContentView below, otherwise Android throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogOutStyle)
        this.isSameCity = isSameCity
        rootView = CommonDialogPaEarliestTimeBinding.inflate(layoutInflater)
        rootView?.run {
            ivOpTravelPickerClose.setOnClickListener {
                dismiss()
            }
            // Builds earTime as "date HH:mm:00" for sending and earTimeShow from the getDayOfWeek
            // text for display; the dialog stays open after the callback.
            tvOpTravelPickerSure.setOnClickListener {
                dateTime = mTimeList[dateWheelView.currentItem].date
                hourTime = mHourList[hourWheelView.currentItem].hour
                minuteTime = mMinuteList[minuteWheelView.currentItem].minute
                dateStr = mTimeList[dateWheelView.currentItem].dateStr
                earTime = "$dateTime $hourTime:$minuteTime:00"
                earTimeShow = "$dateStr $hourTime:$minuteTime"
                earBackTime(earTime, earTimeShow, maxLatestTime)
            }
            // The lateinit wheels are assigned here because initViewData, called below,
            // dereferences them.
            dateWheelView = options1
            hourWheelView = options2
            minuteWheelView = options3
        }
        setContentView(rootView!!.root)
        initPickerTime()
        initViewData()
        return this
    }

    fun initParams(): PaEarliestTimeDialog {
        val window: Window? = this.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            // Stretches the dialog to the full screen width; the window must already exist, so
            // call this after initView.
            lp.width = DensityUtil.getScreenWidth()
        }
        window?.attributes = lp
        return this
    }

    private fun initPickerTime() {
        //最早出发时间：同城当前时间加21分钟，跨城加46分钟
        var rightNowTime =
            System.currentTimeMillis() + if (isSameCity) 1260000 else 2760000
        var earToday = longTimeFormatter(rightNowTime, "yyyy-MM-dd")
        var earTodayMills = dateToLongMills(earToday, "yyyy-MM-dd")
        var earCurHour = longTimeFormatter(rightNowTime, "HH").toInt()
        var earCurMinute = longTimeFormatter(rightNowTime, "mm").toInt()
        // Minutes 56 to 59 have no five-minute slot left in the hour, so the start moves to minute
        // 0 of the next hour; for example 10:57 becomes 11:00.
        if (earCurMinute > 55) {
            earCurMinute = 0
            earCurHour += 1
        }
        // An hour of 24 after that rollover means the earliest slot is tomorrow at 00:00, so the
        // day string, its millis and rightNowTime all move to the next midnight, with minute still
        // 0.
        if (earCurHour > 23) {
            earTodayMills += dayMills
            earToday = longTimeFormatter(earTodayMills, "yyyy-MM-dd")
            rightNowTime = dateToLongMills("$earToday 00:00:00", "yyyy-MM-dd HH:mm:ss")
            earCurHour = 0
        }
        // The range ends two days after the earliest day for same-city trips and fourteen days
        // after it otherwise; for example, an earliest day of the 10th gives a last day of the
        // 12th in the same-city case.
        val maxDayMills = if (isSameCity)
            earTodayMills + dayMills * 2 else earTodayMills + dayMills * 14
        maxLatestTime = "${longTimeFormatter(maxDayMills, "yyyy-MM-dd")} 23:55:00"
        val maxDate = dateToLongMills(maxLatestTime)
        val startTime = longTimeFormatter(rightNowTime)
        val endTime = longTimeFormatter(maxDate)
        dateList = getPerDays(startTime, endTime)
        // The list from getPerDays is reversed in place; the wheels and the default selection
        // treat index 0 as the first day shown.
        dateList.reverse()
        mTimeList.clear()
        for (i in dateList.indices) {
            val timeItem = TimeBean()
            timeItem.date = dateList[i]
            timeItem.dateStr = getDayOfWeek("${dateList[i]} 00:00:00")
            val hourList = ArrayList<HourBean>()
            // Only the earliest day is trimmed: its hours start at earCurHour, and within that
            // hour the minutes start at earCurMinute.
            if (earToday == dateList[i]) {
                for (j in earCurHour until 24) {
                    val hourItem = HourBean()
                    hourItem.hour = if (j < 10) "0$j" else j.toString()
                    hourItem.hourStr = "${if (j < 10) "0$j" else "$j"}点"
                    val minuteList = ArrayList<MinuteBean>()
                    if (j == earCurHour) {             //当前小时
                        // Scanning upward from earCurMinute and keeping only values in curMinArray
                        // rounds up to the next slot; for example, minute 37 yields 40, 45, 50 and
                        // 55, and 60 is never kept.
                        for (k in earCurMinute until 61) {     //只保留当前分钟及之后的分钟数
                            if (curMinArray.contains(k)) {
                                val minuteItem = MinuteBean()
                                minuteItem.minute = if (k < 10) "0$k" else k.toString()
                                minuteItem.minuteStr = "${if (k < 10) "0$k" else "$k"}分"
                                minuteList.add(minuteItem)
                            }
                        }
                    } else {
                        for (k in curMinArray) {
                            val minuteItem = MinuteBean()
                            minuteItem.minute = if (k < 10) "0$k" else k.toString()
                            minuteItem.minuteStr = "${if (k < 10) "0$k" else "$k"}分"
                            minuteList.add(minuteItem)
                        }
                    }
                    hourItem.child.addAll(minuteList)
                    hourList.add(hourItem)
                }
            } else {
                // Every later day gets all 24 hours, each with all twelve minute slots.
                for (j in 0 until 24) {
                    val hourItem = HourBean()
                    hourItem.hour = if (j < 10) "0$j" else j.toString()
                    hourItem.hourStr = "${if (j < 10) "0$j" else "$j"}点"
                    val minuteList = ArrayList<MinuteBean>()
                    for (k in curMinArray) {
                        val minuteItem = MinuteBean()
                        minuteItem.minute = if (k < 10) "0$k" else k.toString()
                        minuteItem.minuteStr = "${if (k < 10) "0$k" else "$k"}分"
                        minuteList.add(minuteItem)
                    }
                    hourItem.child.addAll(minuteList)
                    hourList.add(hourItem)
                }
            }
            timeItem.child.addAll(hourList)
            mTimeList.add(timeItem)
        }
        //日期第一个
        mHourList.addAll(mTimeList[0].child)
        mMinuteList.addAll(mHourList[0].child)
    }

    private fun initViewData() {
        // Each adapter reads its list at call time, so the handler can change the list and
        // invalidate the wheel without creating a new adapter.
        dateAdapter = object : AbstractWheelTextAdapter(context, R.layout.common_wheel_text) {
            override fun getItemsCount(): Int {
                return mTimeList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return mTimeList[index].dateStr
            }
        }
        dateWheelView.viewAdapter = dateAdapter
        dateWheelView.isCyclic = false
        dateWheelView.setVisibleItems(defaultItems)
        dateWheelView.setCurrentItem(0, false)
        hourAdapter = object : AbstractWheelTextAdapter(context, R.layout.common_wheel_text) {
            override fun getItemsCount(): Int {
                return mHourList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return mHourList[index].hourStr
            }
        }
        hourWheelView.viewAdapter = hourAdapter
        hourWheelView.isCyclic = false
        hourWheelView.setVisibleItems(defaultItems)
        hourWheelView.setCurrentItem(0, false)
        minuteAdapter = object : AbstractWheelTextAdapter(context, R.layout.common_wheel_text) {
            override fun getItemsCount(): Int {
                return mMinuteList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return mMinuteList[index].minuteStr
            }
        }
        minuteWheelView.viewAdapter = minuteAdapter
        minuteWheelView.isCyclic = false
        minuteWheelView.setVisibleItems(defaultItems)
        minuteWheelView.setCurrentItem(0, false)
        /** 添加点击监听 */
        val listener = OnWheelClickedListener { wheel, itemIndex ->
            val curItem = wheel.currentItem
            // Tapping a row other than the centered one scrolls it to the center over 500 ms;
            // tapping the centered row does nothing.
            if (itemIndex != curItem) {
                wheel.setCurrentItem(itemIndex, true, 500)
            }
        }

        for (wheelView in arrayListOf(dateWheelView, hourWheelView, minuteWheelView)) {
            wheelView.addClickingListener(listener)
        }
        /** 添加滚动监听 */
        dateWheelView.addChangingListener { _, _, newValue ->
            mHandler.removeMessages(updateHourWheel)
            // Removing the pending message and posting a new one 50 ms later collapses a fast
            // scroll into one refresh, which uses the latest date index.
            val msg = Message.obtain()
            msg.what = updateHourWheel
            msg.arg1 = newValue
            mHandler.sendMessageDelayed(msg, 50)
        }
        // The same debounce for the hour wheel, whose refresh rebuilds only the minute list.
        hourWheelView.addChangingListener { _, _, newValue ->
            mHandler.removeMessages(updateMinuteWheel)
            val msg = Message.obtain()
            msg.what = updateMinuteWheel
            msg.arg1 = newValue
            mHandler.sendMessageDelayed(msg, 50)
        }
    }

    /** 创建Handler */
    private val mHandler: Handler = object : Handler() {
        // The Handler is made with no arguments, so this runs on the looper of the thread that
        // constructed the dialog.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                updateHourWheel -> {
                    /** 刷新小时数据 */
                    mHourList.clear()
                    // A date change resets both lower wheels: the hours become that day's hours at
                    // index 0, and the minutes become that first hour's slots, so on the earliest
                    // day the earliest allowed time is preselected.
                    mHourList.addAll(mTimeList[msg.arg1].child)
                    hourWheelView.invalidateWheel(true)
                    hourWheelView.setCurrentItem(0, false)
                    mMinuteList.clear()
                    mMinuteList.addAll(mHourList[0].child)
                    minuteWheelView.invalidateWheel(true)
                    minuteWheelView.setCurrentItem(0, false)
                }
                updateMinuteWheel -> {
                    /** 刷新分钟数据 */
                    mMinuteList.clear()
                    // An hour change keeps the date and swaps only the minute slots, again
                    // starting at index 0.
                    mMinuteList.addAll(mHourList[msg.arg1].child)
                    minuteWheelView.invalidateWheel(true)
                    minuteWheelView.setCurrentItem(0, false)
                }
            }
        }
    }

    /**
     * One selectable day: date is the value sent back, dateStr is the text shown on the wheel, and
     * child holds that day's hours in order.
     */
    class TimeBean {
        var date: String = ""   //选中的天
        var dateStr: String = ""   //对应天的展示文字
        var child: MutableList<HourBean> = ArrayList()
    }

    /**
     * One hour: hour is the two-digit value used in earTime, hourStr is the shown label ending in
     * 点, and child holds its minute slots.
     */
    class HourBean {
        var hour: String = ""
        var hourStr: String = ""
        var child: MutableList<MinuteBean> = ArrayList()
    }

    /**
     * One five-minute slot: minute is the two-digit value, and minuteStr is the label ending in 分.
     */
    class MinuteBean {
        var minute: String = ""
        var minuteStr: String = ""
    }
}

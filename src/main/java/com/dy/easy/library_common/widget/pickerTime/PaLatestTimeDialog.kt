/*
 * Shows a bottom dialog with three linked wheels (date, hour and minute) for picking a latest
 * boarding time in 5-minute steps. The range runs from earTime to 4 hours later for the same city
 * or 6 hours otherwise, cut short by maxLatestTime when that comes sooner. initView must run
 * first. It inflates the layout, builds a date→hour→minute bean tree in initPickerTime, attaches
 * adapters and listeners in initViewData, then preselects a default in initDefaultView. The
 * adapters read mHourList and mMinuteList, which hold the selected date's hours and the selected
 * hour's minutes, and wheel changes post delayed handler messages that refill them. Confirming
 * hands a "yyyy-MM-dd HH:mm:00" string and a display string to the callback.
 */
package com.dy.easy.library_common.widget.pickerTime

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.Window
import com.dy.easy.library_common.R
import com.dy.easy.library_common.databinding.CommonDialogPaLatestTimeBinding
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.getPerDays
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.widget.wheel.OnWheelClickedListener
import com.dy.easy.library_common.widget.wheel.WheelView
import com.dy.easy.library_common.widget.wheel.adapter.AbstractWheelTextAdapter

/**
 * Both public setup methods return the dialog so they can be chained. initView has to run before
 * show, and initParams only widens the window.
 */
class PaLatestTimeDialog(context: Context) : Dialog(context, R.style.cusDialog) {

    private lateinit var dateWheelView: WheelView
    private lateinit var hourWheelView: WheelView
    private lateinit var minuteWheelView: WheelView

    private lateinit var dateAdapter: AbstractWheelTextAdapter
    private lateinit var hourAdapter: AbstractWheelTextAdapter
    private lateinit var minuteAdapter: AbstractWheelTextAdapter

    /**
     * These are the allowed minute values. Every minute list keeps only values found here, so
     * times are offered in 5-minute steps.
     */
    private val curMinArray = arrayListOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55)

    //是否同一城市的标识
    private var isSameCity: Boolean = false

    /**
     * mTimeList is the full tree built by initPickerTime. mHourList and mMinuteList are the slices
     * the hour and minute wheels currently display. The adapters read these lists directly, so
     * changing their contents changes the rows once a wheel is invalidated.
     */
    private var mTimeList: ArrayList<TimeBean> = ArrayList()
    private var mHourList: ArrayList<HourBean> = ArrayList()
    private var mMinuteList: ArrayList<MinuteBean> = ArrayList()

    /**
     * Holds the dates getPerDays returns for the span between the earliest and the maximum time;
     * it is only used while building mTimeList.
     */
    private var dateList: MutableList<String> = mutableListOf()

    //最晚上车时间
    private var latestTime: String = ""
    /**
     * Rebuilt on each confirm and passed to the callback together with latestTime.
     */
    private var latestTimeShow: String = ""

    /**滚轮显示item数目*/
    private val defaultItems = 4

    /**更新小时滚轮的message*/
    private val updateHourWheel = 11

    /**更新分钟的message*/
    private val updateMinuteWheel = 12

    //选中的日期、小时、分钟
    private var dateTime = ""
    private var hourTime = ""
    private var minuteTime = ""

    //选中的日期格式化文案
    private var dateStr = ""

    /**
     * 一小时毫秒
     */
    private var hourMills = 1 * 60 * 60 * 1000

    private lateinit var rootView: CommonDialogPaLatestTimeBinding


    /**
     * Runs a fixed order: window features, content view, data tree, wheels, then the default
     * selection. earTime and maxLatestTime are parsed by dateToLongMills. lastBackTime is called
     * only from the sure button, never from the close or previous buttons.
     */
    fun initView(
        isSameCity: Boolean,
        earTime: String, maxLatestTime: String,
        lastBackTime: (latestTime: String, latestShowTime: String) -> Unit
    ): PaLatestTimeDialog {
        //初始化各种参数与控件
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogOutStyle)
        this.isSameCity = isSameCity

        rootView = CommonDialogPaLatestTimeBinding.inflate(layoutInflater)

        rootView.apply {
            rootView.ivOpTravelPickerClose.setOnClickListener { view ->
                this@PaLatestTimeDialog.dismiss()
            }
            rootView.tvOpTravelPickerPrevious.setOnClickListener { view ->
                // 返回
                this@PaLatestTimeDialog.dismiss()
            }
            // Wheel positions index into mTimeList, mHourList and mMinuteList, the same lists the
            // adapters display, so the picked strings are those of the rows currently loaded.
            rootView.tvOpTravelPickerSure.setOnClickListener { view ->
                // 逻辑处理 返回数据
                dateTime = mTimeList[dateWheelView.currentItem].date
                hourTime = mHourList[hourWheelView.currentItem].hour
                minuteTime = mMinuteList[minuteWheelView.currentItem].minute
                dateStr = mTimeList[dateWheelView.currentItem].dateStr

                // Result format is "yyyy-MM-dd HH:mm:00". The display text drops the date label
                // when getDayOfWeek(earTime) equals the chosen date's label; otherwise it is prefixed with
                // dateStr.
                latestTime = "$dateTime $hourTime:$minuteTime:00"
                //加分割
                latestTimeShow =
                    if ((getDayOfWeek(earTime)) == dateStr)
                        "$hourTime:$minuteTime"
                    else
                        "$dateStr $hourTime:$minuteTime"

                // The callback runs before dismiss, so the caller receives the values while the
                // dialog is still open.
                lastBackTime(latestTime, latestTimeShow)

                this@PaLatestTimeDialog.dismiss()
            }

            // options1, options2 and options3 become the date, hour and minute wheels;
            // initViewData, initDefaultView and the handler all use these fields.
            this@PaLatestTimeDialog.dateWheelView = rootView.options1
            this@PaLatestTimeDialog.hourWheelView = rootView.options2
            this@PaLatestTimeDialog.minuteWheelView = rootView.options3
        }

        setContentView(rootView.root)

        // Order matters: the tree must exist before the adapters count items, and the default
        // selection needs both the tree and the wheels.
        initPickerTime(earTime, maxLatestTime)
        initViewData()
        initDefaultView(earTime)


        return this
    }

    /**
     * Builds the date→hour→minute tree in mTimeList for the span from earTime to the capped
     * maximum, then seeds the hour and minute slices from the first date and its first hour.
     */
    private fun initPickerTime(earTime: String, maxLatestTime: String) {
        // 同一城市 earlyTime + 4小时
        // 非同一城市 earlyTime + 6小时

        val earlyTimeMills = dateToLongMills(earTime)

        val earlyTimeMillsDate = longTimeFormatter(earlyTimeMills, "yyyy-MM-dd")
        val earlyTimeMillsHour = longTimeFormatter(earlyTimeMills, "HH").toInt()
        val earlyTimeMillsMinute = longTimeFormatter(earlyTimeMills, "mm").toInt()


        // The window end is earTime plus 4 hours (14,400,000 ms) for the same city, or 6 hours
        // (21,600,000 ms) otherwise. Example: earTime 08:00 with the same city gives 12:00, and a
        // maxLatestTime of 11:30 then lowers it to 11:30.
        var maxMills: Long =
            dateToLongMills(earTime) + if (isSameCity) 4 * hourMills else 6 * hourMills

        //当最晚点早于4(6)小时取最晚点
        if (dateToLongMills(maxLatestTime) <= maxMills) {
            maxMills = dateToLongMills(maxLatestTime)
        }

        val maxMillsDate = longTimeFormatter(maxMills, "yyyy-MM-dd")
        val maxMillsHour = longTimeFormatter(maxMills, "HH").toInt()
        val maxMillsMinute = longTimeFormatter(maxMills, "mm").toInt()

        dateList =
            getPerDays(longTimeFormatter(earlyTimeMills), longTimeFormatter(maxMills))

        //需要逆序
        dateList.reverse()

        // Cleared so a repeated call rebuilds the tree instead of appending. mHourList and
        // mMinuteList are not cleared here; initDefaultView replaces their contents.
        mTimeList.clear()
        //当日期区间内刚好在同一天
        if (dateList.size == 1) {
            val dateBean = TimeBean()
            dateBean.date = dateList[0]
            dateBean.dateStr = getDayOfWeek("${dateList[0]} 00:00:00")

            val childHourList: MutableList<HourBean> = ArrayList()
            // Within a single hour, minutes run from the earliest to the latest minute inclusive,
            // filtered to 5-minute steps. Example: 10:07 to 10:40 yields 10, 15, 20, 25, 30, 35,
            // 40.
            if (earlyTimeMillsHour == maxMillsHour) {//同一小时
                val hourBean = HourBean()
                hourBean.hour =
                    if (earlyTimeMillsHour < 10) "0$earlyTimeMillsHour" else "$earlyTimeMillsHour"
                hourBean.hourStr =
                    (if (earlyTimeMillsHour < 10) "0$earlyTimeMillsHour" else "$earlyTimeMillsHour") + "点"

                val childMinuteList: MutableList<MinuteBean> = ArrayList()
                for (i in earlyTimeMillsMinute..maxMillsMinute) {
                    if (curMinArray.contains(i)) {
                        val minuteBean = MinuteBean()
                        minuteBean.minute = if (i < 10) "0$i" else "$i"
                        minuteBean.minuteStr = (if (i < 10) "0$i" else "$i") + "分"
                        childMinuteList.add(minuteBean)
                    }
                }

                hourBean.child.addAll(childMinuteList)
                childHourList.add(hourBean)
            } else if (earlyTimeMillsHour <= maxMillsHour) {//不同小时
                for (i in earlyTimeMillsHour..maxMillsHour) {
                    val hourBean = HourBean()
                    hourBean.hour = if (i < 10) "0$i" else "$i"
                    hourBean.hourStr = (if (i < 10) "0$i" else "$i") + "点"

                    // The earliest hour keeps minutes at or after the earliest minute, which
                    // rounds up to the next 5-minute step. The range reaches 60, but no allowed
                    // value exceeds 55. Example: 09:07 gives 10 through 55. 09:58 gives nothing,
                    // so that hour is left out and the hours start at 10.
                    if (i == earlyTimeMillsHour) {//最早点日期/小时对象
                        val childMinuteList: MutableList<MinuteBean> = ArrayList()
                        for (j in earlyTimeMillsMinute until 61) {
                            if (curMinArray.contains(j)) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (j < 10) "0$j" else "$j"
                                minuteBean.minuteStr = (if (j < 10) "0$j" else "$j") + "分"
                                childMinuteList.add(minuteBean)
                            }
                        }

                        hourBean.child.addAll(childMinuteList)
                        if (childMinuteList.isNotEmpty()) childHourList.add(hourBean)
                    } else if (i == maxMillsHour) {//最晚点日期/小时对象
                        val childMinuteList: MutableList<MinuteBean> = ArrayList()
                        for (j in 0..maxMillsMinute) {
                            if (curMinArray.contains(j)) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (j < 10) "0$j" else "$j"
                                minuteBean.minuteStr = (if (j < 10) "0$j" else "$j") + "分"
                                childMinuteList.add(minuteBean)
                            }
                        }

                        hourBean.child.addAll(childMinuteList)
                        childHourList.add(hourBean)
                    } else {//中间点日期/小时对象
                        // Hours strictly between the two ends get all twelve steps.
                        val childMinuteList: MutableList<MinuteBean> = ArrayList()

                        curMinArray.forEach {
                            val minuteBean = MinuteBean()
                            minuteBean.minute = if (it < 10) "0$it" else "$it"
                            minuteBean.minuteStr = (if (it < 10) "0" else "") + "$it" + "分"
                            childMinuteList.add(minuteBean)
                        }

                        hourBean.child.addAll(childMinuteList)
                        childHourList.add(hourBean)
                    }
                }
            }

            dateBean.child.addAll(childHourList)
            mTimeList.add(dateBean)
        } else {//当日期区间内刚好在不同天
            // When the span covers several dates, each date gets hours depending on whether it is
            // the earliest date, the latest date, or one in between. The minute rules are the same
            // as in the single-day case.
            dateList.forEach { it ->
                val dateBean = TimeBean()
                dateBean.date = it
                dateBean.dateStr = getDayOfWeek("$it 00:00:00")

                val childHourList: MutableList<HourBean> = ArrayList()

                // The earliest date runs from the earliest hour to 23, and hours with an empty
                // minute list are skipped. Example: earTime 23:58 leaves hour 23 empty, so this
                // date gets no hours and is not added.
                if (it == earlyTimeMillsDate) {//最早点日期对象
                    for (i in earlyTimeMillsHour..23) {
                        val hourBean = HourBean()
                        hourBean.hour = if (i < 10) "0$i" else "$i"
                        hourBean.hourStr = (if (i < 10) "0$i" else "$i") + "点"

                        val childMinuteList: MutableList<MinuteBean> = ArrayList()

                        if (i == earlyTimeMillsHour) { //最早点日期/小时对象
                            for (j in earlyTimeMillsMinute until 61) {
                                if (curMinArray.contains(j)) {
                                    val minuteBean = MinuteBean()
                                    minuteBean.minute = if (j < 10) "0$j" else "$j"
                                    minuteBean.minuteStr = (if (j < 10) "0$j" else "$j") + "分"
                                    childMinuteList.add(minuteBean)
                                }
                            }
                        } else { //中间的点构造
                            curMinArray.forEach {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (it < 10) "0$it" else "$it"
                                minuteBean.minuteStr = (if (it < 10) "0" else "") + it + "分"
                                childMinuteList.add(minuteBean)
                            }
                        }

                        hourBean.child.addAll(childMinuteList)
                        if (childMinuteList.isNotEmpty()) childHourList.add(hourBean)
                    }
                } else if (it == maxMillsDate) {//最晚点日期对象
                    // The latest date runs from hour 0 to the latest hour. Every hour gets full
                    // steps except the last, which stops at the latest minute.
                    for (i in 0..maxMillsHour) {
                        val hourBean = HourBean()
                        hourBean.hour = if (i < 10) "0$i" else "$i"
                        hourBean.hourStr = (if (i < 10) "0$i" else "$i") + "点"

                        val childMinuteList: MutableList<MinuteBean> = ArrayList()
                        if (i == maxMillsHour) { //最晚点日期/小时对象
                            for (j in 0..maxMillsMinute) {
                                if (curMinArray.contains(j)) {
                                    val minuteBean = MinuteBean()
                                    minuteBean.minute = if (j < 10) "0$j" else "$j"
                                    minuteBean.minuteStr = (if (j < 10) "0$j" else "$j") + "分"
                                    childMinuteList.add(minuteBean)
                                }
                            }
                        } else {
                            curMinArray.forEach {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (it < 10) "0$it" else "$it"
                                minuteBean.minuteStr = (if (it < 10) "0" else "") + it + "分"
                                childMinuteList.add(minuteBean)
                            }
                        }

                        hourBean.child.addAll(childMinuteList)
                        childHourList.add(hourBean)
                    }
                } else { //中间点日期对象
                    // Dates between the two ends get all 24 hours, each with all twelve steps.
                    for (i in 0..23) {
                        val hourBean = HourBean()
                        hourBean.hour = if (i < 10) "0$i" else "$i"
                        hourBean.hourStr = (if (i < 10) "0$i" else "$i") + "点"

                        val childMinuteList: MutableList<MinuteBean> = ArrayList()

                        curMinArray.forEach {
                            val minuteBean = MinuteBean()
                            minuteBean.minute = if (it < 10) "0$it" else "$it"
                            minuteBean.minuteStr =
                                if (it < 10) "0$it" + "分" else "$it" + "分"
                            childMinuteList.add(minuteBean)
                        }

                        hourBean.child.addAll(childMinuteList)
                        childHourList.add(hourBean)
                    }
                }

                dateBean.child.addAll(childHourList)
                // A date left with no hours does not appear on the date wheel.
                if (childHourList.isNotEmpty()) mTimeList.add(dateBean)
            }
        }

        // The initial slices are the first date's hours and that first hour's minutes;
        // initDefaultView replaces both afterwards.
        this.mHourList.addAll(mTimeList[0].child)
        this.mMinuteList.addAll(mHourList[0].child)
    }

    /**
     * 初始化默认选中逻辑
     */
    private fun initDefaultView(earTime: String) {
        // The preselected time is earTime plus 15 minutes (900,000 ms) for the same city, or 20
        // minutes (1,200,000 ms) otherwise.
        var defaultMills: Long =
            dateToLongMills(earTime) + if (isSameCity) 15 * 60 * 1000 else 20 * 60 * 1000

        val defaultMillsDate = longTimeFormatter(defaultMills, "yyyy-MM-dd")
        val defaultMillsHour = longTimeFormatter(defaultMills, "HH")
        val defaultMillsMinute = longTimeFormatter(defaultMills, "mm")

        // Each level is searched by exact string match and falls back to index 0 when nothing
        // matches. Example: earTime 09:05 with the same city gives 09:20. If the hours start at
        // 09, the hour index is 0, and minutes 05, 10, 15, 20 give index 3. With earTime 09:07 the
        // default is 09:22, which is not a 5-minute step, so the hour's first minute is chosen.
        var defaultDateIndex = 0
        mTimeList.forEachIndexed { index, it ->
            if (defaultMillsDate == it.date) defaultDateIndex = index
        }

        var defaultHourIndex = 0
        // This is a copy of the default date's hours. It later replaces mHourList, and its default
        // hour supplies the minute list.
        var childHourList = mutableListOf<HourBean>().apply {
            addAll(mTimeList[defaultDateIndex].child)
        }
        childHourList.forEachIndexed { index, it ->
            if (defaultMillsHour == it.hour) defaultHourIndex = index
        }

        var defaultMinuteIndex = 0
        var childMinuteList = mutableListOf<MinuteBean>().apply {
            addAll(childHourList[defaultHourIndex].child)
        }
        childMinuteList.forEachIndexed { index, it ->
            if (defaultMillsMinute == it.minute) defaultMinuteIndex = index
        }

        // The hour and minute wheels show the default date's hours and the default hour's minutes, and the
        // refills the wheels' change listeners queue (which would go back to the first entries) are dropped.
        mHourList.clear()
        mHourList.addAll(childHourList)
        mMinuteList.clear()
        mMinuteList.addAll(childMinuteList)
        // The positions are set only after the slices hold the default date's hours and minutes,
        // so the hour and minute indices refer to the right lists.
        dateWheelView.setCurrentItem(defaultDateIndex, false)
        hourWheelView.setCurrentItem(defaultHourIndex, false)
        minuteWheelView.setCurrentItem(defaultMinuteIndex, false)
        mHandler.removeMessages(updateHourWheel)
        mHandler.removeMessages(updateMinuteWheel)
    }

    /**
     * 初始化控件
     */
    private fun initViewData() {

        // The adapters read mTimeList and the two slices at call time and keep no copies.
        // Refilling a slice and invalidating its wheel is how the rows change.
        dateAdapter = object : AbstractWheelTextAdapter(this.context, R.layout.common_wheel_text) {
            override fun getItemsCount(): Int {
                return mTimeList.size
            }

            override fun getItemText(index: Int): CharSequence? {
                return mTimeList[index].dateStr
            }

        }
        dateWheelView.setViewAdapter(dateAdapter)
        dateWheelView.setCyclic(false)
        dateWheelView.setVisibleItems(defaultItems)
        // All three wheels start at row 0 here; initDefaultView moves them to the default
        // afterwards.
        dateWheelView.setCurrentItem(0, false)

        hourAdapter = object : AbstractWheelTextAdapter(this.context, R.layout.common_wheel_text) {
            override fun getItemsCount(): Int {
                return mHourList.size
            }

            override fun getItemText(index: Int): CharSequence? {
                return mHourList[index].hourStr
            }

        }
        hourWheelView.setViewAdapter(hourAdapter)
        hourWheelView.setCyclic(false)
        hourWheelView.setVisibleItems(defaultItems)
        hourWheelView.setCurrentItem(0, false)

        minuteAdapter =
            object : AbstractWheelTextAdapter(this.context, R.layout.common_wheel_text) {
                override fun getItemsCount(): Int {
                    return mMinuteList.size
                }

                override fun getItemText(index: Int): CharSequence? {
                    return mMinuteList[index].minuteStr
                }

            }
        minuteWheelView.setViewAdapter(minuteAdapter)
        minuteWheelView.setCyclic(false)
        minuteWheelView.setVisibleItems(defaultItems)
        minuteWheelView.setCurrentItem(0, false)

        // 点击某一项时滚动到该项
        val wheelListener = OnWheelClickedListener { wheel, newValue ->
            if (newValue != wheel.currentItem) {
                // Animates to the tapped row only when it differs from the current one.
                wheel.setCurrentItem(newValue, true, 500)
            }
        }

        dateWheelView.addClickingListener(wheelListener)
        hourWheelView.addClickingListener(wheelListener)
        minuteWheelView.addClickingListener(wheelListener)

        // Each date change cancels any pending hour refill and posts a new one 50 ms later,
        // carrying the new date index in arg1. A fast scroll across several dates therefore
        // triggers only the last refill.
        dateWheelView.addChangingListener { wheel, oldValue, newValue ->
            mHandler.removeMessages(updateHourWheel)
            val message = Message.obtain()
            message.what = updateHourWheel
            message.arg1 = newValue
            mHandler.sendMessageDelayed(message, 50)
        }

        // Hours use the same 50 ms debounce: the minute slice is refilled from the hour index
        // carried in arg1.
        hourWheelView.addChangingListener { wheel, oldValue, newValue ->
            mHandler.removeMessages(updateMinuteWheel)
            val message = Message.obtain()
            message.what = updateMinuteWheel
            message.arg1 = newValue
            mHandler.sendMessageDelayed(message, 50)
        }
    }


    /**
     * Stretches the dialog window to the full screen width reported by DensityUtil, and returns
     * the dialog so it can be chained after initView.
     */
    fun initParams(): PaLatestTimeDialog {

        val wlp = window?.attributes
        wlp?.width = DensityUtil.getScreenWidth()

        window?.attributes = wlp

        return this
    }

    /**
     * Handler() with no argument binds to the looper of the thread that creates the dialog.
     * Messages arriving while the dialog is not showing are ignored.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            if (!isShowing) {
                return
            }

            when (msg.what) {
                // A date change reloads that date's hours, resets the hour wheel to its first row,
                // and reloads that first hour's minutes. This keeps the minute wheel from showing
                // minutes of another date.
                updateHourWheel -> {
                    mHourList.clear()
                    mHourList.addAll(mTimeList[msg.arg1].child)
                    hourWheelView.invalidateWheel(true)
                    hourWheelView.setCurrentItem(0, false)

                    mMinuteList.clear()
                    mMinuteList.addAll(mHourList[0].child)
                    minuteWheelView.invalidateWheel(true)
                    minuteWheelView.setCurrentItem(0, false)
                }
                // An hour change reloads only the minutes, using the arg1 index against the hour
                // slice currently loaded.
                updateMinuteWheel -> {
                    mMinuteList.clear()
                    mMinuteList.addAll(mHourList[msg.arg1].child)
                    minuteWheelView.invalidateWheel(true)
                    minuteWheelView.setCurrentItem(0, false)
                }
            }
        }
    }

    /**
     * date is compared with yyyy-MM-dd strings and becomes the date part of the result. dateStr is
     * the day label shown on the wheel, and it is compared with getDayOfWeek(earTime) when
     * building the display text.
     */
    class TimeBean {
        var date: String = ""
        var dateStr: String = ""
        var child: MutableList<HourBean> = mutableListOf()
    }

    /**
     * hour and minute are two-digit strings used in the result. hourStr and minuteStr add the 点
     * and 分 suffixes for display.
     */
    class HourBean {
        var hour: String = ""
        var hourStr: String = ""
        var child: MutableList<MinuteBean> = mutableListOf()
    }

    class MinuteBean {
        var minute: String = ""
        var minuteStr: String = ""
    }


}

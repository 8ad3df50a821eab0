/*
 * Shows a bottom-anchored dialog with three linked wheels that let the user pick a date, hour and
 * minute between an earliest and a latest time string. initPickerTime first builds a three-level
 * tree of TimeBean, HourBean and MinuteBean entries. initViewData then binds the date wheel to
 * that tree, and the hour and minute wheels to the shared lists mHourList and mMinuteList. Turning
 * an upper wheel posts a delayed message, and its handler refills the lower lists in place and
 * resets them to their first item. Confirming joins the three picks into "date HH:mm:00" and
 * passes that string to the caller's callback.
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
import com.dy.easy.library_common.databinding.CommonDialogDrAcceptTimeBinding
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayOfWeek
import com.dy.easy.library_common.utils.getPerDays
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.widget.wheel.OnWheelClickedListener
import com.dy.easy.library_common.widget.wheel.WheelView
import com.dy.easy.library_common.widget.wheel.adapter.AbstractWheelTextAdapter

/**
 * Callers must run initView before showing the dialog, because initView assigns the lateinit
 * wheels and adapters. initParams is a separate chained step that only widens the window.
 */
class DrAcceptTimeDialog(context: Context) : Dialog(
    context,
    R.style.cusDialog
) {

    private var rootView: CommonDialogDrAcceptTimeBinding? = null
    private lateinit var dateWheelView: WheelView
    private lateinit var hourWheelView: WheelView
    private lateinit var minuteWheelView: WheelView
    private lateinit var dateAdapter: AbstractWheelTextAdapter
    private lateinit var hourAdapter: AbstractWheelTextAdapter
    private lateinit var minuteAdapter: AbstractWheelTextAdapter
    /**
     * Only these minute values become choices, so every minute list uses 5-minute steps. Range
     * loops elsewhere filter through contains() to drop the other minutes.
     */
    private val curMinArray = arrayListOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55)
    /**
     * Holds the full tree for all dates. mHourList and mMinuteList hold the children of the
     * selected date and hour, and the hour and minute adapters read them. They are only cleared
     * and refilled, never reassigned, so the adapters always see the current contents.
     */
    private var mTimeList = ArrayList<TimeBean>()
    private var mHourList = ArrayList<HourBean>()
    private var mMinuteList = ArrayList<MinuteBean>()
    private var dateList = mutableListOf<String>()

    /**
     * Holds the string most recently passed to the confirm callback.
     */
    private var acceptTime = ""            //派送时间
    private val defaultItems = 4

    /**
     * Message codes for mHandler. The first refills the hour wheel and its minutes after a date
     * change; the second refills only the minute wheel after an hour change.
     */
    private val updateHourWheel = 11
    private val updateMinuteWheel = 12

    private var dateTime = ""
    private var hourTime = ""
    private var minuteTime = ""

    /**
     * Handler() binds to the looper of the thread that creates the dialog, and msg.arg1 carries
     * the new wheel index. Messages that arrive after the dialog has been dismissed are dropped by
     * the isShowing check.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (!this@DrAcceptTimeDialog.isShowing) {
                return
            }
            when (msg.what) {
                // A new date invalidates both the old hour and the old minute choice. Both lower
                // lists are refilled from the chosen date and its first hour, then both wheels are
                // invalidated and moved to index 0.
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
                // An hour change keeps the date, so only the minute list is refilled from the
                // chosen hour and reset to its first slot.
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
     * Sets up the window, the binding, the data tree and the wheels in that order, and returns
     * this for chaining. earTime and lastTime are parsed by dateToLongMills; drAcceptTime receives
     * the confirmed string.
     */
    fun initView(
        earTime: String, lastTime: String,
        drAcceptTime:(String)->Unit
    ): DrAcceptTimeDialog {
        // Window features must be requested before setContentView, so these calls come before the
        // content is set.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogOutStyle) //设置窗口弹出动画


        rootView = CommonDialogDrAcceptTimeBinding.inflate(layoutInflater)

        rootView?.apply {
            ivOpTravelPickerClose.setOnClickListener {
                this@DrAcceptTimeDialog.dismiss()
            }

            tvOpTravelPickerSure.setOnClickListener {
                // An empty minute list means no slot exists, for example when the earliest minute
                // lies after the latest minute in the same hour. In that case confirm does nothing
                // and the dialog stays open.
                if (mMinuteList.isEmpty()) return@setOnClickListener
                // Each wheel's currentItem is used as an index: into the tree for the date, and
                // into the two shared lists for the hour and minute.
                dateTime = mTimeList[dateWheelView.currentItem].date
                hourTime = mHourList[hourWheelView.currentItem].hour
                minuteTime = mMinuteList[minuteWheelView.currentItem].minute

                // Example: with hour "09" and minute "05" the result is the date string followed
                // by " 09:05:00".
                acceptTime = "$dateTime $hourTime:$minuteTime:00"
                drAcceptTime.invoke(acceptTime)
                dismiss()
            }

            // These three views come from the inflated layout; the lateinit wheel fields must be
            // set here before initViewData uses them.
            dateWheelView = options1
            hourWheelView = options2
            minuteWheelView = options3
        }

        setContentView(rootView!!.root)

        // The data must exist before initViewData, because the adapters report the current list
        // sizes when they are bound.
        initPickerTime(earTime, lastTime)

        initViewData()

        return this
    }

    /**
     * Stretches the dialog window to the screen width given by DensityUtil and returns this so it
     * can be chained after initView.
     */
    fun initParams(): DrAcceptTimeDialog {
        val lp: WindowManager.LayoutParams? = window?.attributes  // 获取对话框当前的参数值
        lp?.width = DensityUtil.getScreenWidth() //宽度设为屏幕宽度
        window?.attributes = lp
        return this
    }

    /**
     * 构建时间选择器所需要的数据 mTimeList  三级子级
     */
    private fun initPickerTime(earTime: String, lastTime: String) {
        //最早发货时间
        var earDate = dateToLongMills(earTime)
        // Splits the earliest time into a date string, an hour and a minute. These three values,
        // not earDate itself, decide which slots are offered.
        var earlyDeliveryDate = longTimeFormatter(earDate, "yyyy-MM-dd")
        var earlyDeliveryHour = longTimeFormatter(earDate, "HH").toInt()
        var earlyDeliveryMin = longTimeFormatter(earDate, "mm").toInt()

        // 分钟超过55时进位到下一小时
        if (earlyDeliveryHour in 0..23 && earlyDeliveryMin in 56..59) {
            // Example: an earliest time of 10:57 has no 5-minute slot left in hour 10, so it
            // becomes 11:00. A minute of 52 is not carried, and its first slot is 55.
            earlyDeliveryHour += 1
            earlyDeliveryMin = 0
        }
        //因为小时转换存在出现“24点”
        if (earlyDeliveryHour > 23) {
            // Example: 23:58 carries to hour 24, which becomes 00:00. One day of milliseconds is
            // added to earDate, so the earliest date string moves to the next day.
            earlyDeliveryHour = 0
            earlyDeliveryMin = 0
            earDate += (24 * 60 * 60 * 1000).toLong()
            earlyDeliveryDate = longTimeFormatter(earDate, "yyyy-MM-dd")
        }

        //最晚发货时间
        val lastDate = dateToLongMills(lastTime)
        // The latest time is not rounded. Its last slot is the last multiple of 5 at or before
        // lastDeliveryMin, so 14:38 ends at 14:35.
        val lastDeliveryDate = longTimeFormatter(lastDate, "yyyy-MM-dd")
        val lastDeliveryHour = longTimeFormatter(lastDate, "HH").toInt()
        val lastDeliveryMin = longTimeFormatter(lastDate, "mm").toInt()


        // getPerDays supplies the date strings for both instants, each formatted with
        // longTimeFormatter's default pattern. The list is then reversed, and that order becomes
        // the date wheel's order. Each entry is later compared as a string with earlyDeliveryDate
        // and lastDeliveryDate.
        dateList = getPerDays(
            longTimeFormatter(earDate),
            longTimeFormatter(lastDate)
        )
        //日期倒序排列
        dateList.reverse()

        mTimeList.clear()
        // For a single date, the hours run from the earliest hour to the latest hour. If the
        // earliest hour is later than the latest, no hour is added, and the empty lists make the
        // confirm button do nothing.
        if (dateList.size == 1) {    //  最早发货时间和最晚发货时间是同一天
            val timeBean = TimeBean()
            timeBean.date = dateList[0]
            timeBean.dateStr = getDayOfWeek("${dateList[0]} 00:00:00")
            val hourList = ArrayList<HourBean>()
            if(earlyDeliveryHour == lastDeliveryHour){
                val hourBean = HourBean()
                hourBean.hour = if(earlyDeliveryHour < 10) "0${earlyDeliveryHour}" else earlyDeliveryHour.toString()
                hourBean.hourStr = "${if(earlyDeliveryHour < 10) "0${earlyDeliveryHour}" else earlyDeliveryHour.toString()}点"
                val minuteList = ArrayList<MinuteBean>()
                // Example: within the same hour, minutes 12 to 40 give 15, 20, …, 40. If the
                // earliest minute is greater than the latest, the hour keeps an empty minute list.
                if(earlyDeliveryMin <= lastDeliveryMin){
                    for (x in earlyDeliveryMin..lastDeliveryMin) {
                        if(curMinArray.contains(x)) {
                            val minuteBean = MinuteBean()
                            minuteBean.minute = if (x < 10) "0$x" else x.toString()
                            minuteBean.minuteStr = "${if (x < 10) "0$x" else x.toString()}分"
                            minuteList.add(minuteBean)
                        }
                    }
                }
                hourBean.child.addAll(minuteList)
                hourList.add(hourBean)
            } else if(earlyDeliveryHour <= lastDeliveryHour){
                // Example: from 09:20 to 12:10, hour 09 gets 20 through 55, hours 10 and 11 get
                // all twelve slots, and hour 12 gets 00, 05 and 10.
                for(x in earlyDeliveryHour..lastDeliveryHour){
                    val hourBean = HourBean()
                    hourBean.hour = if(x < 10) "0${x}" else x.toString()
                    hourBean.hourStr = "${if(x < 10) "0${x}" else x.toString()}点"
                    if(x==earlyDeliveryHour){
                        val minuteList = ArrayList<MinuteBean>()
                        // 60 is not in curMinArray, so the last slot offered here is 55.
                        for (y in earlyDeliveryMin..60) {
                            if(curMinArray.contains(y)) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (y < 10) "0$y" else y.toString()
                                minuteBean.minuteStr = "${if (y < 10) "0$y" else y.toString()}分"
                                minuteList.add(minuteBean)
                            }
                        }
                        hourBean.child.addAll(minuteList)
                        hourList.add(hourBean)
                    } else if(x==lastDeliveryHour){
                        val minuteList = ArrayList<MinuteBean>()
                        for (y in 0..lastDeliveryMin) {
                            if(curMinArray.contains(y)) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (y < 10) "0$y" else y.toString()
                                minuteBean.minuteStr = "${if (y < 10) "0$y" else y.toString()}分"
                                minuteList.add(minuteBean)
                            }
                        }
                        hourBean.child.addAll(minuteList)
                        hourList.add(hourBean)
                    } else {
                        val minuteList = ArrayList<MinuteBean>()
                        for (y in curMinArray) {
                            val minuteBean = MinuteBean()
                            minuteBean.minute = if (y < 10) "0$y" else y.toString()
                            minuteBean.minuteStr = "${if (y < 10) "0$y" else y.toString()}分"
                            minuteList.add(minuteBean)
                        }
                        hourBean.child.addAll(minuteList)
                        hourList.add(hourBean)
                    }
                }
            }
            timeBean.child.addAll(hourList)
            mTimeList.add(timeBean)
        } else {  // 最早发货时间和最晚发货时间不是同一天
            // For several dates, each date gets its own hour range. Only entries equal to
            // earlyDeliveryDate or lastDeliveryDate are trimmed; every other date gets the full
            // day.
            dateList.forEachIndexed { index, item ->
                val timeBean = TimeBean()
                timeBean.date = item
                timeBean.dateStr = getDayOfWeek("$item 00:00:00")
                val hourList = ArrayList<HourBean>()
                // On the earliest date the hours run from the earliest hour to 23. Only the first
                // hour is trimmed to slots at or after the earliest minute.
                if (item == earlyDeliveryDate) {
                    for (earHor in earlyDeliveryHour..23) {
                        val hourBean = HourBean()
                        hourBean.hour = if(earHor < 10) "0${earHor}" else earHor.toString()
                        hourBean.hourStr = "${if(earHor < 10) "0${earHor}" else earHor.toString()}点"
                        val minuteList = ArrayList<MinuteBean>()
                        if (earHor == earlyDeliveryHour) {
                            for (x in earlyDeliveryMin..60) {
                                if(curMinArray.contains(x)) {
                                    val minuteBean = MinuteBean()
                                    minuteBean.minute = if (x < 10) "0$x" else x.toString()
                                    minuteBean.minuteStr = "${if (x < 10) "0$x" else x.toString()}分"
                                    minuteList.add(minuteBean)
                                }
                            }
                        } else {
                            for (x in curMinArray) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (x < 10) "0$x" else x.toString()
                                minuteBean.minuteStr =
                                    "${if (x < 10) "0$x" else x.toString()}分"
                                minuteList.add(minuteBean)
                            }
                        }
                        hourBean.child.addAll(minuteList)
                        hourList.add(hourBean)
                    }
                } else if (item == lastDeliveryDate) {
                    // On the latest date the hours run from 0 to the latest hour. Only that last
                    // hour is trimmed to slots at or before the latest minute.
                    for (lastHor in 0..lastDeliveryHour) {
                        val hourBean = HourBean()
                        hourBean.hour = if(lastHor < 10) "0${lastHor}" else lastHor.toString()
                        hourBean.hourStr = "${if(lastHor < 10) "0${lastHor}" else lastHor.toString()}点"
                        val minuteList = ArrayList<MinuteBean>()
                        if (lastHor == lastDeliveryHour) {
                            for (x in 0..lastDeliveryMin) {
                                if(curMinArray.contains(x)) {
                                    val minuteBean = MinuteBean()
                                    minuteBean.minute = if (x < 10) "0$x" else x.toString()
                                    minuteBean.minuteStr = "${if (x < 10) "0$x" else x.toString()}分"
                                    minuteList.add(minuteBean)
                                }
                            }
                        } else {
                            for (x in curMinArray) {
                                val minuteBean = MinuteBean()
                                minuteBean.minute = if (x < 10) "0$x" else x.toString()
                                minuteBean.minuteStr =
                                    "${if (x < 10) "0$x" else x.toString()}分"
                                minuteList.add(minuteBean)
                            }
                        }
                        hourBean.child.addAll(minuteList)
                        hourList.add(hourBean)
                    }
                } else {
                    // A date between the two ends offers 24 hours times 12 slots, which is 288
                    // choices.
                    for (x in 0..23) {
                        val hourBean = HourBean()
                        hourBean.hour = if(x < 10) "0${x}" else x.toString()
                        hourBean.hourStr = "${if(x < 10) "0${x}" else x.toString()}点"
                        val minuteList = ArrayList<MinuteBean>()
                        for (y in curMinArray) {
                            val minuteBean = MinuteBean()
                            minuteBean.minute = if (y < 10) "0$y" else y.toString()
                            minuteBean.minuteStr = if (y < 10) "0${y}分" else "${y}分"
                            minuteList.add(minuteBean)
                        }
                        hourBean.child.addAll(minuteList)
                        hourList.add(hourBean)
                    }
                }
                timeBean.child.addAll(hourList)
                mTimeList.add(timeBean)
            }
        }

        // Seeds the shared lists with the first date and its first hour, so each wheel opens on
        // index 0 of matching data. mTimeList[0] needs at least one date from getPerDays.
        // firstOrNull leaves the minutes empty when that date has no hours.
        mHourList.addAll(mTimeList[0].child)
        mHourList.firstOrNull()?.let { mMinuteList.addAll(it.child) }
    }

    private fun initViewData() {
        // Each anonymous adapter reads its list on every call, so refilling that list in place
        // changes what the wheel shows.
        dateAdapter = object : AbstractWheelTextAdapter(
            context, R.layout.common_wheel_text
        ) {
            override fun getItemsCount(): Int {
                return mTimeList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return mTimeList[index].dateStr
            }
        }
        dateWheelView.viewAdapter = dateAdapter
        dateWheelView.isCyclic = false
        // Each wheel shows defaultItems, which is four rows, and does not wrap around at either
        // end.
        dateWheelView.visibleItems = defaultItems
        dateWheelView.setCurrentItem(0, false)

        hourAdapter = object : AbstractWheelTextAdapter(
            context, R.layout.common_wheel_text
        ) {
            override fun getItemsCount(): Int {
                return mHourList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return mHourList[index].hourStr
            }
        }
        hourWheelView.viewAdapter = hourAdapter
        hourWheelView.isCyclic = false
        hourWheelView.visibleItems = defaultItems
        hourWheelView.setCurrentItem(0, false)

        minuteAdapter = object : AbstractWheelTextAdapter(
            context, R.layout.common_wheel_text
        ) {
            override fun getItemsCount(): Int {
                return mMinuteList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return mMinuteList[index].minuteStr
            }
        }

        minuteWheelView.viewAdapter = minuteAdapter
        minuteWheelView.isCyclic = false
        minuteWheelView.visibleItems = defaultItems
        minuteWheelView.setCurrentItem(0, false)

        // Tapping a row other than the current one scrolls the wheel to it with animation. Tapping
        // the current row does nothing.
        val wheelClickedItem = OnWheelClickedListener { wheel, itemIndex ->
            if (itemIndex != wheel.currentItem) {
                wheel.setCurrentItem(itemIndex, true, 500)
            }
        }
        dateWheelView.addClickingListener(wheelClickedItem)
        hourWheelView.addClickingListener(wheelClickedItem)
        minuteWheelView.addClickingListener(wheelClickedItem)

        // Each date change cancels any pending hour update and schedules a new one 50 ms later. A
        // fast scroll through several dates therefore ends in one refill, for the final index.
        dateWheelView.addChangingListener { _, _, newValue ->
            mHandler.removeMessages(updateHourWheel)
            val msg = Message.obtain()
            msg.what = updateHourWheel
            msg.arg1 = newValue
            mHandler.sendMessageDelayed(msg, 50)
        }

        // Works like the date listener: rapid hour changes collapse into a single minute refill
        // for the last hour reached.
        hourWheelView.addChangingListener { _, _, newValue ->
            mHandler.removeMessages(updateMinuteWheel)
            val msg = Message.obtain()
            msg.what = updateMinuteWheel
            msg.arg1 = newValue
            mHandler.sendMessageDelayed(msg, 50)
        }
    }


    /**
     * Top level of the tree. date is the raw string used in the result, dateStr is the label from
     * getDayOfWeek shown on the wheel, and child holds the hours offered on that date.
     */
    class TimeBean {
        var date = ""
        var dateStr = ""
        var child = mutableListOf<HourBean>()
    }

    /**
     * hour is the two-digit value used in the result, and hourStr adds 点 for display. child holds
     * that hour's minute slots.
     */
    class HourBean {
        var hour = ""
        var hourStr = ""
        var child = mutableListOf<MinuteBean>()
    }

    /**
     * minute is the two-digit value used in the result, and minuteStr adds 分 for the wheel label.
     */
    class MinuteBean {
        var minute = ""
        var minuteStr = ""
    }

}

/*
 * Shows a bottom-aligned picker dialog with two wheels: one listing five consecutive days and one
 * listing half-hour departure slots for the chosen day. initView must be called first; it sets up
 * the window, builds every day's slots into mTimeList, fills mHourList with the first day's slots
 * and attaches the adapters. Turning the date wheel posts a delayed handler message that replaces
 * mHourList in place with the chosen day's slots and resets the hour wheel. Confirming passes the
 * slot's start and end date-time strings to the caller's callback.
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
import com.dy.easy.library_common.databinding.CommonDialogPtDepartureTimeBinding
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.getDayTimeWeek
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.widget.wheel.WheelView
import com.dy.easy.library_common.widget.wheel.adapter.AbstractWheelTextAdapter

/**
 * Call initView before showing the dialog, and optionally call initParams to stretch it to the
 * full screen width.
 */
class PtDepartureTimeDialog(context: Context) : Dialog(context, R.style.cusDialog) {
    private lateinit var dateWheelView: WheelView
    private lateinit var hourWheelView: WheelView
    private lateinit var dateAdapter: AbstractWheelTextAdapter
    private lateinit var hourAdapter: AbstractWheelTextAdapter
    /**
     * One selectable day: date is that day's midnight in milliseconds, dateStr is its label, and
     * child holds its half-hour slots in time order.
     */
    class TimeBean(
        var date: Long = 0L,
        var dateStr: String = "",
        var child: MutableList<HourBean> = mutableListOf()
    )

    /**
     * A half-hour slot as "HH:mm" text; a slot that ends at midnight has eHourStr "00:00".
     */
    class HourBean(
        var sHourStr: String = "",
        var eHourStr: String = ""
    )

    /**
     * The two minute offsets where slots start within each full hour, giving an :00–:30 slot and a
     * :30–next-hour slot.
     */
    private val curMinArray = arrayListOf(
        0,
        30
    )

    /**
     * mHourList is the hour adapter's live data, so it is cleared and refilled rather than
     * reassigned.
     */
    private var mTimeList = mutableListOf<TimeBean>()
    private var mHourList = mutableListOf<HourBean>()
    private val defaultItems = 4

    //更新hour列表
    private val updateHourWheel = 11

    /**
     * Runs on the thread that built the dialog, so the wheel is only touched from that thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                updateHourWheel -> {
                    mHourList.clear()
                    // arg1 is the new date-wheel index, and it indexes mTimeList directly.
                    mHourList.addAll(mTimeList[msg.arg1].child)
                    hourWheelView.invalidateWheel(true)
                    // Returns the hour wheel to the first slot so that an index from the previous
                    // day cannot point past the new list.
                    hourWheelView.setCurrentItem(0, false)
                }
            }
        }
    }

    fun initView(departureTime: (String, String) -> Unit) = this.apply {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogOutStyle)
        val view = CommonDialogPtDepartureTimeBinding.inflate(layoutInflater)
        view.ivOpTravelPickerClose.setOnClickListener {
            this.dismiss()
        }

        view.tvOpTravelPickerSure.setOnClickListener {
            // Start is the day's date plus the slot start with seconds appended. For example, slot
            // 23:30–00:00 on day D gives a start on D at 23:30:00 and an end on D+1 at 00:00:00,
            // because an end of "00:00" moves the end date forward 86,400,000 ms.
            departureTime.invoke(
                "${longTimeFormatter(mTimeList[dateWheelView.currentItem].date)} ${mHourList[hourWheelView.currentItem].sHourStr}:00",
                "${
                    if(mHourList[hourWheelView.currentItem].eHourStr == "00:00"){
                        longTimeFormatter(mTimeList[dateWheelView.currentItem].date+24 * 60 * 60 * 1000)
                    }else{
                        longTimeFormatter(mTimeList[dateWheelView.currentItem].date)
                    }
                } ${mHourList[hourWheelView.currentItem].eHourStr}:00"
            )
            this.dismiss()
        }

        // These assignments must come before initViewData, which configures the wheels and adds
        // the listener.
        dateWheelView = view.options1
        hourWheelView = view.options2
//        视图初始化
        setContentView(view.root)
        // Slot data must exist before the adapters and wheels are set up.
        initPickerTime()
        initViewData()
    }

    fun initParams() = this.apply {
        val lp: WindowManager.LayoutParams? = window?.attributes
        // Stretches the dialog across the full screen width so that, with bottom gravity, it sits
        // flush along the bottom edge.
        lp?.width = DensityUtil.getScreenWidth()
        window?.attributes = lp
    }

//    初始化时间选择器弹框
    private fun initPickerTime() {
        // The earliest departure offered is two hours from now.
        val startTime = System.currentTimeMillis() + 2 * 60 * 60 * 1000
        val currentTime = longTimeFormatter(startTime, "yyyy-MM-dd")
        // Midnight of the day that the earliest departure falls on; each day's date is based on
        // it.
        var dateLong =
            dateToLongMills("$currentTime 00:00:00", "yyyy-MM-dd HH:mm:ss")
        val curHour = longTimeFormatter(startTime, "HH").toInt()
        val curMin = longTimeFormatter(startTime, "mm").toInt()

        var curHourSet = curHour
        var curMinSet = curMin
        // Rounds up to the next full hour when the minutes are 30 or more. For example, 13:40 now
        // gives a start of 15:40, which becomes 16:00, so day 0 offers 16:00–16:30 through
        // 23:30–00:00.
        if (curMin >= 30) {
            curHourSet = curHour + 1
            curMinSet = 0
        }

        // When rounding passes 23, the list starts from the next day at 00:00 instead.
        if (curHourSet > 23) {
            dateLong += 24 * 60 * 60 * 1000
            curHourSet = 0
            curMinSet = 0
        }

        mTimeList.clear()

        // Builds five days. The day offset 24*60*60*1000*i peaks at 345,600,000 for i = 4, which
        // stays within Int range.
        for (i in 0 until 5) {
            val timeBean = TimeBean()
            timeBean.date = dateLong + 24 * 60 * 60 * 1000 * i
            timeBean.dateStr =
                getDayTimeWeek(longTimeFormatter(timeBean.date, "yyyy-MM-dd HH:mm:ss"))
            val childBean = arrayListOf<HourBean>()

            // Only the first day is trimmed to start from the rounded hour; later days get all 48
            // slots from 00:00.
            if (i == 0) {
                for (hour in (curHourSet..23)) {
                    // When the start hour still has leftover minutes (1–29), only its :30 slot is
                    // offered. For example, 13:10 now gives 15:10, so the first slot is
                    // 15:30–16:00, followed by full hours from 16.
                    if (hour == curHourSet && curMinSet != 0) {
                        if (curMinSet < 30) {
                            val shour = if (hour < 10) {
                                "0$hour"
                            } else {
                                "$hour"
                            }

                            val ehour = if (hour + 1 == 24) {
                                "00"
                            } else if (hour + 1 < 10) {
                                "0${hour + 1}"
                            } else {
                                (hour + 1).toString()
                            }
                            childBean.add(HourBean("${shour}:30", "${ehour}:00"))
                            continue
                        }
                        val ehourItem = if (hour + 1 == 24) {
                            "00"
                        } else if (hour + 1 < 10) {
                            "0${hour + 1}"
                        } else {
                            "${hour + 1}"
                        }
                        childBean.add(HourBean("${ehourItem}:00", "${ehourItem}:30"))
                        continue
                    }

                    for (min in curMinArray) {
                        when (min) {
                            0 -> {
                                val shour = if (hour < 10) {
                                    "0$hour"
                                } else {
                                    "$hour"
                                }
                                childBean.add(HourBean("${shour}:00", "${shour}:30"))
                            }

                            30 -> {
                                val shour = if (hour < 10) {
                                    "0$hour"
                                } else {
                                    "$hour"
                                }

                                // The :30 slot ends at the next full hour, so 23:30 yields an end
                                // of "00:00".
                                val ehour = if (hour + 1 == 24) {
                                    "00"
                                } else if (hour + 1 < 10) {
                                    "0${hour + 1}"
                                } else {
                                    (hour + 1).toString()
                                }
                                childBean.add(HourBean("${shour}:30", "${ehour}:00"))
                            }
                        }
                    }
                }
            } else {
                for (hour in (0..23)) {
                    for (min in curMinArray) {
                        when (min) {
                            0 -> {
                                val shour = if (hour < 10) {
                                    "0$hour"
                                } else {
                                    "$hour"
                                }

                                childBean.add(HourBean("${shour}:00", "${shour}:30"))
                            }

                            30 -> {
                                val shour = if (hour < 10) {
                                    "0$hour"
                                } else {
                                    "$hour"
                                }

                                val ehour = if (hour + 1 == 24) {
                                    "00"
                                } else if (hour + 1 < 10) {
                                    "0${hour + 1}"
                                } else {
                                    (hour + 1).toString()
                                }
                                childBean.add(HourBean("${shour}:30", "${ehour}:00"))
                            }
                        }
                    }
                }
            }
            timeBean.child.addAll(childBean)
            mTimeList.add(timeBean)
        }
        // Seeds the hour list with day 0 because both wheels start at index 0.
        mHourList.addAll(mTimeList[0].child)
    }

    private fun initViewData() {
        dateAdapter = object : AbstractWheelTextAdapter(context, R.layout.common_wheel_text) {
            override fun getItemsCount(): Int {
                return mTimeList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return mTimeList[index].dateStr
            }
        }
        dateWheelView.setViewAdapter(dateAdapter)
        // Non-cyclic wheels keep the earliest day and slot at the top without wrapping to the last
        // ones.
        dateWheelView.isCyclic = false
        dateWheelView.visibleItems = defaultItems
        dateWheelView.setCurrentItem(0, false)

        hourAdapter = object : AbstractWheelTextAdapter(context, R.layout.common_wheel_text) {
            override fun getItemsCount(): Int {
                return mHourList.size
            }

            override fun getItemText(index: Int): CharSequence {
                return "${mHourList[index].sHourStr} - ${mHourList[index].eHourStr}"
            }
        }
        hourWheelView.setViewAdapter(hourAdapter)
        hourWheelView.isCyclic = false
        hourWheelView.visibleItems = defaultItems
        hourWheelView.setCurrentItem(0, false)

        // Debounces date changes: any pending update is removed, so when the wheel moves again
        // within 50 ms, only the latest index reloads the hours.
        dateWheelView.addChangingListener { wheel, oldValue, newValue ->
            mHandler.removeMessages(updateHourWheel)
            val msg = Message.obtain()
            msg.what = updateHourWheel
            msg.arg1 = newValue
            mHandler.sendMessageDelayed(msg, 50L)
        }
    }
}

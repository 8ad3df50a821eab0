/*
 * Runs a one-second countdown and reports each tick as day, hour, minute and second strings
 * through OnCountDownCallBack. Each start overload cancels the previous timer before building a
 * new one, so one instance drives one countdown at a time. Call onDestroy to stop it.
 */
package com.dy.easy.module_carpool.utils

import android.os.CountDownTimer
import kotlin.math.abs

class CountDownUtils {
    private var mTimer: CountDownTimer? = null

    /**
     * Milliseconds in one second; used both to convert seconds to milliseconds and as the tick
     * period.
     */
    private val interval: Int = 1000

    /**
     * @param startTime 开始时间（13位为毫秒，否则按秒处理）
     * @param minuteInterval 倒计时时长（分钟）
     */
    fun start(startTime: Long, minuteInterval: Int, callBack: OnCountDownCallBack?) {
        val min = minuteInterval * 60
        val time = (min * interval).toLong() //倒计时时长（毫秒）
        var start = startTime
        // A 13-digit value is taken as milliseconds and kept as is; any other length is taken as
        // seconds, so 1700000000 becomes 1700000000000.
        if (start.toString().length == 13) {
            start *= 1
        } else {
            start *= interval
        }
        val end = start + time
        val currentTimeMillis = System.currentTimeMillis()
        mTimer?.cancel()
        mTimer = getTimer(end - currentTimeMillis, interval.toLong(), callBack)

        // Finishes at once, without starting the timer, when the start lies more than the duration
        // away on either side of now. For example, a 5-minute duration with a start 6 minutes ago
        // finishes immediately.
        if (abs(currentTimeMillis - start) > time) callBack?.onFinish() else mTimer!!.start()
    }

    private fun getTimer(
        currentTimeMillis: Long,
        interval: Long,
        callBack: OnCountDownCallBack?
    ): CountDownTimer {
        return object : CountDownTimer(currentTimeMillis, interval) {
            override fun onTick(millisUntilFinished: Long) {
                var day = 0
                var hour = 0
                // For 90061000 ms left this gives 1501 minutes and 1 second, then 25 hours and 1
                // minute, then 1 day and 1 hour, reported as "1", "01", "01", "01".
                var minute = (millisUntilFinished / interval / 60).toInt()
                val second = (millisUntilFinished / interval % 60).toInt()
                if (minute >= 60) {
                    hour = minute / 60
                    minute %= 60
                }

                if (hour >= 24) {
                    day = hour / 24
                    hour %= 24
                }
                callBack?.onProcess(
                    day.toString(),
                    if (hour < 10) "0$hour" else "$hour",
                    if (minute < 10) "0$minute" else "$minute",
                    if (second < 10) "0$second" else "$second"
                )
            }

            override fun onFinish() {
                callBack?.onFinish()
            }

        }
    }


    /**
     * Takes an absolute end time in milliseconds; an end already in the past finishes at once.
     */
    fun start(endTime: Long, callBack: OnCountDownCallBack?) {
        val currentTimeMillis = System.currentTimeMillis()
        mTimer?.cancel()
        mTimer = getTimer(endTime - currentTimeMillis, interval.toLong(), callBack)
        if (endTime < currentTimeMillis) callBack?.onFinish() else mTimer!!.start()
    }

    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null

    }

    interface OnCountDownCallBack {
        fun onProcess(day: String, hour: String, minute: String, second: String)

        fun onFinish()
    }
}

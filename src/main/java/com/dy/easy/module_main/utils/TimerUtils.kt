/*
 * Keeps one shared ten-second countdown and calls the registered callback once it ends, reading
 * the callback only at finish time.
 */
package com.dy.easy.module_main.utils

import android.os.CountDownTimer

/**
 * 倒计时工具类
 */
object TimerUtils {

    private var timer: CountDownTimer? = null

    private var timerCallback: TimerCallback? = null

    fun setTimerCallback(callback: TimerCallback?) {
        timerCallback = callback
    }

    /**
     * 开始10秒倒计时，结束后触发回调
     */
    fun startDownTimer() {
        // A call made while a countdown is running is ignored rather than restarting it.
        if (timer == null) {
            timer = object : CountDownTimer(10 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    // Cleared before the callback runs, so the callback can start a new countdown.
                    timer = null
                    timerCallback?.onTimerCallback()
                }
            }.start()
        }
    }

    /**
     * 倒计时回调接口
     */
    interface TimerCallback {
        fun onTimerCallback()
    }
}

/*
 * Process-wide click debounce: isFastClick reports true for calls within 1000 ms of the last
 * accepted click, and only accepted clicks reset the timer.
 */
package com.dy.easy.library_common.utils

object ClickUtils {

    //1秒最多点击1次
    private const val MAX_CLICK_INTERVAL = 1000
    private var lastClickTime: Long = 0

    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < MAX_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = currentTime
        return false
    }
}

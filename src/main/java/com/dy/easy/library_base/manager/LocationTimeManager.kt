/*
 * Stores the time of the last saved location, in whole seconds, in its own MMKV store and reports
 * whether 300 seconds have passed since then.
 */
package com.dy.easy.library_base.manager

import com.tencent.mmkv.MMKV
import java.util.Date

object LocationTimeManager {

    private val mmkv: MMKV = MMKV.mmkvWithID("location_time_manager")
    private const val TIME = "location_time"

    fun saveLocationTime() {
        mmkv.encode(TIME, getSecondTimestamp())
    }

    fun isRepLocation(): Boolean {
        // With nothing saved, the default 0 makes this true. If 1000 was saved, it is false at
        // 1299 and true from 1300.
        return getSecondTimestamp() - mmkv.decodeLong(TIME, 0) >= 300L
    }

    /**
     * 获取当前秒
     */
    private fun getSecondTimestamp(): Long {
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        return date.time / 1000
    }

}

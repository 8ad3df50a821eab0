/*
 * Keeps two update-prompt values in an MMKV store with ID apkUpdate: the time, in seconds, when
 * the user last postponed an update, and a version string saved when a version is skipped.
 * isUpdate reads that time to decide whether a day has passed, and compareVersion orders dotted
 * version strings numerically.
 */
package com.dy.easy.update.manage

import com.tencent.mmkv.MMKV
import java.util.Date

object UpdateManage {
    private val mmkv = MMKV.mmkvWithID("apkUpdate")

    private const val UPDATE_TIME = "update_time"
    private const val UPDATE_VERSION = "update_version"

    fun saveUpdateTime() {
        val time = getSecondTimestamp()
        mmkv.encode(UPDATE_TIME, time)
    }

    fun isUpdate(): Boolean {
        val current = getSecondTimestamp()
        val lastTime = mmkv.decodeLong(UPDATE_TIME, 0L)
        // With nothing saved, lastTime is 0, so this holds; if 1000 was saved, it holds from 87400
        // on.
        if (current - lastTime >= 24 * 3600) {
            return true
        }
        return false
    }

    fun saveUpdateStatus(version: String) {
        mmkv.encode(UPDATE_VERSION, version)
    }

    fun getUpdateStatus(): String {
        return mmkv.decodeString(UPDATE_VERSION, "").toString()
    }

    /**
     * 获取当前时间戳，精确到秒
     */
    private fun getSecondTimestamp(): Long {
        val timestamp = System.currentTimeMillis()
        val date = Date(timestamp)
        return date.time / 1000
    }

    /**
     * Compares two dotted versions part by part as numbers (the leading digits of each part), so
     * "1.9.0" < "1.10.0". A missing part counts as 0.
     */
    fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            // A part like "v2" has no leading digits and counts as 0, while "2a" counts as 2; so
            // "1.2a" against "1.2.1" compares 2 with 2, then 0 with 1, and returns a negative
            // value.
            val x = pa.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }
}

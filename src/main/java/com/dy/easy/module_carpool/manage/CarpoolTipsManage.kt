/*
 * Stores a formatted timestamp in a dedicated MMKV store and later reports whether the current
 * formatted time equals it.
 */
package com.dy.easy.module_carpool.manage

import com.dy.easy.library_common.utils.longTimeFormatter
import com.tencent.mmkv.MMKV

object CarpoolTipsManage {
    private val mmkv = MMKV.mmkvWithID("carpoolTips")
    private const val SHOW_TIME= "show_time"

    fun saveShowTime(){
        val time = getDateStamp()
        mmkv.encode(SHOW_TIME,time)
    }

    fun isShow():Boolean{
        // A match holds only while longTimeFormatter yields the same string as at save time, so
        // that formatter sets the granularity.
        return getDateStamp() == mmkv.decodeString(SHOW_TIME,"")
    }

    private fun getDateStamp():String{
        return longTimeFormatter(System.currentTimeMillis())
    }
}

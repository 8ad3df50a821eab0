/*
 * Stores a formatted timestamp in a dedicated MMKV store, and later checks whether the current
 * time, formatted the same way, matches the stored value.
 */
package com.dy.easy.module_lift.manage

import com.dy.easy.library_common.utils.longTimeFormatter
import com.tencent.mmkv.MMKV

object BoardingTipManage {
    private const val TIP_DATE = "tip_date"
    private var mmkv: MMKV = MMKV.mmkvWithID("dialog_tip_manager")

    fun saveTipDate() {
        val date = longTimeFormatter(System.currentTimeMillis())
        mmkv.encode(TIP_DATE, date)
    }

    fun getTipDisplay(): Boolean {
        val nowDate = longTimeFormatter(System.currentTimeMillis())
        // This is true only while longTimeFormatter gives the same output now as it did when
        // saveTipDate last ran.
        val date = mmkv.decodeString(TIP_DATE, "")
        return nowDate == date
    }
}

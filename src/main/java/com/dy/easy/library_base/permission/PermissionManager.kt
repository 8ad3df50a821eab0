/*
 * Stores in MMKV, per key, the time in seconds of the last ordinary denial. It then reports
 * whether at least 48 hours have passed since that denial.
 */
package com.dy.easy.library_base.permission

import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import java.util.Date

/*
* 用于存权限被拒绝的状态
*/
object PermissionManager {
    private val mmkv = MMKV.mmkvWithID("permission_manager")

    fun savePermissionStatus(key: String) {
        mmkv.encode(key,getSecondTimestamp())
    }

    // 距上次拒绝超过48小时才返回true
    fun getPermissionStatusForKey(key:String):Boolean{
        // A key that was never saved decodes as 0L, so time equals the whole current timestamp and
        // the check below passes.
        val time = getSecondTimestamp() - mmkv.decodeLong(key, 0L)
        Logger.d("time = $time")
        // 60*60*48 = 172800 seconds. A denial saved 100000 seconds ago gives false, and one saved
        // 200000 seconds ago gives true.
        if (time >= 60*60*48){
            return true
        }
        return false
    }

    private fun getSecondTimestamp(): Long {
        val currentTime = Date(System.currentTimeMillis());
        return currentTime.time / 1000
    }

}

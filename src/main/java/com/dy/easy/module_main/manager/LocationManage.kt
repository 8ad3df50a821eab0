/*
 * Persists one flag in its own MMKV file, false by default. LocationForegroundService checks it
 * before posting each fix on the event bus. Removal resets it to false.
 */
package com.dy.easy.module_main.manager

import com.tencent.mmkv.MMKV

object LocationManage {

    private val mmkv = MMKV.mmkvWithID("location_info")

    private const val IS_LOCATION = "is_location"

    fun saveLocation(isLocation: Boolean) = mmkv.encode(IS_LOCATION, isLocation)

    fun isLocation() = mmkv.decodeBool(IS_LOCATION, false)

    fun removeLocation() = mmkv.encode(IS_LOCATION, false)
}

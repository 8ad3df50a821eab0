/*
 * Stores one JSON string in its own MMKV file. Removal overwrites the value with an empty string
 * rather than deleting the key.
 */
package com.dy.easy.module_main.manager

import com.tencent.mmkv.MMKV

object AgPaTripManage {

    private val mmkv = MMKV.mmkvWithID("ag_trip_pa")

    private const val AG_PA_TRIP = "ag_pa_trip"

    fun saveAgPaTrip(json: String) = mmkv.encode(AG_PA_TRIP, json)

    fun getAgPaTrip() = mmkv.decodeString(AG_PA_TRIP)

    fun removeAgPaTrip() = mmkv.encode(AG_PA_TRIP, "")
}

/*
 * Persists a CityInfo as Gson JSON in its own MMKV file.
 */
package com.dy.easy.module_main.manager

import com.dy.easy.library_common.bean.CityInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object CityManage {

    private val mmkv = MMKV.mmkvWithID("location_city_info")

    private const val CITY_INFO = "city_info"

    fun saveCityInfo(cityInfo: CityInfo?) = mmkv.encode(CITY_INFO, Gson().toJson(cityInfo))

    fun getCityInfo(): CityInfo? {
        // A missing key falls back to "{}", which gives a CityInfo with default fields. After
        // removeCityInfo, the stored "" makes Gson return null. A saved null is written as "null"
        // and also reads back as null.
        val json = mmkv.decodeString(CITY_INFO, "{}").toString()
        return Gson().fromJson(json, CityInfo::class.java)
    }

    fun removeCityInfo() = mmkv.encode(CITY_INFO, "")
}

/*
 * Exposes city info save, read and removal as calls on one object, each handed to the cityService
 * provider that is injected during the object's first access.
 */
package com.dy.easy.library_common.service.location

import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.bean.CityInfo

/**
 *  Description : CityImpWrap包装类 ，便于 直接使用 如 CityImpWrap.xxx
 */
object CityImpWrap {
    lateinit var cityService: CityService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * 保存城市信息
     */
    fun saveCityInfo(cityInfo: CityInfo) {
        cityService.saveCityInfo(cityInfo)
    }

    /**
     * 获取城市信息
     */
    fun getCityInfo(): CityInfo? = cityService.getCityInfo()


    fun removeCityInfo() = cityService.removeCityInfo()

}

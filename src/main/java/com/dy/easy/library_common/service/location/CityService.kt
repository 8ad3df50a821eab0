package com.dy.easy.library_common.service.location

import com.alibaba.android.arouter.facade.template.IProvider
import com.dy.easy.library_common.bean.CityInfo

/**
 *  Resides : easy
 *  Description : 保存，获取城市信息
 */
interface CityService : IProvider {

    /**
     * 保存城市信息
     */
    fun saveCityInfo(cityInfo: CityInfo)


    /**
     * 获取城市信息
     */
    fun getCityInfo(): CityInfo?


    /**
     * 清除该城市信息
     */
    fun removeCityInfo()

}

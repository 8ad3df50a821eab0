/*
 * ARouter provider, looked up by path, that forwards CityService calls to CityManage with no
 * caching or conversion. init is empty.
 */
package com.dy.easy.module_main.service

import android.content.Context
import com.dy.easy.library_common.bean.CityInfo
import com.dy.easy.library_common.service.location.CityService
import com.dy.easy.module_main.manager.CityManage
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/module_main/city_service")
class CityServiceImpl : CityService {

    override fun saveCityInfo(cityInfo: CityInfo) {
        CityManage.saveCityInfo(cityInfo = cityInfo)
    }

    override fun getCityInfo(): CityInfo? {
        // Returns null after removeCityInfo. A city that was never saved yields an object with
        // default fields rather than null.
        return CityManage.getCityInfo()
    }

    override fun removeCityInfo() {
        CityManage.removeCityInfo()
    }

    override fun init(context: Context?) {

    }
}

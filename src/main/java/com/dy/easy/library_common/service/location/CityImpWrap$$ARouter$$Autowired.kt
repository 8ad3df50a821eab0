/*
 * Resolves the CityService provider at the route path through ARouter and assigns it to
 * CityImpWrap.cityService.
 */
package com.dy.easy.library_common.service.location

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name when CityImpWrap calls inject
class `CityImpWrap$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Called from CityImpWrap's init block; if navigation returns null the lateinit field is never
     * set and later CityImpWrap calls throw.
     */
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as CityImpWrap?
        (ARouter.getInstance().build("/module_main/city_service").navigation() as CityService?)
            ?.let { CityImpWrap.cityService = it }
    }
}

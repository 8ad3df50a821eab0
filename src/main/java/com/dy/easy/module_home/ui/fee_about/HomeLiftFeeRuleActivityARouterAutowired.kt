/*
 * Copies the route's intent extras into a HomeLiftFeeRuleActivity when ARouter.inject is called on
 * it.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this injector up by name
class `HomeLiftFeeRuleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as HomeLiftFeeRuleActivity
        // Missing coordinates keep the field's current value.
        substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)
        substitute.lon = substitute.intent.getDoubleExtra("lon", substitute.lon)
        // Strings are assigned only when present, so an absent extra leaves the lateinit field
        // unset.
        substitute.intent.extras?.getString("tripType")?.let { substitute.tripType = it }
        substitute.intent.extras?.getString("areaCode")?.let { substitute.areaCode = it }

    }
}

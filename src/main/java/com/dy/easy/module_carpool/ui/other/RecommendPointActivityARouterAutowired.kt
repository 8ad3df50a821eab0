/*
 * Copies routing extras into RecommendPointActivity's fields when ARouter inject is called on it.
 * lat and lng fall back to the field's current value when absent, and address is assigned only
 * when a string extra is present.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecommendPointActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecommendPointActivity
        substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)
        substitute.lng = substitute.intent.getDoubleExtra("lng", substitute.lng)
        // Keeps the current value when the extra is missing
        substitute.intent.extras?.getString("address")?.let { substitute.address = it }
    }

}

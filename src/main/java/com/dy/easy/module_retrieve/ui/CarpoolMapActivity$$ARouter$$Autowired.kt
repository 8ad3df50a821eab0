/*
 * Copies launch extras from a CarpoolMapActivity's intent into its fields; ARouter runs this when
 * the activity injects itself. Every numeric or string extra that is missing leaves the field's
 * current value in place.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarpoolMapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a CarpoolMapActivity.
        val substitute = target as CarpoolMapActivity
        // Fields
        substitute.formType = substitute.intent.getIntExtra("formType", substitute.formType)
        // A missing or null value keeps the current value
        substitute.intent.extras?.getString("oid")?.let { substitute.oid = it }
        substitute.intent.extras?.getString("oName")?.let { substitute.oName = it }
        substitute.intent.extras?.getString("cityName")?.let { substitute.cityName = it }
        // getDoubleExtra only matches an extra stored as a double, so a value sent as a float or
        // string is ignored and the default kept.
        substitute.ptLat = substitute.intent.getDoubleExtra("ptLat", substitute.ptLat)
        substitute.ptLng = substitute.intent.getDoubleExtra("ptLng", substitute.ptLng)
        substitute.intent.extras?.getString("lineId")?.let { substitute.lineId = it }
        substitute.range = substitute.intent.getDoubleExtra("range", substitute.range)
    }
}

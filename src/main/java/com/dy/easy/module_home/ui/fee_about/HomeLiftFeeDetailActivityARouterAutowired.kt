/*
 * Fills HomeLiftFeeDetailActivity's fields from its launching intent: first the serialized
 * TravelAmtBean, then the price type, thanks fee and coordinates. Each primitive falls back to the
 * field's current value when its extra is missing.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_home.bean.TravelAmtBean

class `HomeLiftFeeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A missing or null "travelAmt" extra skips the assignment, so the lateinit field stays
        // unset.
        val substitute = target as HomeLiftFeeDetailActivity
        (substitute.intent.getSerializableExtra("travelAmt") as TravelAmtBean?)
            ?.let { substitute.travelAmt = it }

        substitute.amtType = substitute.intent.getIntExtra("amtType", substitute.amtType)

        substitute.thankFree = substitute.intent.getDoubleExtra("thankFree", substitute.thankFree)

        substitute.lat = substitute.intent.getDoubleExtra("lat", substitute.lat)

        substitute.lon = substitute.intent.getDoubleExtra("lon", substitute.lon)
    }
}

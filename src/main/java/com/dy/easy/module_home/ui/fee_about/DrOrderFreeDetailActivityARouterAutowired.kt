/*
 * Copies the extras of the intent that opened DrOrderFreeDetailActivity into its public fields,
 * first the four strings and then the passenger count. inject must run before any of those fields
 * is read.
 */
package com.dy.easy.module_home.ui.fee_about

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DrOrderFreeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any object other than DrOrderFreeDetailActivity.
        val substitute = target as DrOrderFreeDetailActivity
        // A missing extra keeps the current value
        substitute.intent.extras?.getString("bizId")?.let { substitute.bizId = it }

        substitute.intent.extras?.getString("bizType")?.let { substitute.bizType = it }

        substitute.intent.extras?.getString("startAddress")?.let { substitute.startAddress = it }

        substitute.intent.extras?.getString("endAddress")?.let { substitute.endAddress = it }

        // getIntExtra falls back to the field's current value, so an absent extra leaves the -1
        // default in place.
        substitute.travelPerson = substitute.intent.getIntExtra("travelPerson", substitute.travelPerson)
    }
}

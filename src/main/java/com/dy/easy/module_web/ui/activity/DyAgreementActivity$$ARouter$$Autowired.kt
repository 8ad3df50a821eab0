/*
 * Implements ARouter's ISyringe so that injecting a DyAgreementActivity copies the "dyType" int
 * extra from its launching intent into the activity's dyType field.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DyAgreementActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DyAgreementActivity

        // The field's current value is passed as the fallback, so a missing extra leaves dyType at
        // 0.
        substitute.dyType =
            substitute.intent.getIntExtra("dyType", substitute.dyType)
    }
}

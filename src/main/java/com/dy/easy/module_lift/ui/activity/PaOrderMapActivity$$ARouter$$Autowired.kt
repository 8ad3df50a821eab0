/*
 * Copies bizId, bizType and bizSource from the activity's intent into its fields, keeping each
 * field's current value when the extra is missing.
 */
package com.dy.easy.module_lift.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `PaOrderMapActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PaOrderMapActivity
        // Falls back to the current value both when the intent has no extras and when getString
        // yields null.
        substitute.bizId = substitute.intent.extras?.getString("bizId", substitute.bizId)?:substitute.bizId
        substitute.bizType = substitute.intent.extras?.getString("bizType", substitute.bizType)?:substitute.bizType
        substitute.bizSource = substitute.intent.getIntExtra("bizSource", substitute.bizSource)
    }
}

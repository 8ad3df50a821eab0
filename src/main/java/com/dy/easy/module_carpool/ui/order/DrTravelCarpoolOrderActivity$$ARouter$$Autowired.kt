/*
 * Copies the "groupId" string extra from the launching intent into
 * DrTravelCarpoolOrderActivity.groupId when ARouter injects that activity. The activity must call
 * ARouter's inject before reading groupId, because that lateinit field has no other assignment
 * here.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DrTravelCarpoolOrderActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DrTravelCarpoolOrderActivity
        // Keeps the current value when the extra is missing
        substitute.intent.extras?.getString("groupId")?.let {
            substitute.groupId = it
        }
    }
}

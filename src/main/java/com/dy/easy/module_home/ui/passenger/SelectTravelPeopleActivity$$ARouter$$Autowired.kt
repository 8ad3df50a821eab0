/*
 * Copies the int extras "type" and "travelNumber" from the launch intent into the activity's
 * public fields when ARouter injects it. If an extra is missing, the field keeps its current
 * value.
 */
package com.dy.easy.module_home.ui.passenger

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectTravelPeopleActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService:SerializationService
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as SelectTravelPeopleActivity
        target.type = target.intent.getIntExtra("type", target.type)
        target.travelNumber = target.intent.getIntExtra("travelNumber", target.travelNumber)
    }
}

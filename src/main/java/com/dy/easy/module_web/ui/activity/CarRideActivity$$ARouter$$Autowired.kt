/*
 * Fills CarRideActivity's carRideType from the "carRideType" int extra during ARouter injection.
 * When the extra is missing, the field keeps its current value, which is -1 by default.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarRideActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as CarRideActivity
        target.carRideType = target.intent.getIntExtra("carRideType", target.carRideType)
    }
}

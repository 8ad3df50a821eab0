/*
 * Copies the route extras "type", "loadType" and "modifyType" from the launching intent into
 * IDCardAuthActivity. A missing extra keeps the field's current value, which starts at -1.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IDCardAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IDCardAuthActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.loadType = substitute.intent.getIntExtra("loadType", substitute.loadType)
        substitute.modifyType = substitute.intent.getIntExtra("modifyType", substitute.modifyType)
    }
}

/*
 * Fills a DrivingLicenseActivity's loadType and modifyType from the Intent extras of the same
 * names when ARouter injects it. Each field keeps its current value when its extra is absent.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// 从 Intent 中注入 loadType 与 modifyType 参数
class `DrivingLicenseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other object.
        val target = `object` as DrivingLicenseActivity
        target.loadType = target.intent.getIntExtra("loadType", target.loadType)
        target.modifyType = target.intent.getIntExtra("modifyType", target.modifyType)

    }

}

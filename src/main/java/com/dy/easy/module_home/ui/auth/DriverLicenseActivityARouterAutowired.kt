/*
 * Fills DriverLicenseActivity's loadType and modifyType from the extras of its launching intent.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `DriverLicenseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `target` as DriverLicenseActivity
        // A missing extra keeps the current value; for example, a missing loadType keeps -1, which
        // makes initData fetch the saved info.
        substitute.loadType = substitute.intent.getIntExtra("loadType", substitute.loadType)
        substitute.modifyType = substitute.intent.getIntExtra("modifyType", substitute.modifyType)
    }
}

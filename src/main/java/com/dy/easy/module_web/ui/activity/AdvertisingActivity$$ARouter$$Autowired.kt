/*
 * Copies the "jumpUrl" string extra from the launching intent into an AdvertisingActivity when
 * ARouter injection runs, after first looking up ARouter's SerializationService.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AdvertisingActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any object that is not an AdvertisingActivity.
        val target = `object` as AdvertisingActivity
        // keeps the current value when the extra is absent or null
        target.intent.extras?.getString("jumpUrl")?.let {
            target.jumpUrl = it
        }
    }
}

/*
 * Copies the "orderId" intent extra into AntiEpidemicCodeActivity when ARouter injection runs,
 * which the activity starts at the beginning of initView.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AntiEpidemicCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looks up the serialization service; the only field set here is a plain string, which
        // does not use it.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as AntiEpidemicCodeActivity
        // A missing or null extra leaves orderId as it was
        substitute.getIntent().getExtras()?.getString("orderId")?.let {
            substitute.orderId = it
        }
    }
}

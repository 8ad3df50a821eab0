/*
 * Copies the "orderId" intent extra into an AntiEpidemicInfoActivity when ARouter's inject(this)
 * is called on it, through the ISyringe interface.
 */
package com.dy.easy.module_nc.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AntiEpidemicInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other kind of target.
        val substitute = target as AntiEpidemicInfoActivity
        val bundle = substitute.intent.extras
        // A missing or null extra keeps the current value
        val orderId = bundle?.getString("orderId")
        if (orderId != null) {
            substitute.orderId = orderId
        }
    }
}

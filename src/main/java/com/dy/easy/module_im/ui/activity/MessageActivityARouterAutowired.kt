/*
 * Copies the int extra type from the incoming intent into MessageActivity.type, keeping its
 * current value when the extra is absent; the object passed to inject must be a MessageActivity or
 * the cast throws.
 */
package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageActivity$$ARouter$$Autowired` : ISyringe {

    /** 序列化方式 */
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (o as MessageActivity).let{
            it.type = o.intent.getIntExtra("type",it.type)
        }
    }
}

package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `IMLocationNavActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = `object` as IMLocationNavActivity
        // Null when the activity was started without extras, leaving imAddress unset.
        val extras = substitute.intent.extras
        if (null != extras) {
            // a missing or null extra keeps the current value
            extras.getString("imAddress")?.let { substitute.imAddress = it }
        }
    }
}

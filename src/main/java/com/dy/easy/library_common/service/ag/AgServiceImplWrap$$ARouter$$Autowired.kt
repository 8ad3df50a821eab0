/*
 * Looks up the AgService provider registered at the route path through ARouter and writes it into
 * the shared AgServiceImplWrap.agService field, which is how that wrapper gets its delegate. When
 * navigation yields null, the field stays unassigned.
 */
package com.dy.easy.library_common.service.ag

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name when AgServiceImplWrap calls inject
class `AgServiceImplWrap$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val target = `object` as AgServiceImplWrap?
        (ARouter.getInstance().build("/module_main/ag_service").navigation() as AgService?)
            ?.let { AgServiceImplWrap.agService = it }
    }
}

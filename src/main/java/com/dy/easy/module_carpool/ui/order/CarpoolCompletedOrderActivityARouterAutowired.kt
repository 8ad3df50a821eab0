package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 从 Intent extras 中为 CarpoolCompletedOrderActivity 注入 orderId，ARouter 按类名查找此类.
 */
class `CarpoolCompletedOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // When extras are absent or lack an "orderId" key, the field keeps its current value.
        val substitute = target as CarpoolCompletedOrderActivity
        substitute.intent.extras?.getString("orderId")?.let { substitute.orderId = it }
    }
}

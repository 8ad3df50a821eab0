/*
 * Fills a CarpoolOrderDetailActivity's formType and orderId fields from the extras of its
 * launching intent.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `CarpoolOrderDetailActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target.
        val `object` = target as com.dy.easy.module_carpool.ui.order.CarpoolOrderDetailActivity

        // A missing formType extra keeps the field's current value as the default; a missing or
        // null orderId leaves the field unchanged.
        `object`.formType = `object`.intent.getIntExtra("formType", `object`.formType)
        `object`.intent.extras?.getString("orderId")?.let { `object`.orderId = it }
    }

}

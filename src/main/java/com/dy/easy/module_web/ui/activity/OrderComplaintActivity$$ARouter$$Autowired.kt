/*
 * Copies the routed extras into an OrderComplaintActivity: the long orderId keeps the field's
 * current value when the extra is absent, and userType is assigned only when a string extra is
 * present.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the routed intent extras into [OrderComplaintActivity].
 */
class `OrderComplaintActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as OrderComplaintActivity
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", substitute.orderId)
    substitute.getIntent().extras?.getString("userType")?.let { substitute.userType = it }
  }
}

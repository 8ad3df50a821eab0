/*
 * Copies the routed extras into a TravelInsuranceActivity: insuranceType is read as an int and
 * keeps its current value, 0, when absent, while orderId is assigned only from a present string
 * extra.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the routed intent extras into [TravelInsuranceActivity].
 */
class `TravelInsuranceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as TravelInsuranceActivity
    substitute.insuranceType = substitute.getIntent().getIntExtra("insuranceType", substitute.insuranceType)
    substitute.getIntent().extras?.getString("orderId")?.let { substitute.orderId = it }
  }
}

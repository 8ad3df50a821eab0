/*
 * Copies the bizId string extra from the launching intent into a PaOrderCancelActivity when
 * ARouter injects it, after fetching the serialization service.
 */
package com.dy.easy.module_lift.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PaOrderCancelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other type.
    val substitute = target as PaOrderCancelActivity
    // A missing or null extra keeps the current value
    substitute.intent.extras?.getString("bizId")?.let { substitute.bizId = it }
  }
}

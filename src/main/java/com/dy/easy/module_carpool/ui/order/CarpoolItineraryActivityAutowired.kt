/*
 * Copies the "orderId" string extra from the activity's launching intent into its orderId field
 * whenever ARouter injects into it.
 */
package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarpoolItineraryActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for any target that is not a CarpoolItineraryActivity.
    val substitute = target as CarpoolItineraryActivity
    val extras = substitute.intent.extras
    // a missing or null extra leaves the current value untouched
    extras?.getString("orderId")?.let { substitute.orderId = it }
  }
}

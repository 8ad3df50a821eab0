/*
 * Copies launch extras into MatchCarOwnerTripActivity's fields when ARouter injection runs for it.
 * The tripId and bizType strings are assigned only when present. tripType falls back to its
 * current value, so any missing extra leaves that field's default untouched.
 */
package com.dy.easy.module_home.ui.travel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MatchCarOwnerTripActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MatchCarOwnerTripActivity
    substitute.intent.extras?.getString("tripId")?.let { substitute.tripId = it }
    substitute.intent.extras?.getString("bizType")?.let { substitute.bizType = it }
    substitute.tripType = substitute.intent.getIntExtra("tripType", substitute.tripType)
  }
}

/*
 * Fills CarpoolCityStationActivity's oid from its launch intent when ARouter.inject is called. It
 * looks up SerializationService and copies the string extra "oid" only if that extra is present,
 * so otherwise oid stays uninitialized.
 */
package com.dy.easy.module_carpool.ui.other

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CarpoolCityStationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CarpoolCityStationActivity
    // only overwrite oid when the intent carries a value for it
    substitute.intent.extras?.getString("oid")?.let { substitute.oid = it }
  }
}

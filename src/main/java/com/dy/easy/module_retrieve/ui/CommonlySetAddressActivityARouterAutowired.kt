/*
 * Injects the fromType extra from the launching intent into CommonlySetAddressActivity when its
 * initView calls ARouter inject.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonlySetAddressActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target type.
    val substitute: CommonlySetAddressActivity = target as CommonlySetAddressActivity
    // A missing or null extra keeps the current value
    substitute.intent.extras?.getString("fromType")?.let { substitute.fromType = it }
  }
}

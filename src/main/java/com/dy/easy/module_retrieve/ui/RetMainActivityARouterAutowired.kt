/*
 * Copies the "fromType" and "city" string extras of the launching intent into a RetMainActivity
 * when ARouter injection runs.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RetMainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject gets any object other than RetMainActivity.
    val substitute = `object` as RetMainActivity
    // A missing extra leaves the current value untouched
    substitute.intent.extras?.getString("fromType")?.let { substitute.fromType = it }
    substitute.intent.extras?.getString("city")?.let { substitute.city = it }
  }
}

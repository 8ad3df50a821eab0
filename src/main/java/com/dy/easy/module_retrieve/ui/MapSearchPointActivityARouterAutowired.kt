/*
 * Copies the "fromType" string extra of the launching intent into MapSearchPointActivity.fromType
 * when ARouter inject is called on that activity, which the activity does first in initView.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MapSearchPointActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target.
    val substitute = target as MapSearchPointActivity
    // Without an extra the current value is kept
    if (substitute.intent.extras != null)
      substitute.intent.extras!!.getString("fromType")?.let { substitute.fromType = it }
  }
}

package com.dy.easy.module_lift.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `MatchPaTripActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  /**
   * Called from initView before tripId is first read. Without a "tripId" extra, the lateinit stays
   * unset and the first read throws.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MatchPaTripActivity
    // keeps the current value when there are no extras or no "tripId" extra
    substitute.intent.extras?.getString("tripId")?.let { substitute.tripId = it }
  }
}

package com.dy.easy.module_carpool.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into [DrCarpoolOrderDetailActivity]; ARouter finds this class by its name. */
public class `DrCarpoolOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Only DrCarpoolOrderDetailActivity is accepted here, and any other target throws
    // ClassCastException.
    val substitute = target as DrCarpoolOrderDetailActivity
    // A missing extra keeps the current value
    substitute.intent.extras?.getString("groupId")?.let { substitute.groupId = it }
  }
}

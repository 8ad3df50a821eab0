/*
 * Copies JoinCarpoolOrderActivity's groupId and isSelf from the launching intent, keeping each
 * field's current value when its extra is absent.
 */
package com.dy.easy.module_carpool.ui.travel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JoinCarpoolOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:SerializationService? =null

  override fun inject(o: Any){
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute:JoinCarpoolOrderActivity = o as JoinCarpoolOrderActivity
    // groupId is assigned only when a "groupId" string extra exists.
    substitute.intent.extras?.getString("groupId")?.let { substitute.groupId = it }
    // The field's current value is the default, so a missing "isSelf" extra leaves it unchanged.
    substitute.isSelf= substitute.intent.getBooleanExtra("isSelf",substitute.isSelf)
  }
}

/*
 * Sets UserTravelActivity.uType from the "uType" int extra and keeps its current value, -1 by
 * default, when the extra is missing; it runs through ARouter's inject call in initView.
 */
package com.dy.easy.module_home.ui.travel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `UserTravelActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserTravelActivity
    substitute.uType = substitute.intent.getIntExtra("uType", substitute.uType)
  }
}

/*
 * Sets CarAuthActivity's loadType and modifyType from the launching intent's int extras of the
 * same names. A missing extra leaves the field at its current value, -1 by default, so inject must
 * run before either field is read.
 */
package com.dy.easy.module_home.ui.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarAuthActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CarAuthActivity
    substitute.loadType = substitute.intent.getIntExtra("loadType", substitute.loadType)
    substitute.modifyType = substitute.intent.getIntExtra("modifyType", substitute.modifyType)
  }
}

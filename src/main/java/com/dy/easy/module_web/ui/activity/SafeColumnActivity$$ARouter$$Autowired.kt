/*
 * Copies the int safeType extra into a SafeColumnActivity; when the extra is absent the field
 * keeps its current value, which starts at -1 and matches no page case.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the routed intent extras into [SafeColumnActivity].
 */
class `SafeColumnActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as SafeColumnActivity
    substitute.safeType = substitute.getIntent().getIntExtra("safeType", substitute.safeType)
  }
}

/*
 * Copies the routed title and link string extras into a SystemMessageDetailActivity, assigning
 * each only when present; an absent one leaves that lateinit property unset, so the activity
 * throws when it later reads it.
 */
package com.dy.easy.module_web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the routed intent extras into [SystemMessageDetailActivity].
 */
class `SystemMessageDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as SystemMessageDetailActivity
    substitute.getIntent().extras?.getString("title")?.let { substitute.title = it }
    substitute.getIntent().extras?.getString("link")?.let { substitute.link = it }
  }
}

/*
 * Copies ConversationActivity's launch intent extras into its fields when ARouter's inject is
 * called on that activity. The four string extras are assigned only when present, so their
 * lateinit fields stay uninitialized otherwise.
 */
package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ConversationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ConversationActivity
    // Only overwrite a field when the extra holds a non-null value
    substitute.intent.extras?.getString("sid")?.let { substitute.sid = it }
    substitute.intent.extras?.getString("title")?.let { substitute.title = it }
    substitute.intent.extras?.getString("receiveUid")?.let { substitute.receiveUid = it }
    substitute.intent.extras?.getString("tripId")?.let { substitute.tripId = it }
    // getIntExtra takes the field's current value as its default, so a missing extra keeps the
    // declared 0.
    substitute.userType = substitute.intent.getIntExtra("userType", substitute.userType)
    substitute.imType = substitute.intent.getIntExtra("imType", substitute.imType)
  }
}

/*
 * Copies the targetId and title string extras from the incoming intent into the lateinit
 * properties of SystemHistoryMessagesListActivity.
 */
package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SystemHistoryMessagesListActivity$$ARouter$$Autowired`  : ISyringe {

    /** 序列化方式 */
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (o as SystemHistoryMessagesListActivity).let{
            // A missing or null extra keeps the current value
            o.intent.extras?.getString("targetId")?.let { targetId -> it.targetId = targetId }
            // getString returns null for an extra stored under another type, so such a title is
            // skipped just like a missing one.
            o.intent.extras?.getString("title")?.let { title -> it.title = title }
        }
    }

}

/*
 * Injector that ARouter runs for VoiceServiceImplWrap: it casts the passed object to that class
 * and fills its voiceService from the route /module_main/voice_service_path.
 */
package com.dy.easy.library_common.service.voice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名 "<目标类>$$ARouter$$Autowired" 查找此注入器
class `VoiceServiceImplWrap$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance()
                .navigation(SerializationService::class.java)
        // Passing any other object type throws ClassCastException here.
        val target: VoiceServiceImplWrap = `object` as VoiceServiceImplWrap
        // If the route yields null or a non-VoiceService, this cast throws and the wrapper's field
        // stays unset.
        target.voiceService =
            ARouter.getInstance().build("/module_main/voice_service_path")
                .navigation() as VoiceService
    }
}

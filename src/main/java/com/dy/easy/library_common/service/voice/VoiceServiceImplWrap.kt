/*
 * Singleton facade: on first access its init block asks ARouter to inject voiceService, and both
 * methods then forward directly to that injected instance.
 */
package com.dy.easy.library_common.service.voice

import com.alibaba.android.arouter.launcher.ARouter

object VoiceServiceImplWrap {

    // 由 VoiceServiceImplWrap$$ARouter$$Autowired 注入
    lateinit var voiceService: VoiceService


    init {
        ARouter.getInstance().inject(this)
    }

    fun saveVoiceStatus(isVoice:Boolean){
        voiceService.saveVoiceStatus(isVoice)
    }

    fun isVoice():Boolean{
        return voiceService.isVoice()
    }
}

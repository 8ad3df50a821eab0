/*
 * ARouter provider that forwards VoiceService calls straight to VoiceManage, which persists them
 * in MMKV. init is empty.
 */
package com.dy.easy.module_main.service

import android.content.Context
import com.dy.easy.library_common.service.voice.VoiceService
import com.dy.easy.module_main.manager.VoiceManage
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/module_main/voice_service_path")
class VoiceServiceImpl : VoiceService {

    override fun saveVoiceStatus(isVoice: Boolean) {
        VoiceManage.saveVoiceStatus(isVoice = isVoice)
    }

    override fun isVoice(): Boolean {
        // Returns true until saveVoiceStatus(false) has been stored.
        return VoiceManage.isVoice()
    }

    override fun init(context: Context?) {

    }
}

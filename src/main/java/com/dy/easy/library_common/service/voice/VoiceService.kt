/*
 * ARouter provider contract for saving and reading a boolean voice status.
 */
package com.dy.easy.library_common.service.voice

import com.alibaba.android.arouter.facade.template.IProvider

interface VoiceService : IProvider {

    fun saveVoiceStatus(isVoice:Boolean)
    fun isVoice():Boolean
}

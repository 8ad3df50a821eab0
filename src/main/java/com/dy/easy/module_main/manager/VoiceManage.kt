/*
 * Persists the voice-broadcast setting in its own MMKV file. It reads true until something saves
 * false.
 */
package com.dy.easy.module_main.manager

import com.tencent.mmkv.MMKV

object VoiceManage {

    private val mmkv = MMKV.mmkvWithID("voice_broadcast")

    private const val IS_VOICE = "is_voice"

    fun saveVoiceStatus(isVoice: Boolean) = mmkv.encode(IS_VOICE, isVoice)

    fun isVoice() = mmkv.decodeBool(IS_VOICE, true)
}

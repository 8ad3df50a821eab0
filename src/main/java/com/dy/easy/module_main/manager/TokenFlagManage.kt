/*
 * Persists one boolean token flag in its own MMKV file. It reads false when never saved, and
 * removal writes false rather than deleting the key.
 */
package com.dy.easy.module_main.manager

import com.tencent.mmkv.MMKV

object TokenFlagManage {

    private val mmkv = MMKV.mmkvWithID("token_flag")

    private const val IS_FLAG = "is_flag"

    fun saveTokenFlag(isFlag: Boolean) = mmkv.encode(IS_FLAG, isFlag)

    fun isTokenFlag() = mmkv.decodeBool(IS_FLAG, false)

    fun removeTokenFlag() = mmkv.encode(IS_FLAG, false)
}

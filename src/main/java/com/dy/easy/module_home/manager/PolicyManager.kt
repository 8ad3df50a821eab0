/*
 * Stores and reads a single policy click flag in a dedicated MMKV instance.
 */
package com.dy.easy.module_home.manager

import com.tencent.mmkv.MMKV

object PolicyManager {
    private val mmkv=MMKV.mmkvWithID("policy")

    private const val POLICY_STATE="policy_state"

    fun setState(isClick:Boolean){
        mmkv.encode(POLICY_STATE,isClick)
    }


    fun getState():Boolean{
        // Without an explicit default, MMKV returns false for a missing key.
        return mmkv.decodeBool(POLICY_STATE)
    }
}

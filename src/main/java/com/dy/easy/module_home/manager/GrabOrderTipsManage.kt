/*
 * Persists, in its own MMKV store, whether the grab-order tip has been shown; this object only
 * ever writes true.
 */
package com.dy.easy.module_home.manager

import com.tencent.mmkv.MMKV

/**
 * desc   : 抢单提示是否已显示
 */
object GrabOrderTipsManage {

    private const val is_FIRST = "is_first"

    private val mmkv = MMKV.mmkvWithID("grad_tip_manager")

    fun saveGrabOrderTips() {
        mmkv.encode(is_FIRST, true)
    }

    fun getGrabOrderTips(): Boolean {
        // Defaults to false when nothing was saved, so the tip counts as unshown before the first
        // save.
        return mmkv.decodeBool(is_FIRST, false)
    }

}

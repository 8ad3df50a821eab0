/*
 * Persists two popup flags in a dedicated MMKV instance, each under its own key; the is-methods
 * return false until the matching save method has stored a value.
 */
package com.dy.easy.module_ad.manage

import com.tencent.mmkv.MMKV

object AdManage {
    private val mmkv = MMKV.mmkvWithID("ad_popup")
    private const val POPUP_STATUS = "popup_status"
    private const val SCROLL_POPUP_STATUS = "scroll_popup_status"

    fun saveAdPopupFirst(isFirst: Boolean) {
        mmkv.encode(POPUP_STATUS, isFirst)
    }

    fun isAdPopupFirst(): Boolean {
        return mmkv.decodeBool(POPUP_STATUS, false)
    }

    fun saveScrollPopupFirst(isFirst: Boolean) {
        mmkv.encode(SCROLL_POPUP_STATUS, isFirst)
    }

    fun isScrollPopupFirst(): Boolean {
        return mmkv.decodeBool(SCROLL_POPUP_STATUS, false)
    }
}

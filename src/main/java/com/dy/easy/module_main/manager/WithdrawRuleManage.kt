/*
 * Persists one boolean under is_first in its own MMKV file. It reads false until saveRuleStatus
 * stores a value.
 */
package com.dy.easy.module_main.manager

import com.tencent.mmkv.MMKV

object WithdrawRuleManage {

    private val mmkv = MMKV.mmkvWithID("withdraw_rule")

    private const val IS_FIRST = "is_first"

    fun saveRuleStatus(isFirst: Boolean) = mmkv.encode(IS_FIRST, isFirst)

    fun isRuleFirst() = mmkv.decodeBool(IS_FIRST, false)
}

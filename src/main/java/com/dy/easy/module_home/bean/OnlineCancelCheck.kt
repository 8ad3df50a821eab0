/*
 * Carries a cancel-check reply: its type code, a message and the deduction amount.
 */
package com.dy.easy.module_home.bean

class OnlineCancelCheck(
    //0表示可以直接取消,1标识需要扣款
    val type: Int,
    val msg: String,
    //type为1时，此字段生效
    val money: Double,
)

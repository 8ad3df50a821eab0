/*
 * Holds one balance entry; amount and operationTime are strings, not numbers or dates.
 */
package com.dy.easy.module_main.bean

data class BalanceDetailRecord(
    val amount: String,
    val des: String,
    val operationTime: String,
    val payWay: String
)

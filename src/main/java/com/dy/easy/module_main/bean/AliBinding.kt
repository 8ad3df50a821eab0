/*
 * Holds an account binding's channel, account id and Alipay mobile number.
 */
package com.dy.easy.module_main.bean

data class AliBinding(
    val channel: String,
    val accountId: String,
    val aliPayMobile: String
)

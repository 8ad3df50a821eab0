/*
 * Carries a binding as two strings, a channel and an account id, compared by value as a data
 * class.
 */
package com.dy.easy.module_main.bean

data class WeChatBinding(
    val channel: String,
    val accountId: String
)

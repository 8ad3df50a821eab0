/*
 * Holds a bank account binding: channel, account id, account holder and bank name.
 */
package com.dy.easy.module_main.bean

data class BankBinding(
    val channel: String,
    val accountId: String,
    val bankUserName: String,
    val bankName: String
)

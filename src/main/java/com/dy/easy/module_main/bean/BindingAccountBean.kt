/*
 * Holds the bound account that bindAccount returns, identified by a numeric walletId.
 */
package com.dy.easy.module_main.bean

class BindingAccountBean(
    val walletId:Long,
    val aliPayMobile:String,
    val bankUserName:String,
    val channel:String,
    val accountId:String
)

/*
 * Describes a withdrawal of an amount to a card number; appId falls back to "3" and receiveType to
 * "NEXT_DAY" when they are not given.
 */
package com.dy.easy.module_main.bean

class OwnerWithdraw(
    val appId: String? = "3",
    val amount: String,
    val bankCardNo: String,
    val receiveType: String? = "NEXT_DAY"
)

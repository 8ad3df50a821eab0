/*
 * Pairs an order id with an integer user type in one immutable data value.
 */
package com.dy.easy.module_lift.bean

data class ApplyPlatDuty(
    val orderId: String,
    val userType: Int
)

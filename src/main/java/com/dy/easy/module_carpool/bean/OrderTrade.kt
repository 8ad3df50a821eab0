/*
 * Read-only money breakdown of an order, with a flag for whether the group has paid.
 */
package com.dy.easy.module_carpool.bean

class OrderTrade(
    val groupIsPay:Boolean,
    val totalAmount: Double,    //     车费总价
    val couponAmount: Double,
    val rideGoldAmount: Double,
    val groupCarAmount: Double,
    val inviteAmount: Double,   //     邀请有礼
    val refundAmount: Double,
    val breachAmount: Double
)

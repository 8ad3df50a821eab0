/*
 * Holds one payment trade, with amounts as Doubles and state and type as Int codes.
 */
package com.dy.easy.module_home.bean.passenger

data class Trade(
    val amtType: Int,
    val id: Long,
    val reduceAmt: Double,
    val tradeAmount: Double,
    val tradeNo: Long,          //订单交易号
    val tradeState: Int,
    val tradeType: Int
)

/*
 * Pairs two WxParams sets with a channel code and a numeric trade number.
 */
package com.dy.easy.pay.bean

data class WxPayInfo(
    val channelCode: String,
    val payRequest: WxParams,
    val prePay: WxParams,
    val tradeNo: Long,
)

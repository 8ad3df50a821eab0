/*
 * Request fields for an order payment: channel code, order id, waitAmt and note.
 */
package com.dy.easy.pay.bean

data class OrderPayParams(
        val channelCode: String,
        val orderId: String,
        val waitAmt: Double,
        val note: String,
)

/*
 * Request fields for a carpool payment. userType defaults to 1, ip to an empty string, and
 * couponIds to a new empty list for each instance.
 */
package com.dy.easy.pay.bean

data class CarpoolPayParams(
        val channelCode: String,
        val orderId: String,
        val userType: Int = 1,
        val rideGoldAmt: Double,
        val waitAmt: Double,
        val ip: String = "",
        val couponIds: ArrayList<String> = arrayListOf(),
        val note: String,
        val commodityTitle: String,
    )

/*
 * Holds one payment request's fields: order id and type, channel, coupon ids, ride-gold and
 * waiting amounts.
 */
package com.dy.easy.pay.bean

import java.util.ArrayList

data class PayParams(
    val bizId:String,
    val bizType:Int,
    val userType:Int,
    val channelCode:String,
    val commodityTitle:String,
    val rideGoldAmt:Double,
    val coupon:ArrayList<Long>,
    val note:String,
    val waitAmt:Double
)

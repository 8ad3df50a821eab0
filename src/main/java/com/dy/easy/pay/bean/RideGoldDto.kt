/*
 * Ride-gold amounts for a payment pre-query; the defaulted amounts are zero when not supplied.
 */
package com.dy.easy.pay.bean

data class RideGoldDto(
    val originalAmt:Double,
    val reduceAmt:Double = 0.0,
    val couponAmt:Double,
    val reduceRealAmt:Double,
    val totalRideGoldAmt:Double = 0.0,
    val maxAvailableAmt:Double = 0.0,
)

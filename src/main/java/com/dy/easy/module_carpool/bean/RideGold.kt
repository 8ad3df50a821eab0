/*
 * Read-only set of five Double amounts; nothing here computes or checks how they relate.
 */
package com.dy.easy.module_carpool.bean

class RideGold(
    val originalAmt: Double,
    val reduceAmt: Double,
    val couponAmt: Double,
    val totalRideGoldAmt: Double,
    val maxAvailableAmt: Double
)

/*
 * Holds two coupon amounts. It is Serializable, so Java serialization can carry it whole.
 */
package com.dy.easy.module_home.bean

import java.io.Serializable

data class CouponAmt(
    val reduceAmt: Double,
    val couponAmt: Double
) : Serializable

/*
 * Four read-only Double amounts, compared together by generated data-class equality.
 */
package com.dy.easy.module_home.bean

data class OrderFreeBean(
    val commissionAmt: Double,
    val thankAmt: Double,
    val couponAmt: Double,
    val sumAmt: Double
)

/*
 * Groups wallet balance figures with an optional, nullable list of coupons.
 */
package com.dy.easy.module_main.bean

data class WalletBean(
    val totalBalance: Double,
    val availableBalance: Double,
    val coupons: MutableList<WalletCoupon>?,
    val frozenBalance: Double,
    val giveBalance: Double
)

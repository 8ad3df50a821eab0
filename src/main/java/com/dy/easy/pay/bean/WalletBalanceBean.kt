/*
 * Holds a wallet's available, frozen and give balances as Double amounts.
 */
package com.dy.easy.pay.bean

data class WalletBalanceBean(
    val availableBalance: Double,
    val frozenBalance: Double,
    val giveBalance: Double
)

/*
 * Immutable credit score snapshot. updateTime stays a string, not a parsed date.
 */
package com.dy.easy.module_home.bean

data class CreditScoreBean(
    val idAuthStatus: Int,
    val score: Int,
    val updateTime: String
)

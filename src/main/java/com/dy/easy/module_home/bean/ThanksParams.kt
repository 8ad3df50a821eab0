/*
 * Groups an amount and three ids, all kept as strings.
 */
package com.dy.easy.module_home.bean

data class ThanksParams(
    val amount: String,
    val id: String,
    val tripId: String,
    val userId: String,
)

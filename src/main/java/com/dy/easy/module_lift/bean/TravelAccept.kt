/*
 * Groups an Int near value, a Long order id and a virtual phone string.
 */
package com.dy.easy.module_lift.bean

data class TravelAccept(
    val near: Int,
    val orderId: Long,
    val virtualPhone: String
)

/*
 * Records one timestamped coordinate for a user; the travel and order ids may be null.
 */
package com.dy.easy.module_lift.bean

data class OrderLocation(
    val travelId: Long?,
    val orderId: Long?,
    val userId: Long,
    val longitude: Double,
    val latitude: Double,
    val createTime: Long
)

/*
 * Immutable pair of a group id and an order id.
 */
package com.dy.easy.module_carpool.bean

class JoinTravelBean(
        val groupId: String,
        val orderId: String
)

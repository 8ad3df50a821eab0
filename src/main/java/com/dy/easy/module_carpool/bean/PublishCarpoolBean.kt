/*
 * Immutable holder pairing a group id with an order id; not a data class, so equality is by
 * reference.
 */
package com.dy.easy.module_carpool.bean

class PublishCarpoolBean(val groupId: String, val orderId: String)

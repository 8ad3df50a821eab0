/*
 * Mutable data class pairing an integer user type with an order id.
 */
package com.dy.easy.module_carpool.bean

data class QueryTravel(var userType: Int, var orderId: String)

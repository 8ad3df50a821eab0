/*
 * Holds a toll amount as a String for an order given by String id.
 */
package com.dy.easy.module_lift.bean

data class TripToll(val orderId: String, val amount: String)

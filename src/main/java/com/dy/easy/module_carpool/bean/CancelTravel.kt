/*
 * Holds a single mutable orderId in a plain class without data-class equality.
 */
package com.dy.easy.module_carpool.bean

class CancelTravel(
    var orderId : String
)

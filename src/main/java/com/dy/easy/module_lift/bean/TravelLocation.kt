/*
 * Pairs passagerLocation and driverLocation, each nullable, so readers must handle either being
 * absent.
 */
package com.dy.easy.module_lift.bean

data class TravelLocation(
    val passagerLocation: OrderLocation?,
    val driverLocation: OrderLocation?
)

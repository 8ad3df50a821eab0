/*
 * Immutable vehicle record of plate number and type, color, brand and image string.
 */
package com.dy.easy.module_carpool.bean

class DriverCar(
        val plateNumber: String,
        val plateType: String,
        val color: String,
        val brand: String,
        val faceCarImg :String
)

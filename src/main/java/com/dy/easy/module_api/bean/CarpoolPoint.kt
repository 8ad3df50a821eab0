/*
 * Pickup location with its city, distance and coordinates; every field is mutable and isSelected
 * starts false.
 */
package com.dy.easy.module_api.bean

class CarpoolPoint(
    var pickUpAddress: String,
    var belongArea: String,
    var cityName: String,
    var cityCode: String,
    var distance: Double,
    var pickUpLng: Double,
    var pickUpLat: Double,
    var isSelected: Boolean = false
)

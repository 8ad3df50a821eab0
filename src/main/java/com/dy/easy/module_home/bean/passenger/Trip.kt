/*
 * Holds one trip as an immutable data class: start and end city codes, names and addresses, a time
 * window, a person count and two Location values.
 */
package com.dy.easy.module_home.bean.passenger

data class Trip(
    val id: Long,
    val startCityCode: String,
    val startCityName: String,
    val startAddress: String,
    val endCityCode: String,
    val endCityName: String,
    val endAddress: String,
    val sameCity: Int,
    val earliestTime: String,
    val latestTime: String,
    val travelPerson: Int,
    val carpoolMark: Int,
    val origin: Location,
    val destination: Location
)

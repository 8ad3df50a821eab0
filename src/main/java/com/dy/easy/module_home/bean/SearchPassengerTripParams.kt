/*
 * Groups the paging, location and sorting values for a passenger trip search.
 */
package com.dy.easy.module_home.bean

/**
 * When size is left out it defaults to 10.
 */
data class SearchPassengerTripParams(
    val codeCity: String,
    val codeCoun: String,
    val lat: Double,
    val lon: Double,
    val pageNo: Int,
    val sameCity: Int,
    val size: Int = 10,
    val street: String,
    val sortType: String
)

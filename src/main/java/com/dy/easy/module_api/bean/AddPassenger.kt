/*
 * Passenger details with card and contact fields; only id is mutable and has a default.
 */
package com.dy.easy.module_api.bean

data class AddPassenger(
    var id: String = "",
    val cardId: String,
    val cardType: Int,
    val passengerPhone: String,
    val passengerSex: String,
    val passengerType: Int,
    val userName: String
)

/*
 * Mutable seat name and id with a selection flag that starts false.
 */
package com.dy.easy.module_nc.bean

class SeatFilter(
    var seatName: String,
    var seatId: String,
    var isSelect: Boolean = false
)

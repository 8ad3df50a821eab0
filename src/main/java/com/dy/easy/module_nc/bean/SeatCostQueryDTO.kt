/*
 * Pairs one arrangeSeatId with its seatType as immutable strings.
 */
package com.dy.easy.module_nc.bean

class SeatCostQueryDTO(
    val arrangeSeatId: String,
    val seatType: String,
)

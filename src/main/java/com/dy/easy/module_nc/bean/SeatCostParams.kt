/*
 * Bundles one arrangeSectionNo with a mutable list of seat cost queries.
 */
package com.dy.easy.module_nc.bean

class SeatCostParams (
    val arrangeSectionNo:String,
    val seatCostQueryDTOs:MutableList<SeatCostQueryDTO>
)

/*
 * Holds one scheduled trip section as read-only values: identifiers, stations and parks, times
 * kept as strings, seat counts and a minimum seat price.
 */
package com.dy.easy.module_nc.bean

/**
 * A plain class rather than a data class, so instances compare by identity and get no generated
 * copy. Most yes/no flags are Int, while isSpecialFee is Boolean, and nothing here checks that the
 * separate seat counts agree.
 */
class ScheduleRecord(
    val arrangeSectionId: String,
    val arrangeSectionNo: String,
    val arrangeNo: String,
    val startPickupTime: String,
    val departureTime: String,
    val arrangeSectionName: String,
    val startParkName: String,
    val endParkName: String,
    val seatTotalNum: Int,
    val seatLockNum: Int,
    val seatRestNum: Int,
    val arrangeSectionStatus: Int,
    val seatPriceMin: Double,
    val isSpecialFee: Boolean,
    val isChildrenAvailable: Int,
    val isUseScore: Int,
    val isPreferential: Int,
    val lineName: String,
    val cashActivityTitle: String,
    val seatScoreActivityItemValue: String,
    val startStationId: String,
    val endStationId: String,
    val lineSectionId: String,
    val arrivalTime: String,
    val lineId: String,
    val lineGroupId: String,
    val startParkId: String,
    val endParkId: String,
    val carTypeId: String,
    val carTypeName: String,
    val shortArrivalTime: String,
    val startStationName: String,
    val endStationName: String,
    val carSeatTotalNum: Int,
    val argDepartureTime: String,
    val argDepartureStationDesc: String,
    val isOutDepartureTime: Int,
    val kmShuttleType: Int,
    val isOtherArgSection: Int,
    val runTime: Int
)

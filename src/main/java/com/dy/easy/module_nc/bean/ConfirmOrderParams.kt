/*
 * Groups the inputs of an order confirmation into one value: chosen seats and passengers, contact
 * details, start and end addresses with coordinates, car parks, areas, times, money amounts and a
 * list of OrderCostItem entries.
 */
package com.dy.easy.module_nc.bean

import com.dy.easy.module_api.bean.OrderCostItem

/**
 * As a data class it gets equals, hashCode, copy and toString from every property. seatIds and
 * passengerIds are mutable ArrayList references, so outside changes to those lists show through.
 * Amounts mix Double (goldMoney) with String (cashDiscount, intercityMoney, cxOrderMoney).
 */
data class ConfirmOrderParams(
    val arrangeId: String,
    val seatIds: java.util.ArrayList<String>,
    val childSeatId: String,
    val passengerIds: java.util.ArrayList<String>,
    val contactName: String,
    val contactMobile: String,
    val startAddress: String,
    val startAddressLng: Double,
    val startAddressLat: Double,
    val endAddress: String,
    val endAddressLng: Double,
    val endAddressLat: Double,
    val goldMoney: Double,
    val passengerRemark: String,
    val orderSource: Int,
    val lineId: String,
    val lineName: String,
    val carParkId: String,
    val carParkName: String,
    val endCarParkId: String,
    val endCarParkName: String,
    val cashDiscount: String,
    val maxUseCreditNum: String,
    val startPickupTime: String,
    val startRunTime: String,
    val orderCostItems: List<OrderCostItem>,
    val intercityMoney: String,
    val cxOrderMoney: String,
    val startAreaId: String,
    val startAreaName: String,
    val endAreaId: String,
    val endAreaName: String
)

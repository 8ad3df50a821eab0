/*
 * Element type of getCarpoolLineInfo's list. isSelected is the only mutable field, and it defaults
 * to false when the object is built through the Kotlin constructor.
 */
package com.dy.easy.module_carpool.bean

import java.io.Serializable

class CarpoolLineBean(
    val lineId : Long,
    val lineName: String,
    val goldMoneyLimit : Double,
    val carModel: Int,
    val averagePrice: Double,
    val lineTotalPrice: Double,
    val priceVO: EstimatedPrice,
    var isSelected : Boolean = false
):Serializable

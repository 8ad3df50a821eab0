/*
 * Describes a travel line with its name, ids, prices, endpoint addresses and a selection flag.
 */
package com.dy.easy.library_common.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable for Java serialization; isSelected defaults to false and can change.
 */
class NetTravel(
    val lineName: String,
    val lineId: String,
    val startingPrice: Double,
    val similar: Double,
    val startAddress: String,
    val endAddress: String,
    val goldMoney: Double,
    val lineIds: ArrayList<Int>,
    var isSelected: Boolean = false
) : Serializable

/*
 * Price option for a person count with its refund choices; only isSelect is mutable, starting
 * false.
 */
package com.dy.easy.module_carpool.bean

import java.io.Serializable

class GroupNumber(
        val peopleNum: Int,
        val averagePrice: Double,
        val joiningRefunds: List<JoinRefunds>,
        var isSelect: Boolean = false
) : Serializable {

}

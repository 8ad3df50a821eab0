/*
 * Serializable refund option; isSelect is its only mutable field and starts false.
 */
package com.dy.easy.module_carpool.bean

import java.io.Serializable

class JoinRefunds(
        val refundPrice: Double,
        val againGroupPeoNum: Int,
        var isSelect: Boolean = false,
) : Serializable

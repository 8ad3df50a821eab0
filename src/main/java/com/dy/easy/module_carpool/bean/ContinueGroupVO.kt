/*
 * Same two fields as ContinueGroup but a separate, unrelated class with no conversion.
 */
package com.dy.easy.module_carpool.bean

class ContinueGroupVO(
        val continueJoinPerson: Int,
        val refundAmount: Double
)

/*
 * Pairs an Int person count with a Double refund amount, both immutable.
 */
package com.dy.easy.module_carpool.bean

class ContinueGroup(
        val continueJoinPerson: Int,
        val refundAmount: Double,
)

/*
 * Pairs a count of people who keep joining with a refund amount, as one entry of AbleJoin's list.
 */
package com.dy.easy.module_im.bean

class ContinueGroupVO(
    val continueJoinPerson: Int,
    val refundAmount: Double
)

/*
 * Holds a join count, a payment amount, a join state and a refunded amount, plus ContinueGroupVO
 * entries.
 */
package com.dy.easy.module_im.bean

class AbleJoin(
    val joinPerson: Int,
    val payAmount: Double,
    val joinState: Int,
    val completedRefundAmount: Double,
    val continueGroupVOList: List<ContinueGroupVO>,
)

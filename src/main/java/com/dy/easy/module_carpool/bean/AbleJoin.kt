/*
 * Holds one entry of CarpoolJoinDetailBean.ableJoin; every field is read-only.
 */
package com.dy.easy.module_carpool.bean

class AbleJoin(
    val joinPerson : Int,
    val payAmount : Double,
    val joinState : Int,
    val completedRefundAmount : Double,
    val continueGroupVOList : List<ContinueGroupVO>,
)

/*
 * Every field has a default, and isFinish defaults to true. refundAmount is a String here, unlike
 * the Double amounts in the other classes.
 */
package com.dy.easy.module_im.bean

class GroupProgress(
    val joinPerson: Int = 0,
    val progressState: String = "",
    val progressText: String = "",
    val refundAmount: String = "",
    val alreadyJoinPerson: Int = 0,
    val groupPerson: Int = 0,
    val isFinish: Boolean = true
)

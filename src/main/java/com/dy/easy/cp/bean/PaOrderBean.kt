/*
 * Immutable order record where groupId defaults to empty and orderType defaults to 0, so callers
 * may omit both.
 */
package com.dy.easy.cp.bean

data class PaOrderBean(
    val groupId:String="",
    val bizId: Long,
    val bizType: Int,//业务类型
    val earliestTime: String,
    val endAddress: String,
    val latestTime: String,
    val standardCode: String,
    val startAddress: String,
    val orderType:Int=0
)

package com.dy.easy.library_common.bean

/**
 * Breach result, linked to its business record by bizId and bizType.
 */
data class BreachBean(
    val breachMark: Boolean,// true 违约  false 未违约
    val breachAmt: Double,//违约金
    val bizId: Long,// 关联业务的id
    val bizType: Int,// 业务类型
    val userType: Int// 用户类型
)

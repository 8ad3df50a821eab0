/*
 * Holds one record of safety settings, mostly Int fields, plus ids and time strings.
 */
package com.dy.easy.module_home.bean

/**
 * Only idAuthStatus is var, so it alone can change after construction; userType is typed Any.
 */
data class SafeCenterBean(
    val createTime: String,
    val customerCare: Int,
    val hideProtect: Int,
    val id: Long,
    var idAuthStatus: Int,
    val isEmergency: Int,
    val isKnowledge: Int,
    val journeyShare: Int,
    val locationProtect: Int,
    val recordShare: Int,
    val remark: String,
    val travelInsurance: Int,
    val updateTime: String,
    val userId: Long,
    val userType: Any
)

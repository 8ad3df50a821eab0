/*
 * Holds one contact entry as immutable values, with its create and update times kept as strings
 * rather than parsed dates.
 */
package com.dy.easy.module_home.bean.passenger

data class Emergency(
    val contactName: String,
    val contactPhone: String,
    val createTime: String,
    val deleted: Int,
    val id: Long,
    val remark: String,
    val updateTime: String,
    val userId: Long,
    val userType: Int
)

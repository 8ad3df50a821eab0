/*
 * Holds a contact's name and phone with ids, an integer deleted value and string timestamps.
 */
package com.dy.easy.module_lift.bean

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

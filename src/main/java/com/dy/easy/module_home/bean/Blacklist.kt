/*
 * Holds one blacklist entry as an immutable data class; only type and reason accept null, and
 * status is an Int.
 */
package com.dy.easy.module_home.bean

data class Blacklist(
    val id: String,
    val userId: String,
    val blackUserId: String,
    val type: String?,
    val registerTime: String,
    val reason: String?,
    val status: Int,
    val createTime: String,
    val updateTime: String,
    val remark: String,
    val nickName: String,
    val avatar: String
)

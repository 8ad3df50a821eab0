/*
 * Holds one app version record: client and update types, tip text, package URL, timestamps and
 * deletion state; only releaseUserId may be null.
 */
package com.dy.easy.update.bean

data class VersionBean(
    val id: Long,
    val clientType: Int,
    val version: String,
    val upType: Int,
    val upTips: String,
    val pkUrl: String,
    val createTime: String,
    val updateTime: String,
    val deletedTime: String,
    val isDeleted: Int,
    val releaseUserId: Long?,
    val updateUserId: Long,
    val deletedUserId: Long
)

/*
 * Stores one contact's name and phone with Long ids and time fields; updateTime is typed Any.
 */
package com.dy.easy.module_main.bean

data class EmergencyContactBean(
  val contactName: String,
  val contactPhone: String,
  val createTime: String,
  val deleted: Int,
  val id: Long,
  val remark: String,
  val updateTime: Any,
  val userId: Long,
  val userType: String
)

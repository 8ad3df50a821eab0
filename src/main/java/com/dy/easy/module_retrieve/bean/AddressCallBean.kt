/*
 * Holds one saved passenger address from the address endpoints. remark, updateTime, adCode and
 * cityName may be null.
 */
package com.dy.easy.module_retrieve.bean

data class AddressCallBean(
    val address: String,
    val createTime: String,
    val deleted: Int,
    val id: Long,
    val lat: Double,
    val lon: Double,
    val remark: String?,
    val type: String,
    val updateTime: String?,
    val userId: Long,
    val adCode: String?,
    val cityName: String?,
)

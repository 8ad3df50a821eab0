/*
 * Holds one passenger's fields as immutable values; only childName is nullable, and generated
 * data-class equality compares all thirteen fields.
 */
package com.dy.easy.module_home.bean

data class OnlineOrderPassenger(
    val id: Long,
    val childName: String?,
    val userId: Long,
    val userName: String,
    val cardId: String,
    val createTime: String,
    val updateTime: String,
    val deleteStatus: Int,
    val type: Int,
    val passengerType: Int,
    val passengerPhone: String,
    val passengerSex: String,
    val cardType:Int    //卡类型
)

package com.dy.easy.library_common.bean

import java.io.Serializable

/**
 * isSelected and isDeleteGone are constructor properties, so toggling them changes this data
 * class's equals and hashCode.
 */
data class PassengerBean(
    val cardId: String,//证件号码
    val cardType: Int,//证件类型
    val createTime: String,
    val deleteStatus: Int,//删除状态
    val id: String,//乘客id
    val passengerPhone: String,//手机号
    val passengerSex: String,//性别
    val passengerType: Int,//乘客类型
    val type: Int,//乘客类型
    val updateTime: String,
    val userId: Long,//当前用户Id
    val userName: String,//乘客姓名
    var isSelected: Boolean = false,
    var isDeleteGone: Boolean = false
) : Serializable

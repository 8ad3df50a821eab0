package com.dy.easy.module_carpool.bean

/**
 * Every field is read-only, and contactPersonMark is an Int here rather than a String.
 */
class PassengerDetail(
    val id: String,//ID
    val idName: String,//乘客姓名
    val idNumber: String,//证件号码
    val mobile: String,//手机号
    val type: Int,
    val contactPersonMark: Int,
    val healthCode: String,//绿码地址
    val healthCodeState: Boolean,//绿码状态
    val tripCard: String,//行程码地址
    val tripCardState: Boolean,//行程码状态
)

/*
 * Holds one coupon entry as an immutable data class, with every time kept as an unparsed string.
 */
package com.dy.easy.module_main.bean

/**
 * Equality, hashCode and copy cover all 24 properties; the three Any-typed name fields accept any
 * non-null value.
 */
data class Record(
    val activityId: Long,
    val activityName: String,
    val couponId: Long,
    val couponName: String,
    val createTime: String,
    val createUser: Long,
    val createUserName: Any,
    val discountRate: Int,
    val fullMinimumAmount: Int,
    val id: Long,
    val note: String,
    val receiveTime: String,
    val reductionAmount: Int,
    val status: Int,
    val updateTime: String,
    val updateUser: Long,
    val updateUserName: Any,
    val userId: Long,
    val userName: Any,
    val userType: Int,
    val validity: Int,
    val validityEndTime: String,
    val validityStartTime: String,
    val couponType:Int
)

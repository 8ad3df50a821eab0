/*
 * Holds one wallet coupon record: the activity and coupon it came from, its owner, discount terms,
 * validity window, and who created or last updated it and when.
 */
package com.dy.easy.module_main.bean

/**
 * Generated equals and hashCode cover every constructor property, including updateUser typed Any,
 * whose own equals decides that part of the comparison.
 */
data class WalletCoupon(
    val activityId: Long,
    val activityName: String,
    val couponId: Long,
    val couponName: String,
    val createTime: String,
    val createUser: Long,
    val createUserName: String,
    val discountRate: Int,
    val fullMinimumAmount: Int,
    val id: Long,
    val note: String,
    val receiveTime: String,
    val reductionAmount: Int,
    val status: Int,
    val updateTime: String,
    val updateUser: Any,
    val updateUserName: String,
    val userId: Long,
    val userName: String,
    val userType: Int,
    val validity: Int,
    val validityEndTime: String,
    val validityStartTime: String,
    val couponType : Int,
    val orderCategory : Int,
    val mileage : Int,
    val platform : Int,
)

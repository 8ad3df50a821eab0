/*
 * Holds one car owner's verification record as an immutable value, with status, reason and date
 * fields for each check plus audit, account and timestamp fields; all dates and times are kept as
 * strings.
 */
package com.dy.easy.cp.bean

/**
 * Being a data class, it gets equals, hashCode, toString and copy over every constructor field.
 * status is the only nullable field, so every other field needs a non-null value at construction.
 */
data class CarOwnerAuthInfo(
    val auditBy: String,
    val auditTime: String,
    val carAuthStatus: String,
    val carReason: String,
    val createTime: String,
    val driverAuthStatus: String,
    val driverEndDate: String,
    val driverImToken: String,
    val driverReason: String,
    val drivingAuthStatus: String,
    val drivingEndDate: String,
    val drivingReason: String,
    val faceLoginTime: String,
    val faceStatus: Int,
    val failureTime: String,
    val id: Long,
    val idAuthStatus: Int,
    val idName: String,
    val idNumber: String,
    val locationStatus: Int,
    val mobile: String,
    val reason: String,
    val reasonType: Int,
    val safeStatus: Int,
    val status: String?,
    val freezeReason: String,
    val submitTime: String,
    val updateTime: String,
    val userId: Long,
    val yopAccountState: Int
)

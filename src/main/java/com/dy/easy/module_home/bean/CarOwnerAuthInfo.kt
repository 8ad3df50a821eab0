/*
 * Holds a car owner's verification record, covering identity, face, driver licence, vehicle and
 * driving permit checks, each with its own status and failure reason, plus audit and timestamp
 * fields.
 */
package com.dy.easy.module_home.bean

/**
 * Only idReason may be null. Status types differ: car, driver and driving statuses are String,
 * while id, face, location and safe statuses are Int, so each comparison must match its field's
 * type.
 */
data class CarOwnerAuthInfo(
    val auditBy: String,  //审核人
    val auditTime: String, //"审核时间
    val carAuthStatus: String, //"车辆审核状态
    val carReason: String, //"车辆审失败原因
    val createTime: String, // "创建时间
    val driverAuthStatus: String, // "驾照审核状态
    val driverEndDate: String,
    val driverImToken: String, //"imToken
    val driverReason: String, //"驾照状态失败原因
    val drivingAuthStatus: String, //"行驶证审核状态
    val drivingEndDate: String,
    val drivingReason: String, //"行驶证审核状态失败原因
    val faceLoginTime: String, // "人脸登录时间
    val faceStatus: Int,// "人脸状态
    val failureTime: String,
    val id: Long,
    val idAuthStatus: Int,
    val idReason: String?,
    val idName: String,
    val idNumber: String,
    val locationStatus: Int,
    val mobile: String,
    val reason: String,
    val reasonType: Int,
    val safeStatus: Int,
    val status: String,
    val submitTime: String,
    val updateTime: String,
    val userId: Long
)

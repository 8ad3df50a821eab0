/*
 * Immutable data holder pairing recognized text fields with record ids and two image URLs, each
 * with its MD5 string.
 */
package com.dy.easy.module_home.bean

/**
 * Only the three date fields accept null; every other field must be given when constructing.
 */
data class OcrResultDriver(
    val address: String,
    val endDate: String?,
    val gender: String,
    val issueDate: String?,
    val licenseNumber: String,
    val name: String,
    val startDate: String?,
    val vehicleType: String,
    val archiveNumber: String,
    val id: Long,
    val userId: Long,
    val driverFaceUrl: String,
    val driverBackUrl: String,
    val faceMd5: String,
    val backMd5: String,
)

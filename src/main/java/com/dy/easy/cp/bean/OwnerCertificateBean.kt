/*
 * A plain class rather than a data class, holding integer statuses; the three expiry-day strings
 * default to empty, so callers may omit them.
 */
package com.dy.easy.cp.bean

class OwnerCertificateBean(
    val status: Int,
    val idCardStatus: Int,
    val idCardExpireDays: String="",
    val driverLicenseStatus: Int,
    val driverLicenseExpireDays: String="",
    val drivingLicenseStatus: Int,
    val drivingLicenseExpireDays: String=""
)

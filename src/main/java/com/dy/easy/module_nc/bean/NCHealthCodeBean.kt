/*
 * Holds a user's identity, mobile and health-code fields; only the two image fields can be
 * reassigned.
 */
package com.dy.easy.module_nc.bean

class NCHealthCodeBean(
    val userName: String,
    val idCard: String,
    val userType: String,
    val healthCodeId: String,
    val isUpload: String,
    val mobile: String,
    var healthCodeImg: String,
    var xcImg: String,
    val isConfirm: String
)

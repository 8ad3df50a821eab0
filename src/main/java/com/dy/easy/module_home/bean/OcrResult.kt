/*
 * Carries OCR-read identity card fields plus front and back image URLs with their MD5 values.
 */
package com.dy.easy.module_home.bean

data class OcrResult(
    val name: String,
    val address: String,
    val nationality: String,
    val gender: String,
    val birthDate: String,
    val issue: String,
    val startDate: String,
    val endDate: String,
    val iDNumber: String?,
    val faceUrl: String,
    val backUrl: String,
    val faceMd5: String,
    val backMd5: String
)

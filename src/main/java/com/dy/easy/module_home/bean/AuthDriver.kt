/*
 * Bundles an md5 string and url with a driver OCR result, which may be null.
 */
package com.dy.easy.module_home.bean

data class AuthDriver(
    val md5: String,
    val ocrResult: OcrResultDriver?,
    val url: String
)

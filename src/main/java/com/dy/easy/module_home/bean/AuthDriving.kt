/*
 * Bundles an md5 string and url with a driving OCR result, which may be null.
 */
package com.dy.easy.module_home.bean

data class AuthDriving(
    val md5: String,
    val ocrResult: OcrResultDriving?,
    val url: String
)

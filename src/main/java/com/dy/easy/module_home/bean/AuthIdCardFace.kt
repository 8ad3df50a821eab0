/*
 * Bundles an md5 string and url with an OCR result, which may be null.
 */
package com.dy.easy.module_home.bean

data class AuthIdCardFace(
    val md5: String,
    val ocrResult: OcrResult?,
    val url: String
)

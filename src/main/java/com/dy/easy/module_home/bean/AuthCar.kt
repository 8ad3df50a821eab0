/*
 * Bundles an md5 string and url with a car OCR result, which may be null.
 */
package com.dy.easy.module_home.bean

data class AuthCar(
    val md5: String,
    val ocrResult: OcrResultCar?,
    val url: String
)

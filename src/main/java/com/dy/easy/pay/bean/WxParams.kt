/*
 * Holds payment request fields as strings; `package` needs backticks because it is a Kotlin
 * keyword.
 */
package com.dy.easy.pay.bean

data class WxParams(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)

/*
 * Wraps each server reply: business code, message, timestamp and typed payload.
 */
package com.dy.easy.http.model

data class BaseResponse<out T>(
    val code: Int,
    val msg: String,
    val timestamp: String,
    val data: T
)

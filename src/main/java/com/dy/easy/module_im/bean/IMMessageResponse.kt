/*
 * Generic wrapper that pairs an integer code with a payload of type T.
 */
package com.dy.easy.module_im.bean

/**
 * T has no bound, so data may hold null when T is a nullable type.
 */
class IMMessageResponse<T>(
    val code:Int,
    val data:T
)

/*
 * Wraps the single near value that the pre-cancel query returns.
 */
package com.dy.easy.pay.bean

data class NearBean(
    val near: Int
)

/*
 * Pairs an integer label code with its string label value as one immutable value.
 */
package com.dy.easy.module_home.bean.passenger

data class DriverMsg(
    val labelCode: Int,
    val labelValue: String
)

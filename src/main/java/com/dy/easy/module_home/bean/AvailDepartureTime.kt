/*
 * Pairs an integer label code with its string label value; neither is nullable.
 */
package com.dy.easy.module_home.bean

data class AvailDepartureTime(
    val labelCode: Int,
    val labelValue: String
)

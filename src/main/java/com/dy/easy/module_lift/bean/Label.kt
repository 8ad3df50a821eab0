/*
 * Pairs an integer label code with its text value; both fields can be reassigned.
 */
package com.dy.easy.module_lift.bean

data class Label(
    var labelCode: Int,
    var labelValue: String
)

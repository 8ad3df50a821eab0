/*
 * Selectable label that pairs an integer code with a value and a name.
 */
package com.dy.easy.library_common.bean

data class LabelBean(
    val labelCode: Int,
    val labelValue: String,
    val labelName: String,
    var isSelected: Boolean = false
)

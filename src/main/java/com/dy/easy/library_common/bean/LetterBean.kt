/*
 * Single letter entry with a mutable selection flag.
 */
package com.dy.easy.library_common.bean

class LetterBean(
    val letter: String,
    var isSelected: Boolean = false, //是否被选择
)

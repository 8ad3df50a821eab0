/*
 * Holds an image resource value paired with a mutable selection flag.
 */
package com.dy.easy.library_common.bean

data class HeadBean(
    val imgSources: Int,
    var isSelected: Boolean = false
)

/*
 * Pairs a fee text with a selection flag that starts false.
 */
package com.dy.easy.module_home.bean

data class ThanksFeeBean(
    val fee : String,
    var isSelected : Boolean = false
)

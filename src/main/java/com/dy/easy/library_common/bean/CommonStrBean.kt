/*
 * A string option with a mutable isSelected flag for list selection.
 */
package com.dy.easy.library_common.bean

data class CommonStrBean(val str: String, var isSelected: Boolean)

/*
 * Holds a text label with a selection flag that callers may toggle in place.
 */
package com.dy.easy.module_lift.bean

data class SingleItem(val text: String, var isSelected: Boolean)

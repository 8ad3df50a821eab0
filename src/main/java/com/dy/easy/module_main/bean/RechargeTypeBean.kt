/*
 * Adds an Int icon to a label and a selection flag; equals and hashCode cover isSelected, so
 * toggling it changes equality.
 */
package com.dy.easy.module_main.bean

data class RechargeTypeBean(val icon: Int, val text: String, var isSelected: Boolean)

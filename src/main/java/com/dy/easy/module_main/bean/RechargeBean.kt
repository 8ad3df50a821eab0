/*
 * Pairs a text label with a mutable selection flag; as a data class its equals and hashCode
 * include isSelected, so toggling the flag changes equality.
 */
package com.dy.easy.module_main.bean

data class RechargeBean(val text: String,var isSelected: Boolean)

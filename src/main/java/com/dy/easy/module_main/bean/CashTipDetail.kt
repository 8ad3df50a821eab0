/*
 * Holds one name, type and value, all kept as plain strings.
 */
package com.dy.easy.module_main.bean

data class CashTipDetail(
  val name: String,
  val type: String,
  val value: String)

/*
 * Groups a list of CashTipDetail rows with one tips string.
 */
package com.dy.easy.module_main.bean

data class CashOutConfirm(
  val details: List<CashTipDetail>,
  val tips: String)

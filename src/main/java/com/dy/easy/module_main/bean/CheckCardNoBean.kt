/*
 * A plain class rather than a data class, so equals compares references, not fields.
 */
package com.dy.easy.module_main.bean

class CheckCardNoBean(
  val cardNo: String,
  val validated: Boolean,
  val message: String,
  val cardType: String,
  val bank: String,
  val bankCode: String,
  val logo: String
)

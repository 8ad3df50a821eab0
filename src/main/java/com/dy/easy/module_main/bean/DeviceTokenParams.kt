/*
 * Pairs a deviceToken string with its deviceType string.
 */
package com.dy.easy.module_main.bean

data class DeviceTokenParams(
  val deviceToken: String,
  val deviceType: String
)

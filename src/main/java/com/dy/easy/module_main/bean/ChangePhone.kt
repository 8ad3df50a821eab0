/*
 * Carries mobile, type and verifyCode; var fields allow reassignment after construction.
 */
package com.dy.easy.module_main.bean

data class ChangePhone(
  var mobile:String,
  var type:String,
  var verifyCode:String)

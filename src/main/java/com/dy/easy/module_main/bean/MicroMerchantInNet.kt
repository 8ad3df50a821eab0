/*
 * Groups a card number, a mobile number and a verification code into one read-only object.
 */
package com.dy.easy.module_main.bean

class MicroMerchantInNet(
    val cardNo: String,
    val mobile: String,
    val verifyCode: String)

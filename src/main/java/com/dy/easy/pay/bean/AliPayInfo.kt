/*
 * Holds the prepay string that the createPay endpoints return for an Alipay payment.
 */
package com.dy.easy.pay.bean

data class AliPayInfo(val prePayTn: String)

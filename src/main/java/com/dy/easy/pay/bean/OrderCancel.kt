/*
 * Cancel request fields: the chosen label, the order id and the user type.
 */
package com.dy.easy.pay.bean

data class OrderCancel(val labelCode: LabelCode,
                       val orderId: String,
                       val userType: Int)

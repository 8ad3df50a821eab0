/*
 * Pairs a numeric label code with its value, as nested inside OrderCancel.
 */
package com.dy.easy.pay.bean

data class LabelCode(val labelCode: Int,
                     val labelValue: String)

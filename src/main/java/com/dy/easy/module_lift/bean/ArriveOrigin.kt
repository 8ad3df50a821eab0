/*
 * Bundles an Origin coordinate, an order id and an integer voice mark together.
 */
package com.dy.easy.module_lift.bean

import com.dy.easy.library_common.bean.Origin

data class ArriveOrigin(
    val coordinate: Origin,
    val orderId: String,
    val voiceMark: Int
)

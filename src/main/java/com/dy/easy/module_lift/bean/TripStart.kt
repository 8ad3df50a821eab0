/*
 * Bundles an Origin coordinate with a String order id and an Int voiceMark.
 */
package com.dy.easy.module_lift.bean

import com.dy.easy.library_common.bean.Origin

data class TripStart(
    val coordinate: Origin,
    val orderId: String,
    val voiceMark: Int
)

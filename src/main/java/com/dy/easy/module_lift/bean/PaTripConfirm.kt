/*
 * Bundles an Origin coordinate with a string order id and an integer voiceMark.
 */
package com.dy.easy.module_lift.bean

import com.dy.easy.library_common.bean.Origin

data class PaTripConfirm(val coordinate: Origin, val orderId: String, val voiceMark: Int)

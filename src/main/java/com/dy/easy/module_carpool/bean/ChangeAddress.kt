/*
 * Mutable holder for an address, its city name, oName and an Origin value.
 */
package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

class ChangeAddress(
        var address: String,
        var cityName: String,
        var oName: String,
        val origin: Origin,
)

package com.dy.easy.module_api.bean

import com.dy.easy.library_common.bean.Destination

/**
 * Pairs an origin and a destination, both held as the shared Destination type.
 */
data class ArrangeLine(val origin: Destination, val destination: Destination)

/*
 * Holds a mutable carpool search query: endpoints, city codes, time and seat filters, plus paging.
 */
package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

/**
 * The page number current has no default, so every caller must set it; size defaults to 10.
 */
data class CarpoolSearch(
    var origin: Origin?,
    var destination: Origin?,
    var startCityCode: String = "",
    var endCityCode: String = "",
    var departureTime: String = "",
    var  canJoinPerson: String = "",
    var distance:String = "",
    var current:Int,
    var size:Int = 10
)

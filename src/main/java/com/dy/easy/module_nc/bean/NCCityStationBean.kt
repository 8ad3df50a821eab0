/*
 * Groups one city's station list under its name, id, letter and sort string.
 */
package com.dy.easy.module_nc.bean

import com.dy.easy.library_common.bean.NetCarAddress

class NCCityStationBean(
    val id: String,
    val cityName: String,
    val cityId: String,
    val letter: String,
    val sort: String,
    val stationList: List<NetCarAddress>
)

/*
 * Pairs a city name with its StationArea list; Serializable, so StationArea must be too.
 */
package com.dy.easy.library_common.bean

import java.io.Serializable

class CarpoolCityStation(val name: String, val operationAreaVOList: MutableList<StationArea>) : Serializable

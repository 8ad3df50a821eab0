package com.dy.easy.module_carpool.bean

/**
 *@Description 行程相关的城市
 */
class TravelCity(val cityCode: String, val cityName: String, var isSelect: Boolean = false)

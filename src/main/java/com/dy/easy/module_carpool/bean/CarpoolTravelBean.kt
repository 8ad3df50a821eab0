package com.dy.easy.module_carpool.bean

/**
 *  desc    : 拼车行程列表
 */
class CarpoolTravelBean(
    val current :Int,
    val size:Int,
    val total :Int,
    val groupSearchList: List<CarpoolTravel>,
    val startCityAggregations: List<TravelCity>,
    val endCityAggregations: List<TravelCity>,
)

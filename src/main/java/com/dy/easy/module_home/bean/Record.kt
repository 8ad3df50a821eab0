package com.dy.easy.module_home.bean

/**
 * One route record. The Driver-suffixed fields are typed Any, so reading them needs a cast or type
 * check. Origin and destination are coordinate lists whose length nothing enforces. Data-class
 * equality compares every field.
 */
data class Record(
    val avatar: String,//头像
    val cancelCustomer: Double,//取消率
    val cancelDriver: Any,//取消率
    val commentScoreCustomer: Double,//评分
    val commentScoreDriver: Any,//专有字段
    val createTime: String,//创建时间
    val departureTime: String,//预计出发时间
    val destination: List<Double>,//目的地位置（经纬度）
    val destinationDistance: Double,//目的地距离
    val endAddress: String,//目的地名称
    val endCityCode: String,//目的地区号
    val id: Long,//路线ID
    val matchRate: Int,//匹配率
    val ordersCustomer: String,//专有字段
    val ordersDriver: String,//订单数
    val origin: List<Double>,//出发地位置（经纬度）
    val originDistance: Double,//出发地距离
    val predictDistance: String,//预计路程
    val predictDuration: Int,//预计耗时
    val predictToll: Double,//通行费
    val punctualityCustomer: Double,//准时率
    val punctualityDriver: Any,//准时率
    val roadLine: String,//预计路线规划
    val sameCity: Int,//同城
    val score: Double,//评分
    val showNickName: String,//用户名称
    val startAddress: String,//出发地名称
    val startCityCode: String,//出发地
    val tagsCustomer: String,//标签
    val tagsDriver: Any,//标签
    val takeSeat: Int,//已占用座驾
    val trafficCondition: Int,//拥堵情况
    val userId: Long,//用户ID
    val userPhone: String//用户手机号
)

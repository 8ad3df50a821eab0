package com.dy.easy.module_carpool.bean

/**
 *  desc    : 拼车行程bean
 */
class CarpoolTravel(
    val gruopId: String,// 组团的小队的id
    val earliestTime: String,//拼车的最早时间
    val latestTime: String,// 拼车的最晚时间
    val matchRate: String?,// 匹配率
    val startCityCode: String,// 上车地点code
    val startAddress: String,// 上车地点地址
    val startCityName: String,// 若cityCode是省级，则有此字段，用于展示城市名称
    val startAreaName: String,// 县城区名称
    val endCityCode: String,//	下车地点city_code
    val endAddress: String,//的地址
    val endCityName: String,
    val endAreaName: String,// 县城区名称
    val distance:String? ,// 距离，搜索时必有
    val endDistance : String?  ,// 距离，搜索时必有
    val alreadyJoinPerson: String ,// 已经加入的人
    val canJoinPerson: String,// 还能加入的最小人数
    val groupPerson: String,//	团队人数
    val predictPrice: Double,// 预计的价格
    val actualPrice: Double,// 实际的价格
    val changeAddressStatus: Int,//: 0表示未使用，1表示使用
    val isSelf: Boolean  = false
)

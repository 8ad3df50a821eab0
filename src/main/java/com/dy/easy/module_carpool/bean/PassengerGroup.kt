/*
 * Holds one passenger order: start and end places as text plus an Origin, the ordering user,
 * remark labels and rider details.
 */
package com.dy.easy.module_carpool.bean

import com.dy.easy.library_common.bean.Origin

/**
 * Only the city and area names and receiveOrDeliveryMark are var; the other fields stay fixed
 * after construction.
 */
class PassengerGroup(
    val paOrderId:String,//     订单ID
    var receiveOrDeliveryMark:Int,
    var startCityName:String, //     用车信息
    var startAreaName:String, //     用车信息
    val startAddress:String,//      用车信息
    val origin: Origin,
    var endCityName:String,//      用车信息
    var endAreaName:String,//      用车信息
    val endAddress:String,//       用车信息
    val destination: Origin,    //     用车信息
    val nickname:String, //     用户信息
    val avatar:String,//     用户信息
    val userId:String,  //     用户信息
    val person:String,  //     下单信息
    val secretNo:String,
    val remark : List<DictLabel>,
    val passengerDetail:List<PassengerDetail>,//      乘车人信息
)

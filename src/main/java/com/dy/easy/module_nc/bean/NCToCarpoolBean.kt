package com.dy.easy.module_nc.bean

/**
 * 内场（团批）首页数据->拼车
 */
class NCToCarpoolBean(
    val lineId: String,                   //  路线id
    val lineName: String,                 //  路线名称
    val startArea: String,                //  起始位
    val endArea: String,                  //  结束位
    val startCity: String,                //  起点城市
    val endCity: String,                  //  终点城市
    val startCityCode: String,            //  起点城市编码
    val endCityCode: String,              //  终点城市编码
    val carModel: Int,                    //  车辆型号
    val averagePrice: Double,             //  平均价格
    val lineTotalPrice: Double,           //  售价
    val startCenterLat: Double,           //  起始位纬度
    val startCenterLng: Double,           //  起始位经度
    val endCenterLat: Double,             //  终点位纬度
    val endCenterLng: Double,             //  终点位经度
    val startOid: String,
    val endOid: String
)

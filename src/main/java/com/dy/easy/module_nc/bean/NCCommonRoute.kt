package com.dy.easy.module_nc.bean

/**
 *id	string	主键
userId	string	用户id
startStation	object		上车服务站
endStation	object		下车服务站
lineId	string		线路id
lineName	string		线路名称
createTime	string		创建时间
 */
class NCCommonRoute(
    val id: String,
    val userId: String,
    val startStation: StartStation,
    val endStation: EndStation,
    val lineId: String,
    val lineName: String,
    val createTime: String
)

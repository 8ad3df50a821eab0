package com.dy.easy.module_nc.bean

/**
 *kmMap	boolean	是否是公里地图平台 true是 false不是
mapId	number	地图平台id
money	number	价格
number	number	数量
remark	string	备注
type	number	类型 1成人票 2儿童票 3超重费 4保险费 5里程费 6基础费用
 */
data class NCCostDetail(
    val kmMap: Boolean,
    val mapId: Long?,
    val money: Double,
    val number: Int,
    val remark: String,
    val type: Int
)

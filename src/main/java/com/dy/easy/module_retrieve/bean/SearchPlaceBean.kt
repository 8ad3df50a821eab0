package com.dy.easy.module_retrieve.bean

/**
 * 搜索地址实体
 */
data class SearchPlaceBean(
    val adCode: String,//行政区划代码
    val address: String,//地址
    val area: String,//区域
    val childrens: ArrayList<PlaceChild>,
    val city: String,//城市
    val detail: Int,
    var location: Location,
    var name: String,
    val province: String,//省
    val streetId: String,//街道id
    val tag: String,//位置类型标签
    val uid: String,//全局唯一标识
    var isRecord: Boolean = false//是否历史搜
)

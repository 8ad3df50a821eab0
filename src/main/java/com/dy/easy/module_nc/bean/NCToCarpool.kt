package com.dy.easy.module_nc.bean

/**
 * 内场（团批）首页数据->拼车
 */
class NCToCarpool(
    val startCity: String,               //  起点城市
    val endCity: String             //  终点城市
)

package com.dy.easy.module_home.bean

/**
 * Only mapId may be null; money is a Double, not exact decimal.
 */
data class OnlineCostDetail(
    val kmMap: Boolean,
    val mapId: Long?,
    val money: Double,
    val number: Int,
    val remark: String,
    //记录类型type为1表示设置，type为2表示支付过期  type为3 当前使用key  type=22 自定义小时车 type=23 自定义每公里
    val type: Int
)

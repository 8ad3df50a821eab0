package com.dy.easy.module_api.bean

import java.io.Serializable

//订单计费明细
data class OrderCostItem(
    /**
     * 费项分组
     */
    val itemGroup: String,
    /**
     * 费项类型
     */
    val itemType: String,
    /**
     * 费项分类显示文案
     */
    val itemTypeTxt: String,
    /**
     * 费项描述
     */
    var itemTitle : String,
    /**
     * 费项金额
     */
    val itemAmount: String,
    /**
     * 上一级费用计算的交易流水号
     */
    val amountCalculateBizNo: String,
    /**
     * 计算描述
     */
    val amountCalculateDesc: String,
    /**
     * 其他信息
     */
    val itemOtherInfo: Any,
    /**
     * 配送期号
     */
    val arrangeSectionNo: String,
    /**
     * 配送跟单号
     */
    val arrangeNo: String,
    /**
     * 自定义费用名称
     */
    val customCostItemDesc: String) : Serializable

package com.dy.easy.module_nc.bean

/**
 * ArrangeSectionActivity对象
 *
 * arrange_section_activity_id	string	主键id
 * arrange_section_no	string	班次区间ID
 * arrange_no	string	班次id
 * activity_id	string	活动id
 * activity_code	string	活动编码
 * activity_item_title	string	活动子项名称
 * activity_type_code	string	活动分类编码
 * activity_type_name	string	活动分类名称
 * activity_item_id	string	活动子项Id
 * activity_item_value	string	活动比例
 * activity_item_exchange_rate	string	折扣比例
 * activity_item_use_rule	string	使用规则
 * version	number	版本号
 * create_time	string	创建时间
 * update_time	string	更新时间
 * deleted	number	逻辑删除标识（0未删除 1删除）
 */
data class ArrangeSectionActivity(
    val arrangeSectionActivityId: String,
    val arrangeSectionNo : String,
    val arrangeNo : String,
    val activityId : String,
    val activityCode : String,
    val activityItemTitle : String,
    val activityTypeCode : String,
    val activityTypeName : String,
    val activityItemId : String,
    val activityItemValue : String,
    val activityItemExchangeRate : String,
    val activityItemUseRule : String,
    val version : Int,
    val createTime : String,
    val updateTime : String,
    val deleted : Int,
) {
}

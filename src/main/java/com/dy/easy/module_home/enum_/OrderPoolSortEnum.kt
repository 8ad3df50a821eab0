package com.dy.easy.module_home.enum_

/**
 * name() returns these exact identifiers, so renaming one changes any string built from it.
 */
enum class OrderPoolSortEnum {
    default_, //默认
    amount_desc, //金额倒序
    start_distance_asc, //出发地升序
    start_time_asc,  //发车时间升序
}

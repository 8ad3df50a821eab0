/*
 * Holds one page of Record entries with paging counters; orders and queryData stay untyped.
 */
package com.dy.easy.module_home.bean

data class MatchCoTripBean(
    val current: Int,
    val orders: Any,
    val pages: Int,
    val queryData: Any,
    val records: MutableList<Record>,
    val size: Int,
    val total: Int
)

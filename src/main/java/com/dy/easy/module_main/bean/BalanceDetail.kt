/*
 * Holds one page of balance-detail records together with its paging counters: current, size, total
 * and pages.
 */
package com.dy.easy.module_main.bean

data class BalanceDetail(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: MutableList<BalanceDetailRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

/*
 * One page of Record items with current, pages, size and total counters; orders holds untyped
 * items.
 */
package com.dy.easy.module_main.bean

data class CouponsBean(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

/*
 * Wraps a page of Blacklist entries with paging counters; records can be null, so callers must
 * check it before iterating.
 */
package com.dy.easy.module_home.bean

data class BlacklistBean(
    val total: Int,
    val size: Int,
    val current: Int,
    val orders: Any,
    val optimizeCountSql: Boolean,
    val hitCount: Boolean,
    val searchCount: Boolean,
    val pages: Int,
    val records: MutableList<Blacklist>?
)

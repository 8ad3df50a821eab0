/*
 * Holds one page of Record results with paging counts; records is nullable, so callers must handle
 * null.
 */
package com.dy.easy.module_lift.bean

data class PaTripBean(
    val current: Int,
    val orders: Any,
    val pages: Int,
    val queryData: Any,
    val records: List<Record>?,
    val size: Int,
    val total: Int
)

/*
 * Wraps a list of ScheduleRecord items with total, size, current and pages counters.
 */
package com.dy.easy.module_nc.bean

class NCScheduleBean(
    val records: List<ScheduleRecord>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
)

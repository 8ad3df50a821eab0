/*
 * Pairs a riding gold amount with acquire and used records, either of which may be null.
 */
package com.dy.easy.module_main.bean

data class GoldRecordBean(
    val ridingGoldAmount: Double,
    val acquireRecord: UsedRecord?,
    val usedRecord: UsedRecord?
)

/*
 * Wraps a list of GoldRecords; val fixes the reference, but the list itself stays mutable.
 */
package com.dy.easy.module_main.bean

data class UsedRecord(
    val records: MutableList<GoldRecords>
)

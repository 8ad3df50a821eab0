/*
 * Describes one riding gold record, with its ids, amounts, status codes and time strings.
 */
package com.dy.easy.module_main.bean

/**
 * Only itemIndex is mutable and defaults to 0; every other field must be given when the record is
 * built.
 */
data class GoldRecords(
    var itemIndex: Int = 0,
    val id: Long,
    val userId: Long,
    val appid: Long,
    val ridingGoldId: Long,
    val useAmount: Double,
    val useType: Int,
    val orderId: Long,
    val createTime: String,
    val updateTime: String,
    val useStatus: Int,
    val userid: Long,
    val type: Int,
    val ridingGold: Double,
    val usedRidingGold: Double,
    val status: Int,
    val expirationTime: String
)

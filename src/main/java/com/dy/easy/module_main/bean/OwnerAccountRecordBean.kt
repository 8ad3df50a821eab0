/*
 * Holds one account entry: business type, amount, fee, balance and time; being Serializable, it
 * can be passed as serialized data.
 */
package com.dy.easy.module_main.bean

import java.io.Serializable

class OwnerAccountRecordBean(
    val businessType: String,
    val amount: Double,
    val fee: Double,
    val balance: Double,
    val time: String
): Serializable

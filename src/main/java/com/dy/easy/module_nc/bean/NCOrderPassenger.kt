/*
 * Immutable record of one order passenger, holding identity, contact, card and status values as
 * read-only properties.
 */
package com.dy.easy.module_nc.bean

/**
 * As a data class, equality, hashCode and copy cover all thirteen properties; only childName may
 * be null.
 */
data class NCOrderPassenger(val id:Long,
                            val childName: String?,
                            val userId: Long,
                            val userName: String,
                            val cardId: String,
                            val createTime: String,
                            val updateTime: String,
                            val deleteStatus: Int,
                            val type: Int,
                            val passengerType: Int,
                            val passengerPhone: String,
                            val passengerSex: String,
                            val cardType:Int
)

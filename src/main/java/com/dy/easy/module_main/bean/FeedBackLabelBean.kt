/*
 * Holds one feedback label record, with its type details and audit times kept as strings.
 */
package com.dy.easy.module_main.bean

/**
 * Only isSelect is mutable, and it defaults to false.
 */
data class FeedBackLabelBean(
    val createTime: String,
    val id: Long,
    val name: String,
    val operationBy: String,
    val operationTime: String,
    val remark: String,
    val roleType: Int,
    val sort: Any,
    val typeCode: String,
    val typeId: Long,
    val typeName: String,
    val updateTime: String,
    var isSelect: Boolean = false,
)

/*
 * Immutable data record of one agreement with title, content, sort order, like count and audit
 * fields; only remark may be null.
 */
package com.dy.easy.module_api.bean

data class FeeAgreement(
    val id: Long,
    val title: String,
    val content: String,
    val sort: Int,
    val likeCount: Int,
    val createTime: String,
    val updateTime: String,
    val remark: String?,
    val operationBy: String,
    val operationTime: String
)

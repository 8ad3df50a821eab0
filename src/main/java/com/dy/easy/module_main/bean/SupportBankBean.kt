/*
 * Holds one bank's names, codes and image strings as read-only properties.
 */
package com.dy.easy.module_main.bean

/**
 * A plain class rather than a data class, so two instances compare equal only if they are the same
 * object.
 */
class SupportBankBean(
    val id: String,
    val bankName: String,
    val shortName: String,
    val bankCode: String,
    val bankNo: String,
    val logo: String,//logo
    val miniLogo: String,//logo
    val background: String,//背景图
    val createTime: String,
    val updateTime: String
)

package com.dy.easy.library_common.bean

/**
 * Timestamp is kept as a raw String; nothing here parses it.
 */
class IMSystemNotify(
    val code: Int,//状态码
    val bizId: Long, //业务ID
    val timestamp: String,//生效时间   系统当前
    val desc: String
) {

}

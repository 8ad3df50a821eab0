package com.dy.easy.module_im.bean

/**
 * 创建IM对话参数
 */
class IMCreateParams(
    val suid: String,
    val tripId: String
)

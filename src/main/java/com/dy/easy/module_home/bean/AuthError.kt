package com.dy.easy.module_home.bean

/**
 * 认证请求的结果：code 为 0 表示提交成功，否则为错误码；msg 为提示信息
 */
data class AuthError(val code: Int, val msg: String)

package com.dy.easy.library_base.bean

/**
 * 请求失败的错误码和提示
 */
data class ErrorBean(val errorCode: Int, val errorMsg: String)

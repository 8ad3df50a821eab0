package com.dy.easy.http.exception

/**
 * 请求失败：业务码或网络错误码，以及提示信息
 */
class ResultException(val errCode: Int, val msg: String?) : Exception(msg)

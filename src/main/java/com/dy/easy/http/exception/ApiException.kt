/*
 * Maps any request failure to a ResultException. A ResultException passes through unchanged, and
 * an HTTP error keeps its status code and message. Timeouts, connection failures and JSON parse
 * errors get the fixed codes below.
 */
package com.dy.easy.http.exception

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 把请求中抛出的异常统一转换成 ResultException
 */
object ApiException {
    const val UNKNOWN_ERROR = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT_ERROR = 1003

    /**
     * The first matching branch wins. Any other throwable keeps its own message, or the fixed
     * unknown text when it has none.
     */
    fun handlerException(e: Throwable): ResultException = when (e) {
        is ResultException -> e
        is HttpException -> ResultException(e.code(), e.message())
        is SocketTimeoutException -> ResultException(TIMEOUT_ERROR, "网络连接超时")
        is ConnectException, is UnknownHostException -> ResultException(NETWORK_ERROR, "网络连接失败")
        is JsonParseException -> ResultException(PARSE_ERROR, "数据解析错误")
        else -> ResultException(UNKNOWN_ERROR, e.message ?: "未知错误")
    }
}

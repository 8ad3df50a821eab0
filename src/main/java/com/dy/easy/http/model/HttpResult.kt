/*
 * Models a request outcome as either a successful BaseResponse wrapper or a ResultException
 * failure.
 */
package com.dy.easy.http.model

import com.dy.easy.http.exception.ResultException

sealed class HttpResult<out T> {

    /**
     * 网络请求成功响应
     */
    data class HttpSuccess<out T>(val response: BaseResponse<T>) : HttpResult<T>()

    /**
     * 网络请求失败
     */
    data class HttpError(val exception: ResultException) : HttpResult<Nothing>()
}

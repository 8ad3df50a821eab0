package com.dy.easy.http.net

import com.dy.easy.http.exception.ApiException
import com.dy.easy.http.exception.ResultException
import com.dy.easy.http.model.BaseResponse
import com.dy.easy.http.model.HttpResult
import com.dy.easy.http.model.HttpResult.HttpError
import com.dy.easy.http.model.HttpResult.HttpSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 数据仓库层基类
 */
open class AbRepository {

    /**
     * 请求接口
     */
    suspend fun <T> callRequest(call: suspend () -> HttpResult<T>): HttpResult<T> {
        // Any Exception from call other than a CancellationException is returned as an HttpError instead of thrown.
        return try {
            call()//执行接口请求
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Only a ResultException reaches callException, and that happens before the HttpError
            // is built.
            if (e is ResultException) {
                callException(e)
            }
            HttpError(ApiException.handlerException(e))// 捕获到异常，转化成失败的Result
        }
    }

    /**
     * 请求抛出的ResultException交给子类处理
     */
    open fun callException(e: ResultException) {

    }


    /**
     * handleResponse 的扩展写法：response.handleResponse()
     */
    suspend fun <T> BaseResponse<T?>?.handleResponse(): HttpResult<T> = handleResponse(this)

    /**
     * 处理接口返回数据
     * 1.判断业务码是不是0
     * 2.执行successBlock
     * 3.执行errorBlock
     */
    suspend fun <T> handleResponse(
        response: BaseResponse<T?>?,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): HttpResult<T> = coroutineScope {
        // Any nonzero code fails. The matching block runs first, and coroutineScope waits for
        // coroutines it launches. The HttpError keeps the response code and msg.
        // A null response (empty body on a nullable service return type) fails like a nonzero code.
        if (response == null) {
            errorBlock?.invoke(this)
            HttpError(ResultException(ApiException.UNKNOWN_ERROR, "响应为空"))
        } else if (response.code != 0) {
            errorBlock?.invoke(this)
            HttpError(ResultException(response.code, response.msg))
        } else {
            successBlock?.invoke(this)
            // data declared nullable (BaseResponse<X?> / BaseResponse<*>) is handed on as the
            // caller's HttpResult<X>; a null data stays null at run time.
            @Suppress("UNCHECKED_CAST")
            HttpSuccess(response as BaseResponse<T>)
        }
    }
}

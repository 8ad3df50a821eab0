/*
 * Turns the login endpoints of LoginApiService into suspend calls that return an HttpResult. Each
 * method builds the service from the injected Http, calls one endpoint with the caller's map, and
 * passes the reply to handleResponse, all inside callRequest from DYBaseRepository.
 */
package com.dy.easy.module_login.viewModule.login

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_login.api.LoginApiService

class LoginRepository(private val apiService: Http) : DYBaseRepository() {
    suspend fun getLoginTokenBySy(params: Map<String, String>): HttpResult<String> =
        callRequest {
            // The service is built again on every call, because this class keeps no cached
            // instance.
            val service = apiService.createService(LoginApiService::class.java)
            val response = service.getLoginTokenBySy(params)
            handleResponse(response)
        }

    /**
     * 验证码登陆
     */
    suspend fun getLoginTokenBySms(params: Map<String, String>): HttpResult<String> =
        callRequest {
            val service = apiService.createService(LoginApiService::class.java)
            val response = service.getLoginTokenBySms(params)
            handleResponse(response)
        }

    /**
     * 验证码 发送
     */
    suspend fun getVerCode(params: Map<String, String>): HttpResult<Any> =
        callRequest {
            val service = apiService.createService(LoginApiService::class.java)
            val response = service.getVerificationCode(params)
            handleResponse(response)
        }
}

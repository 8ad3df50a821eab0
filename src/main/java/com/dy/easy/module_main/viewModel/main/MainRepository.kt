/*
 * Sends a caller-supplied request body to the addUserLoginInfo endpoint, exposed here as
 * addDeviceToken. It is wrapped in callRequest and handleResponse from DYBaseRepository.
 */
package com.dy.easy.module_main.viewModel.main

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_main.api.MainApiService
import okhttp3.RequestBody

class MainRepository constructor(private val http: Http) : DYBaseRepository() {
    suspend fun addDeviceToken(body:RequestBody): HttpResult<Any> {
        return callRequest {
            val service = http.createService(MainApiService::class.java)
            val response = service.addUserLoginInfo(body)
            handleResponse(response)
        }
    }
}

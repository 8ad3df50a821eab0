/*
 * Wraps the two phone-change API calls. Each method gets a ChangePhoneApiService from the injected
 * Http, sends the given body, and turns the reply into an HttpResult through callRequest and
 * handleResponse from DYBaseRepository.
 */
package com.dy.easy.module_main.viewModel.phone

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_main.api.ChangePhoneApiService
import okhttp3.RequestBody

class ChangePhoneRepository(private val http: Http) : DYBaseRepository() {

    suspend fun getVerifyCode(body: RequestBody): HttpResult<Any> {
        return callRequest {
            // A service is requested from Http on every call; this class keeps no instance of it.
            val service = http.createService(
                ChangePhoneApiService::class.java
            )
            service.getVerifyCode(body).handleResponse()
        }
    }

    suspend fun changeUserMobile(body: RequestBody): HttpResult<Any> {
        return callRequest {
            val service = http.createService(
                ChangePhoneApiService::class.java
            )
            service.changeUserMobile(body).handleResponse()
        }
    }
}

/*
 * Wraps the logout and account-cancellation endpoints of MainApiService as suspend calls that
 * return an HttpResult. Each method builds the service from the injected Http. It then makes the
 * call inside callRequest and passes the response through handleResponse, both inherited from
 * DYBaseRepository.
 */
package com.dy.easy.module_main.viewModel.logout

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_main.api.MainApiService

class LogoutRepository constructor(private val apiService: Http) : DYBaseRepository() {
    suspend fun logout(): HttpResult<String> {
        return callRequest {
            // A service instance is created on every call rather than cached in a field.
            val service = apiService.createService(MainApiService::class.java)
            val response = service.logout()
            handleResponse(response)
        }
    }

    suspend fun userCancelAccount(): HttpResult<String> {
        return callRequest {
            val service = apiService.createService(MainApiService::class.java)
            val response = service.userCancelAccount()
            handleResponse(response)
        }
    }

}

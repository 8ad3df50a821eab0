/*
 * Fetches and deletes blacklist entries over HTTP. Each call builds a BlacklistApiService from the
 * injected Http client and calls one endpoint. It then passes the response through handleResponse
 * inside callRequest, so callers get an HttpResult.
 */
package com.dy.easy.module_home.viewModule.blacklist

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.api.BlacklistApiService
import com.dy.easy.module_home.bean.BlacklistBean
import okhttp3.RequestBody

class BlacklistRepository(
    private var http: Http
) : DYBaseRepository() {


    suspend fun blacklist(params: RequestBody): HttpResult<BlacklistBean?> {
        return callRequest {
            // A new service is created on every call rather than cached in a field.
            val service = http.createService(BlacklistApiService::class.java)
            val response = service.blacklist(params)
            handleResponse(response)
        }
    }

    suspend fun deleteBlacklist(id: String): HttpResult<String> {
        return callRequest {
            val service = http.createService(BlacklistApiService::class.java)
            val response = service.deleteBlacklist(id)
            handleResponse(response)
        }
    }
}

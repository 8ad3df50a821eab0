/*
 * Wraps three emergency-contact endpoints as suspend calls: each method asks the injected Http for
 * an EmergencyContactApiService, invokes one endpoint, and passes the response to handleResponse
 * inside callRequest, both inherited from DYBaseRepository, so callers receive an HttpResult
 * instead of a raw response.
 */
package com.dy.easy.module_main.viewModel.contact

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_main.api.EmergencyContactApiService
import com.dy.easy.module_main.bean.EmergencyContactBean
import okhttp3.RequestBody

class EmergencyContactRepository constructor(private val http: Http) : DYBaseRepository() {

    suspend fun queryEmergencyList(): HttpResult<MutableList<EmergencyContactBean>?> {
        return callRequest {
            // A service is created on every call rather than kept, so the three methods share no
            // state beyond http.
            val service = http.createService(EmergencyContactApiService::class.java)
            val response = service.queryEmergencyList()
            handleResponse(response)
        }
    }

    suspend fun addEmergencyContact(body: RequestBody): HttpResult<Any?> {
        return callRequest {
            val service = http.createService(EmergencyContactApiService::class.java)
            val response = service.addEmergencyContact(body)
            handleResponse(response)
        }
    }

    suspend fun deleteEmergencyContact(id: String): HttpResult<Any?> {
        return callRequest {
            val service = http.createService(EmergencyContactApiService::class.java)
            val response = service.deleteEmergencyContact(id)
            handleResponse(response)
        }
    }
}

/*
 * Wraps the four passenger endpoints of PassengerApiService as suspend calls. Each call creates
 * the service from the injected Http, runs one endpoint, and passes the reply through the
 * inherited callRequest and handleResponse. PassengerViewModel then matches the result as an
 * HttpResult success or error.
 */
package com.dy.easy.module_api.viewModule.passenger

import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_api.api.PassengerApiService
import okhttp3.RequestBody

/**
 * 乘车人
 */
class PassengerRepository(private val http: Http) : DYBaseRepository() {

    suspend fun queryPassengerList() = callRequest {
        val api = http.createService(PassengerApiService::class.java)
        handleResponse(api.queryPassengerList())
    }

    suspend fun updatePassenger(body: RequestBody)=  callRequest {
        val api = http.createService(PassengerApiService::class.java)
        handleResponse(api.updatePassenger(body))
    }

    suspend fun addPassenger(body: RequestBody)=  callRequest {
        val api = http.createService(PassengerApiService::class.java)
        handleResponse(api.addPassenger(body))
    }

    /**
     * The passenger is chosen by its id string alone; no request body is passed here.
     */
    suspend fun removePassenger(id: String)=  callRequest {
        val api = http.createService(PassengerApiService::class.java)
        handleResponse(api.removePassenger(id))
    }
}

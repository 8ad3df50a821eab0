/*
 * Four suspend functions wrap the add, query, update and delete address endpoints of
 * RetApiService. Each one runs inside callRequest from DYBaseRepository, builds the service from
 * the injected Http, and passes the endpoint's response to handleResponse. The repository keeps no
 * state besides http, so the calls can run in any order.
 */
package com.dy.easy.module_retrieve.viewModule

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_retrieve.api.RetApiService
import com.dy.easy.module_retrieve.bean.AddressCallBean
import okhttp3.RequestBody

class AddressRepository(private val http: Http) : DYBaseRepository(){
    /**
     * 新的地址信息
     */
    suspend fun addAddress(body: RequestBody): HttpResult<AddressCallBean> = callRequest {
        // createService is called inside each function instead of being held in a field.
        val service = http.createService(RetApiService::class.java)
        // The lambda's last value, from handleResponse, becomes the HttpResult returned to the
        // caller.
        handleResponse(service.addAddress(body))
    }

    /**
     * 查询地址信息
     */
    suspend fun quearyAddress(): HttpResult<List<AddressCallBean>> = callRequest {
        val service = http.createService(RetApiService::class.java)
        handleResponse(service.quearyAddress())
    }

    /**
     * 更新地址信息
     */
    suspend fun updateAddress(body: RequestBody): HttpResult<AddressCallBean> = callRequest {
        val service = http.createService(RetApiService::class.java)
        handleResponse(service.updateAddress(body))

    }

    /**
     * 删除地址信息
     */
    suspend fun delAddress(id:String): HttpResult<String> = callRequest {
        val service = http.createService(RetApiService::class.java)
        handleResponse(service.delAddress(id))
    }
}

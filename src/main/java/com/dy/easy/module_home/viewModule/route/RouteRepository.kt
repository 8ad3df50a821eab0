/*
 * Sends the four route requests (add, list, update and delete) through a RouteApiService built
 * from the injected Http. Each method passes the raw service response to handleResponse inside
 * callRequest, so callers get an HttpResult rather than the bare response.
 */
package com.dy.easy.module_home.viewModule.route

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.api.RouteApiService
import com.dy.easy.module_home.bean.GetRouteBean
import okhttp3.RequestBody

//线路的增删改查请求
class RouteRepository(
    private val http: Http
) : DYBaseRepository() {

    suspend fun addRoute(
        body: RequestBody
    ): HttpResult<GetRouteBean> =
        callRequest {
            // The service is created anew on every request rather than kept in a field; update and
            // delete do the same inside run.
            val service = http.createService(RouteApiService::class.java)
            handleResponse(service.addRoute(body)) //addRoute：添加线路
        }

    suspend fun getRouteList(): HttpResult<List<GetRouteBean>> =
        callRequest {
            val service = http.createService(RouteApiService::class.java)
            handleResponse(service.getRouteList())  //getRouteList：获取线路列表
        }

    suspend fun updateRoute(
        body: RequestBody
    ): HttpResult<GetRouteBean> =
        callRequest {
            http.createService(RouteApiService::class.java)
                .run { handleResponse(updateRoute(body)) } //updateRoute：修改线路
        }

    /**
     * Delete is keyed only by the id string and yields HttpResult<Any>, because no typed route
     * bean is expected back.
     */
    suspend fun deleteRoute(
        id: String
    ): HttpResult<Any> =
        callRequest {
            http.createService(RouteApiService::class.java)
                .run { handleResponse(deleteRoute(id)) }  //deleteRoute：删除线路
        }
}

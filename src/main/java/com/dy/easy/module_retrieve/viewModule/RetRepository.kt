/*
 * Groups the retrieve module's network calls for its view models. Each suspend method creates the
 * RetApiService from the injected Http, calls one endpoint, passes the reply through
 * handleResponse, and returns whatever HttpResult the inherited callRequest produces.
 */
package com.dy.easy.module_retrieve.viewModule

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_retrieve.api.RetApiService
import com.dy.easy.module_retrieve.bean.CarpoolFenceBean
import com.dy.easy.module_retrieve.bean.RangeStationBean
import com.dy.easy.module_retrieve.bean.SearchPlaceBean
import okhttp3.RequestBody

class RetRepository(private val apiService: Http) : DYBaseRepository() {

    //地点提示
    suspend fun searchPlace(params: Map<String, String>): HttpResult<List<SearchPlaceBean>> = callRequest {
        // The service is created again on every call, because no instance is kept in a field.
        val service = apiService.createService(RetApiService::class.java)
        service.searchPlace(params).handleResponse()
    }

    //按编号查询站点地图配置
    suspend fun getStationMapListConfigByIds(arrangeSectionNo: String): HttpResult<List<RangeStationBean>> = callRequest {
        val service = apiService.createService(RetApiService::class.java)
        service.getStationMapListConfigByIds(arrangeSectionNo).handleResponse()
    }

    //招呼站围栏
    suspend fun getCarpoolFenceList(oid: String): HttpResult<CarpoolFenceBean> = callRequest {
        val service = apiService.createService(RetApiService::class.java)
        service.getCarpoolFenceList(oid).handleResponse()
    }

    /**
     * Unlike the methods above, this one takes a RequestBody that the caller has already built,
     * and its result holds only a Boolean.
     */
    suspend fun nearbyRange(body: RequestBody): HttpResult<Boolean> = callRequest {
        val service = apiService.createService(RetApiService::class.java)
        service.nearbyRange(body).handleResponse()
    }
}

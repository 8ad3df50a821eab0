/*
 * Wraps carpool backend endpoints as suspend functions that return HttpResult values. The
 * endpoints cover trip search, publishing, joining and cancelling, passenger boarding and
 * drop-off, driver completion and station lookup by letter. Each function takes the same path: it
 * gets a CarpoolApiService from the injected Http, calls the matching endpoint with its arguments
 * unchanged, and passes the response to handleResponse inside callRequest, both inherited from
 * DYBaseRepository. The class keeps no state beyond the Http reference, so calls need no
 * particular order. What a caller sees on failure is decided by callRequest and handleResponse,
 * not here.
 */
package com.dy.easy.module_carpool.viewModel

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_common.bean.CarpoolCityStation
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_carpool.api.CarpoolApiService
import com.dy.easy.module_carpool.bean.CarpoolCancelBean
import com.dy.easy.module_carpool.bean.CarpoolJoinDetailBean
import com.dy.easy.module_carpool.bean.CarpoolLineBean
import com.dy.easy.module_carpool.bean.CarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.CarpoolTravelBean
import com.dy.easy.module_carpool.bean.DrCarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.JoinTravelBean
import com.dy.easy.module_carpool.bean.OrderPassenger
import com.dy.easy.module_carpool.bean.PublishCarpoolBean
import com.dy.easy.module_carpool.bean.QueryTravelBean
import com.dy.easy.module_carpool.bean.TravelCity
import okhttp3.RequestBody

/**
 * The private Http instance is the only dependency and is used only to create CarpoolApiService
 * instances, so replacing it changes the target of every endpoint call below.
 */
class CarpoolRepository(private val http: Http) : DYBaseRepository() {

    /**
     * 拼车列表搜索
     */
    suspend fun getCarpoolTravelSearch(params: RequestBody): HttpResult<CarpoolTravelBean> = callRequest {
        // The service is fetched inside the callRequest block on each call instead of being kept
        // in a field, so each request uses whatever Http returns at that moment.
        val api = http.createService(CarpoolApiService::class.java)
        // The request body is built by the caller and forwarded as is; nothing here reads or
        // checks its fields, so the caller owns its content and encoding.
        val response = api.getCarpoolTravelSearch(params)
        // As the last expression of the lambda, this value is the block's result, and callRequest
        // produces the HttpResult that the function returns.
        handleResponse(response)
    }

    /**
     * 拼车列表城市搜索
     */
    suspend fun getCarpoolCityList(): HttpResult<List<TravelCity>> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.getCarpoolCityList()
        handleResponse(response)
    }

    /**
     * 拼车线路查询
     */
    suspend fun getCarpoolLineInfo(params: RequestBody): HttpResult<List<CarpoolLineBean>> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.getCarpoolLineInfo(params)
        handleResponse(response)
    }

    /**
     * 发布拼车信息
     */
    suspend fun publishCarpoolTravel(params: RequestBody): HttpResult<PublishCarpoolBean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.publishCarpoolTravel(params)
        handleResponse(response)
    }

    /**
     * 查询拼车行程
     */
    suspend fun queryTravelInfo(params: RequestBody): HttpResult<QueryTravelBean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.queryTravelInfo(params)
        handleResponse(response)
    }

    /**
     * 查询拼车订单详情
     */
    suspend fun getOrderDetail(orderId: String): HttpResult<CarpoolOrderDetailBean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        // The id is not checked for being empty or blank, so such a value reaches the endpoint
        // unchanged.
        val response = api.getOrderDetail(orderId)
        handleResponse(response)
    }

    /**
     * 取消拼车行程
     */
    suspend fun cancelCarpoolTravel(params: RequestBody): HttpResult<Boolean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.cancelCarpoolTravel(params)
        handleResponse(response)
    }

    /**
     * 查询拼车详情
     */
    suspend fun getCarpoolTravelInfo(groupId: String): HttpResult<CarpoolJoinDetailBean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.getCarpoolTravelInfo(groupId)
        handleResponse(response)
    }

    /**
     * 我要拼车
     */
    suspend fun joinCarpoolTravel(params: RequestBody): HttpResult<JoinTravelBean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.joinCarpoolTravel(params)
        handleResponse(response)
    }

    /**
     * 查询订单乘客详情
     */
    suspend fun queryOrderPassenger(orderId: String): HttpResult<List<OrderPassenger>> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.queryOrderPassenger(orderId)
        handleResponse(response)
    }

    /**
     * 乘客上传健康码和行程卡
     */
    suspend fun uploadHeathCodeOrTripCard(params: RequestBody): HttpResult<String> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.uploadHeathCodeOrTripCard(params)
        handleResponse(response)
    }

    /**
     * 查询拼车取消信息
     */
    suspend fun queryCarpoolCancel(orderId: String): HttpResult<CarpoolCancelBean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.queryCarpoolCancel(orderId)
        handleResponse(response)
    }

    /**
     * 查询司机拼车发布详情
     */
    suspend fun queryDrCarpoolOrderDetail(groupId: String): HttpResult<DrCarpoolOrderDetailBean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        val response = api.queryDrCarpoolOrderDetail(groupId)
        handleResponse(response)
    }

    /**
     * 乘客上车
     */
    suspend fun receiveCarpoolPassenger(groupId: String, orderId: String): HttpResult<Boolean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        // Both ids are Strings passed by position as groupId then orderId, so swapping them at a
        // call site still compiles but sends the wrong ids.
        val response = api.receiveCarpoolPassenger(groupId, orderId)
        handleResponse(response)
    }

    /**
     * 乘客下车
     */
    suspend fun deliveryCarpoolPassenger(groupId: String, orderId: String): HttpResult<Boolean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        // This takes the same two ids as the boarding call, in the same order, and carries the
        // same risk of a silent swap.
        val response = api.deliveryCarpoolPassenger(groupId, orderId)
        handleResponse(response)
    }

    /**
     * 司机完成拼车
     */
    suspend fun completeDriverCarpoolOrder(groupId: String): HttpResult<Boolean> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        // Completion is keyed only by the group id, with no order id, so it covers the whole group
        // rather than one passenger's order.
        val response = api.completeDriverCarpoolOrder(groupId)
        handleResponse(response)
    }

    /*站点选择列表相关*/

    /**
     * 用于查询可以支持的字母
     */
    suspend fun getStationLetter(): HttpResult<List<String>> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        // This takes no arguments, so the letter list it fetches does not depend on a starting
        // station, unlike the per-letter station query, which also sends startOid.
        val response = api.getStationLetter()
        handleResponse(response)
    }

    /**
     * 根据字母查询可用的站点
     */
    suspend fun getStationByLetter(letter: String, startOid: String): HttpResult<List<CarpoolCityStation>> = callRequest {
        val api = http.createService(CarpoolApiService::class.java)
        // letter and startOid are both Strings passed by position, so their order here must match
        // the service method's parameter order.
        val response = api.getStationByLetter(letter, startOid)
        handleResponse(response)
    }

}

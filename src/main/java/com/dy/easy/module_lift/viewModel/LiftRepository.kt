/*
 * Exposes the lift module's network operations as suspend functions. Each method calls
 * http.createService for LiftApiService, invokes the endpoint of the same name with its arguments
 * unchanged, and passes the reply through handleResponse. That whole block runs inside
 * callRequest, which is inherited from DYBaseRepository. The methods share no state beyond the
 * Http field and do not depend on one another, so this class enforces no call order; any
 * sequencing between trip steps is left to callers. Each return type is inferred from callRequest
 * and the service method, because every function uses an expression body.
 */
package com.dy.easy.module_lift.viewModel

import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_lift.api.LiftApiService
import okhttp3.RequestBody

/**
 * The injected Http is the only dependency, and every method reaches the network through it.
 */
class LiftRepository(private val http: Http): DYBaseRepository() {
    /**
     * 司机行程单明细
     */
    suspend fun getDriverTrip(tripId:String)= callRequest {
        // handleResponse runs inside the callRequest block, so its handling of the reply happens
        // before callRequest produces this method's result.
        http.createService(LiftApiService::class.java).getDriverTrip(tripId)
            .handleResponse()
    }
    /**
     * 匹配司机行程
     */
    suspend fun matchDrTrip(paramsMap: Map<String, String>) = callRequest {
        // The map is forwarded as given and nothing here checks or adds keys, so callers must
        // supply every parameter the endpoint needs.
        http.createService(LiftApiService::class.java).matchDrTrip(paramsMap)
            .handleResponse()
    }
    /**
     *获取订单相关数据字典列表
     * @param type  字典类型
     */
    suspend fun getOrderDict(type: Int) = callRequest {
        // The Int type is passed straight through, and no range check is made here.
        http.createService(LiftApiService::class.java).getOrderDict(type)
            .handleResponse()
    }
    /**
     *抢单接口
     *
     * @param body
     */
    suspend fun driverRob(body: RequestBody) = callRequest {
        // The RequestBody must already be built by the caller because this layer neither creates
        // nor alters it, and the same holds for every RequestBody method below.
        http.createService(LiftApiService::class.java).driverRob(body).handleResponse()
    }
    /**
     * 关闭抢单
     */
    suspend fun driverCloseRob(driverTripId:String)=callRequest {
        // An empty or blank driverTripId is not rejected here and goes to the endpoint as is.
        http.createService(LiftApiService::class.java).driverCloseRob(driverTripId).handleResponse()
    }
    /**
     *司机取消行程单
     *
     */
    suspend fun drTripCancel(body: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).drTripCancel(body)
            .handleResponse()
    }
    /**
     *查询司机行程详情
     */
    suspend fun queryDrDetail(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).queryDrDetail(params)
            .handleResponse()
    }
    /**
     *发单接单
     */
    suspend fun orderAccept(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).orderAccept(params)
            .handleResponse()
    }
    /**
     *司机接单确认明细
     */
    suspend fun paOrderDetail(map: Map<String, String>) = callRequest {
        // Like matchDrTrip, this method takes a String map instead of a RequestBody, so its
        // parameters travel in the form the service method declares for a map.
        http.createService(LiftApiService::class.java).paOrderDetail(map)
            .handleResponse()
    }
    /**
     *司机到达上车点
     */
    suspend fun arriveOrigin(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).arriveOrigin(params)
            .handleResponse()
    }
    /**
     *司机开始行程
     */
    suspend fun tripStart(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).tripStart(params)
            .handleResponse()
    }
    /**
     *司机到达下车点
     */
    suspend fun arriveDestination(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).arriveDestination(params)
            .handleResponse()
    }
    /**
     *司机确认结束行程
     */
    suspend fun confirmTrip(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).confirmTrip(params)
            .handleResponse()
    }
    /**
     * 确认到达
     */
    suspend fun confirmArrive(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).confirmArrive(params)
            .handleResponse()
    }
    /**
     * 查询行程评价可用标签
     */
    suspend fun getCommentLabel(userType: Int) = callRequest {
        // userType is forwarded unchecked, and any Int value reaches the endpoint.
        http.createService(LiftApiService::class.java).getCommentLabel(userType)
            .handleResponse()
    }
    /**
     * This method and the next one have no description, and both forward their body unchanged in
     * the same way as the rest.
     */
    suspend fun orderPlatDuty(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).orderPlatDuty(params)
            .handleResponse()
    }
    suspend fun orderSideDuty(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).orderSideDuty(params)
            .handleResponse()
    }
    /**
     * 司机加黑名单
     */
    suspend fun addBlacklist(blackUserId: String) = callRequest {
        // blackUserId is passed without validation, so a duplicate or empty id is handled only by
        // whatever the endpoint returns.
        http.createService(LiftApiService::class.java).addBlacklist(blackUserId)
            .handleResponse()
    }
    /**
     * 取消行程
     */
    suspend fun tripCancel(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).tripCancel(params)
            .handleResponse()
    }
    /**
     * 司乘评价
     */
    suspend fun tripComment(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).tripComment(params)
            .handleResponse()
    }
    /**
     * 第三方计费
     */
    suspend fun tripTool(params: RequestBody) = callRequest {
        http.createService(LiftApiService::class.java).tripTool(params)
            .handleResponse()
    }
    /**
     * 行程中获取位置
     */
    suspend fun getLocations(bizId:String,passagerUserId:String) = callRequest {
        // Both identifiers go to the endpoint in this order, and swapping them would still compile
        // because both are String.
        http.createService(LiftApiService::class.java).getLocations(bizId,passagerUserId)
            .handleResponse()
    }
}

/*
 * Declares the carpool Retrofit GET endpoints as suspend functions, so callers must invoke them
 * from a coroutine. Each result arrives wrapped in BaseResponse, and each path resolves against
 * the Retrofit instance's base URL.
 */
package com.dy.easy.cp.api

import com.dy.easy.cp.bean.CarOwnerAuthInfo
import com.dy.easy.cp.bean.DrOrderBean
import com.dy.easy.cp.bean.OwnerCertificateBean
import com.dy.easy.cp.bean.PaOrderBean
import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.AgPaTripBean

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CpApiService {

    @GET("car/owner/get")
    suspend fun queryCarOwnerAuthStatus(): BaseResponse<CarOwnerAuthInfo>

    @GET("order/queryDrOrder")
    suspend fun queryDrOrder(): BaseResponse<List<DrOrderBean>>

    @GET("order/queryPaOrder")
    suspend fun queryPaOrder(): BaseResponse<List<PaOrderBean>>

    @GET("check/Certificate")
    suspend fun checkCertificate():BaseResponse<OwnerCertificateBean>

    /**
     * Every map entry is sent as a query parameter.
     */
    @GET("order/aggregationPassengerTrip")
    suspend fun aGPaTrip(@QueryMap paramsMap:Map<String,String>):BaseResponse<AgPaTripBean>
}

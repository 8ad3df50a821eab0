/*
 * Declares the Retrofit suspend endpoints this module calls: saved carpool addresses (query, add,
 * update, delete), fence and station lookups, a nearby-range check and place search. Every
 * response is a BaseResponse whose data may be null. delAddress and searchPlace send form fields.
 * addAddress, updateAddress and nearbyRange send a RequestBody that the caller builds.
 */
package com.dy.easy.module_retrieve.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_retrieve.bean.AddressCallBean
import com.dy.easy.module_retrieve.bean.CarpoolFenceBean
import com.dy.easy.module_retrieve.bean.RangeStationBean
import com.dy.easy.module_retrieve.bean.SearchPlaceBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RetApiService {

    /**
     * 拼车查询地址
     */
    @GET("passenger/address/get")
    suspend fun quearyAddress(): BaseResponse<List<AddressCallBean>?>

    /**
     * 拼车删除地址
     */
    @POST("passenger/address/delete/one")
    @FormUrlEncoded
    suspend fun delAddress(
        @Field("id") id: String,
    ): BaseResponse<String?>

    /**
     * 拼车添加地址
     */
    @POST("passenger/address/add")
    suspend fun addAddress(@Body body: RequestBody): BaseResponse<AddressCallBean?>

    /**
     * 拼车更新地址
     */
    @POST("passenger/address/update")
    suspend fun updateAddress(@Body body: RequestBody): BaseResponse<AddressCallBean?>

    /**
     * 拼车查询电子围栏信息
     */
    @GET("group/insideFenceList")
    suspend fun getCarpoolFenceList(@Query("oid") oid: String): BaseResponse<CarpoolFenceBean?>

    /**
     * Looks up stations for one arrangeSectionNo. The returned list may be null, so callers must
     * handle both null and empty.
     */
    @GET("new/bookingCar/fenceQueryNewSys")
    suspend fun getStationMapListConfigByIds(@Query("arrangeSectionNo") arrangeSectionNo: String): BaseResponse<List<RangeStationBean>?>

    /**
     * The answer is a nullable Boolean, so callers need a separate case for null as well as for
     * false.
     */
    @POST("group/nearbyRange")
    suspend fun nearbyRange(@Body body: RequestBody): BaseResponse<Boolean?>


    @FormUrlEncoded
    @POST("map/searchPlace")
    suspend fun searchPlace(@FieldMap params: Map<String, String>): BaseResponse<List<SearchPlaceBean>?>
}

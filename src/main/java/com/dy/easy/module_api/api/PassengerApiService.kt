/*
 * Retrofit endpoints that list, add, update and remove passengers. Add and update send a
 * caller-built RequestBody as given, while removal is a GET with the passenger id in the query.
 * All three changes return an untyped BaseResponse<Any>, and the list payload may be null.
 */
package com.dy.easy.module_api.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.PassengerBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PassengerApiService {

    /**
     * 获取乘车人列表
     *
     */
    @GET("passenger/getPassengerList")
    suspend fun queryPassengerList(): BaseResponse<List<PassengerBean>?>


    /**
     * 新增乘车人
     *
     */
    @POST("passenger/addPassenger")
    suspend fun addPassenger(@Body params:RequestBody):BaseResponse<Any>

    /**
     * 修改乘车人信息
     *
     */
    @POST("passenger/updatePassenger")
    suspend fun updatePassenger(@Body params:RequestBody):BaseResponse<Any>


    /**
     * 删除乘车人
     *
     */
    @GET("passenger/removePassenger")
    suspend fun removePassenger(@Query("id") id: String): BaseResponse<Any>

}

/*
 * Retrofit calls for a driver's saved routes. Add and update post a full body and get back a
 * GetRouteBean. Delete sends one form-encoded id, and the list call returns every route as a List.
 */
package com.dy.easy.module_home.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_home.bean.GetRouteBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RouteApiService {
    @POST("driver/route/add")
    suspend fun addRoute(@Body body: RequestBody):BaseResponse<GetRouteBean>

    @POST("driver/route/update")
    suspend fun updateRoute(@Body body: RequestBody): BaseResponse<GetRouteBean>

    /**
     * Delete returns BaseResponse<*>, so it gives callers no typed payload. An updated list has to
     * be fetched again through getRouteList.
     */
    @FormUrlEncoded
    @POST("driver/route/delete/one")
    suspend fun deleteRoute(@Field("id") id: String): BaseResponse<*>


    @GET("driver/route/get/list")
    suspend fun getRouteList(): BaseResponse<List<GetRouteBean>>
}

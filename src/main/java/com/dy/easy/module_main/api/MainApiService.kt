/*
 * Declares Retrofit calls for feedback and the account session: fetching category labels,
 * uploading an image, saving a suggestion, recording login info, logging out and cancelling the
 * account. Each POST that takes a body takes a RequestBody that the caller builds.
 */
package com.dy.easy.module_main.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_main.bean.FeedBackLabelBean
import com.dy.easy.module_main.bean.UploadBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * labelList turns each queryMap entry into a name=value query parameter on the GET, so an empty
 * map sends no parameters.
 */
interface MainApiService {
    /**
     * 获取类目标签列表Api
     */
    @GET("customer/label/list")
    suspend fun labelList(@QueryMap queryMap: Map<String, String>): BaseResponse<MutableList<FeedBackLabelBean>>

    @POST("customer/question/upload")
    suspend fun uploadImage(@Body params: RequestBody?): BaseResponse<UploadBean>

    /**
     * 提交反馈
     */
    @POST("customer/question/order/save/suggest")
    suspend fun saveSuggest(@Body params: RequestBody?): BaseResponse<*>

    @POST("user/addUserLoginInfo")
    suspend fun addUserLoginInfo(@Body params: RequestBody?): BaseResponse<*>

    @POST("user/logout")
    suspend fun logout(): BaseResponse<String>

    @POST("user/userCancelAccount")
    suspend fun userCancelAccount(): BaseResponse<String>
}

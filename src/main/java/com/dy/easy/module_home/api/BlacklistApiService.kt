/*
 * Retrofit endpoints for the user blacklist: a paged list fetched with a caller-built RequestBody,
 * and removal of one entry.
 */
package com.dy.easy.module_home.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_home.bean.BlacklistBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BlacklistApiService {
    @POST("user/blacklist/page/list")
    suspend fun blacklist(@Body params: RequestBody): BaseResponse<BlacklistBean>

    @POST("user/blacklist/delete/one")
    @FormUrlEncoded
    suspend fun deleteBlacklist(@Field("id") id: String): BaseResponse<String>

}

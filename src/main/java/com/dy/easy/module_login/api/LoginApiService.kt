/*
 * Retrofit declarations for the login backend. Each call posts its map as form-encoded fields and
 * suspends until the BaseResponse arrives.
 */
package com.dy.easy.module_login.api

import com.dy.easy.http.model.BaseResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApiService {

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("user/login/getVerificationCode")
    suspend fun getVerificationCode(@FieldMap params: Map<String, @JvmSuppressWildcards String>): BaseResponse<*>

    /**
     * Both login endpoints carry a String payload, while the code request leaves its payload type
     * open.
     */
    @FormUrlEncoded
    @POST("user/login/loginBySy")
    suspend fun getLoginTokenBySy(@FieldMap params: Map<String, @JvmSuppressWildcards String>): BaseResponse<String>

    @FormUrlEncoded
    @POST("user/login/loginBySms")
    suspend fun getLoginTokenBySms(@FieldMap params: Map<String, @JvmSuppressWildcards String>): BaseResponse<String>
}

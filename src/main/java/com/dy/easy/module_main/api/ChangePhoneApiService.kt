/*
 * Declares the Retrofit calls for changing the user's mobile number. One posts a request for a
 * verification code, and the other posts the change itself; each sends a RequestBody that the
 * caller builds.
 */
package com.dy.easy.module_main.api

import com.dy.easy.http.model.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePhoneApiService {

    /**
     * 发送更换手机号验证码
     * */
    @POST("user/sendVerifyCodeOfChangeMobile")
    suspend fun getVerifyCode(@Body params: RequestBody?): BaseResponse<String>

    /**
     * 更换手机号
     *
     * */
    @POST("user/changeUserMobile")
    suspend fun changeUserMobile(@Body params: RequestBody?): BaseResponse<String>

}

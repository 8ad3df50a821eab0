/*
 * Retrofit endpoints for profile data: a GET of the user's authentication record, which may be
 * null, and a form-encoded POST that sends each map entry as a field to change nickname or avatar.
 */
package com.dy.easy.module_api.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.UserAuthBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface EditUserInfoApiService {

    //获取用户认证信息
    @GET("user/get/attestation")
    suspend fun getUserAuthInfo(): BaseResponse<UserAuthBean?>

    //更新头像或昵称
    @FormUrlEncoded
    @POST("user/updateNickNameOrAvatar")
    suspend fun updateNickNameOrAvatar(@FieldMap paramsMap:Map<String,String>?): BaseResponse<Any>

}

/*
 * Retrofit endpoints for face verification: a GET obtains the bizToken, and each POST sends that
 * token back as the form field bizToken to confirm one action (bank-card face, car unbinding,
 * owner verification, order owner verification). Results arrive wrapped in BaseResponse.
 */
package com.dy.easy.module_face.api

import com.dy.easy.http.model.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface FaceApiService {
    //获取人脸认证的token
    @GET("ks/getBizToken")
    suspend fun getBizToken(): BaseResponse<String>


    //【bizToken字符串】
    @FormUrlEncoded
    @POST("ks/ownerKsFace")
    suspend fun unbindBankCardFace(@Field("bizToken") bizToken: String): BaseResponse<Boolean>


    //解绑车辆人脸 【bizToken字符串】
    @FormUrlEncoded
    @POST("user/ubundlingCar")
    suspend fun unbindCar(@Field("bizToken") bizToken: String): BaseResponse<Any>

    //车主人脸认证 【bizToken字符串】
    @FormUrlEncoded
    @POST("car/owner/face")
    suspend fun carOwnerFace(@Field("bizToken") bizToken: String): BaseResponse<Any>


    //订单车主人脸认证【bizToken字符串】
    @FormUrlEncoded
    @POST("order/car/owner/face")
    suspend fun orderCoFace(@Field("bizToken") bizToken: String): BaseResponse<Any>

}

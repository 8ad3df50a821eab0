/*
 * Declares Retrofit calls to list, delete and add emergency contacts. Listing is a plain GET,
 * deletion sends a form field, and adding posts a body that the caller builds.
 */
package com.dy.easy.module_main.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_main.bean.EmergencyContactBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface EmergencyContactApiService {

    @GET("user/emergency/list")
    suspend fun queryEmergencyList(): BaseResponse<MutableList<EmergencyContactBean>>

    @FormUrlEncoded
    @POST("user/emergency/delete/one")
    suspend fun deleteEmergencyContact(
        @Field("id") id: String
    ): BaseResponse<*>

    @POST("user/emergency/add/one")
    suspend fun addEmergencyContact(@Body body: RequestBody?): BaseResponse<*>
}

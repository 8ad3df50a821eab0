/*
 * Retrofit suspend endpoints that fetch ads for a location, one ad by id, and an icon flag. Each
 * result comes wrapped in a BaseResponse.
 */
package com.dy.easy.module_ad.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_ad.bean.AdBean
import com.dy.easy.module_ad.bean.NetCarOptionBean
import retrofit2.http.GET
import retrofit2.http.Query

interface AdApiService {

    @GET("activity/list/location")
   suspend fun inquireAd(@Query("location") location:String): BaseResponse<AdBean>
    @GET("activity/list/getInfo")
    suspend fun getAdInfo(@Query("id") id:String): BaseResponse<AdBean>
    @GET("activity/cjcxIcon")
    suspend fun netCarOption(): BaseResponse<NetCarOptionBean>

}

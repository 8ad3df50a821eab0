/*
 * Retrofit service with one suspend GET that loads the current user record as a CreditScoreBean.
 */
package com.dy.easy.module_home.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_home.bean.CreditScoreBean
import retrofit2.http.GET

interface CarOwnerCenterService {
    @GET("user/current")
    suspend fun getCreditGrade(): BaseResponse<CreditScoreBean>

}

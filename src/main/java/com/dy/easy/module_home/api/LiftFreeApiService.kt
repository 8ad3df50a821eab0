/*
 * Retrofit calls for ride fees: a fee-rule calculation posted as a caller-built body, and a
 * commission lookup for one business record.
 */
package com.dy.easy.module_home.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_home.bean.FreeRuleBean
import com.dy.easy.module_home.bean.OrderFreeBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiftFreeApiService {
    @POST("calcud/getCaculateDatails")
    suspend fun getCaculateDatails(@Body param: RequestBody): BaseResponse<FreeRuleBean>

    /**
     * bizId and bizType are both sent as string query parameters and together pick the record
     * whose commission is returned.
     */
    @GET("order/queryCommission")
    suspend fun queryDrCommission(
        @Query("bizId") bizId: String,
        @Query("bizType") bizType: String
    ): BaseResponse<OrderFreeBean>
}

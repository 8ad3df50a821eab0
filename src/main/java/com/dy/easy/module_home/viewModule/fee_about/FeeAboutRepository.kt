/*
 * Wraps two LiftFreeApiService calls, commission lookup and fee rule details. Each call creates
 * the service from Http and returns the response checked by handleResponse as an HttpResult.
 */
package com.dy.easy.module_home.viewModule.fee_about

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.api.LiftFreeApiService
import com.dy.easy.module_home.bean.FreeRuleBean
import com.dy.easy.module_home.bean.OrderFreeBean
import okhttp3.RequestBody

class FeeAboutRepository(private val http: Http) : DYBaseRepository() {
    /**
     * bizId and bizType are forwarded unchanged as the commission query arguments.
     */
    suspend fun queryDrCommission(
        bizId: String,
        bizType: String
    ): HttpResult<OrderFreeBean> {
        return callRequest {
            val service = http.createService(LiftFreeApiService::class.java)
            handleResponse(service.queryDrCommission(bizId, bizType))
        }
    }



    /**
     * The request body is sent as given, so callers must build its content.
     */
    suspend fun getCaculateDatails(
        params:RequestBody
    ): HttpResult<FreeRuleBean> {
        return callRequest {
            val service = http.createService(LiftFreeApiService::class.java)
            handleResponse(service.getCaculateDatails(params))
        }
    }
}

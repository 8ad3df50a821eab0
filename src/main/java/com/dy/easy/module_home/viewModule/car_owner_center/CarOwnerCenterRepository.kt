/*
 * Fetches the credit grade by creating a CarOwnerCenterService from the injected Http and passing
 * its response through handleResponse inside callRequest, which yields the HttpResult.
 */
package com.dy.easy.module_home.viewModule.car_owner_center

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.api.CarOwnerCenterService
import com.dy.easy.module_home.bean.CreditScoreBean

class CarOwnerCenterRepository(private val http: Http) : DYBaseRepository() {
    suspend fun getCreditGrade(): HttpResult<CreditScoreBean> {
        return callRequest {
            val service = http.createService(CarOwnerCenterService::class.java)
            handleResponse(service.getCreditGrade())
        }
    }
}

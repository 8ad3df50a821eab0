/*
 * Fetches the safety-center data: getSettingList builds a HomeApiService from the injected Http,
 * calls getSafeCenterInfo, and runs the response through handleResponse inside callRequest, which
 * yields the HttpResult the caller checks.
 */
package com.dy.easy.module_home.viewModule.safe_center

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.api.HomeApiService
import com.dy.easy.module_home.bean.SafeCenterBean

class SafeCenterRepository(private val http: Http) : DYBaseRepository() {

    suspend fun getSettingList(): HttpResult<SafeCenterBean> {
        return callRequest {
            val service = http.createService(HomeApiService::class.java)
            val response = service.getSafeCenterInfo()
            handleResponse(response)
        }
    }

}

/*
 * Exposes two profile endpoints as suspend calls, each building an EditUserInfoApiService from the
 * injected Http, calling it, and passing the response to handleResponse inside callRequest to get
 * an HttpResult.
 */
package com.dy.easy.module_api.viewModule.userInfo

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_common.bean.UserAuthBean
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_api.api.EditUserInfoApiService

class EditUserInfoRepository(val http: Http): DYBaseRepository() {

    suspend fun updateNickNameOrAvatar(paramsMap: Map<String, String>?): HttpResult<Any> =
        callRequest {
            // A new service is created on every call; nothing is cached here.
            val service = http.createService(EditUserInfoApiService::class.java)
            val response = service.updateNickNameOrAvatar(paramsMap)
            handleResponse(response)
        }

    suspend fun getUserAuthInfo(): HttpResult<UserAuthBean> =
        callRequest {
            val service = http.createService(EditUserInfoApiService::class.java)
            val response = service.getUserAuthInfo()
            handleResponse(response)
        }
}

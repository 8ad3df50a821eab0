/*
 * Wraps the three ad endpoints in suspend calls for the view model: each creates an AdApiService
 * from the injected Http, runs the endpoint, passes the response through handleResponse and lets
 * callRequest produce the HttpResult that callers branch on.
 */
package com.dy.easy.module_ad.viewModule

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_ad.api.AdApiService
import com.dy.easy.module_ad.bean.AdBean
import com.dy.easy.module_ad.bean.NetCarOptionBean

class AdRepository(private val http: Http) : DYBaseRepository() {
    suspend fun inquireAd(location: String): HttpResult<AdBean> {
        return callRequest {
            // The service is created anew on every call rather than held in a field.
            val service = http.createService(AdApiService::class.java)
            handleResponse(service.inquireAd(location))
        }
    }

    suspend fun getAdInfo(id: String): HttpResult<AdBean> {
        return callRequest {
            val service = http.createService(AdApiService::class.java)
            handleResponse(service.getAdInfo(id))
        }
    }

    suspend fun netCarOption():HttpResult<NetCarOptionBean>{
        return callRequest {
            val service = http.createService(AdApiService::class.java)
            handleResponse(service.netCarOption())
        }
    }
}

/*
 * Wraps five CpApiService endpoints as suspend functions, so callers must run them from a
 * coroutine. Each method asks the injected Http for a CpApiService, makes one call, passes the
 * reply to handleResponse inside callRequest, and returns that HttpResult.
 */
package com.dy.easy.cp.viewModel

import com.dy.easy.cp.api.CpApiService
import com.dy.easy.cp.bean.CarOwnerAuthInfo
import com.dy.easy.cp.bean.DrOrderBean
import com.dy.easy.cp.bean.OwnerCertificateBean
import com.dy.easy.cp.bean.PaOrderBean
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_common.bean.AgPaTripBean
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http

/**
 * The Http instance is the only state, and all five methods share it.
 */
class CpRepository(private val http: Http) : DYBaseRepository() {

    //查询车主认证状态
    suspend fun queryCarOwnerAuthStatus():HttpResult<CarOwnerAuthInfo> {
        return callRequest{
            // The service is requested again on every call, and this class never stores one.
            val service= http.createService(CpApiService::class.java)
            handleResponse(service.queryCarOwnerAuthStatus())
        }
    }

    //查询订单（司机端）
    suspend fun queryDrOrder():HttpResult<List<DrOrderBean>> {
        return callRequest{
            val service= http.createService(CpApiService::class.java)
            handleResponse(service.queryDrOrder())
        }
    }

    //按参数提交 aGPaTrip 请求
    suspend fun aGPaTrip(paramsMap:Map<String,String>):HttpResult<AgPaTripBean> {
        return callRequest{
            val service= http.createService(CpApiService::class.java)
            // The map is forwarded unchanged, and an empty map is sent as is.
            handleResponse(service.aGPaTrip(paramsMap))
        }
    }

    //查询订单
    suspend fun queryPaOrder():HttpResult<List<PaOrderBean>> {
        return callRequest{
            val service= http.createService(CpApiService::class.java)
            handleResponse(service.queryPaOrder())
        }
    }

    //车主证件校验
    suspend fun checkCertificate():HttpResult<OwnerCertificateBean> {
        return callRequest{
            val service= http.createService(CpApiService::class.java)
            handleResponse(service.checkCertificate())
        }
    }
}

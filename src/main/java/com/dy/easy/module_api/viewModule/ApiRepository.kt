/*
 * Exposes ApiService endpoints as suspending calls, each returning whatever callRequest yields.
 * Every method takes the same path: create the ApiService from the injected Http, call one
 * endpoint, pass the response through handleResponse, and run all of this inside the callRequest
 * lambda. The only state is http, so the calls are independent and need no particular order.
 */
package com.dy.easy.module_api.viewModule

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_common.bean.BreachBean
import com.dy.easy.library_common.bean.TravelRunOrder
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_api.api.ApiService
import com.dy.easy.module_api.bean.CarpoolPoint
import com.dy.easy.module_api.bean.NetCarOrderBean
import com.dy.easy.update.bean.VersionBean
import okhttp3.RequestBody

/**
 * The http field is the only dependency, and createService is called again on every request rather
 * than kept in a field.
 */
class ApiRepository(private val http: Http) : DYBaseRepository() {


    //获取个人信息
    suspend fun getUserInfo(): HttpResult<User> = callRequest {
        http.createService(ApiService::class.java).getUserInfo().handleResponse()
    }

    //风险违约校验接口
    suspend fun queryBreach(): HttpResult<BreachBean> =
        callRequest { http.createService(ApiService::class.java).queryBreach().handleResponse() }

    //查询行程单
    suspend fun queryRunOrder(): HttpResult<TravelRunOrder> = callRequest {
        http.createService(ApiService::class.java).queryRunOrder().handleResponse()
    }


    //行程轨迹上报
    suspend fun saveTrackRecord(params: RequestBody) = callRequest {
        // No return type is declared, so it is inferred from what the saveTrackRecord endpoint and
        // callRequest produce.
        http.createService(ApiService::class.java).saveTrackRecord(params).handleResponse()
    }

    /**
     * 获取是否是最新版本
     */
    suspend fun checkIsUpVersion(params: Map<String, String>): HttpResult<VersionBean> = callRequest(
        {
            // The lambda is passed inside the parentheses instead of as a trailing lambda, which
            // behaves the same as the other methods.
            http.createService(ApiService::class.java).checkIsUpVersion(params).handleResponse()
        }
    )

    //两个地理编码id获取id
    suspend fun getNCLineIds(startAddress: String, endAddress: String) = callRequest {
        // startAddress and endAddress are forwarded in that order, so swapping the arguments
        // changes the request.
        http.createService(ApiService::class.java).getNCLineIds(startAddress, endAddress).handleResponse()
    }

    //网约车接口
    suspend fun getNetCarOrderList(): HttpResult<List<NetCarOrderBean>> = callRequest {
        http.createService(ApiService::class.java).getNetCarOrderList().handleResponse()
    }

    //试算运费，和订单一样的参数
    suspend fun calculateAmt(body: RequestBody) = callRequest {
        http.createService(ApiService::class.java).calculateAmt(body).handleResponse()
    }

    //获取市内两地的费用详细信息

    suspend fun getAddressCostDetails(body: RequestBody) = callRequest {
        http.createService(ApiService::class.java).getAddressCostDetails(body).handleResponse()
    }

    //根据G点坐标获取最优的接驳点
    suspend fun getRecommendPoint(
        lat: Double, lng: Double, oid: String
    ): HttpResult<List<CarpoolPoint>?> = callRequest {
        // The declared type allows a null list, so callers must handle an absent list as well as
        // an empty one.
        http.createService(ApiService::class.java)
            .getRecommendPoint(lat, lng, oid).handleResponse()
    }

    //是否在地图中的某个点的围栏中
    suspend fun isInsideFence(
        lat: Double, lng: Double, oid: String
    ) = callRequest {
        // Takes the same lat, lng, oid arguments in the same order as getRecommendPoint.
        http.createService(ApiService::class.java).isInsideFence(lat, lng, oid)
            .handleResponse()
    }

    //订单字典
    suspend fun getOrderDict(type: Int) = callRequest {
        http.createService(ApiService::class.java).getOrderDict(type).handleResponse()
    }

    //查询拼车
    suspend fun queryCarpoolRunOrder(userType: Int) = callRequest {
        http.createService(ApiService::class.java).queryCarpoolRunOrder(userType).handleResponse()
    }

    //查询拼车状态
    suspend fun queryCarpoolOrderState(orderId: String, userType: Int) = callRequest {
        // orderId and userType are passed positionally, so their order must match the ApiService
        // declaration.
        http.createService(ApiService::class.java).queryCarpoolOrderState(orderId, userType)
            .handleResponse()
    }

    /**
     * 查询费用协议
     * @param id 协议id
     */
    suspend fun getAgreement(id: String) = callRequest {
        http.createService(ApiService::class.java).getAgreement(id).handleResponse()
    }

    //查询货主账户金额
    suspend fun queryOwnerAccount() = callRequest {
        http.createService(ApiService::class.java).queryOwnerAccount().handleResponse()
    }

}

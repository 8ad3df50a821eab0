/*
 * Exposes one suspend function per NCApiService endpoint, each passing its arguments unchanged to
 * the endpoint method of the same name. Every function takes the same path: it asks the injected
 * Http for an NCApiService, invokes the matching method, applies handleResponse to the result, and
 * runs that whole block inside callRequest inherited from DYBaseRepository, returning the
 * HttpResult it produces. The class holds no state besides the Http instance, so no function here
 * depends on another having run first.
 */
package com.dy.easy.module_nc.viewModel

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_api.bean.CostDetailBean
import com.dy.easy.module_nc.api.NCApiService
import com.dy.easy.module_nc.bean.AvailableGoldBean
import com.dy.easy.module_nc.bean.CarTypeBean
import com.dy.easy.module_nc.bean.NCAntiEpidemicBean
import com.dy.easy.module_nc.bean.NCArrangeLineBean
import com.dy.easy.module_nc.bean.NCCancelCheckBean
import com.dy.easy.module_nc.bean.NCCityStationBean
import com.dy.easy.module_nc.bean.NCCommonRoute
import com.dy.easy.module_nc.bean.NCHealthCodeBean
import com.dy.easy.module_nc.bean.NCOrderBean
import com.dy.easy.module_nc.bean.NCRemarkBean
import com.dy.easy.module_nc.bean.NCScheduleBean
import com.dy.easy.module_nc.bean.NCScheduleDetailBean
import com.dy.easy.module_nc.bean.NCToCarpoolBean
import okhttp3.RequestBody

/**
 * The Http instance is the only dependency; the service is requested from it inside each call
 * rather than kept in a field.
 */
class NCRepository(
        private val http: Http
) : DYBaseRepository() {
    /** 常用路线 */
    suspend fun getCommonRoute(): HttpResult<List<NCCommonRoute>> {
        // Service creation, the request and handleResponse all sit inside the callRequest lambda,
        // so whatever callRequest does with the block applies to every step, not only to the
        // request.
        return callRequest { http.createService(NCApiService::class.java).getCommonRoute().handleResponse() }
    }

    /**删除路线*/
    suspend fun delCommonRoute(id: String): HttpResult<String> {
        return callRequest { http.createService(NCApiService::class.java).delCommonRoute(id).handleResponse() }
    }

    /**预约网约车列表页-城市选择列表 */
    suspend fun getLetterFirstList(): HttpResult<List<String>> {
        return callRequest { http.createService(NCApiService::class.java).getLetterFirstList().handleResponse() }
    }

    /**城市站点列表 */
    suspend fun getCityStation(first: String, startAddress: String): HttpResult<List<NCCityStationBean>> {
        // Both arguments are plain Strings passed by position, so swapping first and startAddress
        // here would still compile.
        return callRequest { http.createService(NCApiService::class.java).getCityStation(first, startAddress).handleResponse() }
    }

    /**网约车可选车班列表 */
    suspend fun getNetCarArrangeLineList(params: RequestBody): HttpResult<NCArrangeLineBean> {
        // The RequestBody is built by the caller; this layer neither reads nor validates it.
        return callRequest { http.createService(NCApiService::class.java).getNetCarArrangeLineList(params).handleResponse() }
    }

    /**网约车可选车班号列表 */
    suspend fun getNetCarScheduleList(params: RequestBody): HttpResult<NCScheduleBean> {
        return callRequest { http.createService(NCApiService::class.java).getNetCarScheduleList(params).handleResponse() }
    }
    /**查询适用车型*/
    suspend fun getCarTypeList(params: RequestBody): HttpResult<List<CarTypeBean>> {
        return callRequest { http.createService(NCApiService::class.java).getCarTypeList(params).handleResponse() }
    }

    /**获取温馨提示*/
    suspend fun getRemarkNewSys(params: RequestBody): HttpResult<NCRemarkBean> {
        return callRequest { http.createService(NCApiService::class.java).getRemarkNewSys(params).handleResponse() }
    }

    /**座位详情*/
    suspend fun getArrangeSeatDetails(arrangeSectionNo: String): HttpResult<NCScheduleDetailBean> {
        // Unlike the RequestBody calls, the lookup key is a single String forwarded as is.
        return callRequest { http.createService(NCApiService::class.java).getArrangeSeatDetails(arrangeSectionNo).handleResponse() }
    }

    /**计算可用金币**/
    suspend fun calculateAvailableGold(cashDiscount: String, maxUseCreditNum: String, seatIds: String, childSeatIds: String): HttpResult<AvailableGoldBean> {
        // All four arguments are Strings forwarded by position, so their order must match the
        // NCApiService signature exactly; the compiler cannot catch a swap such as seatIds with
        // childSeatIds.
        return callRequest { http.createService(NCApiService::class.java).calculateAvailableGold(cashDiscount, maxUseCreditNum, seatIds, childSeatIds).handleResponse() }
    }

    /**计算座位费用*/
    suspend fun calculateSeatCost(params: RequestBody): HttpResult<CostDetailBean> {
        return callRequest { http.createService(NCApiService::class.java).calculateSeatCost(params).handleResponse() }
    }

    /**确认订单*/
    suspend fun confirmOrder(params: RequestBody): HttpResult<String> {
        // The confirmed order comes back as a bare String inside HttpResult, with no bean type.
        return callRequest { http.createService(NCApiService::class.java).confirmOrder(params).handleResponse() }
    }

    /**订单详情*/
    suspend fun getOrderDetail(id: String): HttpResult<NCOrderBean> {
        return callRequest { http.createService(NCApiService::class.java).getOrderDetail(id).handleResponse() }
    }

    /**取消检查*/
    suspend fun cancelCheck(id: String): HttpResult<NCCancelCheckBean> {
        return callRequest { http.createService(NCApiService::class.java).cancelCheck(id).handleResponse() }
    }

    /**取消订单*/
    suspend fun cancelOrder(orderId: String, cancelType: String): HttpResult<Any> {
        // The result type is HttpResult<Any>, so callers get no typed payload and can only check
        // the outcome; orderId and cancelType are positional Strings like the other multi-argument
        // calls.
        return callRequest { http.createService(NCApiService::class.java).cancelOrder(orderId, cancelType).handleResponse() }
    }

    /**网约车转拼车*/
    suspend fun wycToPtc(params: RequestBody): HttpResult<List<NCToCarpoolBean>> {
        // The endpoint answers with a list of NCToCarpoolBean for the given request body.
        return callRequest { http.createService(NCApiService::class.java).wycToPtc(params).handleResponse() }
    }

    /**健康码列表*/
    suspend fun getHealthCodeList(cxOrderId: String): HttpResult<List<NCHealthCodeBean>> {
        return callRequest { http.createService(NCApiService::class.java).getHealthCodeList(cxOrderId).handleResponse() }
    }

    /**上传健康码*/
    suspend fun uploadHealthCode(params: RequestBody): HttpResult<NCAntiEpidemicBean> {
        // This is the last endpoint wrapper and follows the same callRequest and handleResponse
        // path as all the others above.
        return callRequest { http.createService(NCApiService::class.java).uploadHealthCode(params).handleResponse() }
    }
}

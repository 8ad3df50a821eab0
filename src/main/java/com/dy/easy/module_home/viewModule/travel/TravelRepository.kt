/*
 * Exposes the trip, order and carpool endpoints of TravelApiService as suspend functions that each
 * return an HttpResult. Every method follows the same path: it gets the service from the injected
 * Http, calls one endpoint with its arguments unchanged, passes the response to handleResponse,
 * and wraps that work in callRequest from DYBaseRepository. The methods share no state except http
 * and need no particular call order. Because they are suspend functions, callers must invoke them
 * from a coroutine.
 */
package com.dy.easy.module_home.viewModule.travel

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_common.bean.AgPaTripBean
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.api.TravelApiService
import com.dy.easy.module_home.bean.CarpoolOrderBean
import com.dy.easy.module_home.bean.FollowWeChatBean
import com.dy.easy.module_home.bean.MatchCoTripBean
import com.dy.easy.module_home.bean.OnlineCancelCheck
import com.dy.easy.module_home.bean.OnlineCarOrderBean
import com.dy.easy.module_home.bean.OnlineOrderRecord
import com.dy.easy.module_home.bean.OrderPoolTravelBean
import com.dy.easy.module_home.bean.TripBean
import com.dy.easy.module_home.bean.UserTravelBean
import com.dy.easy.module_home.bean.passenger.PassengerOrderDetailBean
import okhttp3.RequestBody

/**
 * Holds only the Http given at construction and keeps no results between calls, so one instance
 * can serve any number of requests.
 */
class TravelRepository(private val http: Http) : DYBaseRepository() {

    /**
     * The RequestBody is sent exactly as the caller built it, so the caller is responsible for its
     * content type and fields.
     */
    suspend fun passengerTrip(body: RequestBody): HttpResult<TripBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).passengerTrip(body)
                .handleResponse()
        }
    }

    /**
     * The map reaches the endpoint as it was given, and nothing here adds, removes or checks keys.
     */
    suspend fun matchCarOwnerTrip(paramsMap: Map<String, String>): HttpResult<MatchCoTripBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).matchCarOwnerTrip(paramsMap)
                .handleResponse()
        }
    }

    suspend fun followWeChat(type: Int): HttpResult<FollowWeChatBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).followWeChat(type)
                .handleResponse()
        }
    }

    /**
     * The payload is typed Any, so this method does not read or check its contents.
     */
    suspend fun updateWxPushManagement(body: RequestBody): HttpResult<Any> {
        return callRequest {
            http.createService(TravelApiService::class.java).updateWxPushManagement(body)
                .handleResponse()
        }
    }

    /**
     * Both arguments are Strings and are passed in the order bizId, then bizType, so swapping them
     * at a call site would still compile.
     */
    suspend fun queryPassengerOrderDetail(bizId: String, bizType: String): HttpResult<PassengerOrderDetailBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).queryPassengerOrderDetail(bizId, bizType)
                .handleResponse()
        }
    }

    suspend fun paTripCancel(body: RequestBody): HttpResult<Any> {
        return callRequest {
            http.createService(TravelApiService::class.java).paTripCancel(body)
                .handleResponse()
        }
    }

    suspend fun paUpdateTrip(body: RequestBody): HttpResult<Any> {
        return callRequest {
            http.createService(TravelApiService::class.java).paUpdateTrip(body)
                .handleResponse()
        }
    }

    suspend fun driverPublish(body: RequestBody): HttpResult<TripBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).driverPublish(body)
                .handleResponse()
        }
    }

    suspend fun queryOrderList(body: RequestBody): HttpResult<UserTravelBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).queryOrderList(body)
                .handleResponse()
        }
    }

    suspend fun userDelOrder(body: RequestBody): HttpResult<Any> {
        return callRequest {
            http.createService(TravelApiService::class.java).userDelOrder(body)
                .handleResponse()
        }
    }

    suspend fun searchPassengerTrip(body: RequestBody): HttpResult<OrderPoolTravelBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).searchPassengerTrip(body)
                .handleResponse()
        }
    }

    /**
     * Like matchCarOwnerTrip, this forwards the map unchanged, but the result is decoded as
     * AgPaTripBean from the common library.
     */
    suspend fun aGPaTrip(paramsMap: Map<String, String>): HttpResult<AgPaTripBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).aGPaTrip(paramsMap)
                .handleResponse()
        }
    }

    /**
     * tripDr goes first and tripPa second; since both are Strings, the compiler will not catch a
     * swapped order.
     */
    suspend fun paInviteDr(tripDr:String, tripPa:String): HttpResult<Any> {
        return callRequest {
            http.createService(TravelApiService::class.java).paInviteDr(tripDr,tripPa)
                .handleResponse()
        }
    }

    /**
     * current and size are passed through without any range check here, so a zero or negative
     * value reaches the endpoint as given.
     */
    suspend fun getOrderList(current:Int,size:Int): HttpResult<OnlineCarOrderBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).getOrderList(current,size)
                .handleResponse()
        }
    }
    suspend fun getOrderDetail(id:String): HttpResult<OnlineOrderRecord> {
        return callRequest {
            http.createService(TravelApiService::class.java).getOrderDetail(id)
                .handleResponse()
        }
    }
    suspend fun cancelCheck(id:String): HttpResult<OnlineCancelCheck> {
        return callRequest {
            http.createService(TravelApiService::class.java).cancelCheck(id)
                .handleResponse()
        }
    }
    /**
     * orderId is passed before cancelType, and both are forwarded unchanged.
     */
    suspend fun cancelOrder(orderId: String,cancelType:String): HttpResult<Any> {
        return callRequest {
            http.createService(TravelApiService::class.java).cancelOrder(orderId,cancelType)
                .handleResponse()
        }
    }
    suspend fun hideBcOrder(orderId: String): HttpResult<Any> {
        return callRequest {
            http.createService(TravelApiService::class.java).hideBcOrder(orderId)
                .handleResponse()
        }
    }

    /**
     * Follows the same pattern as the other body-based methods, but the result is decoded as
     * CarpoolOrderBean.
     */
    suspend fun queryCarpoolOrderList(body: RequestBody): HttpResult<CarpoolOrderBean> {
        return callRequest {
            http.createService(TravelApiService::class.java).queryCarpoolOrderList(body)
                .handleResponse()
        }
    }

}

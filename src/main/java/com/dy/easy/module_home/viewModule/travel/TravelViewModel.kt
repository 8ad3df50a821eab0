/*
 * Exposes the travel module's network requests to the UI as LiveData streams. Each public method
 * starts a coroutine in viewModelScope, awaits the matching TravelRepository call, and branches on
 * its HttpResult. On success it publishes either the response payload or the response's code and
 * message; on error it publishes an ErrorBean built from the exception's errCode and msg. Screens
 * never get return values, so a request is visible only through the LiveData it writes, and
 * several requests share the same outputs, errorBean above all. Coroutines still pending when the
 * ViewModel is cleared are cancelled with viewModelScope, so their responses are never published.
 */
package com.dy.easy.module_home.viewModule.travel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.AgPaTripBean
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

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * No request state is kept between calls. Calling a method twice issues two independent requests,
 * and whichever finishes last leaves its value in the LiveData, since each field holds only its
 * latest value.
 */
class TravelViewModel(private val travelRepository: TravelRepository) : ViewModel() {
    /**
     * Written by the failures of passengerTrip, getOrderList, getOrderDetail and cancelCheck, and
     * by both outcomes of cancelOrder and hideBcOrder. A value arriving here can come from any of
     * these six methods.
     */
    val errorBean = MutableLiveData<ErrorBean>()
    val tripBean = MutableLiveData<TripBean>()
    val passengerOrderDetailBean = MutableLiveData<PassengerOrderDetailBean>()
    val passengerOrderDetailError = MutableLiveData<ErrorBean>()
    /**
     * Same TripBean type as tripBean but a separate field, so results of driverPublish and
     * passengerTrip never overwrite each other.
     */
    val driverTrip = MutableLiveData<TripBean>()
    val driverTripError = MutableLiveData<ErrorBean>()
    val matchCoTripBean = MutableLiveData<MatchCoTripBean>()
    val matchErrorBean = MutableLiveData<ErrorBean>()
    val followWeChatBean = MutableLiveData<FollowWeChatBean>()
    val followWeChatError = MutableLiveData<ErrorBean>()
    /**
     * Like paTripCancel, paUpdateTrip, userDelTravelError and paInviteDrBean, this field receives
     * an ErrorBean for success as well as for failure. Observers tell the outcome apart by its
     * code: a success carries the response's code, a failure the exception's errCode.
     */
    val wxPushManagementBean = MutableLiveData<ErrorBean>()
    val userTravelBean = MutableLiveData<UserTravelBean>()
    val userTravelBeanError = MutableLiveData<ErrorBean>()
    /**
     * Set by userDelOrder on success too, not only on error.
     */
    val userDelTravelError = MutableLiveData<ErrorBean>()
    val orderPoolTravelBean = MutableLiveData<OrderPoolTravelBean>()
    val orderPoolError = MutableLiveData<ErrorBean>()
    val agPaTripBean = MutableLiveData<AgPaTripBean>()
    val agPaTripBeanError = MutableLiveData<ErrorBean>()
    val paTripCancel = MutableLiveData<ErrorBean>()
    val paInviteDrBean = MutableLiveData<ErrorBean>()
    val paUpdateTrip = MutableLiveData<ErrorBean>()

    /**
     * Trip data goes to tripBean, while failures go to the shared errorBean rather than a
     * dedicated error field.
     */
    fun passengerTrip(body: RequestBody) {
        viewModelScope.launch {
            // The repository call suspends here. viewModelScope runs on the main dispatcher, so
            // the .value assignment that follows happens on the main thread, as LiveData's
            // setValue requires.
            when (val result = travelRepository.passengerTrip(body)) {
                is HttpResult.HttpSuccess -> {
                    tripBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    // Every failure is reduced to errCode plus the message converted with
                    // toString(). Observers therefore always receive the same ErrorBean type,
                    // whatever went wrong.
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * The parameter map is passed through unchanged. A single call updates either matchCoTripBean
     * or matchErrorBean, never both.
     */
    fun matchCarOwnerTrip(paramsMap: Map<String, String>) {
        viewModelScope.launch {
            when (val result = travelRepository.matchCarOwnerTrip(paramsMap)) {
                is HttpResult.HttpSuccess -> {
                    matchCoTripBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    matchErrorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * type is forwarded as is, and no local validation happens before the request.
     */
    fun followWeChat(type: Int) {
        viewModelScope.launch {
            when (val result = travelRepository.followWeChat(type)) {
                is HttpResult.HttpSuccess -> {
                    followWeChatBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    followWeChatError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }


    fun updateWxPushManagement(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.updateWxPushManagement(body)) {
                is HttpResult.HttpSuccess -> {
                    // This request publishes no payload on success, only the response code and msg
                    // wrapped in an ErrorBean.
                    wxPushManagementBean.value =
                        ErrorBean(result.response.code, result.response.msg)
                }

                is HttpResult.HttpError -> {
                    wxPushManagementBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * bizId and bizType go straight to the repository. The detail and its error each have their
     * own LiveData, so this call does not touch errorBean.
     */
    fun queryPassengerOrderDetail(bizId: String, bizType: String) {
        viewModelScope.launch {
            when (val result = travelRepository.queryPassengerOrderDetail(bizId, bizType)) {
                is HttpResult.HttpSuccess -> {
                    passengerOrderDetailBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    passengerOrderDetailError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * Shares its name with the paTripCancel LiveData field; Kotlin allows a property and a
     * function with the same name, and the call syntax selects the function.
     */
    fun paTripCancel(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.paTripCancel(body)) {
                is HttpResult.HttpSuccess -> {
                    paTripCancel.value =
                        ErrorBean(result.response.code, result.response.msg)
                }

                is HttpResult.HttpError -> {
                    paTripCancel.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * Same naming pattern as paTripCancel: the function writes the paUpdateTrip property, using
     * the response code for success and the exception errCode for failure.
     */
    fun paUpdateTrip(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.paUpdateTrip(body)) {
                is HttpResult.HttpSuccess -> {
                    paUpdateTrip.value =
                        ErrorBean(result.response.code, result.response.msg)
                }

                is HttpResult.HttpError -> {
                    paUpdateTrip.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * Publishes a driver trip, delivering the TripBean to driverTrip and failures to
     * driverTripError.
     */
    fun driverPublish(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.driverPublish(body)) {
                is HttpResult.HttpSuccess -> {
                    driverTrip.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    driverTripError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * The request body goes to the repository unchanged. Each response replaces the previous
     * userTravelBean value, so successive calls do not accumulate results here.
     */
    fun queryOrderList(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.queryOrderList(body)) {
                is HttpResult.HttpSuccess -> {
                    userTravelBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    userTravelBeanError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * Both outcomes end up in userDelTravelError, so an observer of that field is notified even
     * when deletion succeeds.
     */
    fun userDelOrder(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.userDelOrder(body)) {
                is HttpResult.HttpSuccess -> {
                    userDelTravelError.value =
                        ErrorBean(result.response.code, result.response.msg)
                }

                is HttpResult.HttpError -> {
                    userDelTravelError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * Results go to orderPoolTravelBean and failures to orderPoolError, independent of the
     * passenger and driver trip fields.
     */
    fun searchPassengerTrip(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.searchPassengerTrip(body)) {
                is HttpResult.HttpSuccess -> {
                    orderPoolTravelBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    orderPoolError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * Uses a query map like matchCarOwnerTrip, but writes its own pair agPaTripBean and
     * agPaTripBeanError.
     */
    fun aGPaTrip(paramsMap: Map<String, String>) {
        viewModelScope.launch {
            when (val result = travelRepository.aGPaTrip(paramsMap)) {
                is HttpResult.HttpSuccess -> {
                    agPaTripBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    agPaTripBeanError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * tripDr and tripPa are passed in this order to the repository. Success and failure both land
     * in paInviteDrBean as code and message.
     */
    fun paInviteDr(tripDr: String, tripPa: String) {
        viewModelScope.launch {
            when (val result = travelRepository.paInviteDr(tripDr, tripPa)) {
                is HttpResult.HttpSuccess -> {
                    paInviteDrBean.value = ErrorBean(result.response.code, result.response.msg)
                }

                is HttpResult.HttpError -> {
                    paInviteDrBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /************ 线上线下车服务 ************/
    /**
     * 查询我的订单
     */
    val onlineCarOrder = MutableLiveData<OnlineCarOrderBean>()

    /**
     * current and size are paging arguments handed to the repository. Each page replaces
     * onlineCarOrder, so combining pages is up to the observer, and a paging failure arrives on
     * the shared errorBean.
     */
    fun getOrderList(current: Int, size: Int) {
        viewModelScope.launch {
            when (val result = travelRepository.getOrderList(current, size)) {
                is HttpResult.HttpSuccess -> {
                    onlineCarOrder.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取订单详情
     */
    val onlineOrderRecord = MutableLiveData<OnlineOrderRecord>()

    /**
     * On failure, the detail lookup also reports through the shared errorBean, next to list and
     * cancel errors.
     */
    fun getOrderDetail(id: String) {
        viewModelScope.launch {
            when (val result = travelRepository.getOrderDetail(id)) {
                is HttpResult.HttpSuccess -> {
                    onlineOrderRecord.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 取消订单前调用
     */
    val onlineCancelCheck = MutableLiveData<OnlineCancelCheck>()

    /**
     * cancelCheck and cancelOrder run as separate coroutines, and nothing here orders them. A
     * screen that relies on the check must wait for onlineCancelCheck to emit before calling
     * cancelOrder.
     */
    fun cancelCheck(id: String) {
        viewModelScope.launch {
            when (val result = travelRepository.cancelCheck(id)) {
                is HttpResult.HttpSuccess -> {
                    onlineCancelCheck.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /***
     * 取消订单
     */
    fun cancelOrder(orderId: String, cancelType: String) {
        // A successful cancel writes its code and msg to errorBean, the same field used for
        // errors. An observer therefore has to read the code rather than treat every emission as a
        // failure.
        viewModelScope.launch {
            when (val result = travelRepository.cancelOrder(orderId, cancelType)) {
                is HttpResult.HttpSuccess -> {
                    errorBean.value =
                        ErrorBean(result.response.code, result.response.msg)
                }

                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 隐藏订单
     */
    fun hideBcOrder(orderId: String) {
        // Hiding an order follows the same rule as cancelOrder: errorBean is updated on both
        // success and failure.
        viewModelScope.launch {
            when (val result = travelRepository.hideBcOrder(orderId)) {
                is HttpResult.HttpSuccess -> {
                    errorBean.value =
                        ErrorBean(result.response.code, result.response.msg)
                }

                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 拼车订单查询
     */
    val carpoolOrderBean = MutableLiveData<CarpoolOrderBean>()
    /**
     * A dedicated error field for carpool queries, unlike the online order methods above, which
     * all share errorBean.
     */
    val carpoolOrderError = MutableLiveData<ErrorBean>()
    /**
     * The body is forwarded unchanged. Results go to carpoolOrderBean, with each response
     * replacing the previous value.
     */
    fun queryCarpoolOrderList(body: RequestBody) {
        viewModelScope.launch {
            when (val result = travelRepository.queryCarpoolOrderList(body)) {
                is HttpResult.HttpSuccess -> {
                    carpoolOrderBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    carpoolOrderError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }


}

/*
 * Holds the screen state for a booking flow: route lookups, schedules, seat and fare quotes,
 * orders, cancellation, conversion to carpool, and health code upload. Each public method starts a
 * coroutine in viewModelScope, awaits one NCRepository call, and writes the outcome into a
 * MutableLiveData pair for the UI to observe. A success writes the response data to the matching
 * Bean field, and a failure writes an ErrorBean built from the exception's code and message. Calls
 * are independent and may run at the same time, so only the result that finishes last stays in a
 * shared field. LiveData replays the latest value to each new observer.
 */
package com.dy.easy.module_nc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_api.bean.CostDetailBean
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

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The repository is injected through the constructor, so whatever creates this ViewModel must
 * supply an NCRepository.
 */
class NCViewModel(private val ncRepository: NCRepository) : ViewModel() {

    /**
     * Most requests get their own success and error LiveData, so an observer can tell which call
     * produced a value by the field it watches, not by the payload.
     */
    val ncCommonRouteBean = MutableLiveData<List<NCCommonRoute>>()
    val ncCommonRouteError = MutableLiveData<ErrorBean>()

    /**
     * Both the success and the failure of delCommonRoute land here. Success uses code 0 with the
     * server message. Failure carries the exception's errCode. Observers branch on code.
     */
    val delCommonRouteBean = MutableLiveData<ErrorBean>()

    val letterBean = MutableLiveData<List<String>>()
    val letterError = MutableLiveData<ErrorBean>()

    val cityStationBean = MutableLiveData<List<NCCityStationBean>>()
    val cityStationError = MutableLiveData<ErrorBean>()

    val ncArrangeLineBean = MutableLiveData<NCArrangeLineBean>()
    val ncArrangeLineError = MutableLiveData<ErrorBean>()

    val ncScheduleBean = MutableLiveData<NCScheduleBean>()
    val ncScheduleError = MutableLiveData<ErrorBean>()

    /**
     * Only success is ever published here. A failed getCarTypeList posts nothing, so observers get
     * no callback.
     */
    val carTypeBean = MutableLiveData<List<CarTypeBean>>()

    /**
     * Like carTypeBean, this field gets a value only when the request succeeds.
     */
    val ncRemarkBean = MutableLiveData<NCRemarkBean>()

    val scheduleDetailBean = MutableLiveData<NCScheduleDetailBean>()
    val scheduleDetailError = MutableLiveData<ErrorBean>()

    val availableGoldBean = MutableLiveData<AvailableGoldBean>()
    val availableGoldError = MutableLiveData<ErrorBean>()

    val seatCostBean = MutableLiveData<CostDetailBean>()
    val seatCostError = MutableLiveData<ErrorBean>()

    /**
     * Holds the raw String data from the order confirmation response, not a parsed bean.
     */
    val ncConfirmOrderBean = MutableLiveData<String>()
    val ncConfirmOrderError = MutableLiveData<ErrorBean>()

    val ncOrderBean = MutableLiveData<NCOrderBean>()
    val ncOrderError = MutableLiveData<ErrorBean>()

    val ncCancelCheckBean = MutableLiveData<NCCancelCheckBean>()
    /**
     * Shared by cancelCheck, cancelOrder and wycToPtc. cancelOrder writes here on success too,
     * using response.code. A value here does not by itself say which request produced it or
     * whether that request failed.
     */
    val errorBean = MutableLiveData<ErrorBean>()

    /**
     * Set only on a successful wycToPtc. That call's failures go to the shared errorBean.
     */
    val ncToCarpoolBean = MutableLiveData<List<NCToCarpoolBean>>()

    val healthCodeBean = MutableLiveData<List<NCHealthCodeBean>>()
    val healthCodeError = MutableLiveData<ErrorBean>()

    val ncAntiEpidemicBean = MutableLiveData<NCAntiEpidemicBean>()
    val ncAntiEpidemicError = MutableLiveData<ErrorBean>()

    /**
     * 获取常用路线
     */
    fun getCommonRoute() {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared. A response arriving after that is dropped, and setting value directly is
        // allowed because this code is already on the main thread.
        viewModelScope.launch {
            when (val result = ncRepository.getCommonRoute()) {
                is HttpResult.HttpSuccess -> {
                    ncCommonRouteBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    // The message goes through toString() so that ErrorBean always receives a
                    // String. This error mapping repeats in every method that reports failures.
                    ncCommonRouteError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 删除常用路线
     */
    fun delCommonRoute(id: String) {
        viewModelScope.launch {
            when (val result = ncRepository.delCommonRoute(id)) {
                is HttpResult.HttpSuccess -> {
                    // Code 0 marks success on this shared channel. For example, a successful
                    // delete posts ErrorBean(0, msg) and a failed one posts ErrorBean(errCode,
                    // msg).
                    delCommonRouteBean.value = ErrorBean(0, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    delCommonRouteBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取当前所有城市名称的首字母
     */
    fun getLetterFirstList() {
        viewModelScope.launch {
            when (val result = ncRepository.getLetterFirstList()) {
                is HttpResult.HttpSuccess -> {
                    letterBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    letterError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取出发地或目的地所在城市，以及站点
     */
    fun getCityStation(first: String, startAddress: String) {
        viewModelScope.launch {
            // Both arguments are passed to the repository unchanged. This call only routes the
            // resulting list or error to cityStationBean or cityStationError.
            when (val result = ncRepository.getCityStation(first, startAddress)) {
                is HttpResult.HttpSuccess -> {
                    cityStationBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    cityStationError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取可发班专线
     */
    fun getNetCarArrangeLineList(params: RequestBody) {
        viewModelScope.launch {
            // The RequestBody is built by the caller. This method neither inspects nor validates
            // it.
            when (val result = ncRepository.getNetCarArrangeLineList(params)) {
                is HttpResult.HttpSuccess -> {
                    ncArrangeLineBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ncArrangeLineError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取专线下所有具体班次
     */
    fun getNetCarScheduleList(params: RequestBody) {
        viewModelScope.launch {
            when (val result = ncRepository.getNetCarScheduleList(params)) {
                is HttpResult.HttpSuccess -> {
                    ncScheduleBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ncScheduleError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取查询车型
     */
    fun getCarTypeList(params: RequestBody) {
        viewModelScope.launch {
            // The HttpError branch below is empty, so a failure leaves the previous value in
            // carTypeBean.
            when (val result = ncRepository.getCarTypeList(params)) {
                is HttpResult.HttpSuccess -> {
                    carTypeBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                }
            }
        }
    }

    /**
     * 获取乘车提醒内容
     */
    fun getRemarkNewSys(params: RequestBody) {
        viewModelScope.launch {
            // As with car types, an error result changes no LiveData.
            when (val result = ncRepository.getRemarkNewSys(params)) {
                is HttpResult.HttpSuccess -> {
                    ncRemarkBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                }
            }
        }
    }

    /**
     * 班次详情
     */
    fun getArrangeSeatDetails(arrangeSectionNo: String) {
        viewModelScope.launch {
            // Each call replaces the previous schedule detail. If this is called twice quickly,
            // whichever response returns last is the one observers keep.
            when (val result = ncRepository.getArrangeSeatDetails(arrangeSectionNo)) {
                is HttpResult.HttpSuccess -> {
                    scheduleDetailBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    scheduleDetailError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取可使用的黄金/金币数量
     */
    fun calculateAvailableGold(
        cashDiscount: String,
        maxUseCreditNum: String,
        seatIds: String,
        childSeatIds: String
    ) {
        viewModelScope.launch {
            // The four string arguments are forwarded in this order. Callers must pass them
            // already formatted, since nothing here converts or checks them.
            when (val result = ncRepository.calculateAvailableGold(
                cashDiscount,
                maxUseCreditNum,
                seatIds,
                childSeatIds
            )) {
                is HttpResult.HttpSuccess -> {
                    availableGoldBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    availableGoldError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 预估金额
     */
    fun calculateSeatCost(params: RequestBody) {
        viewModelScope.launch {
            // The fare estimate is published as a CostDetailBean. Any later call overwrites the
            // earlier estimate.
            when (val result = ncRepository.calculateSeatCost(params)) {
                is HttpResult.HttpSuccess -> {
                    seatCostBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    seatCostError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 确认下单
     */
    fun confirmOrder(params: RequestBody) {
        viewModelScope.launch {
            // Repeated taps start repeated requests, because nothing here tracks a request in
            // flight. Each success posts its own String to ncConfirmOrderBean.
            when (val result = ncRepository.confirmOrder(params)) {
                is HttpResult.HttpSuccess -> {
                    ncConfirmOrderBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ncConfirmOrderError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取网约车订单详情
     */
    fun getOrderDetail(id: String) {
        viewModelScope.launch {
            // Order detail success and failure use their own pair of fields, separate from the
            // shared errorBean used by the cancellation calls.
            when (val result = ncRepository.getOrderDetail(id)) {
                is HttpResult.HttpSuccess -> {
                    ncOrderBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ncOrderError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 查询订单是否可取消
     */
    fun cancelCheck(id: String) {
        viewModelScope.launch {
            // A failure here is reported through errorBean, the same field cancelOrder uses for
            // success. An observer that acts on errorBean after cancelCheck fails must not mistake
            // that value for a cancellation result.
            when (val result = ncRepository.cancelCheck(id)) {
                is HttpResult.HttpSuccess -> {
                    ncCancelCheckBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String, cancelType: String) {
        viewModelScope.launch {
            when (val result = ncRepository.cancelOrder(orderId, cancelType)) {
                is HttpResult.HttpSuccess -> {
                    // Success reuses ErrorBean to carry the server's code and msg. The observer
                    // reads the code to decide the outcome instead of relying on which field
                    // changed.
                    errorBean.value = ErrorBean(result.response.code, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 网约车订单转拼车
     */
    fun wycToPtc(params: RequestBody) {
        viewModelScope.launch {
            // The conversion result is a list. Its failure shares errorBean with the cancellation
            // calls, so a pending cancel response can overwrite it.
            when (val result = ncRepository.wycToPtc(params)) {
                is HttpResult.HttpSuccess -> {
                    ncToCarpoolBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 获取用户绑定的健康码或行程码（区分健康码，行程码）
     */
    fun getHealthCodeList(cxOrderId: String) {
        viewModelScope.launch {
            // The order id is passed through as given. The returned list goes to healthCodeBean,
            // and errors go to healthCodeError.
            when (val result = ncRepository.getHealthCodeList(cxOrderId)) {
                is HttpResult.HttpSuccess -> {
                    healthCodeBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    healthCodeError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * 上传健康码
     */
    fun uploadHealthCode(params: RequestBody) {
        viewModelScope.launch {
            // The upload result arrives as an NCAntiEpidemicBean in ncAntiEpidemicBean. Errors go
            // to ncAntiEpidemicError, which is kept apart from healthCodeError so list loading and
            // uploading report failures separately.
            when (val result = ncRepository.uploadHealthCode(params)) {
                is HttpResult.HttpSuccess -> {
                    ncAntiEpidemicBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ncAntiEpidemicError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }
}

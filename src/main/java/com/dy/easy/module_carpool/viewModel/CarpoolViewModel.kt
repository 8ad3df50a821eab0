/*
 * Connects the carpool screens to the repository's network calls and hands the results back
 * through LiveData fields. Each public method launches a coroutine in viewModelScope, waits for
 * the matching repository call, and then sets one of two fields: the success field gets the
 * response data, or the error field gets an ErrorBean. The fields come in pairs, except for the
 * driver actions, which all share drOrderError. No call depends on another having run first, but
 * an observer only sees a result if it is attached to the field that the call writes to.
 */
package com.dy.easy.module_carpool.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.CarpoolCityStation
import com.dy.easy.module_carpool.bean.CarpoolCancelBean
import com.dy.easy.module_carpool.bean.CarpoolJoinDetailBean
import com.dy.easy.module_carpool.bean.CarpoolLineBean
import com.dy.easy.module_carpool.bean.CarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.CarpoolTravelBean
import com.dy.easy.module_carpool.bean.DrCarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.JoinTravelBean
import com.dy.easy.module_carpool.bean.OrderPassenger
import com.dy.easy.module_carpool.bean.PublishCarpoolBean
import com.dy.easy.module_carpool.bean.QueryTravelBean
import com.dy.easy.module_carpool.bean.TravelCity

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * Description:拼车
 *
 * */
class CarpoolViewModel(private val carpoolRepository: CarpoolRepository) : ViewModel() {

    /**
     * Holds the data from the latest successful search; LiveData keeps this value and replays it
     * to each new observer until another search succeeds.
     */
    val carpoolTravelBean = MutableLiveData<CarpoolTravelBean>()
    /**
     * Not cleared on success, so an observer that attaches after a failed search and a later
     * successful one still receives the old ErrorBean.
     */
    val carpoolTravelError = MutableLiveData<ErrorBean>()

    /**
     * List of travel cities as returned by the server, with no sorting or filtering applied here.
     */
    val carpoolCityBean = MutableLiveData<List<TravelCity>>()
    val carpoolCityError = MutableLiveData<ErrorBean>()

    /**
     * Filled by getCarpoolLineInfo with the line records for the stations between cities.
     */
    val carpoolLineBean = MutableLiveData<List<CarpoolLineBean>>()
    val carpoolLineError = MutableLiveData<ErrorBean>()

    /**
     * Set once a publish request succeeds; its paired error field receives the failure instead,
     * and the two are never set in the same call.
     */
    val publishCarpoolBean = MutableLiveData<PublishCarpoolBean>()
    val publishCarpoolError = MutableLiveData<ErrorBean>()

    /**
     * Result of queryTravelInfo; what it contains depends only on the RequestBody the caller
     * builds.
     */
    val queryTravelBean = MutableLiveData<QueryTravelBean>()
    val queryTravelError = MutableLiveData<ErrorBean>()

    /**
     * Passenger-side order detail, keyed by the orderId passed to getOrderDetail.
     */
    val carpoolOrderDetailBean = MutableLiveData<CarpoolOrderDetailBean>()
    val carpoolOrderDetailError = MutableLiveData<ErrorBean>()

    /**
     * A Boolean taken straight from the cancel response data, not computed from any state held
     * here.
     */
    val cancelCarpoolTravelBean = MutableLiveData<Boolean>()
    val cancelCarpoolTravelError = MutableLiveData<ErrorBean>()

    /**
     * Filled by getCarpoolTravelInfo, which looks up a trip by groupId rather than by orderId.
     */
    val carpoolJoinDetailBean = MutableLiveData<CarpoolJoinDetailBean>()
    val carpoolJoinDetailError = MutableLiveData<ErrorBean>()

    /**
     * Outcome of joinCarpoolTravel; join failures go to joinTravelError, not to the cancel or
     * order fields.
     */
    val joinTravelBean = MutableLiveData<JoinTravelBean>()
    val joinTravelError = MutableLiveData<ErrorBean>()

    /**
     * List of riders attached to the order passed to queryOrderPassenger.
     */
    val orderPassengerBean = MutableLiveData<List<OrderPassenger>>()
    val orderPassengerError = MutableLiveData<ErrorBean>()

    /**
     * The String payload returned by the upload call, stored unchanged.
     */
    val uploadHeathCodeOrTripCardBean = MutableLiveData<String>()
    val uploadHeathCodeOrTripCardError = MutableLiveData<ErrorBean>()


    /**
     * Cancellation information for one orderId, filled by queryCarpoolCancel and separate from the
     * Boolean result of cancelCarpoolTravel.
     */
    val carpoolCancelBean = MutableLiveData<CarpoolCancelBean>()
    val carpoolCancelError = MutableLiveData<ErrorBean>()


    /**
     * Driver-side detail for a trip group, filled by queryDrCarpoolOrderDetail; it has its own
     * error field, unlike the three driver actions below.
     */
    val drOrderDetailBean = MutableLiveData<DrCarpoolOrderDetailBean>()
    val drOrderDetailError = MutableLiveData<ErrorBean>()
    /**
     * receivePassengerBean, deliveryPassengerBean and finishDrOrderBean each hold the Boolean
     * returned by a different driver action.
     */
    val receivePassengerBean = MutableLiveData<Boolean>()
    val deliveryPassengerBean = MutableLiveData<Boolean>()
    val finishDrOrderBean = MutableLiveData<Boolean>()
    /**
     * Shared by the receive, delivery and complete calls, so an observer of this field alone
     * cannot tell which of the three failed.
     */
    val drOrderError = MutableLiveData<ErrorBean>()



    /**
     * Stations for a chosen letter, filled by getStationByLetter.
     */
    val cityStationBean = MutableLiveData<List<CarpoolCityStation>>()
    val cityStationError = MutableLiveData<ErrorBean>()
    /**
     * The letter list that a station picker can offer before a letter is chosen.
     */
    val stationLetterBean = MutableLiveData<List<String>>()
    val stationLetterError = MutableLiveData<ErrorBean>()


    /**
     * 获取拼车信息
     * */
    fun getCarpoolTravelSearch(params: RequestBody) {
        // viewModelScope runs on the main dispatcher, which makes the direct value assignments
        // below legal, and it cancels the coroutine when the ViewModel is cleared, so a late
        // response is dropped. Calling this again does not cancel an earlier request, so whichever
        // request finishes last sets the field.
        viewModelScope.launch {
            // The when covers HttpSuccess and HttpError; the repository call is suspended here, so
            // nothing is written until the network result arrives.
            when (val result = carpoolRepository.getCarpoolTravelSearch(params)) {
                is HttpResult.HttpSuccess -> {
                    // response.data is assigned without checks, so observers get whatever data the
                    // server response carries.
                    carpoolTravelBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    // The ErrorBean is built from the exception's errCode and its msg converted
                    // with toString, so the bean always receives a String message.
                    carpoolTravelError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }

    /**
     * 获取拼车城市
     * */
    fun getCarpoolCityList() {
        // Takes no parameters; calling this again re-fetches the whole city list and replaces the
        // earlier value.
        viewModelScope.launch {
            when (val result = carpoolRepository.getCarpoolCityList()) {
                is HttpResult.HttpSuccess -> {
                    carpoolCityBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    carpoolCityError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /**
     * 查询拼车 城市间 站点
     * */
    fun getCarpoolLineInfo(params: RequestBody) {
        // The caller must encode the two cities in params, which is passed unchanged to the
        // repository.
        viewModelScope.launch {
            when (val result = carpoolRepository.getCarpoolLineInfo(params)) {
                is HttpResult.HttpSuccess -> {
                    carpoolLineBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    carpoolLineError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /**
     * 发布行程
     * */
    fun publishCarpoolTravel(params: RequestBody) {
        // A failed publish leaves publishCarpoolBean holding its previous value, if it has one.
        viewModelScope.launch {
            when (val result = carpoolRepository.publishCarpoolTravel(params)) {
                is HttpResult.HttpSuccess -> {
                    publishCarpoolBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    publishCarpoolError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }

    /***
     * 查询行程信息
     */
    fun queryTravelInfo(params: RequestBody) {
        // Same pattern as the search call: data from one query replaces the data from the last.
        viewModelScope.launch {
            when (val result = carpoolRepository.queryTravelInfo(params)) {
                is HttpResult.HttpSuccess -> {
                    queryTravelBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    queryTravelError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }

    /**
     * 查看订单详情
     * */
    fun getOrderDetail(orderId: String) {
        // orderId is forwarded as given; an empty or unknown id is reported through
        // carpoolOrderDetailError only if the repository returns HttpError.
        viewModelScope.launch {
            when (val result = carpoolRepository.getOrderDetail(orderId)) {
                is HttpResult.HttpSuccess -> {
                    carpoolOrderDetailBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    carpoolOrderDetailError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /***
     * 取消订单
     */
    fun cancelCarpoolTravel(params: RequestBody) {
        // Only the Boolean returned by the server is exposed; this class keeps no local flag for
        // whether the order is cancelled.
        viewModelScope.launch {
            when (val result = carpoolRepository.cancelCarpoolTravel(params)) {
                is HttpResult.HttpSuccess -> {
                    cancelCarpoolTravelBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    cancelCarpoolTravelError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /***
     * 查询拼车行程
     */
    fun getCarpoolTravelInfo(groupId: String) {
        // The groupId passed here is the same key that the driver methods below use.
        viewModelScope.launch {
            when (val result = carpoolRepository.getCarpoolTravelInfo(groupId)) {
                is HttpResult.HttpSuccess -> {
                    carpoolJoinDetailBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    carpoolJoinDetailError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /***
     * 加入拼车行程
     */
    fun joinCarpoolTravel(params: RequestBody) {
        // The join request details travel in params; success and failure go to their own pair of
        // fields.
        viewModelScope.launch {
            when (val result = carpoolRepository.joinCarpoolTravel(params)) {
                is HttpResult.HttpSuccess -> {
                    joinTravelBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    joinTravelError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }

    /**
     * 查询订单乘车人信息
     * */
    fun queryOrderPassenger(orderId: String) {
        // A successful call replaces the whole passenger list rather than merging it with the
        // earlier one.
        viewModelScope.launch {
            when (val result = carpoolRepository.queryOrderPassenger(orderId)) {
                is HttpResult.HttpSuccess -> {
                    orderPassengerBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    orderPassengerError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /**
     * 上传健康码 或行程码
     * */
    fun uploadHeathCodeOrTripCard(params: RequestBody) {
        // params carries the upload content built by the caller; the returned String is published
        // without parsing.
        viewModelScope.launch {
            when (val result = carpoolRepository.uploadHeathCodeOrTripCard(params)) {
                is HttpResult.HttpSuccess -> {
                    uploadHeathCodeOrTripCardBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    uploadHeathCodeOrTripCardError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }

    /**
     * 获取拼车取消信息
     * */
    fun queryCarpoolCancel(orderId: String) {
        // Fills carpoolCancelBean, which is separate from the Boolean from cancelCarpoolTravel, so
        // both can be observed independently.
        viewModelScope.launch {
            when (val result = carpoolRepository.queryCarpoolCancel(orderId)) {
                is HttpResult.HttpSuccess -> {
                    carpoolCancelBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    carpoolCancelError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }



    /**
     * Driver-side counterpart of getOrderDetail, looked up by groupId.
     */
    fun queryDrCarpoolOrderDetail(groupId: String) {
        viewModelScope.launch {
            when (val result = carpoolRepository.queryDrCarpoolOrderDetail(groupId)) {
                is HttpResult.HttpSuccess -> {
                    drOrderDetailBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    drOrderDetailError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /**
     * Arguments go to the repository in groupId, orderId order; swapping them would still compile
     * because both are Strings.
     */
    fun receiveCarpoolPassenger(groupId: String, orderId: String) {
        viewModelScope.launch {
            when (val result = carpoolRepository.receiveCarpoolPassenger(groupId,orderId)) {
                is HttpResult.HttpSuccess -> {
                    receivePassengerBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    drOrderError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }

    /**
     * Shares drOrderError with receive and complete, so a delivery failure replaces any earlier
     * driver error.
     */
    fun deliveryCarpoolPassenger(groupId: String, orderId: String) {
        viewModelScope.launch {
            when (val result = carpoolRepository.deliveryCarpoolPassenger(groupId,orderId)) {
                is HttpResult.HttpSuccess -> {
                    deliveryPassengerBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    drOrderError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /**
     * Needs only groupId; success publishes the server's Boolean to finishDrOrderBean.
     */
    fun completeDriverCarpoolOrder(groupId: String) {
        viewModelScope.launch {
            when (val result = carpoolRepository.completeDriverCarpoolOrder(groupId)) {
                is HttpResult.HttpSuccess -> {
                    finishDrOrderBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    drOrderError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }


    /**
     * 获取字母的站点
     * */
    fun getStationLetter() {
        // Takes no input; fills stationLetterBean with the list of letters.
        viewModelScope.launch {
            when (val result = carpoolRepository.getStationLetter()) {
                is HttpResult.HttpSuccess -> {
                    stationLetterBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    stationLetterError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }

    /**
     * 获取列表 城市及站点
     * */
    fun getStationByLetter(letter:String,startOid:String) {
        // letter and startOid are forwarded in that order; a new call replaces the station list
        // for the previous letter once it returns.
        viewModelScope.launch {
            when (val result = carpoolRepository.getStationByLetter(letter,startOid)) {
                is HttpResult.HttpSuccess -> {
                    cityStationBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    cityStationError.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }
}

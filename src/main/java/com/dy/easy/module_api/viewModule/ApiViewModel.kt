/*
 * Wraps a set of repository network calls as fire-and-observe actions whose results reach
 * observers through LiveData fields. Each public method launches one coroutine in viewModelScope
 * and awaits a single suspend call on ApiRepository, which yields an HttpResult. On HttpSuccess
 * the method writes response.data into its matching LiveData. On HttpError most methods wrap
 * errCode and msg into an ErrorBean on a paired error field, while a few drop the error. The class
 * enforces no call order, and if the same method is launched twice, whichever request finishes
 * last sets the field.
 */
package com.dy.easy.module_api.viewModule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.BreachBean
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.library_common.bean.TravelRunOrder
import com.dy.easy.library_common.bean.User
import com.dy.easy.module_api.bean.CarpoolPoint
import com.dy.easy.module_api.bean.CarpoolRunOrderBean
import com.dy.easy.module_api.bean.CostDetailBean
import com.dy.easy.module_api.bean.FeeAgreement
import com.dy.easy.module_api.bean.NetCarOrderBean
import com.dy.easy.module_api.bean.OwnerAccountBean
import com.dy.easy.module_home.bean.TravelAmtBean
import com.dy.easy.update.bean.VersionBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The repository is injected through the constructor, so this class does no network work itself.
 * Coroutines launched here are cancelled when the ViewModel is cleared, so results that arrive
 * late are never published.
 */
class ApiViewModel(private val apiRepository: ApiRepository) : ViewModel() {
    /**
     * Holds the latest user; userInfoError below carries only the message string, not an
     * ErrorBean.
     */
    val userInfoLiveData = MutableLiveData<User>()
    val userInfoError = MutableLiveData<String>()
    val breachBean = MutableLiveData<BreachBean>()
    val breachError = MutableLiveData<ErrorBean>()
    /**
     * Declared var, unlike its neighbours; assigning a new MutableLiveData would leave existing
     * observers attached to the old instance.
     */
    var travelRunOrder = MutableLiveData<TravelRunOrder>()
    var travelRunOrderError = MutableLiveData<ErrorBean>()
    val versionBean = MutableLiveData<VersionBean>()
    val ncLineIdsBean = MutableLiveData<List<Int>>()
    val ncLineIdsError = MutableLiveData<ErrorBean>()
    val ncOrderBean = MutableLiveData<List<NetCarOrderBean>>()
    val ncOrderError = MutableLiveData<ErrorBean>()
    val travelAmtBean = MutableLiveData<TravelAmtBean>()
    val travelAmtError = MutableLiveData<ErrorBean>()
    val costDetailBean = MutableLiveData<CostDetailBean>()
    val costDetailBeanError = MutableLiveData<ErrorBean>()
    val carpoolPointBean = MutableLiveData<List<CarpoolPoint>>()
    val carpoolPointError = MutableLiveData<ErrorBean>()
    val insideFenceBean = MutableLiveData<Boolean>()//通过位置判断是否在限制区域内
    val insideFenceError = MutableLiveData<ErrorBean>()//通过位置判断是否在限制区域内
    /**
     * Receives dictionary results for both type 2 and type 17 from getOrderDict, so the two types
     * overwrite each other here.
     */
    val dictRemarkList = MutableLiveData<List<DictBean>>()
    val dictTimeList = MutableLiveData<List<DictBean>>()
    val dictError = MutableLiveData<ErrorBean>()
    val carpoolRunOrderBean = MutableLiveData<List<CarpoolRunOrderBean>>()
    /**
     * Holds the raw Int state returned for one carpool order, with no mapping applied in this
     * class.
     */
    val carpoolOrderStateBean = MutableLiveData<Int>()
    val carpoolOrderStateError = MutableLiveData<ErrorBean>()
    val feeAgreement = MutableLiveData<FeeAgreement>()
    val ownerAccountBean = MutableLiveData<OwnerAccountBean>()
    val ownerAccountError = MutableLiveData<ErrorBean>()

    //获取用户详情
    fun getUserInfo() {
        // viewModelScope dispatches on the main thread, which is why the branches below can assign
        // .value directly instead of calling postValue.
        viewModelScope.launch {
            when (val result = apiRepository.getUserInfo()) {
                is HttpResult.HttpSuccess -> {
                    userInfoLiveData.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    // Only the message is kept, so observers cannot tell failures apart by
                    // errCode, unlike the other error fields.
                    userInfoError.value = result.exception.msg
                }
            }
        }
    }

    //查询违法记录
    fun queryBreach() {
        viewModelScope.launch {
            when (val result = apiRepository.queryBreach()) {
                is HttpResult.HttpSuccess -> {
                    breachBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    // The string template always produces a String from msg, whatever msg's
                    // declared type, so ErrorBean receives text.
                    breachError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    //查询订单
    fun queryRunOrder() {
        viewModelScope.launch {
            when (val result = apiRepository.queryRunOrder()) {
                is HttpResult.HttpSuccess -> {
                    travelRunOrder.value = result.response.data
                    // Besides the LiveData, the same order is broadcast on the "travel_run_order"
                    // event-bus channel, so screens that do not hold this ViewModel also receive
                    // it. This is the only method here that does so.
                    LiveEventBus.get("travel_run_order", TravelRunOrder::class.java).post(result.response.data)
                }
                is HttpResult.HttpError -> {
                    travelRunOrderError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    /**
     * Uploads a track record; neither outcome writes any LiveData, so callers get no signal of
     * success or failure.
     */
    fun saveTrackRecord(params: RequestBody) {
        viewModelScope.launch {
            when (val result = apiRepository.saveTrackRecord(params)) {
                is HttpResult.HttpSuccess -> {
                }
                is HttpResult.HttpError -> {
                }
            }
        }
    }

    /**
     * Only a successful check updates versionBean; on error nothing is published, so observers
     * simply see no new value.
     */
    fun checkIsUpVersion(params: Map<String, String>) {
        viewModelScope.launch {
            when (val result = apiRepository.checkIsUpVersion(params)) {
                is HttpResult.HttpSuccess -> {
                    versionBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                }
            }
        }
    }

    /**
     * Looks up line ids for a start and end address pair. Success and failure go to separate
     * fields, so an observer of one does not see the other outcome.
     */
    fun getNCLineIds(startAddress: String, endAddress: String) {
        viewModelScope.launch {
            when (val result = apiRepository.getNCLineIds(startAddress, endAddress)) {
                is HttpResult.HttpSuccess -> {
                    ncLineIdsBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ncLineIdsError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    fun getNetCarOrderList() {
        viewModelScope.launch {
            when (val result = apiRepository.getNetCarOrderList()) {
                is HttpResult.HttpSuccess -> {
                    ncOrderBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ncOrderError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    /**
     * Sends the prepared request body as-is and publishes the computed amount; building the body
     * is left to the caller.
     */
    fun calculateAmt(body: RequestBody) {
        viewModelScope.launch {
            when (val result = apiRepository.calculateAmt(body)) {
                is HttpResult.HttpSuccess -> {
                    travelAmtBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    travelAmtError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    //获取订单费用详情
    fun getAddressCostDetails(body: RequestBody) {
        viewModelScope.launch {
            when (val result = apiRepository.getAddressCostDetails(body)) {
                is HttpResult.HttpSuccess -> {
                    costDetailBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    costDetailBeanError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    //查询经纬度最新的拼车站点
    fun getRecommendPoint(lat: Double,lng: Double,oid: String) {
        // The same lat, lng and oid triple is also used by isInsideFence; the two calls are
        // independent and may complete in either order.
        viewModelScope.launch {
            when (val result = apiRepository.getRecommendPoint(lat, lng, oid)) {
                is HttpResult.HttpSuccess -> {
                    carpoolPointBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    carpoolPointError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    //查询经纬度是否在围栏里
    fun isInsideFence(lat: Double,lng: Double,oid: String) {
        viewModelScope.launch {
            when (val result = apiRepository.isInsideFence(lat, lng, oid)) {
                is HttpResult.HttpSuccess -> {
                    insideFenceBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    insideFenceError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    /**
     * The type argument selects both the request and the destination field: a success for type 2
     * or 17 goes to dictRemarkList, and type 3 goes to dictTimeList. Any other type succeeds
     * without publishing anything. A failure for any type goes to the shared dictError, so an
     * observer cannot tell which type failed.
     */
    fun getOrderDict(type: Int) {
        viewModelScope.launch {
            when (val result = apiRepository.getOrderDict(type)) {
                is HttpResult.HttpSuccess -> {
                    // For example, getOrderDict(3) fills dictTimeList, while getOrderDict(5) sends
                    // the request but discards a successful result.
                    when (type) {
                        2 -> {
                            dictRemarkList.value = result.response.data
                        }
                        3 -> {
                            dictTimeList.value = result.response.data
                        }
                        17 -> {
                            dictRemarkList.value = result.response.data
                        }
                    }
                }
                is HttpResult.HttpError -> {
                    dictError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    /**
     * A failed request publishes nothing, so carpoolRunOrderBean keeps its previous value.
     */
    fun queryCarpoolRunOrder(userType: Int) {
        viewModelScope.launch {
            when (val result = apiRepository.queryCarpoolRunOrder(userType)) {
                is HttpResult.HttpSuccess -> {
                    carpoolRunOrderBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                }
            }
        }
    }

    /**
     * The returned state is published unchanged; interpreting the Int is left to observers, and
     * failures go to carpoolOrderStateError.
     */
    fun queryCarpoolOrderState(orderId: String, userType: Int) {
        viewModelScope.launch {
            when (val result = apiRepository.queryCarpoolOrderState(orderId, userType)) {
                is HttpResult.HttpSuccess -> {
                    carpoolOrderStateBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    carpoolOrderStateError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    /**
     * Fetches the agreement by id; errors are discarded, so feeAgreement only changes on success.
     */
    fun getAgreement(id: String) {
        viewModelScope.launch {
            when (val result = apiRepository.getAgreement(id)) {
                is HttpResult.HttpSuccess -> {
                    feeAgreement.value = result.response.data
                }
                is HttpResult.HttpError -> {
                }
            }
        }
    }

    /**
     * Publishes the owner account on success or an ErrorBean to ownerAccountError, following the
     * same pattern as most calls above.
     */
    fun queryOwnerAccount() {
        viewModelScope.launch {
            when (val result = apiRepository.queryOwnerAccount()) {
                is HttpResult.HttpSuccess -> {
                    ownerAccountBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ownerAccountError.value = ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

}

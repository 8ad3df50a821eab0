/*
 * Runs each lift-trip request on viewModelScope through LiftRepository and publishes the outcome
 * in MutableLiveData fields that screens observe. Every public method takes the same path: await
 * one repository suspend call, test whether the HttpResult is HttpSuccess or HttpError, and set
 * one LiveData. Query methods put response data in one field and failures in a paired error field.
 * Action methods put an ErrorBean built from the server code and message on success, or from the
 * exception on failure, into a single field, so observers must check the code to tell the outcomes
 * apart. The fields are the only shared state, and no call order is enforced.
 */
package com.dy.easy.module_lift.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.module_lift.bean.DriverTripBean
import com.dy.easy.module_lift.bean.EvaLabelBean
import com.dy.easy.module_lift.bean.LiftPaDetailBean
import com.dy.easy.module_lift.bean.PaTripBean
import com.dy.easy.module_lift.bean.TravelAccept
import com.dy.easy.module_lift.bean.TravelLocation
import com.dy.easy.module_lift.bean.TripDetailPa

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The repository comes in through the constructor, so whatever creates this view model must pass a
 * LiftRepository in. Since viewModelScope runs on the main dispatcher, every LiveData assignment
 * below happens on the main thread, which is what setting value directly requires.
 */
class LiftViewModel(private val liftRepository: LiftRepository) : ViewModel() {
    /**
     * Because LiveData keeps its last value, an observer that attaches later, for example after a
     * configuration change, receives the previous result again.
     */
    val drTripBean = MutableLiveData<DriverTripBean>()
    val drTripError = MutableLiveData<ErrorBean>()
    val paTripBean = MutableLiveData<PaTripBean>()
    val paTripError = MutableLiveData<ErrorBean>()
    val dictTimeList = MutableLiveData<List<DictBean>>()
    val dictTimeError = MutableLiveData<ErrorBean>()
    /**
     * Fields from here down typed ErrorBean carry both success and failure of action calls; a
     * success is stored as ErrorBean(response.code, response.msg), so the code, not the type,
     * tells the observer which outcome occurred.
     */
    val driverRob = MutableLiveData<ErrorBean>()
    val driverCloseRob = MutableLiveData<ErrorBean>()
    val drTripCancel = MutableLiveData<ErrorBean>()
    val tripDetailPa = MutableLiveData<TripDetailPa>()
    val tripDetailPaError = MutableLiveData<ErrorBean>()
    val acceptOrder = MutableLiveData<TravelAccept>()
    val acceptOrderError = MutableLiveData<ErrorBean>()
    val paDetailBean = MutableLiveData<LiftPaDetailBean>()
    val detailError = MutableLiveData<ErrorBean>()
    val arriveStartBean = MutableLiveData<ErrorBean>()
    val arriveEndBean = MutableLiveData<ErrorBean>()
    val tripStart = MutableLiveData<ErrorBean>()
    val confirmPaErrorBean = MutableLiveData<ErrorBean>()
    val confirmPaArriveErrorBean = MutableLiveData<ErrorBean>()
    /**
     * Holds comment labels on success; failures go to evaBeanError instead.
     */
    val listEvaBean = MutableLiveData<EvaLabelBean>()
    val evaBeanError = MutableLiveData<ErrorBean>()
    val platDutyBean = MutableLiveData<ErrorBean>()
    val sideDutyBean = MutableLiveData<ErrorBean>()
    /**
     * Unlike the other action fields, blacklist results are split: success lands in
     * addBlacklistBean and failure in addBlacklistError.
     */
    val addBlacklistBean = MutableLiveData<ErrorBean>()
    val addBlacklistError = MutableLiveData<ErrorBean>()
    val tripCancelBean = MutableLiveData<ErrorBean>()
    val tripCommentBean = MutableLiveData<ErrorBean>()
    val tripTollBean = MutableLiveData<ErrorBean>()
    /**
     * Has no paired error field, because getLocations drops failures.
     */
    val travelLocationBean = MutableLiveData<TravelLocation>()

    /**
     * Fetches one driver trip by id: data goes to drTripBean, failure to drTripError.
     */
    fun getDriverTrip(tripId: String) {
        viewModelScope.launch {
            val res = liftRepository.getDriverTrip(tripId)
            // A result that is neither HttpSuccess nor HttpError sets nothing, and observers get
            // no update.
            if (res is HttpResult.HttpSuccess) {
                drTripBean.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                // If the exception message is null, toString() turns it into the text "null"
                // rather than leaving it empty.
                drTripError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Sends the filter map to matchDrTrip; the matched result is published through paTripBean, not
     * a driver-side field.
     */
    fun matchDrTrip(paramsMap: Map<String, String>) {
        viewModelScope.launch {
            val res = liftRepository.matchDrTrip(paramsMap)
            if (res is HttpResult.HttpSuccess) {
                paTripBean.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                paTripError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * The type argument is passed straight to the repository; whatever it selects, the list ends
     * up in dictTimeList, so calls with different types overwrite each other.
     */
    fun getOrderDict(type: Int) {
        viewModelScope.launch {
            val res = liftRepository.getOrderDict(type)
            if (res is HttpResult.HttpSuccess) {
                dictTimeList.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                dictTimeError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Both branches write driverRob, so a screen sees one emission per call, whether it succeeds
     * or fails.
     */
    fun driverRob(body: RequestBody) {
        viewModelScope.launch {
            // with() makes the HttpResult the receiver, so the type checks below are on this, not
            // on a named local.
            with(liftRepository.driverRob(body)) {

                if (this is HttpResult.HttpSuccess) {
                    driverRob.value =
                        ErrorBean(
                            this.response.code,
                            this.response.msg
                        )
                } else if (this is HttpResult.HttpError) {
                    driverRob.value =
                        ErrorBean(
                            this.exception.errCode,
                            this.exception.msg.toString()
                        )
                }
            }
        }
    }

    /**
     * Same single-field pattern as driverRob, keyed by the driver trip id instead of a request
     * body.
     */
    fun driverCloseRob(driverTripId: String) {
        viewModelScope.launch {
            with(liftRepository.driverCloseRob(driverTripId)) {
                if (this is HttpResult.HttpSuccess) {
                    driverCloseRob.value =
                        ErrorBean(this.response.code, this.response.msg)
                } else if (this is HttpResult.HttpError) {
                    driverCloseRob.value =
                        ErrorBean(
                            this.exception.errCode,
                            this.exception.msg.toString()
                        )
                }
            }
        }
    }

    /**
     * Builds the ErrorBean from the response code and message for success, or the exception for
     * failure, and posts it to drTripCancel.
     */
    fun drTripCancel(body: RequestBody) {
        viewModelScope.launch {
            with(liftRepository.drTripCancel(body)) {
                if (this is HttpResult.HttpSuccess) {
                    drTripCancel.value =
                        ErrorBean(this.response.code, this.response.msg)
                } else if (this is HttpResult.HttpError) {
                    drTripCancel.value =
                        ErrorBean(
                            this.exception.errCode,
                            this.exception.msg.toString()
                        )
                }
            }
        }
    }

    /**
     * Despite the name, the detail is published to tripDetailPa, and errors go to
     * tripDetailPaError.
     */
    fun queryDrDetail(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.queryDrDetail(params)
            if (res is HttpResult.HttpSuccess) {
                tripDetailPa.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                tripDetailPaError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * On success acceptOrder receives the TravelAccept data; failures go only to acceptOrderError.
     */
    fun orderAccept(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.orderAccept(params)
            if (res is HttpResult.HttpSuccess) {
                acceptOrder.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                acceptOrderError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Errors from this call use the generically named detailError, so a screen watching it is tied
     * to this method alone.
     */
    fun paOrderDetail(map: Map<String, String>) {
        viewModelScope.launch {
            val res = liftRepository.paOrderDetail(map)
            if (res is HttpResult.HttpSuccess) {
                paDetailBean.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                detailError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Results of arriveOrigin, tripStart and arriveDestination each go to their own field, so
     * observers of one step are not triggered by another.
     */
    fun arriveOrigin(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.arriveOrigin(params)
            if (res is HttpResult.HttpSuccess) {
                arriveStartBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                arriveStartBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    fun tripStart(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.tripStart(params)
            if (res is HttpResult.HttpSuccess) {
                tripStart.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                tripStart.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Stores the destination-arrival outcome in arriveEndBean using the same code-and-message
     * pattern.
     */
    fun arriveDestination(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.arriveDestination(params)
            if (res is HttpResult.HttpSuccess) {
                arriveEndBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                arriveEndBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * The outcome goes to confirmPaErrorBean even on success; read its code to know whether
     * confirmation went through.
     */
    fun confirmTrip(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.confirmTrip(params)
            if (res is HttpResult.HttpSuccess) {
                confirmPaErrorBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                confirmPaErrorBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Arrival confirmation uses confirmPaArriveErrorBean, kept apart from confirmTrip so the two
     * steps can be told apart.
     */
    fun confirmArrive(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.confirmArrive(params)
            if (res is HttpResult.HttpSuccess) {
                confirmPaArriveErrorBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                confirmPaArriveErrorBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * The userType value is forwarded unchanged; labels go to listEvaBean and errors to
     * evaBeanError.
     */
    fun getCommentLabel(userType: Int) {
        viewModelScope.launch {
            val res = liftRepository.getCommentLabel(userType)
            if (res is HttpResult.HttpSuccess) {
                listEvaBean.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                evaBeanError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Plat and side duty calls share the code-and-message pattern but write separate fields,
     * platDutyBean and sideDutyBean.
     */
    fun orderPlatDuty(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.orderPlatDuty(params)
            if (res is HttpResult.HttpSuccess) {
                platDutyBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                platDutyBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Publishes to sideDutyBean for both outcomes.
     */
    fun orderSideDuty(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.orderSideDuty(params)
            if (res is HttpResult.HttpSuccess) {
                sideDutyBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                sideDutyBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Takes only the id of the user to blacklist; see the field notes above for the split success
     * and error fields.
     */
    fun addBlacklist(blackUserId: String) {
        viewModelScope.launch {
            val res = liftRepository.addBlacklist(blackUserId)
            if (res is HttpResult.HttpSuccess) {
                addBlacklistBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                addBlacklistError.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * tripCancel writes tripCancelBean, separate from the driver-side drTripCancel field.
     */
    fun tripCancel(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.tripCancel(params)
            if (res is HttpResult.HttpSuccess) {
                tripCancelBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                tripCancelBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Comment submission result, success or failure, goes to tripCommentBean.
     */
    fun tripComment(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.tripComment(params)
            if (res is HttpResult.HttpSuccess) {
                tripCommentBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                tripCommentBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Posts its outcome to tripTollBean, whose name differs from this method's.
     */
    fun tripTool(params: RequestBody) {
        viewModelScope.launch {
            val res = liftRepository.tripTool(params)
            if (res is HttpResult.HttpSuccess) {
                tripTollBean.value =
                    ErrorBean(res.response.code, res.response.msg)
            } else if (res is HttpResult.HttpError) {
                tripTollBean.value =
                    ErrorBean(res.exception.errCode, res.exception.msg.toString())
            }
        }
    }

    /**
     * Requests locations for the given bizId and passagerUserId. Only success updates
     * travelLocationBean; on failure the field keeps its previous value and observers get no
     * signal.
     */
    fun getLocations(bizId: String, passagerUserId: String) {
        viewModelScope.launch {
            val res = liftRepository.getLocations(bizId, passagerUserId)
            if (res is HttpResult.HttpSuccess) {
                travelLocationBean.value = res.response.data
            } else if (res is HttpResult.HttpError) {
                // location errors are ignored
            }
        }
    }


}

/*
 * Turns place-search, station, carpool-fence and nearby-range requests into LiveData updates for
 * observing screens. Each public method launches a coroutine in viewModelScope, awaits a
 * RetRepository call, and routes HttpResult.HttpSuccess data to one LiveData and
 * HttpResult.HttpError to a matching ErrorBean LiveData. The coroutines are cancelled when the
 * ViewModel is cleared, so a late response never reaches a dead screen.
 */
package com.dy.easy.module_retrieve.viewModule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_retrieve.bean.CarpoolFenceBean
import com.dy.easy.module_retrieve.bean.RangeStationBean
import com.dy.easy.module_retrieve.bean.SearchPlaceBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The repository is passed in through the constructor, so creating this ViewModel needs a factory
 * that supplies it.
 */
class RetViewModel(private val retRepository: RetRepository) : ViewModel() {

    /**
     * searchResult and searchCommonlyResult hold the same kind of data, but both search methods
     * report failures to the single errorResult.
     */
    val searchResult = MutableLiveData<List<SearchPlaceBean>?>()
    val errorResult = MutableLiveData<ErrorBean?>()
    val searchCommonlyResult = MutableLiveData<List<SearchPlaceBean>?>()
    /**
     * Each remaining pair holds one request's success data and its error, so observers can handle
     * them separately.
     */
    val rangeStationList = MutableLiveData<List<RangeStationBean>>()
    val rangeStationError = MutableLiveData<ErrorBean>()
    val carpoolFenceBean = MutableLiveData<CarpoolFenceBean>()
    val carpoolFenceError = MutableLiveData<ErrorBean>()
    val nearbyRangeBean = MutableLiveData<Boolean>()
    val nearbyRangeError = MutableLiveData<ErrorBean>()

    fun searchPlace(params: Map<String, String>) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which lets the LiveData be set through
            // value rather than postValue.
            when (val result = retRepository.searchPlace(params)) {
                is HttpResult.HttpSuccess -> searchResult.value = result.response.data
                is HttpResult.HttpError -> errorResult.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }
    /**
     * This makes the same repository call as searchPlace; only the target LiveData differs, so two
     * lists can be shown at once.
     */
    fun searchPlaceCommonly(params: Map<String, String>) {
        viewModelScope.launch {
            when (val result = retRepository.searchPlace(params)) {
                is HttpResult.HttpSuccess -> searchCommonlyResult.value = result.response.data
                is HttpResult.HttpError -> errorResult.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    fun getStationMapListConfigByIds(arrangeSectionNo: String, ) {
        viewModelScope.launch {
            when (val result = retRepository.getStationMapListConfigByIds(arrangeSectionNo)) {
                is HttpResult.HttpSuccess -> rangeStationList.value = result.response.data
                is HttpResult.HttpError -> rangeStationError.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }

    fun getCarpoolFenceList(oid: String,) {
        viewModelScope.launch {
            when (val result = retRepository.getCarpoolFenceList(oid)) {
                is HttpResult.HttpSuccess -> carpoolFenceBean.value = result.response.data
                is HttpResult.HttpError -> carpoolFenceError.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }
    /**
     * The body is passed to the repository as it is, and a success publishes the response's
     * Boolean data.
     */
    fun nearbyRange(body: RequestBody) {
        viewModelScope.launch {
            when (val result = retRepository.nearbyRange(body)) {
                is HttpResult.HttpSuccess -> nearbyRangeBean.value = result.response.data
                is HttpResult.HttpError -> nearbyRangeError.value =
                    ErrorBean(result.exception.errCode, "${result.exception.msg}")
            }
        }
    }
}

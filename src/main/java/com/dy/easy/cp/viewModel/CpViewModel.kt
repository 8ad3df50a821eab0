/*
 * Fetches car-owner and order data through CpRepository and publishes each outcome to LiveData for
 * observers. Every public method launches one coroutine in viewModelScope, awaits a repository
 * call and then sets a data LiveData on HttpSuccess or, for most methods, a paired ErrorBean
 * LiveData on HttpError. Because viewModelScope runs on the main dispatcher, assigning value
 * directly is allowed, and pending calls are cancelled when the ViewModel is cleared. The methods
 * share no state beyond the repository, so repeated calls overlap and whichever response finishes
 * last sets the value.
 */
package com.dy.easy.cp.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.cp.bean.CarOwnerAuthInfo
import com.dy.easy.cp.bean.DrOrderBean
import com.dy.easy.cp.bean.OwnerCertificateBean
import com.dy.easy.cp.bean.PaOrderBean
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.AgPaTripBean
import kotlinx.coroutines.launch

class CpViewModel(
    private val cpRepository: CpRepository
) : ViewModel() {

    /**
     * Each result LiveData below is paired with an error LiveData, except agPaTripBean, which has
     * none.
     */
    val carOwnerAuthInfo = MutableLiveData<CarOwnerAuthInfo>()
    val carOwnerAuthInfoError = MutableLiveData<ErrorBean>()
    val drOrder = MutableLiveData<List<DrOrderBean>>()
    val drError = MutableLiveData<ErrorBean>()
    val paOrder = MutableLiveData<List<PaOrderBean>>()
    val paError = MutableLiveData<ErrorBean>()
    val agPaTripBean = MutableLiveData<AgPaTripBean>()
    val ownerCertificate = MutableLiveData<OwnerCertificateBean>()
    val ownerCertificateError = MutableLiveData<ErrorBean>()

    /**
     * Only success is handled here; any other result leaves agPaTripBean unchanged and reports
     * nothing to observers.
     */
    fun aGPaTrip(paramsMap: Map<String, String>){
        viewModelScope.launch {
            val result = cpRepository.aGPaTrip(paramsMap)
            when(result){
                is HttpResult.HttpSuccess -> {agPaTripBean.value = result.response.data}
                else -> {}
            }
        }
    }

    fun queryCarOwnerAuthStatus() {
        viewModelScope.launch {
            val result = cpRepository.queryCarOwnerAuthStatus()
            when (result) {
                is HttpResult.HttpSuccess -> {
                    carOwnerAuthInfo.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    // A failure is reduced to an ErrorBean built from the exception's errCode and
                    // its msg as text, so observers of the error LiveData never receive the
                    // exception itself.
                    carOwnerAuthInfoError.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    fun queryDrOrder() {
        viewModelScope.launch {
            val result = cpRepository.queryDrOrder()
            when (result) {
                is HttpResult.HttpSuccess -> {
                    // The new list replaces any earlier value whole; it is not merged with
                    // previous results.
                    drOrder.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    drError.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }


    fun queryPaOrder() {
        viewModelScope.launch {
            val result = cpRepository.queryPaOrder()
            when (result) {
                is HttpResult.HttpSuccess -> {
                    paOrder.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    paError.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    fun checkCertificate() {
        viewModelScope.launch {
            val result = cpRepository.checkCertificate()
            when (result) {
                is HttpResult.HttpSuccess -> {
                    ownerCertificate.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    ownerCertificateError.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }
}

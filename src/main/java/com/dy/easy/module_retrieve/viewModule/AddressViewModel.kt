/*
 * Runs each address request from the repository in a coroutine and maps its HttpResult onto
 * LiveData for observers. Add and list-query failures share errorBean, while update and
 * collect-query failures each have their own error stream. Delete writes both outcomes to one
 * stream. Calls are independent, and results arrive asynchronously in completion order, not call
 * order.
 */
package com.dy.easy.module_retrieve.viewModule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_retrieve.bean.AddressCallBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class AddressViewModel constructor(private val addressRepository: AddressRepository) : ViewModel() {
    val addAddressSuccess = MutableLiveData<AddressCallBean>()
    val errorBean = MutableLiveData<ErrorBean>()
    val quearyAddressList = MutableLiveData<List<AddressCallBean>>()
    /**
     * Filled by the same repository query as quearyAddressList; keeping it separate means an
     * observer of one list is not triggered by a load made through the other method.
     */
    val quearyAddressCollect = MutableLiveData<List<AddressCallBean>>()
    val errorCollect = MutableLiveData<ErrorBean>()
    val updateAddressSuccess = MutableLiveData<AddressCallBean>()
    val updateError = MutableLiveData<ErrorBean>()
    /**
     * Both branches of delAddress write here, so observers must tell success from failure by the
     * code in the ErrorBean.
     */
    val delResult = MutableLiveData<ErrorBean>()

    fun addAddress(body: RequestBody) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and it runs on the
        // main dispatcher, so assigning value directly is allowed.
        viewModelScope.launch {
            val result = addressRepository.addAddress(body)
            if (result is HttpResult.HttpSuccess) {
                addAddressSuccess.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                // errorBean is shared with quearyAddress, so its observer cannot tell which of the
                // two calls failed.
                errorBean.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

    fun updateAddress(body: RequestBody) {
        viewModelScope.launch {
            val result = addressRepository.updateAddress(body)
            if (result is HttpResult.HttpSuccess) {
                updateAddressSuccess.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                updateError.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

    fun delAddress(id: String) {
        viewModelScope.launch {
            val result = addressRepository.delAddress(id)
            if (result is HttpResult.HttpSuccess) {
                // Success is also reported through an ErrorBean carrying the response code and message
                delResult.value = ErrorBean(result.response.code, result.response.data)
            } else if (result is HttpResult.HttpError) {
                delResult.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

    fun quearyAddress() {
        viewModelScope.launch {
            val result = addressRepository.quearyAddress()
            if (result is HttpResult.HttpSuccess) {
                quearyAddressList.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                errorBean.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

    /**
     * Same request as quearyAddress, but results go to quearyAddressCollect and errorCollect
     * instead.
     */
    fun quearyAddressForCollect() {
        viewModelScope.launch {
            val result = addressRepository.quearyAddress()
            if (result is HttpResult.HttpSuccess) {
                quearyAddressCollect.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                errorCollect.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

}

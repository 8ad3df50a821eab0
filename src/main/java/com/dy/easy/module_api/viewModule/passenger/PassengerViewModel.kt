/*
 * Gives the UI passenger list loading and passenger add, update and remove through LiveData. Each
 * method launches a coroutine in viewModelScope, awaits the matching PassengerRepository call, and
 * maps its HttpResult onto a LiveData. A query posts the list, or an ErrorBean into error. A
 * change posts an ErrorBean whose code is 0 on success, so observers tell outcomes apart by that
 * code.
 */
package com.dy.easy.module_api.viewModule.passenger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.PassengerBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * 乘车人信息
 */
class PassengerViewModel constructor(
    private val passengerRepository: PassengerRepository): ViewModel() {
            /**
             * Holds the latest list from queryPassengerList and stays unchanged when the query
             * fails.
             */
            var passengerBeanList = MutableLiveData<List<PassengerBean>>()
            val error = MutableLiveData<ErrorBean>()
            /**
             * Receives the results of both addPassenger and updatePassenger, so an observer cannot
             * tell which call produced a value.
             */
            val addPassenger = MutableLiveData<ErrorBean>()
            val removePassenger = MutableLiveData<ErrorBean>()


            fun queryPassengerList() {
                viewModelScope.launch {
                    val result = passengerRepository.queryPassengerList()
                    when (result) {
                        is HttpResult.HttpSuccess -> {
                            // Setting value directly is allowed because viewModelScope launches on
                            // the main dispatcher.
                            passengerBeanList.value = result.response.data
                        }
                        is HttpResult.HttpError -> {
                            error.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                        }
                    }
                }
            }

    fun updatePassenger(body: RequestBody){
        viewModelScope.launch {
            val result = passengerRepository.updatePassenger(body)
            when (result) {
                is HttpResult.HttpSuccess -> {
                    // Code 0 marks success, and the response's msg travels in the same ErrorBean
                    // shape used for failures.
                    addPassenger.value = ErrorBean(0, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    addPassenger.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    fun addPassenger(body: RequestBody){
        viewModelScope.launch {
            val result = passengerRepository.addPassenger(body)
            when (result) {
                is HttpResult.HttpSuccess -> {
                    addPassenger.value = ErrorBean(0, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    addPassenger.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    fun removePassenger(id: String){
        viewModelScope.launch {
            val result = passengerRepository.removePassenger(id)
            when (result) {
                is HttpResult.HttpSuccess -> {
                    removePassenger.value = ErrorBean(0, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    // A failure is reported with the exception's errCode and its msg converted to
                    // text.
                    removePassenger.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }
}

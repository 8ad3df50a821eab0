/*
 * Sends a caller-built RequestBody through MainRepository.addDeviceToken and publishes the outcome
 * in deviceTokenResult. Unlike LogoutViewModule, both branches keep a real code. On success that
 * is the server's code, and on failure it is the exception's errCode, so observers can tell the
 * outcomes apart by ErrorBean's code.
 */
package com.dy.easy.module_main.viewModel.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class MainViewModel constructor(private val mainRepository: MainRepository) :
    ViewModel() {
    val deviceTokenResult = MutableLiveData<ErrorBean>()

    fun addDeviceToken(body: RequestBody) {
        viewModelScope.launch {
            val result = mainRepository.addDeviceToken(body)
            when (result) {
                is HttpResult.HttpSuccess -> {
                    // A success keeps the server's own code and message rather than a fixed value.
                    deviceTokenResult.value =
                        ErrorBean(result.response.code, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    deviceTokenResult.value = ErrorBean(
                        result.exception.errCode, result.exception.msg.toString()
                    )
                }
            }
        }
    }
}

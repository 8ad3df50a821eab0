/*
 * Starts the phone-change requests for the UI. Each method launches a coroutine in viewModelScope,
 * waits for the repository's result and posts a code and a message as an ErrorBean to its own
 * LiveData.
 */
package com.dy.easy.module_main.viewModel.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ChangePhoneViewModel(private val changePhoneRepository: ChangePhoneRepository) : ViewModel() {

    /**
     * Both success and failure set this, so observers must tell them apart by the code in the
     * bean.
     */
    val codeErrorBean = MutableLiveData<ErrorBean>()
    val changePhoneBean = MutableLiveData<ErrorBean>()

    fun getVerifyCode(body: RequestBody) {

        viewModelScope.launch {
            // If the ViewModel is cleared, viewModelScope cancels this call and nothing is posted.
            val httpResult: HttpResult<Any> = changePhoneRepository.getVerifyCode(body)
            if (httpResult is HttpResult.HttpSuccess) {
                codeErrorBean.value = ErrorBean(httpResult.response.code, httpResult.response.msg)
            } else if (httpResult is HttpResult.HttpError) {
                // If msg is null, toString() gives the text "null".
                codeErrorBean.value = ErrorBean(httpResult.exception.errCode, httpResult.exception.msg.toString())
            }

        }
    }

    fun changeUserMobile(body: RequestBody) {

        viewModelScope.launch {
            val httpResult: HttpResult<Any> = changePhoneRepository.changeUserMobile(body)
            if (httpResult is HttpResult.HttpSuccess) {
                changePhoneBean.value = ErrorBean(httpResult.response.code, httpResult.response.msg)
            } else if (httpResult is HttpResult.HttpError) {
                changePhoneBean.value = ErrorBean(httpResult.exception.errCode, httpResult.exception.msg.toString())
            }

        }
    }

}

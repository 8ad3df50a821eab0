/*
 * Runs login and verification-code requests for the UI and publishes their outcomes through
 * LiveData. Each call launches in viewModelScope, waits for an HttpResult from LoginRepository,
 * and posts either the payload or the error message. Code-sending failures go to codeError and
 * login failures go to error, so observers can tell them apart.
 */
package com.dy.easy.module_login.viewModule.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.http.model.HttpResult

import kotlinx.coroutines.launch

class LoginViewModel(private val loginRepo: LoginRepository) : ViewModel() {
    val verCodeCall = MutableLiveData<BaseResponse<Any>>()
    val error = MutableLiveData<String>()
    val token = MutableLiveData<String>()
    val codeError = MutableLiveData<String>()
    fun getVerCode(params:Map<String,String>) {
        viewModelScope.launch {
            val data = loginRepo.getVerCode(params)
            when(data){
                is HttpResult.HttpSuccess->{
                    verCodeCall.value=data.response
                }
                is HttpResult.HttpError->{
                    codeError.value=data.exception.msg
                }
            }

        }
    }

    fun login(type:Int = 0, map: Map<String, String>) {
        viewModelScope.launch {
            // Any nonzero type picks SMS login, so login(1, map) calls getLoginTokenBySms, while
            // the default 0 calls getLoginTokenBySy.
            val data = if (type!=0)
                loginRepo.getLoginTokenBySms(map)
            else loginRepo.getLoginTokenBySy(map)
            when(data){
                is HttpResult.HttpSuccess->{
                    // Only the inner data is posted, so observers get the bare token.
                    token.value=data.response.data
                }
                is HttpResult.HttpError->{
                    error.value=data.exception.msg
                }
            }
        }
    }
}

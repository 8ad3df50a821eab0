/*
 * Turns repository results into LiveData for the UI: each public method launches a coroutine in
 * viewModelScope, so the work is cancelled when the view model is cleared, and sets success data
 * or an error on the main thread.
 */
package com.dy.easy.module_ad.viewModule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.module_ad.bean.AdBean
import com.dy.easy.module_ad.bean.AdError
import com.dy.easy.module_ad.bean.NetCarOptionBean
import kotlinx.coroutines.launch

class AdViewModel(private val adRepository: AdRepository) : ViewModel() {
    /**
     * Both inquireAd and getAdInfo write to adBean and adError, so an observer cannot tell which
     * request a value came from.
     */
    val adBean = MutableLiveData<AdBean>()
    val adError = MutableLiveData<AdError>()
    val netCarOptionBean = MutableLiveData<NetCarOptionBean>()

    fun inquireAd(location: String) {
        viewModelScope.launch {
            when (val result = adRepository.inquireAd(location)) {
                is HttpResult.HttpSuccess -> {
                    adBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    // Errors are copied into an AdError with the exception's code and its message
                    // as text.
                    adError.value = AdError(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    fun getAdInfo(id: String) {
        viewModelScope.launch {
            when (val result = adRepository.getAdInfo(id)) {
                is HttpResult.HttpSuccess -> {
                    adBean.value = result.response.data
                }

                is HttpResult.HttpError -> {
                    adError.value = AdError(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    fun netCarOption(){
        viewModelScope.launch {
            // Failures are ignored here: netCarOptionBean keeps its last value and adError is not
            // touched.
            when(val result = adRepository.netCarOption()){
                is HttpResult.HttpSuccess ->{
                    netCarOptionBean.value = result.response.data
                }
                is HttpResult.HttpError ->{

                }
            }
        }
    }
}

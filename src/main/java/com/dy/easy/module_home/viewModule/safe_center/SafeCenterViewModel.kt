/*
 * Loads safety-center data on the ViewModel's coroutine scope and publishes it through two
 * LiveData fields. safeCenterInfo receives the bean on success, and error receives an ErrorBean on
 * failure. Observers should watch both, because each call sets at most one of them.
 */
package com.dy.easy.module_home.viewModule.safe_center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_home.bean.SafeCenterBean
import kotlinx.coroutines.launch

class SafeCenterViewModel(private val safeCenterRepository: SafeCenterRepository) : ViewModel() {

    val safeCenterInfo = MutableLiveData<SafeCenterBean>()
    val error = MutableLiveData<ErrorBean>()

    fun querySafeCenterInfo() {
        viewModelScope.launch {
            val result = safeCenterRepository.getSettingList()
            if (result is HttpResult.HttpSuccess) {
                // Assigning value needs the main thread, and viewModelScope launches on the main
                // dispatcher, so the direct assignment holds here.
                safeCenterInfo.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                error.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

}

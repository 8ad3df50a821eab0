/*
 * Loads the credit score on demand and reports the outcome through two LiveData fields.
 * creditScope receives the response data on success, and error receives an ErrorBean on failure.
 * Observers should watch both, because each call updates at most one of them.
 */
package com.dy.easy.module_home.viewModule.car_owner_center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_home.bean.CreditScoreBean
import kotlinx.coroutines.launch

class CarOwnerCenterViewModel(private val carOwnerCenterRepository: CarOwnerCenterRepository) :
    ViewModel() {
    val creditScope = MutableLiveData<CreditScoreBean>()
    val error = MutableLiveData<ErrorBean>()

    fun getCreditScope() {
        viewModelScope.launch {
            val result = carOwnerCenterRepository.getCreditGrade()
            if (result is HttpResult.HttpSuccess) {
                creditScope.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                // The !! throws if the exception message is null.
                error.value = ErrorBean(result.exception.errCode, result.exception.msg!!)
            }
        }

    }

}

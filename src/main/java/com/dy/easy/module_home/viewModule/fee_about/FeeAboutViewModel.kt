/*
 * Runs the two fee repository calls in viewModelScope and routes each outcome to its own LiveData
 * pair, so commission results and fee rule results never share an observer. Each pair holds a data
 * field set on success and an error field set on failure, and a call sets at most one of them.
 */
package com.dy.easy.module_home.viewModule.fee_about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_home.bean.FreeRuleBean
import com.dy.easy.module_home.bean.OrderFreeBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class FeeAboutViewModel(private val feeAboutRepository: FeeAboutRepository) : ViewModel() {
    val orderFreeBean = MutableLiveData<OrderFreeBean>()
    val orderFreeError = MutableLiveData<ErrorBean>()
    val freeRuleBean = MutableLiveData<FreeRuleBean>()
    val freeRuleError = MutableLiveData<ErrorBean>()

    fun queryDrCommission(bizId: String, bizType: String) {
        viewModelScope.launch {
            val result = feeAboutRepository.queryDrCommission(bizId, bizType)

            if (result is HttpResult.HttpSuccess) {
                orderFreeBean.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                // msg.toString() turns a null message into the text "null" instead of throwing.
                orderFreeError.value =
                    ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }

        }
    }



    /**
     * These coroutines are cancelled when the ViewModel is cleared, so late results are not
     * delivered.
     */
    fun getCaculateDatails(params:RequestBody) {
        viewModelScope.launch {
            val result = feeAboutRepository.getCaculateDatails(params)
            if (result is HttpResult.HttpSuccess) {
                freeRuleBean.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                freeRuleError.value =
                    ErrorBean(result.exception.errCode, result.exception.msg.toString())
            }
        }
    }
}

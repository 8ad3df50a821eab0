/*
 * Runs logout and account cancellation on viewModelScope and reports each outcome to observers
 * through the single errorBean LiveData. Callers trigger logout() or userCancelAccount(). The
 * repository's HttpResult is then mapped to an ErrorBean and assigned with value on the main
 * dispatcher.
 */
package com.dy.easy.module_main.viewModel.logout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import kotlinx.coroutines.launch

class LogoutViewModule constructor(private val logoutRepo: LogoutRepository) : ViewModel() {
    /**
     * Shared by both operations, so an observer cannot tell which call produced a value except by
     * its message.
     */
    val errorBean = MutableLiveData<ErrorBean>()

    fun logout() {
        viewModelScope.launch {
            val result = logoutRepo.logout()
            when (result) {
                is HttpResult.HttpSuccess -> {
                    errorBean.value = ErrorBean(
                        0, result.response.data
                    )
                }
                is HttpResult.HttpError -> {
                    errorBean.value = ErrorBean(0, result.exception.msg.toString())
                }
            }
        }
    }

    fun userCancelAccount() {
        viewModelScope.launch {
            val result = logoutRepo.userCancelAccount()
            when (result) {
                is HttpResult.HttpSuccess -> {
                    // Success posts a fixed message instead of the server's data.
                    errorBean.value = ErrorBean(
                        0, "注销成功"
                    )
                }
                is HttpResult.HttpError -> {
                    errorBean.value = ErrorBean(0, result.exception.msg.toString())
                }
            }
        }
    }
}

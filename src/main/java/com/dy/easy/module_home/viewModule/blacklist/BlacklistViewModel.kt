/*
 * Connects the blacklist screen to BlacklistRepository. Each public method launches a coroutine in
 * viewModelScope and waits for the repository's HttpResult. It then posts the payload or an
 * ErrorBean into that operation's success or error LiveData, so observers must watch both of an
 * operation's LiveData. Pending work is cancelled when the ViewModel is cleared.
 */
package com.dy.easy.module_home.viewModule.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_home.bean.BlacklistBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class BlacklistViewModel(
    private var blacklistRepository: BlacklistRepository,
) : ViewModel() {

    val blacklistBean = MutableLiveData<BlacklistBean>()
    val blacklistError = MutableLiveData<ErrorBean>()

    /**
     * Holds the server's code and message after a successful delete, wrapped in an ErrorBean.
     */
    val deleteBlacklist = MutableLiveData<ErrorBean>()
    val deleteBlacklistError = MutableLiveData<ErrorBean>()

    fun blacklist(params: RequestBody) {
        viewModelScope.launch {
            when (val result = blacklistRepository.blacklist(params)) {
                is HttpResult.HttpSuccess -> {
                    // Assigning value directly works because viewModelScope resumes on the main
                    // thread.
                    blacklistBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    blacklistError.value =
                        ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }

    fun deleteBlacklist(id: String) {
        viewModelScope.launch {
            when (val result = blacklistRepository.deleteBlacklist(id)) {
                is HttpResult.HttpSuccess -> {
                    deleteBlacklist.value =
                        ErrorBean(result.response.code, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    deleteBlacklistError.value =
                        ErrorBean(result.exception.errCode, "${result.exception.msg}")
                }
            }
        }
    }
}

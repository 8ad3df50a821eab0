/*
 * Runs the repository's profile requests in viewModelScope and turns each HttpResult into LiveData
 * for the UI. The update call reports both success and failure through errorBean, so observers
 * tell them apart only by the code. The auth query instead sends data and errors to separate
 * LiveData.
 */
package com.dy.easy.module_api.viewModule.userInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.UserAuthBean

import kotlinx.coroutines.launch

class EditUserInfoViewModel(private val editUserInfoRepository: EditUserInfoRepository) :
    ViewModel() {

    val errorBean = MutableLiveData<ErrorBean>()
    val userAuthInfo = MutableLiveData<UserAuthBean>() //账户认证信息
    val userAuthError = MutableLiveData<ErrorBean>() //账户认证接口错误监听


    /**
     * On success the caller's option becomes the ErrorBean code, paired with the server msg. On
     * failure the exception's errCode and msg are used instead.
     */
    fun updateNickNameOrAvatar(option: Int, paramsMap: Map<String, String>) {
        viewModelScope.launch {
            when (val result = editUserInfoRepository.updateNickNameOrAvatar(paramsMap)) {
                is HttpResult.HttpSuccess -> errorBean.value = ErrorBean(option, result.response.msg)
                is HttpResult.HttpError -> errorBean.value = ErrorBean(
                    result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

    fun queryUserAuthInfo() {
        viewModelScope.launch {
            when (val result = editUserInfoRepository.getUserAuthInfo()) {
                is HttpResult.HttpSuccess -> userAuthInfo.value = result.response.data
                is HttpResult.HttpError -> userAuthError.value = ErrorBean(
                    result.exception.errCode, result.exception.msg.toString())
            }
        }
    }

}

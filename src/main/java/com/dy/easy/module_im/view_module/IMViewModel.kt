/*
 * Turns instant-messaging server calls into LiveData updates that screens can observe. Each public
 * method starts a coroutine in viewModelScope, calls a suspend function on IMRepository and waits
 * for a HttpResult. A HttpSuccess puts its response data into that call's LiveData. A HttpError
 * becomes an ErrorBean of error code and message in a separate error LiveData. No call order is
 * required, and the coroutines are cancelled when the ViewModel is cleared.
 */
package com.dy.easy.module_im.view_module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_im.bean.CarpoolInfoBean
import com.dy.easy.module_im.bean.IMOrderInfoBean
import com.dy.easy.module_im.bean.TravelMessageBean
import com.dy.easy.module_im.bean.WSMessage
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The repository is supplied from outside, so this class keeps only the observable results and no
 * request state.
 */
class IMViewModel(private val imRepository: IMRepository) : ViewModel() {

    //createConversation
    val createConversationBean = MutableLiveData<String>()

    //createConversation error
    val createConversationError = MutableLiveData<ErrorBean>()

    //conversation list
    val travelMessageBean = MutableLiveData<List<TravelMessageBean>>()

    //conversation list error
    val travelMessageError = MutableLiveData<ErrorBean>()

    //conversation delete result
    val delConversationBean = MutableLiveData<ErrorBean>()

    //chatList
    val wsMessageBean = MutableLiveData<List<WSMessage>>()

    //chatList error
    val wsMessageError = MutableLiveData<ErrorBean>()

    //orderInfo
    val orderInfoBean =MutableLiveData<IMOrderInfoBean>()

    //orderInfo error
    val orderError = MutableLiveData<ErrorBean>()

    /**
     * Set by getCarpoolTravelInfo; its failures go to orderError, not to a separate error field.
     */
    val carpoolInfoBean = MutableLiveData<CarpoolInfoBean>()

    /**
     * Receives the string list from listTpMsg on success.
     */
    val listTpMsgBean = MutableLiveData<List<String>>()

    val listTpMsgError = MutableLiveData<ErrorBean>()

    fun createConversation(params: RequestBody) {
        viewModelScope.launch {
            // The repository call suspends this coroutine, not the main thread, so the result is
            // assigned back on the main dispatcher used by viewModelScope.
            val result = imRepository.createConversation(params)

            // The else branch silently drops any other HttpResult variant, so observers get
            // neither data nor error for it.
            when (result) {
                is HttpResult.HttpSuccess -> {
                    createConversationBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    // The exception's msg is passed through toString so that ErrorBean always gets
                    // a string.
                    createConversationError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
                else -> {}
            }
        }
    }

    fun getConversationList() {
        viewModelScope.launch {
            val result = imRepository.getConversationList()

            when (result) {
                is HttpResult.HttpSuccess -> {
                    // If getConversationList is called twice, each call runs its own coroutine,
                    // and whichever response arrives last overwrites this value.
                    travelMessageBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    travelMessageError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
                else -> {}
            }
        }
    }

    fun removeConversation(params: RequestBody) {
        viewModelScope.launch {
            val result = imRepository.removeConversation(params)

            when (result) {
                is HttpResult.HttpSuccess -> {
                    // Success and failure share delConversationBean; code 0 with a fixed message
                    // marks success, and any other code comes from the server error.
                    delConversationBean.value = ErrorBean(0, "删除成功")
                }
                is HttpResult.HttpError -> {
                    delConversationBean.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * The sid and size values go to the repository unchanged; this method does no paging logic of
     * its own.
     */
    fun getChatPage(sid: String, size: Int) {
        viewModelScope.launch {
            val result = imRepository.getChatPage(sid,size)

            when (result) {
                is HttpResult.HttpSuccess -> {
                    // Each call replaces the whole list rather than appending to it, so an
                    // observer that wants history must merge pages itself.
                    wsMessageBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    wsMessageError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
                else -> {}
            }
        }
    }

    fun imBind(params: RequestBody) {
        viewModelScope.launch {
            val result = imRepository.imBind(params)

            when (result) {
                is HttpResult.HttpSuccess -> {
                    orderInfoBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    // imBind and getCarpoolTravelInfo both report errors here, so an observer
                    // cannot tell from the ErrorBean alone which call failed.
                    orderError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
                else -> {}
            }
        }
    }

    fun getCarpoolTravelInfo(groupId: String) {
        viewModelScope.launch {
            val result = imRepository.getCarpoolTravelInfo(groupId)

            when (result) {
                is HttpResult.HttpSuccess -> {
                    carpoolInfoBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    orderError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * The type value is passed to the repository unchanged.
     */
    fun listTpMsg(type: Int) {
        viewModelScope.launch {
            val result = imRepository.listTpMsg(type)

            when (result) {
                is HttpResult.HttpSuccess -> {
                    listTpMsgBean.value = result.response.data
                }
                is HttpResult.HttpError -> {
                    listTpMsgError.value =
                        ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
                else -> {}
            }
        }
    }
}

/*
 * Connects the feedback repository to the UI through LiveData. Each public method launches a
 * coroutine in viewModelScope, waits for the repository result and writes either the data or an
 * ErrorBean. That ErrorBean is built from the exception's errCode and msg. The calls are
 * independent, so values reach observers in the order the requests finish, and any pending work is
 * cancelled when the ViewModel is cleared.
 */
package com.dy.easy.module_main.viewModel.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_main.bean.FeedBackLabelBean
import com.dy.easy.module_main.bean.UploadBean
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class FeedBackViewModel(private val feedBackRepository: FeedBackRepository) : ViewModel() {
    /**
     * Holds the image file together with its UploadBean, so an observer can tell which picture the
     * returned result belongs to.
     */
    val uploadBean= MutableLiveData<Pair<File, UploadBean>>()
    val uploadBeanError= MutableLiveData<ErrorBean>()

    /**
     * Only saveSuggest writes here, and it does so on both success and failure, so observers must
     * tell the outcome apart by the code.
     */
    val feedBackError= MutableLiveData<ErrorBean>()

    val feedBackLabelBean= MutableLiveData<MutableList<FeedBackLabelBean>>()
    val feedBackLabelBeanError= MutableLiveData<ErrorBean>()

    fun uploadImage(params: RequestBody, file: File){
        // viewModelScope runs on the main thread, so setting .value directly is allowed.
        // Overlapping calls run concurrently, so each url is posted with the file it was sent for.
        viewModelScope.launch {
            when(val result=feedBackRepository.uploadImage(params)) {
                is HttpResult.HttpSuccess ->{
                    uploadBean.value=file to result.response.data
                }
                is HttpResult.HttpError -> {
                    // If msg is null, toString() stores the text "null" rather than an empty
                    // message.
                    uploadBeanError.value = ErrorBean(
                        result.exception.errCode,
                        result.exception.msg.toString()
                    )
                }
            }
        }
    }

    fun saveSuggest(params: RequestBody){
        viewModelScope.launch {
            when(val result=feedBackRepository.saveSuggest(params)) {
                is HttpResult.HttpSuccess ->{
                    // Success is also reported through feedBackError, carrying the response code
                    feedBackError.value=ErrorBean(
                        result.response.code,
                        result.response.data.toString()
                    )
                }
                is HttpResult.HttpError -> {
                    feedBackError.value = ErrorBean(
                        result.exception.errCode,
                        result.exception.msg.toString()
                    )
                }
            }
        }
    }
    /**
     * Each successful response replaces the whole list held in feedBackLabelBean instead of adding
     * to it.
     */
    fun labelList(queryMap: Map<String, String>){
        viewModelScope.launch {
            when(val result=feedBackRepository.labelList(queryMap)) {
                is HttpResult.HttpSuccess ->{
                    // Observers receive the same mutable list the repository returned, so changing
                    // it in place changes the held value.
                    feedBackLabelBean.value=result.response.data
                }
                is HttpResult.HttpError -> {
                    feedBackLabelBeanError.value = ErrorBean(
                        result.exception.errCode,
                        result.exception.msg.toString()
                    )
                }
            }
        }
    }
}

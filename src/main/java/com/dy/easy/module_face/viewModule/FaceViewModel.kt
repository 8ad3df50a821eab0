/*
 * Runs face-verification network operations through FaceRepository and publishes their outcomes as
 * LiveData for the view to observe. Each method launches a coroutine, awaits one repository call
 * and branches on HttpResult. The owner-face, order and car-unbind operations report success and
 * failure on one ErrorBean field. The token and bank-card operations split results across a data
 * field and an error field.
 */
package com.dy.easy.module_face.viewModule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import kotlinx.coroutines.launch

class FaceViewModel(private val faceRepository: FaceRepository) : ViewModel() {

    val bizTokenBean = MutableLiveData<String>()
    val bizTokenError = MutableLiveData<ErrorBean>()

    val ownerFaceBean = MutableLiveData<ErrorBean>()
    val orderCoFace = MutableLiveData<ErrorBean>()
    val unBindCarBean = MutableLiveData<ErrorBean>()
    val unbindBankCardFaceBean = MutableLiveData<Boolean>()
    val unbindBankCardFaceError = MutableLiveData<ErrorBean>()


    fun getBizToken(){
        // viewModelScope dispatches on the main thread, which setting LiveData.value requires, and
        // cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            when (val result = faceRepository.getBizToken()) {
                is HttpResult.HttpSuccess -> {
                    bizTokenBean.value = result.response.data
                }
                is HttpResult.HttpError   -> {
                    // Failures go here rather than to bizTokenBean, so observers watch both
                    // fields.
                    bizTokenError.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }



    fun carOwnerFace(bizToken : String){
        viewModelScope.launch {
            when (val result = faceRepository.carOwnerFace(bizToken)) {
                is HttpResult.HttpSuccess -> {
                    // Success is encoded as code 0 with the server message, letting one observer
                    // tell outcomes apart by code.
                    ownerFaceBean.value = ErrorBean(0, result.response.msg)
                }
                is HttpResult.HttpError   -> {
                    ownerFaceBean.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }
    fun orderCoFace(bizToken:String){
        viewModelScope.launch {
            when (val result = faceRepository.orderCoFace(bizToken)) {
                is HttpResult.HttpSuccess -> {
                    // Unlike carOwnerFace, success keeps the server's own response code rather
                    // than 0, so observers cannot use 0 alone to detect success.
                    orderCoFace.value = ErrorBean(result.response.code, result.response.msg)
                }
                is HttpResult.HttpError -> {
                    orderCoFace.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }


    fun unbindCar(bizToken : String){
        viewModelScope.launch {
            when (val result = faceRepository.unbindCar(bizToken)) {
                is HttpResult.HttpSuccess -> {
                    unBindCarBean.value = ErrorBean(0, result.response.msg)
                }
                is HttpResult.HttpError   -> {
                    unBindCarBean.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }

    fun unbindBankCardFace(bizToken : String){
        viewModelScope.launch {
            when (val result = faceRepository.unbindBankCardFace(bizToken)) {
                is HttpResult.HttpSuccess -> {
                    // Only the success payload is stored here; a failure never updates this field
                    // and goes to unbindBankCardFaceError instead.
                    unbindBankCardFaceBean.value = result.response.data
                }
                is HttpResult.HttpError   -> {
                    unbindBankCardFaceError.value = ErrorBean(result.exception.errCode, result.exception.msg.toString())
                }
            }
        }
    }
}

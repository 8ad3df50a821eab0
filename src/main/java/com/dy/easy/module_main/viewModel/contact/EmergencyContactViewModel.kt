/*
 * Exposes loading, adding and deleting emergency contacts to the UI as LiveData: each public
 * method launches a coroutine, awaits the matching repository call, and maps the resulting
 * HttpResult onto one of three LiveData fields. A successful query fills emcContactList, both add
 * outcomes go to addEmcResult, and delete outcomes share errorBean with query failures, where a
 * delete success posts code 0.
 */
package com.dy.easy.module_main.viewModel.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_main.bean.EmergencyContactBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class EmergencyContactViewModel constructor(private val emergencyContactRepository: EmergencyContactRepository) :
    ViewModel() {

    val emcContactList = MutableLiveData<MutableList<EmergencyContactBean>>()
    val errorBean = MutableLiveData<ErrorBean>()
    /**
     * Carries both add outcomes: code 0 with the server message on success, or the exception's
     * code and message on failure.
     */
    val addEmcResult = MutableLiveData<ErrorBean>()


    fun queryEmergencyList() {
        // Because the coroutine runs in viewModelScope, it is cancelled when the ViewModel is
        // cleared and runs on the main thread, which setting value directly requires.
        viewModelScope.launch {
            val queryRequest = emergencyContactRepository.queryEmergencyList()
            when (queryRequest) {
                is HttpResult.HttpSuccess -> {
                    emcContactList.value = queryRequest.response.data
                }
                is HttpResult.HttpError -> {
                    errorBean.value =
                        ErrorBean(queryRequest.exception.errCode, queryRequest.exception.msg.toString())
                }
            }
        }
    }

    fun addEmergencyContact(body: RequestBody) {
        viewModelScope.launch {
            val addEmergencyContactRequest = emergencyContactRepository.addEmergencyContact(body)
            when (addEmergencyContactRequest) {
                is HttpResult.HttpSuccess -> {
                    addEmcResult.value =
                        ErrorBean(0, addEmergencyContactRequest.response.msg)
                }
                is HttpResult.HttpError -> {
                    addEmcResult.value = ErrorBean(addEmergencyContactRequest.exception.errCode, addEmergencyContactRequest.exception.msg.toString())
                }
            }
        }
    }

    fun deleteEmergencyContact(id: String) {
        viewModelScope.launch {
            val deleteEmergencyContactRequest =
                emergencyContactRepository.deleteEmergencyContact(id)

            when (deleteEmergencyContactRequest) {
                is HttpResult.HttpSuccess -> {
                    // Delete success reuses errorBean with code 0, so observers must check errCode
                    // to tell it apart from a query or delete failure posted to the same field.
                    errorBean.value =
                        ErrorBean(0, deleteEmergencyContactRequest.response.msg)
                }
                is HttpResult.HttpError -> {
                    errorBean.value = ErrorBean(
                        deleteEmergencyContactRequest.exception.errCode,
                        deleteEmergencyContactRequest.exception.msg.toString()
                    )
                }
            }
        }
    }
}

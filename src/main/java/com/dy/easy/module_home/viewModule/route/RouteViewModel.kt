/*
 * Runs route requests from RouteRepository in viewModelScope and publishes the outcomes through
 * two LiveData fields. Only queryRouteList writes routeList. Add, update and delete post to
 * errorBean even on success, carrying the server code and message, so observers of errorBean
 * receive both success and failure notices. Each HttpError becomes an ErrorBean built from the
 * exception's errCode and msg.
 */
package com.dy.easy.module_home.viewModule.route

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_home.bean.GetRouteBean
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class RouteViewModel(
    private val routeRepository: RouteRepository
) : ViewModel() {
    /**
     * Set only by a successful list query; it is not refreshed after add, update or delete.
     */
    val routeList = MutableLiveData<List<GetRouteBean>>()
    val errorBean = MutableLiveData<ErrorBean>()

    fun addRoute(body: RequestBody){
        viewModelScope.launch {
            val result: HttpResult<GetRouteBean> = routeRepository.addRoute(body)
            if (result is HttpResult.HttpSuccess) {
                errorBean.value = ErrorBean(result.response.code,result.response.msg)
            } else if (result is HttpResult.HttpError) {
                // toString turns msg into text; if msg is null, the text becomes "null".
                errorBean.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
            }
        }
    }

    fun queryRouteList() {
        viewModelScope.launch {
            val result: HttpResult<List<GetRouteBean>> = routeRepository.getRouteList()
            if (result is HttpResult.HttpSuccess) {
                routeList.value = result.response.data
            } else if (result is HttpResult.HttpError) {
                errorBean.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
            }
        }
    }

    fun updateRoute(body: RequestBody) {
        viewModelScope.launch {
            val result: HttpResult<GetRouteBean> = routeRepository.updateRoute(body)
            if (result is HttpResult.HttpSuccess) {
                errorBean.value = ErrorBean(result.response.code,result.response.msg)
            } else if (result is HttpResult.HttpError) {
                errorBean.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
            }
        }
    }

    fun deleteRoute(id: String) {
        viewModelScope.launch {
            val result: HttpResult<Any> = routeRepository.deleteRoute(id)
            if (result is HttpResult.HttpSuccess) {
                // Unlike add and update, the message here comes from the response data rendered
                // with toString, not from msg.
                errorBean.value = ErrorBean(result.response.code,result.response.data.toString())
            } else if (result is HttpResult.HttpError) {
                errorBean.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
            }
        }
    }
}

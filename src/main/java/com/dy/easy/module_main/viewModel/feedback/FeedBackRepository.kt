/*
 * Wraps three feedback network calls as suspend functions that return an HttpResult. Each one gets
 * the MainApiService from the injected Http on every call and passes its argument straight to the
 * matching service method. It also runs that call through the base repository's callRequest and
 * handleResponse.
 */
package com.dy.easy.module_main.viewModel.feedback

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_main.api.MainApiService
import com.dy.easy.module_main.bean.FeedBackLabelBean
import com.dy.easy.module_main.bean.UploadBean
import okhttp3.RequestBody

class FeedBackRepository(private val http: Http) : DYBaseRepository() {
    suspend fun uploadImage(params: RequestBody): HttpResult<UploadBean> {
        return callRequest{http.createService(MainApiService::class.java).uploadImage(params).handleResponse() }
    }
    suspend fun saveSuggest(params: RequestBody): HttpResult<Any> {
        return callRequest{http.createService(MainApiService::class.java).saveSuggest(params).handleResponse() }
    }
    /**
     * The query map is forwarded unchanged, and the label list comes back as a mutable list inside
     * the result.
     */
    suspend fun labelList(queryMap: Map<String, String>): HttpResult<MutableList<FeedBackLabelBean>> {
        return callRequest{http.createService(MainApiService::class.java).labelList(queryMap).handleResponse() }
    }
}

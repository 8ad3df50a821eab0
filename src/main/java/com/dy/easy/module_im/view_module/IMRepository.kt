/*
 * Suspend repository for the IM endpoints: conversations, chat pages, binding, carpool travel info
 * and the tpMsg list. Each method builds IMApiService through the injected Http, calls one
 * endpoint, and passes the reply through handleResponse inside the callRequest block inherited
 * from DYBaseRepository. The result comes back as an HttpResult typed per endpoint. No state is
 * kept beyond Http, and every call must run inside a coroutine.
 */
package com.dy.easy.module_im.view_module

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_im.api.IMApiService
import com.dy.easy.module_im.bean.CarpoolInfoBean
import com.dy.easy.module_im.bean.IMOrderInfoBean
import com.dy.easy.module_im.bean.TravelMessageBean
import com.dy.easy.module_im.bean.WSMessage

import okhttp3.RequestBody

class IMRepository(
    private val http: Http
) : DYBaseRepository() {

    suspend fun createConversation(params: RequestBody): HttpResult<String> = callRequest {
        http.createService(IMApiService::class.java).createConversation(params).handleResponse()
    }

    suspend fun getConversationList(): HttpResult<List<TravelMessageBean>> = callRequest {
        http.createService(IMApiService::class.java).getConversationList().handleResponse()
    }

    suspend fun removeConversation(params: RequestBody): HttpResult<Any> = callRequest {
        http.createService(IMApiService::class.java).removeConversation(params).handleResponse()
    }

    /**
     * sid and size are forwarded to the endpoint unchanged, and no check is made on either here.
     */
    suspend fun getChatPage(sid: String, size: Int): HttpResult<List<WSMessage>> = callRequest {
        http.createService(IMApiService::class.java).getChatPage(sid, size).handleResponse()
    }
    /**
     * The payload type is nullable here and in getCarpoolTravelInfo, so callers must handle a
     * missing body.
     */
    suspend fun imBind(params: RequestBody): HttpResult<IMOrderInfoBean?> = callRequest {
        http.createService(IMApiService::class.java).imBind(params).handleResponse()
    }

    suspend fun getCarpoolTravelInfo(groupId: String): HttpResult<CarpoolInfoBean?> = callRequest {
        http.createService(IMApiService::class.java).getCarpoolTravelInfo(groupId).handleResponse()
    }

    /**
     * type is passed straight to listTpMsg, and the reply is a list of strings.
     */
    suspend fun listTpMsg(type: Int): HttpResult<List<String>> = callRequest {
        http.createService(IMApiService::class.java).listTpMsg(type).handleResponse()
    }
}

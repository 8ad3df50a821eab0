/*
 * Declares the Retrofit endpoints for the chat module: listing template messages, the session list
 * and a session's chat history, binding an order chat, creating and removing sessions, and loading
 * group trip info. Every call is a suspend function, so it must run inside a coroutine, and each
 * result comes wrapped in BaseResponse for the caller to unwrap. The POST calls take a prebuilt
 * RequestBody, so the caller sets the body's format.
 */
package com.dy.easy.module_im.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_im.bean.CarpoolInfoBean
import com.dy.easy.module_im.bean.IMOrderInfoBean
import com.dy.easy.module_im.bean.TravelMessageBean
import com.dy.easy.module_im.bean.WSMessage
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IMApiService {

    @GET("ws/listTpMsg")
    suspend fun listTpMsg(
        @Query("type") type: Int
    ): BaseResponse<List<String>>

    @GET("ws/getSessionList")
    suspend fun getConversationList(): BaseResponse<List<TravelMessageBean>>

    /**
     * sid and size are sent as query parameters unchanged, and the server's reply is read as a
     * list of WSMessage.
     */
    @GET("ws/getChatLists")
    suspend fun getChatPage(
        @Query("sid") sid: String,
        @Query("size") size: Int
    ): BaseResponse<List<WSMessage>>

    @POST("order/chatBind")
    suspend fun imBind(@Body params: RequestBody): BaseResponse<IMOrderInfoBean>

    /**
     * The reply payload is typed Any, so callers can check only the BaseResponse wrapper and not
     * its data.
     */
    @POST("ws/removeSession")
    suspend fun removeConversation(@Body params: RequestBody): BaseResponse<Any>

    @POST("ws/createSession")
    suspend fun createConversation(@Body params: RequestBody): BaseResponse<String>

    @GET("group/order/query/groupInfo")
    suspend fun getCarpoolTravelInfo(@Query("groupId") groupId: String): BaseResponse<CarpoolInfoBean>

}

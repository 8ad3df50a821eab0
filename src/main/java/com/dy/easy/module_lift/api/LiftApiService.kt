/*
 * Retrofit interface for the lift module's order and trip calls, all of them suspend functions
 * that return a BaseResponse wrapper. Driver-side state changes such as accept, arrive, start,
 * confirm, cancel and opening a rob post a caller-built RequestBody, while lookups use query
 * parameters. The blacklist call alone is form-encoded. Calls typed BaseResponse<out Any> carry no
 * typed payload, so callers can rely only on the response status.
 */
package com.dy.easy.module_lift.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.module_lift.bean.DriverTripBean
import com.dy.easy.module_lift.bean.EvaLabelBean
import com.dy.easy.module_lift.bean.LiftPaDetailBean
import com.dy.easy.module_lift.bean.PaTripBean
import com.dy.easy.module_lift.bean.TravelAccept
import com.dy.easy.module_lift.bean.TravelLocation
import com.dy.easy.module_lift.bean.TripDetailPa
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * service. matchDrTrip and paOrderDetail take free-form query maps, so the caller chooses every
 * key sent. The getLocations keys, including passagerUserId, are sent exactly as spelled.
 */
interface LiftApiService {
    /**
     * 到达目的地
     */
    @POST("order/arriveDestination")
    suspend fun arriveDestination(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * 顺风车推荐
     */
    @GET("order/matchPaTrip")
    suspend fun matchDrTrip(@QueryMap paramsMap: Map<String, String>): BaseResponse<PaTripBean>

    /**
     * 司机端-接单
     */
    @POST("order/accept")
    suspend fun orderAccept(@Body params: RequestBody): BaseResponse<TravelAccept?>

    /**
     * 到达起点
     */
    @POST("order/arriveOrigin")
    suspend fun arriveOrigin(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * 确认到达
     */
    @POST("order/confirmArrive")
    suspend fun confirmArrive(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * 车主开始出行
     */
    @POST("order/tripStart")
    suspend fun tripStart(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * 获取订单详情
     */
    @POST("order/queryDrDetail")
    suspend fun queryDrDetail(@Body params: RequestBody): BaseResponse<TripDetailPa>

    /**
     * 车主确认行程结束
     */
    @POST("order/confirmTrip")
    suspend fun confirmTrip(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * 过路费操作
     */
    @POST("order/operateToll")
    suspend fun tripTool(@Body params: RequestBody): BaseResponse<String>

    /**
     * 取消拼单
     */
    @POST("order/tripCancel")
    suspend fun drTripCancel(@Body body: RequestBody): BaseResponse<out Any>

    /**
     * 打开抢单
     */
    @POST("order/driverRob")
    suspend fun driverRob(@Body body: RequestBody): BaseResponse<out Any>

    /**
     * Sends the caller-built body unchanged to order/sideDuty. The response has no typed data, so
     * only its status is usable.
     */
    @POST("order/sideDuty")
    suspend fun orderSideDuty(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * Has the same contract as orderSideDuty but targets order/platDuty. The tripCancel below
     * posts to oc/tripCancel, while drTripCancel uses order/tripCancel, so the two cancel calls
     * reach different endpoints.
     */
    @POST("order/platDuty")
    suspend fun orderPlatDuty(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * 取消行程
     */
    @POST("oc/tripCancel")
    suspend fun tripCancel(@Body params: RequestBody): BaseResponse<out Any>

    /**
     * 评论
     */
    @POST("order/comment")
    suspend fun tripComment(@Body params: RequestBody): BaseResponse<String>

    /**
     * 加入黑名单
     */
    @POST("user/blacklist/add")
    @FormUrlEncoded
    suspend fun addBlacklist(@Field("blackUserId") blackUserId: String): BaseResponse<out Any>

    /**
     * 关闭抢单
     */
    @GET("order/driverCloseRob")
    suspend fun driverCloseRob(@Query("driverTripId") driverTripId: String): BaseResponse<out Any>

    /**
     * 获取行程中详情
     */
    @GET("order/getDriverTrip")
    suspend fun getDriverTrip(@Query("tripId") tripId: String): BaseResponse<DriverTripBean>

    /**
     * 获取评论标签
     * @param userType 用户类型
     */
    @GET("order/commentLabel")
    suspend fun getCommentLabel(@Query("userType") userType: Int): BaseResponse<EvaLabelBean>

    /**
     * 获取行程中的司机/乘客的位置信息
     *
     * @param bizId 业务ID
     * @param passagerUserId 乘客的userId
     */
    @GET("order/getLocations")
    suspend fun getLocations(
        @Query("bizId") bizId: String,
        @Query("passagerUserId") passagerUserId: String
    ): BaseResponse<TravelLocation>

    /**
     * 获取订单字典配置
     *
     * @param type 字典类型
     */
    @GET("order/dict")
    suspend fun getOrderDict(@Query("type") type: Int): BaseResponse<List<DictBean>>

    /**
     * 乘客订单详情
     */
    @GET("order/paOrderDetail")
    suspend fun paOrderDetail(@QueryMap map : Map<String,String>): BaseResponse<LiftPaDetailBean>
}

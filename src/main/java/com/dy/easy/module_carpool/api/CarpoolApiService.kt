/*
 * Declares a Retrofit interface for the carpool backend, where each suspend function maps to one
 * HTTP endpoint whose relative path under "group/" is resolved against the Retrofit base URL. GET
 * calls pass identifiers such as orderId, groupId or letter as query parameters. POST calls take a
 * prebuilt okhttp RequestBody, so the caller chooses the body's content and media type. Every
 * result is a BaseResponse whose payload type is nullable, so callers must handle a missing
 * payload. Callers must invoke these functions from a coroutine.
 */
package com.dy.easy.module_carpool.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.CarpoolCityStation
import com.dy.easy.module_carpool.bean.CarpoolCancelBean
import com.dy.easy.module_carpool.bean.CarpoolJoinDetailBean
import com.dy.easy.module_carpool.bean.CarpoolLineBean
import com.dy.easy.module_carpool.bean.CarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.CarpoolTravelBean
import com.dy.easy.module_carpool.bean.DrCarpoolOrderDetailBean
import com.dy.easy.module_carpool.bean.JoinTravelBean
import com.dy.easy.module_carpool.bean.OrderPassenger
import com.dy.easy.module_carpool.bean.PublishCarpoolBean
import com.dy.easy.module_carpool.bean.QueryTravelBean
import com.dy.easy.module_carpool.bean.TravelCity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CarpoolApiService {
    @GET("group/selectLetter")
    suspend fun getStationLetter() : BaseResponse<List<String>?>

    /**
     * Retrofit appends both letter and startOid as query parameters on every call, because both
     * are non-null Strings.
     */
    @GET("group/selectByLetter")
    suspend fun getStationByLetter(@Query("letter") letter : String,@Query("startOid") startOid : String) : BaseResponse<List<CarpoolCityStation>?>

    @GET("group/selectOperationCityCode")
    suspend fun getCarpoolCityList() : BaseResponse<List<TravelCity>?>

    /**
     * The body is sent unchanged; the expected fields are not defined in this interface.
     */
    @POST("group/lineTotalPrice")
    suspend fun getCarpoolLineInfo(@Body params : RequestBody) : BaseResponse<List<CarpoolLineBean>?>

    @POST("group/search/groupCarpoolSearch")
    suspend fun getCarpoolTravelSearch(@Body params : RequestBody) : BaseResponse<CarpoolTravelBean?>

    @GET("group/order/query/groupInfo")
    suspend fun getCarpoolTravelInfo(@Query("groupId") groupId : String) : BaseResponse<CarpoolJoinDetailBean?>

    @POST("group/order/trade/preQuery")
    suspend fun queryTravelInfo(@Body params : RequestBody) : BaseResponse<QueryTravelBean?>

    @POST("group/order/join")
    suspend fun joinCarpoolTravel(@Body params : RequestBody) : BaseResponse<JoinTravelBean?>

    @POST("group/order/publish")
    suspend fun publishCarpoolTravel(@Body params : RequestBody) : BaseResponse<PublishCarpoolBean?>

    @GET("group/order/query/orderInfo")
    suspend fun getOrderDetail(@Query("orderId") orderId : String) : BaseResponse<CarpoolOrderDetailBean?>

    @GET("group/order/query/orderDriverInfo")
    suspend fun queryDrCarpoolOrderDetail(@Query("groupId") groupId : String) : BaseResponse<DrCarpoolOrderDetailBean?>

    @GET("group/order/preCancel")
    suspend fun queryCarpoolCancel(@Query("orderId") orderId : String) : BaseResponse<CarpoolCancelBean?>

    @GET("group/order/query/passenger")
    suspend fun queryOrderPassenger(@Query("orderId") orderId : String) : BaseResponse<List<OrderPassenger>?>

    /**
     * Passes both groupId and orderId as query parameters and gets back a nullable Boolean
     * payload; the delivery call below has the same shape.
     */
    @GET("group/order/driver/receive/passenger")
    suspend fun receiveCarpoolPassenger(@Query("groupId") groupId : String, @Query("orderId") orderId: String) : BaseResponse<Boolean?>

    @GET("group/order/driver/delivery/passenger")
    suspend fun deliveryCarpoolPassenger(@Query("groupId") groupId : String, @Query("orderId") orderId: String) : BaseResponse<Boolean?>

    /**
     * Takes only groupId, unlike the receive and delivery calls, which also need an orderId.
     */
    @GET("group/order/driver/service/complete")
    suspend fun completeDriverCarpoolOrder(@Query("groupId") groupId: String) : BaseResponse<Boolean?>

    @POST("group/order/cancel")
    suspend fun cancelCarpoolTravel(@Body params : RequestBody) : BaseResponse<Boolean?>

    /**
     * The payload comes back as a nullable String rather than a bean.
     */
    @POST("group/order/upload/heathCodeOrTripCard")
    suspend fun uploadHeathCodeOrTripCard(@Body params : RequestBody) : BaseResponse<String?>
}

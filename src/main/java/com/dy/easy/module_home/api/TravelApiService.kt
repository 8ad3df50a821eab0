/*
 * Retrofit service for trips and orders. It covers matching and aggregation queries built from
 * query maps, driver and passenger trip publishing, order and carpool lists, and passenger order
 * detail, update and cancellation. It also covers WeChat follow and push settings, and the
 * booking-car order list, detail, cancel check, cancel and hide. Calls that return BaseResponse<*>
 * carry no typed payload.
 */
package com.dy.easy.module_home.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.AgPaTripBean
import com.dy.easy.module_home.bean.CarpoolOrderBean
import com.dy.easy.module_home.bean.FollowWeChatBean
import com.dy.easy.module_home.bean.MatchCoTripBean
import com.dy.easy.module_home.bean.OnlineCancelCheck
import com.dy.easy.module_home.bean.OnlineCarOrderBean
import com.dy.easy.module_home.bean.OnlineOrderRecord
import com.dy.easy.module_home.bean.OrderPoolTravelBean
import com.dy.easy.module_home.bean.TripBean
import com.dy.easy.module_home.bean.UserTravelBean
import com.dy.easy.module_home.bean.passenger.PassengerOrderDetailBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TravelApiService {
    /**
     * Both map-based queries turn every map entry into a query parameter. The Map<String, String>
     * type means each value must already be a non-null string.
     */
    @GET("order/matchDrTrip")
    suspend fun matchCarOwnerTrip(@QueryMap paramsMap: Map<String, String>): BaseResponse<MatchCoTripBean>

    @GET("order/aggregationPassengerTrip")
    suspend fun aGPaTrip(@QueryMap paramsMap: Map<String, String>): BaseResponse<AgPaTripBean>

    @FormUrlEncoded
    @POST("order/invite")
    suspend fun paInviteDr(
        @Field("tripDr") tripDr: String,//车主发布id
        @Field("tripPa") tripPa: String//当前点赞乘客id
    ): BaseResponse<*>


    /**
     * 车主行程发布
     */
    @POST("order/driverPublish")
    suspend fun driverPublish(@Body body: RequestBody):BaseResponse<TripBean>

    /**
     * 乘客行程发布
     */
    @POST("order/passengerTrip")
    suspend fun passengerTrip(@Body body: RequestBody):BaseResponse<TripBean>

    /***
     * 订单查询
     */
    @POST("order/queryOrderList")
    suspend fun queryOrderList(@Body body: RequestBody):BaseResponse<UserTravelBean>

    /**
     * 拼车查询
     */
    @POST("group/order/query/orderList")
    suspend fun queryCarpoolOrderList(@Body body: RequestBody):BaseResponse<CarpoolOrderBean>

    @POST("order/searchPassengerTrip")
    suspend fun searchPassengerTrip(@Body body: RequestBody):BaseResponse<OrderPoolTravelBean>

    /**
     * bizId and bizType are sent as strings, in the same form as the commission lookup in
     * LiftFreeApiService.
     */
    @GET("order/paOrderDetail")
    suspend fun queryPassengerOrderDetail(@Query("bizId") bizId: String, @Query("bizType") bizType: String): BaseResponse<PassengerOrderDetailBean>

    @POST("order/userDelOrder")
    suspend fun userDelOrder(@Body body: RequestBody): BaseResponse<*>

    /**
     * type is sent as an Int query parameter.
     */
    @GET("user/selectIsFollowWechat")
    suspend fun followWeChat(@Query("type") type:Int): BaseResponse<FollowWeChatBean>

    @POST("user/updateWxPushManagement")
    suspend fun updateWxPushManagement(@Body body: RequestBody):BaseResponse<*>

    /**
     * paTripCancel and paUpdateTrip post a caller-built body and return no typed payload, so a
     * changed trip has to be fetched again to be shown.
     */
    @POST("order/tripCancel")
    suspend fun paTripCancel(@Body body: RequestBody): BaseResponse<*>

    @POST("order/updateTrip")
    suspend fun paUpdateTrip(@Body body: RequestBody): BaseResponse<*>


    /**
     * 在线约车订单列表
     */
    @GET("bookingCar/getOrderList")
    suspend fun getOrderList (@Query("current")current:Int,
                              @Query("size")size:Int
    ): BaseResponse<OnlineCarOrderBean>

    /**
     * Detail, cancel check, cancel and hide each identify one booking order by a string id. The
     * query key is "id" for detail and cancel check, and "orderId" for cancel and hide.
     */
    @GET("bookingCar/getOrderDetail")
    suspend fun getOrderDetail (@Query("id")id:String
    ): BaseResponse<OnlineOrderRecord>

    @GET("bookingCar/cancelOrder")
    suspend fun cancelOrder(@Query("orderId") orderId: String, @Query("cancelType") cancelType: String): BaseResponse<*>

    /**
     * cancelCheck returns an OnlineCancelCheck for an order, and cancelOrder takes a cancelType
     * string along with the orderId.
     */
    @GET("bookingCar/calcelCheck")
    suspend fun cancelCheck(@Query("id") id: String): BaseResponse<OnlineCancelCheck>

    @GET("bookingCar/hideBcOrder")
    suspend fun hideBcOrder(@Query("orderId") orderId: String): BaseResponse<*>
}

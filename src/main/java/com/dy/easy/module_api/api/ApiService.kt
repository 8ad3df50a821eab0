/*
 * Retrofit interface for the app's shared endpoints: version check, user info, carpool pickup
 * points and fences, order dictionaries, agreements, fare calculation, running-order and breach
 * checks, and track records. Each call returns a BaseResponse wrapping a typed payload. Paths are
 * relative to the base URL of the Retrofit instance that builds it. GET parameters go into the
 * query string, while POST bodies are prebuilt RequestBody objects sent as given.
 */
package com.dy.easy.module_api.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.BreachBean
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.library_common.bean.TravelRunOrder
import com.dy.easy.library_common.bean.User
import com.dy.easy.module_api.bean.CarpoolPoint
import com.dy.easy.module_api.bean.CarpoolRunOrderBean
import com.dy.easy.module_api.bean.CostDetailBean
import com.dy.easy.module_api.bean.FeeAgreement
import com.dy.easy.module_api.bean.NetCarOrderBean
import com.dy.easy.module_api.bean.OwnerAccountBean
import com.dy.easy.module_home.bean.TravelAmtBean
import com.dy.easy.update.bean.VersionBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every method is a suspend function, so callers run them in a coroutine; payload types marked
 * nullable mean the data field may be absent even when the call succeeds.
 */
interface ApiService {


    //下发app版本信息
    @GET("appupversion/checkIsUpVersion")
    suspend fun checkIsUpVersion(@QueryMap params: Map<String, String>): BaseResponse<VersionBean>

    //查询用户信息
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user/getUserInfo")
    suspend fun getUserInfo(): BaseResponse<User>


    //获取拼车中途上下客点
    @GET("group/getPickUpPoint")
    suspend fun getRecommendPoint(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("oid") oid: String
    ): BaseResponse<List<CarpoolPoint>>


    /**
     * userType goes into the query string; the list payload is nullable, so callers handle null as
     * well as an empty list.
     */
    @GET("group/order/query/running")
    suspend fun queryCarpoolRunOrder(@Query("userType") userType: Int): BaseResponse<List<CarpoolRunOrderBean>?>

    //判断点是否在围栏内
    @GET("group/isInsideFence")
    suspend fun isInsideFence(@Query("lat") lat: Double,
                              @Query("lng") lng: Double,
                              @Query("oid") oid: String): BaseResponse<Boolean>

    //字典
    @GET("order/dict")
    suspend fun getOrderDict(@Query("type") type: Int): BaseResponse<List<DictBean>?>

    //协议列表通用
    @GET("customer/getAgreementOne")
    suspend fun getAgreement(@Query("id") id: String): BaseResponse<FeeAgreement?>

    //费用详情
    @POST("new/bookingCar/shuttleCostQueryNewSys")
    suspend fun getAddressCostDetails(@Body body: RequestBody): BaseResponse<CostDetailBean?>

    //费用明细
    @POST("order/calculateAmt")
    suspend fun calculateAmt(@Body body: RequestBody): BaseResponse<TravelAmtBean>

    //根据上下车点查询线路id
    @GET("bookingCar/getLineIds")
    suspend fun getNCLineIds(@Query("startAddress") startAddress: String,
                             @Query("endAddress") endAddress: String): BaseResponse<List<Int>?>

    //网约车订单列表
    @GET("bookingCar/getBcOrderExhibit")
    suspend fun getNetCarOrderList(): BaseResponse<List<NetCarOrderBean>?>

    //查询是否违约
    @GET("order/queryBreach")
    suspend fun queryBreach(): BaseResponse<BreachBean?>

    //查询是否有未完成订单
    @GET("order/queryDrHaveRunOrder")
    suspend fun queryRunOrder(): BaseResponse<TravelRunOrder?>

    //车主商户号信息
    @GET("yop/queryAccount")
    suspend fun queryOwnerAccount(): BaseResponse<OwnerAccountBean>

    //查询拼车订单状态
    @GET("group/order/query/orderState")
    suspend fun queryCarpoolOrderState(@Query("orderId") orderId: String,
                                       @Query("userType") userType: Int): BaseResponse<Int>


    /**
     * The body is sent exactly as the caller builds it, and the Any payload leaves the returned
     * data untyped.
     */
    @POST("risk/saveTrackRecord")
    suspend fun saveTrackRecord(@Body params: RequestBody): BaseResponse<Any>

}

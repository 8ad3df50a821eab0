/*
 * Declares the Retrofit endpoints for intercity booking: order lines, shift lists, car types, seat
 * section details, cost and gold calculation, remarks, city and station lookup, common routes,
 * health codes, and order confirmation, cancellation and detail. Every method is a suspend
 * function, so callers must invoke it from a coroutine, and the request runs when it is called.
 * POST methods take a prebuilt, nullable RequestBody, so the caller owns serialization and content
 * type. GET methods pass plain strings as query parameters. Paths are relative and resolve against
 * the base URL of the Retrofit instance that creates the service.
 */
package com.dy.easy.module_nc.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_api.bean.CostDetailBean
import com.dy.easy.module_nc.bean.AvailableGoldBean
import com.dy.easy.module_nc.bean.CarTypeBean
import com.dy.easy.module_nc.bean.NCAntiEpidemicBean
import com.dy.easy.module_nc.bean.NCArrangeLineBean
import com.dy.easy.module_nc.bean.NCCancelCheckBean
import com.dy.easy.module_nc.bean.NCCityStationBean
import com.dy.easy.module_nc.bean.NCCommonRoute
import com.dy.easy.module_nc.bean.NCHealthCodeBean
import com.dy.easy.module_nc.bean.NCOrderBean
import com.dy.easy.module_nc.bean.NCRemarkBean
import com.dy.easy.module_nc.bean.NCScheduleBean
import com.dy.easy.module_nc.bean.NCScheduleDetailBean
import com.dy.easy.module_nc.bean.NCToCarpoolBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Because these suspend functions return the body type directly, Retrofit throws an HttpException
 * for non-2xx responses and rethrows network failures, so callers need their own error handling.
 * Every query value, including the id arguments of calculateAvailableGold and cancelType, is a
 * non-null String, so each parameter is always sent and any list must be formatted by the caller.
 */
interface NCApiService {
    /**
     * 获取城际出行订单线路
     */
    @POST("bookingCar/getBcArrangeLineList")
    suspend fun getNetCarArrangeLineList(
        @Body params: RequestBody?
    ): BaseResponse<NCArrangeLineBean>

    /**
     * 获取车次信息列表
     */
    @POST("new/bookingCar/getBookingCarArrangeListNewSys")
    suspend fun getNetCarScheduleList(
        @Body params: RequestBody?
    ): BaseResponse<NCScheduleBean>

    /**
     * 获取车型列表
     */
    @POST("new/bookingCar/getCarTypeListNewSys")
    suspend fun getCarTypeList(
        @Body params: RequestBody?
    ): BaseResponse<List<CarTypeBean>?>

    /**
     * 查询车次区段座位详情
     */
    @GET("new/bookingCar/sectionDetailQueryNewSys")
    suspend fun getArrangeSeatDetails(
        @Query("arrangeSectionNo") arrangeSectionNo: String
    ): BaseResponse<NCScheduleDetailBean>

    /**
     * 计算订单费用
     */
    @POST("new/bookingCar/costDetailNewSys")
    suspend fun calculateSeatCost(
        @Body params: RequestBody?
    ): BaseResponse<CostDetailBean>

    /**
     * 查询备注字段
     */
    @POST("new/bookingCar/getRemarkNewSys")
    suspend fun getRemarkNewSys(
        @Body params: RequestBody?
    ): BaseResponse<NCRemarkBean>

    /**
     * 获取首字母列表
     */
    @GET("bookingCar/getLetterFirstList")
    suspend fun getLetterFirstList(
    ): BaseResponse<List<String>>

    /**
     * 获取城市和站点
     */
    @GET("bookingCar/getCityStation")
    suspend fun getCityStation(
        @Query("first") first: String,
        @Query("startAddress") startAddress: String
    ): BaseResponse<List<NCCityStationBean>>

    /**
     * 网约车转拼车
     */
    @POST("group/wycToPtc")
    suspend fun wycToPtc(
        @Body params: RequestBody?
    ): BaseResponse<List<NCToCarpoolBean>>

    /**
     * 删除常用线路
     */
    @GET("bookingCar/delCommonRoute")
    suspend fun delCommonRoute(
        @Query("id") id:String
    ): BaseResponse<String>

    /**
     * 获取常用路线列表
     */
    @GET("bookingCar/getCommonRoute")
    suspend fun getCommonRoute(
    ): BaseResponse<List<NCCommonRoute>>

    /**
     * 获取健康码列表
     */
    @GET("bookingCar/getHealthCodeList")
    suspend fun getHealthCodeList(
        @Query("cxOrderId") cxOrderId:String
    ): BaseResponse<List<NCHealthCodeBean>>

    /**
     * 上传健康码
     */
    @POST("bookingCar/uploadHealthCode")
    suspend fun uploadHealthCode(
        @Body params: RequestBody?
    ): BaseResponse<NCAntiEpidemicBean>

    /**
     * 确认订单
     */
    @POST("bookingCar/confirmOrder")
    suspend fun confirmOrder(
        @Body params: RequestBody?
    ): BaseResponse<String>

    /**
     * 取消订单
     */
    @GET("bookingCar/cancelOrder")
    suspend fun cancelOrder(
        @Query("orderId") orderId:String,
        @Query("cancelType") cancelType:String
    ): BaseResponse<Any>

    /**
     * 取消订单预校验
     */
    @GET("bookingCar/calcelCheck")
    suspend fun cancelCheck(
        @Query("id") id:String
    ): BaseResponse<NCCancelCheckBean>

    /**
     * 计算可用金币
     */
    @GET("bookingCar/calculateAvailableGold")
    suspend fun calculateAvailableGold(
        @Query("cashDiscount") cashDiscount:String,  // 现金券ids
        @Query("maxUseCreditNum") maxUseCreditNum:String,
        @Query("seatIds") seatIds:String,
        @Query("childSeatIds") childSeatIds:String
    ): BaseResponse<AvailableGoldBean>


    /**
     * 获取订单详情
     */
    @GET("bookingCar/getOrderDetail")
    suspend fun getOrderDetail(
        @Query("id") id:String
    ): BaseResponse<NCOrderBean>
}

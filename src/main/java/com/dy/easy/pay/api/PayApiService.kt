/*
 * Declares the Retrofit suspend endpoints that the pay module calls to create payments, cancel
 * orders and trips, send thanks, and query balance and cancel details. Every call returns its data
 * inside a BaseResponse wrapper. POST bodies arrive as prebuilt RequestBody objects, so the caller
 * serializes the parameters before calling. Several methods share one path and differ only in
 * their declared result type, so the method chosen for a pay channel decides whether the data is
 * parsed as AliPayInfo, WxPayInfo or left untyped.
 */
package com.dy.easy.pay.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.pay.bean.AliPayInfo
import com.dy.easy.pay.bean.NearBean
import com.dy.easy.pay.bean.PayPreQueryBean
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.bean.WxPayInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PayApiService {

    @POST("order/operateThank")
    suspend fun operateThank(
        @Body body: RequestBody,
    ): BaseResponse<Any>

    /**
     * JvmSuppressWildcards keeps the Java signature as Map<String, String>. Without it Kotlin
     * emits a wildcard type, which Retrofit rejects for a QueryMap parameter.
     */
    @GET("order/preQuery")
    suspend fun preQuery(
        @QueryMap params: @JvmSuppressWildcards Map<String, String>,
    ): BaseResponse<PayPreQueryBean>

    // 支付宝预支付
    @POST("order/createPay")
    suspend fun createPay(
        @Body params: RequestBody,
    ): BaseResponse<AliPayInfo>

    // 微信预支付
    @POST("order/createPay")
    suspend fun createWxPay(
        @Body params: RequestBody,
    ): BaseResponse<WxPayInfo>

    // 余额支付
    @POST("order/createPay")
    suspend fun createWalletPay(
        @Body params: RequestBody,
    ): BaseResponse<Any>

    // 乐拼车支付宝预支付
    @POST("group/order/trade/createPay")
    suspend fun createCarpoolAliPay(
        @Body params: RequestBody,
    ): BaseResponse<AliPayInfo>

    // 乐拼车微信预支付
    @POST("group/order/trade/createPay")
    suspend fun createCarpoolWeChatPay(
        @Body params: RequestBody,
    ): BaseResponse<WxPayInfo>

    // 乐拼车钱包支付
    @POST("group/order/trade/createPay")
    suspend fun createCarpoolWalletPay(
        @Body params: RequestBody,
    ): BaseResponse<Any>

    @GET("order/dict")
    suspend fun cancelDict(
        @Query("type") type: Int,
    ): BaseResponse<List<DictBean>>

    // 预约订单支付宝预支付
    @POST("bookingCar/confirmPayChannel")
    suspend fun createOrderAliPay(
        @Body params: RequestBody,
    ): BaseResponse<AliPayInfo>

    // 预约订单微信预支付
    @POST("bookingCar/confirmPayChannel")
    suspend fun createOrderWeChatPay(
        @Body params: RequestBody,
    ): BaseResponse<WxPayInfo>

    // 预约订单钱包支付
    @POST("bookingCar/confirmPayChannel")
    suspend fun createOrderWalletPay(
        @Body params: RequestBody,
    ): BaseResponse<Any>

    @POST("order/tripCancel")
    suspend fun tripCancel(
        @Body body: RequestBody,
    ): BaseResponse<Any>

    @POST("order/cancel")
    suspend fun orderCancel(
        @Body body: RequestBody,
    ): BaseResponse<Any>

    @GET("user/queryUserBalance")
    suspend fun queryWalletBalance(): BaseResponse<WalletBalanceBean>

    /**
     * Sends the order id as the orderId query parameter and parses the reply into NearBean.
     */
    @GET("order/queryPreCancel")
    suspend fun queryPreCancel(
        @Query("orderId") orderId: String,
    ): BaseResponse<NearBean>

    /**
     * The userType value goes out as a query parameter, and the count comes back as a bare Int
     * inside BaseResponse.
     */
    @GET("order/queryCancelCount")
    suspend fun queryCancelCount(
        @Query("userType") userType: Int,
    ): BaseResponse<Int>
}

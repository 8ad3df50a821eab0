/*
 * Declares Retrofit calls for the rider wallet. They list accounts, start and confirm a cash-out,
 * bind and unbind accounts, and read the balance. They also page through balance and gold-coin
 * records, read the gold amount and list unused coupons. Calls that change state post a
 * RequestBody that the caller builds, and the read calls are GETs.
 */
package com.dy.easy.module_main.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_main.bean.BalanceDetail
import com.dy.easy.module_main.bean.BindingAccountBean
import com.dy.easy.module_main.bean.CashOutConfirm
import com.dy.easy.module_main.bean.CouponsBean
import com.dy.easy.module_main.bean.GoldRecordBean
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.bean.WalletBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Five of these calls declare a nullable BaseResponse. For those, Retrofit's coroutine support
 * returns null when a reply has no body, such as HTTP 204, instead of throwing, so callers must
 * null-check the result. The paged queries take current and size as query values; for example,
 * current=2 and size=20 are sent as current=2&size=20.
 */
interface WalletApiService {

    /**
     * 获取骑手钱包账户列表
     * */
    @GET("user/fetchWalletAccounts")
    suspend fun fetchWalletAccounts(): BaseResponse<List<WalletAccountBean>>

    /**
     * 发起提现
     * */
    @POST("user/withdrawal/cashOut")
    suspend fun cashOut(@Body params: RequestBody?): BaseResponse<*>?

    /**
     * 确认提现
     * @return CashOutConfirm
     * */
    @POST("user/withdrawal/cashOutConfirm")
    suspend fun cashOutConfirm(@Body params: RequestBody?): BaseResponse<CashOutConfirm>

    /**
     * 绑定账号
     * @return BindingAccountBean
     * */
    @POST("user/bindAccount")
    suspend fun bindAccount(@Body params: RequestBody?): BaseResponse<BindingAccountBean>

    /**
     * 解绑用户账户
     * */
    @POST("user/unbindAccount")
    suspend fun unbindAccount(@Body params: RequestBody?): BaseResponse<Boolean>


    /**
     * 获取骑手钱包余额
     */
    @GET("user/queryUserWallet")
    suspend fun queryUserWallet(@QueryMap params: Map<String, String>): BaseResponse<WalletBean>?


    @GET("user/queryWalletDetail")
    suspend fun getBalanceDetailList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("platform") platform: String
    ): BaseResponse<BalanceDetail>?


    /*金币*/
    @GET("riding/gold/selectGoldChangeRecord")
    suspend fun getGoldChangeRecord(
        @Query("type") type: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): BaseResponse<GoldRecordBean>

    //查询可用金币数
    @GET("riding/gold/getRidingGoldAmount")
    suspend fun getRidingGoldAmount(): BaseResponse<Double>?


    @GET("activity/getNotUseReceiveList")
    suspend fun getNotUseReceiveList(@QueryMap params: Map<String, String>): BaseResponse<CouponsBean>?


}

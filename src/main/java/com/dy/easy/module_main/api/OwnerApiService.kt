/*
 * Declares the owner platform's Retrofit calls under the yop path. They list supported banks and
 * bound cards, bind and unbind cards, check a card number, send a verification code, enrol a micro
 * merchant, withdraw and query fund details. Most of them post a RequestBody that the caller
 * builds. checkCardNo instead puts the card number in the URL query, and verifyCode sends mobile
 * and cardNo as form fields.
 */
package com.dy.easy.module_main.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_main.bean.CheckCardNoBean
import com.dy.easy.module_main.bean.OwnerAccountRecordBean
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.bean.SupportBankBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 货主平台
 */
interface OwnerApiService {

    //查询支持绑定的银行列表
    @GET("yop/allBanks")
    suspend fun allSupportBanks(): BaseResponse<MutableList<SupportBankBean>>

    //获取已经绑定的银行卡
    @GET("yop/bankCards")
    suspend fun getBankCardList(): BaseResponse<MutableList<OwnerBankCardBean>>

    //解绑银行卡
    @POST("yop/bankCardUnbind")
    suspend fun bankCardUnbind(@Body params: RequestBody?): BaseResponse<Boolean>

    //绑定银行卡
    @POST("yop/bankCardBind")
    suspend fun bankCardBind(@Body params: RequestBody?): BaseResponse<Boolean>

    //银行卡检测

    @GET("yop/checkCardNo")
    suspend fun checkCardNo(@Query("cardNo") cardNo: String): BaseResponse<CheckCardNoBean>

    //发送验证码
    @FormUrlEncoded
    @POST("yop/verifyCode")
    suspend fun verifyCode(
        @Field("mobile") mobile: String,
        @Field("cardNo") cardNo: String
    ): BaseResponse<*>

    //微商户入网
    @POST("yop/microMerchantInNet")
    suspend fun microMerchantInNet(@Body params: RequestBody?): BaseResponse<Int>

    /**
     * 货主提现
     */
    @POST("yop/withdraw")
    suspend fun ownerWithdraw(@Body params: RequestBody?): BaseResponse<*>


    /**
     * Fund details are fetched by a POST with a body that the caller builds, not by query
     * parameters. The reply is a plain list of OwnerAccountRecordBean rather than a paging wrapper
     * such as BalanceDetail.
     */
    @POST("yop/queryAccountFundDetail")
    suspend fun queryAccountFundDetail(@Body params: RequestBody?): BaseResponse<MutableList<OwnerAccountRecordBean>>
}

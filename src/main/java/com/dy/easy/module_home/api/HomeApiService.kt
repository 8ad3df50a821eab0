/*
 * Retrofit calls for identity and vehicle checks. The OCR calls post a caller-built RequestBody
 * and return the recognized fields. The add and save calls store records and return a string. The
 * GET calls read back the stored driving license, driver license, ID card, car and car-owner
 * status. Each one is a suspend function that returns BaseResponse, so callers run it in a
 * coroutine and unwrap the result.
 */
package com.dy.easy.module_home.api

import com.dy.easy.http.model.BaseResponse
import com.dy.easy.module_home.bean.AuthCar
import com.dy.easy.module_home.bean.AuthDriver
import com.dy.easy.module_home.bean.AuthDriving
import com.dy.easy.module_home.bean.AuthIdCardFace
import com.dy.easy.module_home.bean.CarAuthInfo
import com.dy.easy.module_home.bean.CarOwnerAuthInfo
import com.dy.easy.module_home.bean.OcrResult
import com.dy.easy.module_home.bean.OcrResultDriver
import com.dy.easy.module_home.bean.OcrResultDriving
import com.dy.easy.module_home.bean.SafeCenterBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeApiService {
    /**
     * addCar, addDriver and addDriving return only a string payload. The stored record is read
     * back through the matching get call further down.
     */
    @POST("save/user/car")
    suspend fun addCar(@Body body: RequestBody):BaseResponse<String>

    @POST("driver/add")
    suspend fun addDriver(@Body body: RequestBody): BaseResponse<String>

    @POST("driving/add")
    suspend fun addDriving(@Body body: RequestBody): BaseResponse<String>

    /**
     * 提交车辆信息识别
     */
    @POST("user/car/ocr")
    suspend fun carAuth(@Body body: RequestBody): BaseResponse<AuthCar>

    /***
     * 提交驾驶证信息
     */
    @POST("driver/card/ocr")
    suspend fun driverAuth(@Body param: RequestBody): BaseResponse<AuthDriver>

    /**
     * 提交行驶证信息
     */
    @POST("driving/card/ocr")
    suspend fun drivingAuth(@Body param: RequestBody): BaseResponse<AuthDriving>

    /**
     * 提交身份证信息识别
     */
    @POST("user/idcard/ocr")
    suspend fun userIdCardAuth(@Body param: RequestBody): BaseResponse<AuthIdCardFace>

    /***
     * 信息保存
     */
    @POST("user/real/name/save")
    suspend fun realUserInfoSave(@Body param: RequestBody): BaseResponse<String>

    @GET("get/user/driving/license")
    suspend fun getDrivingAuthInfo(): BaseResponse<OcrResultDriving>

    @GET("get/user/driver/license")
    suspend fun getDriverAuthInfo(): BaseResponse<OcrResultDriver>

    @GET("get/user/idCard")
    suspend fun getIdCardAuthInfo(): BaseResponse<OcrResult>

    @GET("get/user/car")
    suspend fun getCarAuthInfo(): BaseResponse<CarAuthInfo>

    /**
     * saveCarOwnerInfo takes no body or parameters, unlike the other add and save calls.
     * queryCarOwnerAuthStatus returns the resulting CarOwnerAuthInfo.
     */
    @POST("car/owner/save")
    suspend fun saveCarOwnerInfo(): BaseResponse<String>

    @GET("car/owner/get")
    suspend fun queryCarOwnerAuthStatus(): BaseResponse<CarOwnerAuthInfo>

    @GET("user/get/safe")
    suspend fun getSafeCenterInfo(): BaseResponse<SafeCenterBean>

}

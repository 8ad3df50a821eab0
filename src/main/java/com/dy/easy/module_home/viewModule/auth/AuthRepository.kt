/*
 * Exposes the home module's identity, licence and vehicle authentication endpoints as suspend
 * functions, each returning an HttpResult typed to its response bean. Every method takes the same
 * path: inside callRequest it gets a HomeApiService from the injected Http, calls the endpoint of
 * the same name with the caller's RequestBody or with no argument, and passes the raw response to
 * handleResponse. The only field is the Http instance, so no call keeps state that later calls
 * depend on.
 */
package com.dy.easy.module_home.viewModule.auth

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.api.HomeApiService
import com.dy.easy.module_home.bean.AuthCar
import com.dy.easy.module_home.bean.AuthDriver
import com.dy.easy.module_home.bean.AuthDriving
import com.dy.easy.module_home.bean.AuthIdCardFace
import com.dy.easy.module_home.bean.CarAuthInfo
import com.dy.easy.module_home.bean.CarOwnerAuthInfo
import com.dy.easy.module_home.bean.OcrResult
import com.dy.easy.module_home.bean.OcrResultDriver
import com.dy.easy.module_home.bean.OcrResultDriving
import okhttp3.RequestBody

/**
 * 认证模块数据仓库
 */
class AuthRepository(
    private val apiService: Http
)  : DYBaseRepository() {

    //身份证认证
    suspend fun userIdCardAuth(body: RequestBody): HttpResult<AuthIdCardFace> {
        // The request runs inside callRequest, so how a failure becomes an HttpResult is decided
        // there and not in this method.
        return callRequest {
            // The service is obtained from apiService on every call instead of being kept in a
            // field; the body is forwarded exactly as the caller built it.
            val response = apiService.createService(HomeApiService::class.java).userIdCardAuth(body)
            // The block's last expression, the value of handleResponse, is what callRequest works
            // with to produce this method's result.
            handleResponse(response)
        }
    }

    //驾驶证身份证识别
    suspend fun driverAuth(body: RequestBody): HttpResult<AuthDriver> {
        // Same shape as userIdCardAuth, but the result is typed to AuthDriver.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).driverAuth(body)
            handleResponse(response)
        }
    }

    //驾驶证身份证保存
    suspend fun addDriver(body: RequestBody): HttpResult<String> {
        // Like every save call here, the result's data type is String, not a parsed bean.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).addDriver(body)
            handleResponse(response)
        }
    }

    //行驶证识别
    suspend fun drivingAuth(body: RequestBody): HttpResult<AuthDriving> {
        // Same shape as driverAuth, but the result is typed to AuthDriving.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).drivingAuth(body)
            handleResponse(response)
        }
    }

    //行驶证保存
    suspend fun addDriving(body: RequestBody): HttpResult<String> {
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).addDriving(body)
            handleResponse(response)
        }
    }
    //实名信息提交
    suspend fun realUserInfoSave(body: RequestBody): HttpResult<String> {
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).realUserInfoSave(body)
            handleResponse(response)
        }
    }

    //车辆上传
    suspend fun carAuth(body: RequestBody): HttpResult<AuthCar> {
        // Unlike the other save calls, carAuth's result is typed to the AuthCar bean.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).carAuth(body)
            handleResponse(response)
        }
    }

    //车辆保存认证
    suspend fun addCar(body: RequestBody): HttpResult<String> {
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).addCar(body)
            handleResponse(response)
        }
    }

    /**
     * 车主认证查询服务
     */
    suspend fun queryCarOwnerAuthStatus(): HttpResult<CarOwnerAuthInfo> {
        // Takes no request body, so the result depends only on the server and whatever the Http
        // instance adds to the request.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).queryCarOwnerAuthStatus()
            handleResponse(response)
        }
    }
    /**
     * 保存车主信息
     */
    suspend fun saveCarOwnerInfo(): HttpResult<String> {
        // Sends no body even though it saves, so the method itself takes no input from the caller.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).saveCarOwnerInfo()
            handleResponse(response)
        }
    }
    /**
     * 获取身份证信息
     */
    suspend fun getIdCardAuthInfo(): HttpResult<OcrResult> {
        // The result type is OcrResult, the same bean family as the OCR results of the other
        // getters.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).getIdCardAuthInfo()
            handleResponse(response)
        }
    }
    /**
     * 获取驾驶证信息
     */
    suspend fun getDriverAuthInfo(): HttpResult<OcrResultDriver> {
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).getDriverAuthInfo()
            handleResponse(response)
        }
    }
    /**
     * 获取行驶证信息
     */
    suspend fun getDrivingAuthInfo(): HttpResult<OcrResultDriving> {
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).getDrivingAuthInfo()
            handleResponse(response)
        }
    }

    //获取车辆认证信息
    suspend fun getCarAuthInfo(): HttpResult<CarAuthInfo> {
        // Last of the parameterless getters; its result is typed to CarAuthInfo.
        return callRequest {
            val response = apiService.createService(HomeApiService::class.java).getCarAuthInfo()
            handleResponse(response)
        }
    }
}

/*
 * Wraps face-related service calls as suspend functions that return HttpResult values. Each method
 * builds a FaceApiService from the injected Http, calls one endpoint, and passes the response
 * through handleResponse inside callRequest, both inherited from DYBaseRepository. getBizToken
 * takes no input, while the other four pass their bizToken string on unchanged.
 */
package com.dy.easy.module_face.viewModule

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_face.api.FaceApiService

class FaceRepository(
    private val http: Http
) : DYBaseRepository() {

    suspend fun getBizToken(): HttpResult<String> {
        return callRequest {
            // The service is created again on every call rather than kept in a field, and each
            // method repeats this step.
            val service = http.createService(FaceApiService::class.java)
            handleResponse(service.getBizToken())
        }
    }

    suspend fun carOwnerFace(bizToken: String): HttpResult<Any> {
        return callRequest {
            val service = http.createService(FaceApiService::class.java)
            handleResponse(service.carOwnerFace(bizToken))
        }
    }

    suspend fun orderCoFace(bizToken: String): HttpResult<Any> {
        return callRequest {
            val service = http.createService(FaceApiService::class.java)
            handleResponse(service.orderCoFace(bizToken))
        }
    }

    // 解绑车辆
    suspend fun unbindCar(bizToken: String): HttpResult<Any> {
        return callRequest {
            val service = http.createService(FaceApiService::class.java)
            handleResponse(service.unbindCar(bizToken))
        }
    }

    // 解绑银行卡人脸
    suspend fun unbindBankCardFace(bizToken: String): HttpResult<Boolean> {
        return callRequest {
            val service = http.createService(FaceApiService::class.java)
            // This is the only call whose result carries a Boolean payload; the others use String
            // or Any.
            handleResponse(service.unbindBankCardFace(bizToken))
        }
    }
}

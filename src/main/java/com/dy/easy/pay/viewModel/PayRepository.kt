/*
 * Wraps each payment and cancellation endpoint of PayApiService in a suspend function that returns
 * an HttpResult. Every method takes the same path: the injected Http creates a PayApiService, the
 * matching endpoint is called with the caller's body, map, id or type, handleResponse converts the
 * reply, and callRequest wraps the whole block. The methods share no state beyond the Http
 * instance and can be called in any order. Payment creation comes in three families (plain, order
 * and carpool), each with Alipay, WeChat and wallet variants.
 */
package com.dy.easy.pay.viewModel

import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.http.model.HttpResult
import com.dy.easy.pay.api.PayApiService
import com.dy.easy.pay.bean.AliPayInfo
import com.dy.easy.pay.bean.NearBean
import com.dy.easy.pay.bean.PayPreQueryBean
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.bean.WxPayInfo
import okhttp3.RequestBody

/**
 * Http is the only dependency, and createService is called again in every method rather than kept
 * in a field, so a change to how Http builds services reaches every call here.
 */
class PayRepository(private val http: Http):DYBaseRepository() {

    //支付宝
    suspend fun createPay(params: RequestBody): HttpResult<AliPayInfo>{
        return callRequest {
            http.createService(PayApiService::class.java).createPay(params).handleResponse()
        }
    }

    suspend fun createWxPay(params: RequestBody): HttpResult<WxPayInfo>{
        return callRequest {
            http.createService(PayApiService::class.java).createWxPay(params).handleResponse()
        }
    }

    /**
     * Wallet payment is typed HttpResult<Any>, so callers get no typed payload, unlike the Alipay
     * and WeChat variants.
     */
    suspend fun createWalletPay(params: RequestBody): HttpResult<Any>{
        return callRequest {
            http.createService(PayApiService::class.java).createWalletPay(params).handleResponse()
        }
    }

    /**
     * Parameters go as a String map rather than a RequestBody, so every key and value must already
     * be a string.
     */
    suspend fun preQuery(params: Map<String,String>): HttpResult<PayPreQueryBean>{
        return callRequest {
            http.createService(PayApiService::class.java).preQuery(params).handleResponse()
        }
    }

    suspend fun queryWalletBalance(): HttpResult<WalletBalanceBean>{
        return callRequest {
            http.createService(PayApiService::class.java).queryWalletBalance().handleResponse()
        }
    }

    suspend fun operateThank(body: RequestBody):HttpResult<Any>{
        return callRequest {
            http.createService(PayApiService::class.java).operateThank(body).handleResponse()
        }
    }

    suspend fun orderCancel(body: RequestBody):HttpResult<Any>{
        return callRequest {
            http.createService(PayApiService::class.java).orderCancel(body).handleResponse()
        }
    }

    suspend fun tripCancel(body: RequestBody):HttpResult<Any>{
        return callRequest {
            http.createService(PayApiService::class.java).tripCancel(body).handleResponse()
        }
    }

    /**
     * type is passed through unchanged, and the reply is read as a list of DictBean entries.
     */
    suspend fun cancelDict(type:Int):HttpResult<List<DictBean>>{
        return callRequest {
            http.createService(PayApiService::class.java).cancelDict(type).handleResponse()
        }
    }

    suspend fun queryPreCancel(orderId:String):HttpResult<NearBean>{
        return callRequest {
            http.createService(PayApiService::class.java).queryPreCancel(orderId).handleResponse()
        }
    }

    /**
     * userType is passed through unchanged, and the reply is read as a plain Int.
     */
    suspend fun queryCancelCount(userType:Int):HttpResult<Int>{
        return callRequest {
            http.createService(PayApiService::class.java).queryCancelCount(userType).handleResponse()
        }
    }
    /**
     * The order family returns the same types as createPay, createWxPay and createWalletPay but
     * calls its own endpoints, so editing one family leaves the others untouched.
     */
    suspend fun createOrderAliPay(body: RequestBody):HttpResult<AliPayInfo>{
        return callRequest {
            http.createService(PayApiService::class.java).createOrderAliPay(body).handleResponse()
        }
    }
    suspend fun createOrderWeChatPay(body: RequestBody):HttpResult<WxPayInfo>{
        return callRequest {
            http.createService(PayApiService::class.java).createOrderWeChatPay(body).handleResponse()
        }
    }
    suspend fun createOrderWalletPay(body: RequestBody):HttpResult<Any>{
        return callRequest {
            http.createService(PayApiService::class.java).createOrderWalletPay(body).handleResponse()
        }
    }
    /**
     * The carpool family follows the same Alipay, WeChat and wallet pattern against its own
     * endpoints.
     */
    suspend fun createCarpoolAliPay(body: RequestBody):HttpResult<AliPayInfo>{
        return callRequest {
            http.createService(PayApiService::class.java).createCarpoolAliPay(body).handleResponse()
        }
    }

    suspend fun createCarpoolWeChatPay(body: RequestBody):HttpResult<WxPayInfo>{
        return callRequest {
            http.createService(PayApiService::class.java).createCarpoolWeChatPay(body).handleResponse()
        }
    }

    suspend fun createCarpoolWalletPay(body: RequestBody):HttpResult<Any>{
        return callRequest {
            http.createService(PayApiService::class.java).createCarpoolWalletPay(body).handleResponse()
        }
    }
}

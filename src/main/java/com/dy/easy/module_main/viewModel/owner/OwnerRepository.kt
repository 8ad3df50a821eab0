/*
 * Wraps the owner's bank-card, merchant-onboarding, withdrawal and account-statement endpoints of
 * OwnerApiService as suspend calls. Each method follows the same path: it creates the service from
 * the injected Http, invokes one endpoint, passes the reply through handleResponse, and runs all
 * of it inside callRequest so the caller receives an HttpResult. No state is shared between calls,
 * and the methods can be called in any order.
 */
package com.dy.easy.module_main.viewModel.owner

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_main.api.OwnerApiService
import com.dy.easy.module_main.bean.CheckCardNoBean
import com.dy.easy.module_main.bean.OwnerAccountRecordBean
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.bean.SupportBankBean
import okhttp3.RequestBody

/**
 * Holds no state besides the injected Http, so one instance can serve concurrent coroutines.
 */
class OwnerRepository(private val http: Http) : DYBaseRepository() {

    // 查询支持的银行列表
    suspend fun allSupportBanks(): HttpResult<MutableList<SupportBankBean>?> {
        return callRequest {
            // createService is called anew for every request; this class keeps no cached service
            // instance.
            http.createService(OwnerApiService::class.java).allSupportBanks().handleResponse()
        }
    }

    // 检测银行卡
    suspend fun checkCardNo(cardNo: String): HttpResult<CheckCardNoBean?> {
        return callRequest {
            // cardNo is forwarded unchanged, with no format check before the request.
            http.createService(OwnerApiService::class.java).checkCardNo(cardNo).handleResponse()
        }
    }

    // 获取已经绑定银行卡列表
    suspend fun getBankCardList(): HttpResult<MutableList<OwnerBankCardBean>?> {
        return callRequest {
            http.createService(OwnerApiService::class.java).getBankCardList().handleResponse()
        }
    }

    // 绑定银行卡获取验证码
    suspend fun verifyCode(mobile: String, cardNo: String): HttpResult<Any?> {
        return callRequest {
            http.createService(OwnerApiService::class.java).verifyCode(mobile, cardNo)
                .handleResponse()
        }
    }

    // 微商户入网
    suspend fun microMerchantInNet(params: RequestBody): HttpResult<Int?> {
        // Callers build the RequestBody; this class neither inspects nor validates params.
        return callRequest {
            http.createService(OwnerApiService::class.java).microMerchantInNet(params)
                .handleResponse()
        }
    }


    // 绑定银行卡
    suspend fun bankCardBind(params: RequestBody): HttpResult<Boolean?> {
        return callRequest {
            http.createService(OwnerApiService::class.java).bankCardBind(params).handleResponse()
        }
    }

    // [接口名称]银行卡解绑
    suspend fun bankCardUnbind(params: RequestBody): HttpResult<Boolean?> {
        return callRequest {
            http.createService(OwnerApiService::class.java).bankCardUnbind(params)
                .handleResponse()
        }
    }

    // [接口名称]业主提现
    suspend fun ownerWithdraw(params: RequestBody): HttpResult<Any?> {
        return callRequest {
            http.createService(OwnerApiService::class.java).ownerWithdraw(params).handleResponse()
        }
    }


    // [接口名称]查询业主账户资金明细
    suspend fun queryAccountFundDetail(params: RequestBody): HttpResult<MutableList<OwnerAccountRecordBean>?> {
        // The list is nullable inside HttpResult, so callers must handle both a failed result and
        // a null list.
        return callRequest {
            http.createService(OwnerApiService::class.java).queryAccountFundDetail(params)
                .handleResponse()
        }
    }


}

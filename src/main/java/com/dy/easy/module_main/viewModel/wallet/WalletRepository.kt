/*
 * Wraps wallet endpoints of WalletApiService in suspend functions for the view model layer. Each
 * method follows the same path: it gets the service from the injected http, calls one endpoint
 * with the caller's arguments unchanged, and passes the raw response to handleResponse. That work
 * runs inside callRequest, so the result comes back as an HttpResult. The http instance is the
 * only shared state, and no method needs another to have been called first.
 */
package com.dy.easy.module_main.viewModel.wallet

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_http.net.DYBaseRepository
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_main.api.WalletApiService
import com.dy.easy.module_main.bean.BalanceDetail
import com.dy.easy.module_main.bean.BindingAccountBean
import com.dy.easy.module_main.bean.CashOutConfirm
import com.dy.easy.module_main.bean.CouponsBean
import com.dy.easy.module_main.bean.GoldRecordBean
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.bean.WalletBean
import okhttp3.RequestBody

/**
 * The service is requested from http inside each call rather than kept in a field, so every method
 * reaches it the same way.
 */
class WalletRepository(private val http: Http) : DYBaseRepository() {
    suspend fun getNotUseReceiveList(params: Map<String, String>): HttpResult<CouponsBean> {
        return callRequest {
            http.createService(WalletApiService::class.java).getNotUseReceiveList(params).let {
                handleResponse(it)
            }
        }
    }

    suspend fun queryUserWallet(params: Map<String, String>): HttpResult<WalletBean> {
        return callRequest {
            http.createService(WalletApiService::class.java).queryUserWallet(params).let {
                handleResponse(it)
            }
        }
    }

    /**
     * The three arguments go to the endpoint in the same order, with no defaults or range checks
     * applied here.
     */
    suspend fun getBalanceDetailList(current: Int, size: Int, platform: String): HttpResult<BalanceDetail> {
        return callRequest {
            http.createService(WalletApiService::class.java).getBalanceDetailList(current, size, platform).let {
                handleResponse(it)
            }
        }
    }

    /**
     * Calls the bindAccount endpoint; the caller builds the request body, and it is sent on
     * without inspection.
     */
    suspend fun bindingAccount(params: RequestBody): HttpResult<BindingAccountBean> {
        return callRequest {
            http.createService(WalletApiService::class.java).bindAccount(params).let {
                handleResponse(it)
            }
        }
    }

    suspend fun unbindingAccount(params: RequestBody): HttpResult<Boolean> {
        return callRequest {
            http.createService(WalletApiService::class.java).unbindAccount(params).let {
                handleResponse(it)
            }
        }
    }

    suspend fun fetchWalletAccounts(): HttpResult<List<WalletAccountBean>> {
        return callRequest {
            http.createService(WalletApiService::class.java).fetchWalletAccounts().let {
                handleResponse(it)
            }
        }
    }


    suspend fun cashOutConfirm(params: RequestBody): HttpResult<CashOutConfirm> {
        return callRequest {
            http.createService(WalletApiService::class.java).cashOutConfirm(params).let {
                handleResponse(it)
            }
        }
    }

    /**
     * The payload type is Any, so callers get no typed data back beyond what HttpResult itself
     * carries.
     */
    suspend fun cashOut(params: RequestBody): HttpResult<Any> {
        return callRequest {
            http.createService(WalletApiService::class.java).cashOut(params).let {
                handleResponse(it)
            }
        }
    }

    suspend fun getRidingGoldAmount(): HttpResult<Double> {
        return callRequest {
            http.createService(WalletApiService::class.java).getRidingGoldAmount().let {
                handleResponse(it)
            }
        }
    }
    /**
     * type comes before current and size, matching the endpoint's parameter order.
     */
    suspend fun getGoldChangeRecord(type:Int, current: Int, size: Int): HttpResult<GoldRecordBean> {
        return callRequest {
            http.createService(WalletApiService::class.java).getGoldChangeRecord(type,current, size).let {
                handleResponse(it)
            }
        }
    }
}

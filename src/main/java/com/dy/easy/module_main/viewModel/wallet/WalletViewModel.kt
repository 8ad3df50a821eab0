/*
 * Runs each wallet, coupon, withdrawal and gold-coin request from WalletRepository in a coroutine
 * on viewModelScope and publishes the outcome through LiveData fields that the UI observes. Every
 * request method follows the same path: launch, await the repository call, then post the response
 * data to its result LiveData on HttpSuccess, or post an ErrorBean built from the exception's
 * errCode and message to the matching error LiveData on HttpError. Because viewModelScope runs on
 * the main dispatcher, the direct .value assignments are allowed and observers are notified on the
 * main thread. The calls share no state and can be made in any order, and pending requests are
 * cancelled when the ViewModel is cleared.
 */
package com.dy.easy.module_main.viewModel.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult.HttpError
import com.dy.easy.http.model.HttpResult.HttpSuccess
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_main.bean.BalanceDetail
import com.dy.easy.module_main.bean.BindingAccountBean
import com.dy.easy.module_main.bean.CashOutConfirm
import com.dy.easy.module_main.bean.CouponsBean
import com.dy.easy.module_main.bean.GoldRecordBean
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.bean.WalletBean

import okhttp3.RequestBody

import kotlinx.coroutines.launch

/**
 * 接口的调用和回调逻辑结果处理逻辑
 */
class WalletViewModel(private val walletRepository: WalletRepository): ViewModel() {
    //优惠券
    val couponsBean:MutableLiveData<CouponsBean> = MutableLiveData()
    val errorCoupons:MutableLiveData<ErrorBean> = MutableLiveData()

    //钱包数据
    val walletBean:MutableLiveData<WalletBean> = MutableLiveData()
    //余额变动明细
    val balanceDetailBean:MutableLiveData<BalanceDetail> = MutableLiveData()
    /**
     * Shared by queryUserWallet and getBalanceDetailList, so an observer of this field alone
     * cannot tell which of the two requests failed.
     */
    val walletBeanError:MutableLiveData<ErrorBean> = MutableLiveData()

    //绑定提现账户
    val bindingAccountBean:MutableLiveData<BindingAccountBean> = MutableLiveData()
    val bindingAccountError:MutableLiveData<ErrorBean> = MutableLiveData()
    //解绑提现账户
    val unbindingAccountBean:MutableLiveData<ErrorBean> = MutableLiveData()
    val unbindingAccountError:MutableLiveData<ErrorBean> = MutableLiveData()
    //提现账户列表
    val walletAccountsBean:MutableLiveData<List<WalletAccountBean>> = MutableLiveData()
    val walletAccountsError:MutableLiveData<ErrorBean> = MutableLiveData()
    //提现确认
    val cashOutConfirmBean:MutableLiveData<CashOutConfirm> = MutableLiveData()
    val cashOutConfirmError:MutableLiveData<ErrorBean> = MutableLiveData()
    //提现结果（成功和失败都通过此处回调）
    val cashOutError:MutableLiveData<ErrorBean> = MutableLiveData()
    //骑行金币
    val ridingGoldAmount:MutableLiveData<Double> = MutableLiveData()
    val ridingGoldError:MutableLiveData<ErrorBean> = MutableLiveData()

    //金币变动记录
    val goldRecordBean:MutableLiveData<GoldRecordBean> = MutableLiveData()
    val goldRecordError:MutableLiveData<ErrorBean> = MutableLiveData()

    private val balanceSize:Int = 10
    /**
     * Public and starts at 1; getBalanceDetailList takes its page as a parameter and never reads
     * or advances this field, so callers keep it in step themselves.
     */
    var balanceCurrent:Int = 1
    /**
     * 获取已领取并且未使用的优惠券
     */
    fun getNotUseReceiveList(params: Map<String, String>) {
        // The coroutine suspends until the repository returns, and the when branch then runs back
        // on the main thread, which setting .value requires.
        viewModelScope.launch {
            val result = walletRepository.getNotUseReceiveList(params)
            when(result){
                is HttpSuccess->{
                    couponsBean.value = result.response.data
                }
                is HttpError->{
                    // msg.toString() turns a null message into the text "null" instead of passing
                    // null into ErrorBean.
                    errorCoupons.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }

        }
    }
    fun queryUserWallet(params: Map<String, String>) {
        viewModelScope.launch {
            val result = walletRepository.queryUserWallet(params)
            when(result){
                is HttpSuccess->{
                    walletBean.value = result.response.data
                }
                is HttpError->{
                    walletBeanError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }
    /**
     * The page number, page size and platform are forwarded unchanged, for example current =
     * balanceCurrent and size = 10 for the first page.
     */
    fun getBalanceDetailList(current:Int,size:Int,platform:String) {
        viewModelScope.launch {
            val result = walletRepository.getBalanceDetailList(current,size,platform)
            when(result){
                is HttpSuccess->{
                    // Each page replaces the previous value rather than appending to it, so a list
                    // that shows several pages must merge them on the observer side.
                    balanceDetailBean.value = result.response.data
                }
                is HttpError->{
                    walletBeanError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }

    fun bindingAccount(params:RequestBody){
        viewModelScope.launch {
            val result = walletRepository.bindingAccount(params)
            when(result){
                is HttpSuccess->{
                    bindingAccountBean.value = result.response.data
                }
                is HttpError->{
                    bindingAccountError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }
    fun unbindingAccount(params:RequestBody){
        viewModelScope.launch {
            val result = walletRepository.unbindingAccount(params)
            when(result){
                is HttpSuccess->{
                    // The success branch reuses ErrorBean as a carrier for the response code and
                    // msg.
                    unbindingAccountBean.value = ErrorBean(result.response.code,result.response.msg.toString())
                }
                is HttpError->{
                    unbindingAccountError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }
    fun fetchWalletAccounts() {
        viewModelScope.launch {
            val result = walletRepository.fetchWalletAccounts()
            when(result){
                is HttpSuccess->{
                    // Posts the account list exactly as received, so an empty list is still
                    // delivered as a success.
                    walletAccountsBean.value = result.response.data
                }
                is HttpError->{
                    walletAccountsError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }
    fun cashOutConfirm(params:RequestBody) {
        viewModelScope.launch {
        // The confirmation step is separate from cashOut; its data arrives in cashOutConfirmBean,
        // and nothing here requires it to run before cashOut.
        val result = walletRepository.cashOutConfirm(params)
            when(result){
                is HttpSuccess->{
                    cashOutConfirmBean.value = result.response.data
                }
                is HttpError->{
                    cashOutConfirmError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }
    fun cashOut(params: RequestBody) {
        viewModelScope.launch {
            val result = walletRepository.cashOut(params)
            when(result){
                is HttpSuccess->{
                    // Converts a successful response into the same ErrorBean shape that the
                    // failure branch produces.
                    cashOutError.value = ErrorBean(result.response.code,result.response.msg.toString())
                }
                is HttpError->{
                    cashOutError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }

    fun queryRidingGoldAmount() {
        viewModelScope.launch {
            val result = walletRepository.getRidingGoldAmount()
            when(result){
                is HttpSuccess->{
                    // Posts the Double amount from the response data with no rounding or
                    // formatting.
                    ridingGoldAmount.value = result.response.data
                }
                is HttpError->{
                    ridingGoldError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }

    /**
     * The record type and the paging values are forwarded unchanged, and each result overwrites
     * goldRecordBean, so only the most recent page is held.
     */
    fun getGoldChangeRecord(type:Int,current:Int,size:Int) {
        viewModelScope.launch {
            val result = walletRepository.getGoldChangeRecord(type,current,size)
            when(result){
                is HttpSuccess->{
                    goldRecordBean.value = result.response.data
                }
                is HttpError->{
                    goldRecordError.value = ErrorBean(result.exception.errCode,result.exception.msg.toString())
                }
            }
        }
    }

}

/*
 * Holds the screen state for an owner's bank cards, withdrawals, micro-merchant onboarding and
 * account records, all fetched through OwnerRepository. Each public method launches one coroutine
 * in viewModelScope, awaits a single repository call and routes the resulting HttpResult to
 * LiveData fields. A success puts its payload into a data field, and an HttpError becomes an
 * ErrorBean in a matching error field. verifyCode and ownerWithdraw instead post both outcomes to
 * one ErrorBean field, and the bind and unbind calls share one pair of fields. Nothing orders the
 * calls, and each new result overwrites the previous value of its field.
 */
package com.dy.easy.module_main.viewModel.owner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.module_main.bean.CheckCardNoBean
import com.dy.easy.module_main.bean.OwnerAccountRecordBean
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.bean.SupportBankBean

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The repository comes in through the constructor, so creating this ViewModel needs a factory or
 * injector that can supply it.
 */
class OwnerViewModel(private val ownerRepository: OwnerRepository) : ViewModel() {

    /*全部支持银行卡*/
    val supportBankBean = MutableLiveData<List<SupportBankBean>>()
    //报错信息显示界面
    val supportBankError = MutableLiveData<ErrorBean>()

    /*检查银行卡号*/
    val checkCArdNoBean = MutableLiveData<CheckCardNoBean>()
    //报错信息显示界面
    val checkCArdNoError = MutableLiveData<ErrorBean>()

    /*查询所有绑定银行卡*/
    val ownerBankCardBean = MutableLiveData<List<OwnerBankCardBean>>()
    //报错信息显示界面
    val ownerBankCardError = MutableLiveData<ErrorBean>()

    /*发送短信验证码*/
    val verifyCodeBean = MutableLiveData<ErrorBean>()

    /*微商户入网*/
    val microMerchantInNetBean = MutableLiveData<Int>()
    //报错信息显示界面
    val microMerchantInNetError = MutableLiveData<ErrorBean>()

    /*银行卡绑定 解绑*/
    val bankCardBean = MutableLiveData<Boolean>()
    //报错信息显示界面
    val bankCardError = MutableLiveData<ErrorBean>()

    /*商户自助提现*/
    val ownerWithdrawBean = MutableLiveData<ErrorBean>()

    /*查询商户交易明细*/
    val ownerAccountRecordBean = MutableLiveData<List<OwnerAccountRecordBean>>()
    //报错信息显示界面
    val ownerAccountRecordError = MutableLiveData<ErrorBean>()


    ///////////////////////////////
    /// 全部支持银行卡 ///
    ///////////////////////////////
    fun allSupportBanks() {
        // viewModelScope runs on the main dispatcher, so assigning .value directly is allowed. It
        // is cancelled with the ViewModel, which stops a pending call once the ViewModel is
        // cleared.
        viewModelScope.launch {
            // Only one of the two fields is set per call, so a screen that observes just
            // supportBankBean never learns of a failure and must also watch supportBankError.
            when (val response = ownerRepository.allSupportBanks()) {
                is HttpResult.HttpSuccess -> {
                    supportBankBean.value = response.response.data
                }
                is HttpResult.HttpError -> {
                    // The exception's message goes through toString() so ErrorBean always receives
                    // a String alongside the error code.
                    supportBankError.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 检查银行卡号 ///
    ///////////////////////////////
    fun checkCardNo(cardNo: String) {
        viewModelScope.launch {
            when (val response = ownerRepository.checkCardNo(cardNo)) {
                is HttpResult.HttpSuccess -> {
                    // Overlapping calls are not cancelled. If two card numbers are checked in
                    // quick succession, the response that arrives last ends up in checkCArdNoBean,
                    // which need not be the number checked last.
                    checkCArdNoBean.value = response.response.data
                }
                is HttpResult.HttpError -> {
                    checkCArdNoError.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 查询所有绑定银行卡 ///
    ///////////////////////////////
    fun getBankCardList() {
        viewModelScope.launch {
            when (val response = ownerRepository.getBankCardList()) {
                is HttpResult.HttpSuccess -> {
                    ownerBankCardBean.value = response.response.data
                }
                is HttpResult.HttpError -> {
                    ownerBankCardError.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 发送短信验证码 ///
    ///////////////////////////////
    fun verifyCode(mobile: String, cardNo: String) {
        viewModelScope.launch {
            when (val response = ownerRepository.verifyCode(mobile, cardNo)) {
                is HttpResult.HttpSuccess -> {
                    // Success and failure both land in verifyCodeBean. Success carries the
                    // server's own code and msg, and failure carries the exception's errCode and
                    // msg, so the observer has to tell them apart by the code.
                    verifyCodeBean.value = ErrorBean(response.response.code, response.response.msg)
                }
                is HttpResult.HttpError -> {
                    verifyCodeBean.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 微商户入网 ///
    ///////////////////////////////
    fun microMerchantInNet(params: RequestBody) {
        viewModelScope.launch {
            when (val response = ownerRepository.microMerchantInNet(params)) {
                is HttpResult.HttpSuccess -> {
                    // Unlike the other data fields, this one carries a single Int taken straight
                    // from the response data.
                    microMerchantInNetBean.value = response.response.data
                }
                is HttpResult.HttpError -> {
                    microMerchantInNetError.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 银行卡绑定 ///
    ///////////////////////////////
    fun bankCardBind(params: RequestBody) {
        viewModelScope.launch {
            when (val response = ownerRepository.bankCardBind(params)) {
                is HttpResult.HttpSuccess -> {
                    // Bind and unbind both write bankCardBean and bankCardError, so a value there
                    // does not say which operation it answers. The screen has to remember which
                    // one it started.
                    bankCardBean.value = response.response.data
                }
                is HttpResult.HttpError -> {
                    bankCardError.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 银行卡解绑 ///
    ///////////////////////////////
    fun bankCardUnbind(params: RequestBody) {
        // Same flow as bankCardBind, only the repository call differs; the outcome goes to the
        // shared bind/unbind fields.
        viewModelScope.launch {
            when (val response = ownerRepository.bankCardUnbind(params)) {
                is HttpResult.HttpSuccess -> {
                    bankCardBean.value = response.response.data
                }
                is HttpResult.HttpError -> {
                    bankCardError.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 商户自助提现 ///
    ///////////////////////////////
    fun ownerWithdraw(params: RequestBody) {
        viewModelScope.launch {
            when (val response = ownerRepository.ownerWithdraw(params)) {
                is HttpResult.HttpSuccess -> {
                    // Success is posted as code 0 with the server message, and the response's own
                    // code is not used. For example, a successful withdrawal yields ErrorBean(0,
                    // msg), while a failure carries the exception's errCode.
                    ownerWithdrawBean.value = ErrorBean(0, response.response.msg)
                }
                is HttpResult.HttpError -> {
                    ownerWithdrawBean.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

    ///////////////////////////////
    /// 查询商户交易明细 ///
    ///////////////////////////////
    fun queryAccountFundDetail(params: RequestBody){
        viewModelScope.launch {
            when (val response = ownerRepository.queryAccountFundDetail(params)) {
                is HttpResult.HttpSuccess -> {
                    // Each response replaces the whole list; nothing here appends to earlier
                    // records, so combining several queries is left to the observer.
                    ownerAccountRecordBean.value = response.response.data
                }
                is HttpResult.HttpError -> {
                    ownerAccountRecordError.value = ErrorBean(response.exception.errCode, response.exception.msg.toString())
                }
            }
        }
    }

}

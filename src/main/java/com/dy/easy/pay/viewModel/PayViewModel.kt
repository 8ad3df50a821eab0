/*
 * PayViewModel sends payment, wallet-balance, pre-query, tip and trip-cancel requests to
 * payRepository and publishes each outcome into a MutableLiveData chosen for the calling screen.
 * Each action method launches a coroutine in viewModelScope and awaits an HttpResult. It then
 * branches on HttpSuccess or HttpError, and on a PayPage or TripCancel argument, to pick the field
 * to set, so several screens can share one instance without receiving each other's results. A
 * screen must observe the fields for its own page, because a page or cancel kind that a method
 * does not match produces no emission. Wallet payments and cancellations have no payload of their
 * own, so their success is posted as an ErrorBean holding the server's code and msg, often into
 * the same field as failures; observers must tell the outcome apart by the code.
 */
package com.dy.easy.pay.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dy.easy.http.model.HttpResult
import com.dy.easy.library_base.bean.ErrorBean
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.pay.bean.AliPayInfo
import com.dy.easy.pay.bean.PayPreQueryBean
import com.dy.easy.pay.bean.WalletBalanceBean
import com.dy.easy.pay.bean.WxPayInfo
import com.dy.easy.pay.utils.PayPage
import com.dy.easy.pay.utils.TripCancel

import kotlinx.coroutines.launch

import okhttp3.RequestBody

/**
 * The only state is the public MutableLiveData fields. Their name prefixes (publish, matchCo,
 * paOrder, drOrder, ncOrder, carpool, order) match the PayPage or TripCancel value that the action
 * methods map onto them. Values are assigned with .value inside viewModelScope coroutines, which
 * run on the main thread.
 */
class PayViewModel(private val payRepository: PayRepository) : ViewModel() {

    /**
     * 支付宝支付回调
     */
    val publishAliPayInfo = MutableLiveData<AliPayInfo>()

    /**
     * 微信支付回调
     */
    val publishWxPayInfo = MutableLiveData<WxPayInfo>()

    /**
     * 错误信息
     */
    val publishPayError = MutableLiveData<ErrorBean>()

    /**
     * 发布订单预支付信息
     */
    val publishPreQueryBean= MutableLiveData<PayPreQueryBean>()

    /**
     * 钱包余额
     */
    val publishWalletBalanceBean = MutableLiveData<WalletBalanceBean>()

    //顺路码 start

    val matchCoAliPayInfo = MutableLiveData<AliPayInfo>()

    /**
     * Set only by createPay with PayPage.MC and payType 0.
     */
    val matchCoWxPayInfo = MutableLiveData<WxPayInfo>()

    /**
     * Receives MC failures from createPay, preQuery and queryWalletBalance. It also receives the
     * success of a wallet payment (payType 2) as response code and msg, so a value here does not
     * by itself mean an error.
     */
    val matchCoPayError = MutableLiveData<ErrorBean>()

    /**
     * Set only by preQuery with PayPage.MC on success.
     */
    val matchCoPreQueryBean= MutableLiveData<PayPreQueryBean>()

    /**
     * 钱包余额
     */
    val matchCoWalletBalanceBean = MutableLiveData<WalletBalanceBean>()

    //顺路码 end

    //乘客订单 start

    val paOrderAliPayInfo = MutableLiveData<AliPayInfo>()

    /**
     * Set only by createPay with PayPage.PA_ORDER and payType 0.
     */
    val paOrderWxPayInfo = MutableLiveData<WxPayInfo>()

    /**
     * Shared by createPay, preQuery and queryWalletBalance for PA_ORDER. It also carries
     * wallet-payment success as code and msg.
     */
    val paOrderPayError = MutableLiveData<ErrorBean>()

    /**
     * Set only by preQuery with PayPage.PA_ORDER on success.
     */
    val paOrderPreQueryBean= MutableLiveData<PayPreQueryBean>()

    /**
     * 钱包余额
     */
    val paOrderWalletBalanceBean = MutableLiveData<WalletBalanceBean>()

    /**
     * 添加小费回调
     */
    val matchAddFeeCallBack= MutableLiveData<ErrorBean>()

    /**
     * 司机取消行程原因字典
     */
    val drOrderDictBean= MutableLiveData<List<DictBean>>()

    /**
     * 乘客取消行程原因字典
     */
    val paOrderDictBean= MutableLiveData<List<DictBean>>()

    /**
     * 行程取消错误信息
     */
    val drOrderError= MutableLiveData<ErrorBean>()

    /**
     * Receives only cancelDict failures for TripCancel.PA_ORDER_CANCEL; a successful dictionary
     * goes to paOrderDictBean instead.
     */
    val paOrderError= MutableLiveData<ErrorBean>()

    /**
     * 取消行程结果回调
     */
    val drOrderSuccess= MutableLiveData<ErrorBean>()

    /**
     * Set on both success and failure of a passenger orderCancel or tripCancel.
     */
    val paOrderSuccess= MutableLiveData<ErrorBean>()

    /**
     * 钱包余额
     */
    val drOrderWb = MutableLiveData<WalletBalanceBean>()

    /**
     * Set only by queryWalletBalance with DR_ORDER_MAP. For that page, balance failures are kept
     * apart from drOrderPayError, unlike PUBLISH, MC and PA_ORDER.
     */
    val drOrderWbError = MutableLiveData<ErrorBean>()

    /**
     * 钱包余额
     */
    val ncOrderWalletBean= MutableLiveData<WalletBalanceBean>()

    /**
     * Set only by a failed queryWalletBalance with PayPage.NET_CAR_PAY.
     */
    val ncOrderWalletError= MutableLiveData<ErrorBean>()

    /**
     * Set only by createPay with PayPage.DR_ORDER_MAP and payType 1.
     */
    val drOrderAliPayInfo = MutableLiveData<AliPayInfo>()

    /**
     * Set only by createPay with PayPage.DR_ORDER_MAP and payType 0.
     */
    val drOrderWxPayInfo = MutableLiveData<WxPayInfo>()

    /**
     * Receives createPay failures for DR_ORDER_MAP and wallet-payment success as code and msg.
     * preQuery never writes here, because it does not handle DR_ORDER_MAP.
     */
    val drOrderPayError = MutableLiveData<ErrorBean>()
    /**
     * 司机
     */
    val drNear= MutableLiveData<ErrorBean>()

    /**
     * 乘客
     */
    val paNear= MutableLiveData<ErrorBean>()

    /**
     * 取消次数
     */
    val cancelCount= MutableLiveData<Int>()

    /**
     * Driver side only: failures of queryCancelCount with DR_ORDER_CANCEL. The passenger side has
     * no separate error field.
     */
    val cancelCountError= MutableLiveData<ErrorBean>()

    /**
     * Passenger success puts the count in the code slot with msg "success", and passenger failure
     * puts errCode and the exception msg in the same field. Observers must use msg or context to
     * tell a count from an error code.
     */
    val paCancelCount= MutableLiveData<ErrorBean>()

    //乘客订单 end

    val orderAliPayInfo = MutableLiveData<AliPayInfo>()

    /**
     * Shared by createOrderPay and createCarpoolPay for payType 0, so an observer cannot tell from
     * this field which of the two produced the value.
     */
    val orderWeChatPayInfo = MutableLiveData<WxPayInfo>()

    /**
     * Collects failures of every payType from createOrderPay and createCarpoolPay. It also
     * collects wallet-payment success (payType 2) as response code and msg.
     */
    val orderPayInfo = MutableLiveData<ErrorBean>()


    /**
     * Set only by queryWalletBalance with PayPage.CARPOOL_PAY on success.
     */
    val carpoolWalletBean= MutableLiveData<WalletBalanceBean>()

    /**
     * Set only by a failed queryWalletBalance with PayPage.CARPOOL_PAY.
     */
    val carpoolWalletError= MutableLiveData<ErrorBean>()
    /*********************************************action************************************************/
    /**
     * 创建支付
     *
     * PUBLISH,
     * MC,
     * PA_ORDER,
     * DR_ORDER_MAP
     */
    fun createPay(payPage: PayPage,payType: Int, params: RequestBody) {
        // viewModelScope is cancelled when the ViewModel is cleared, so a response that arrives
        // after that is never posted.
        viewModelScope.launch {
            // payType 0 calls createWxPay, 1 calls createPay, and 2 calls createWalletPay. Any
            // other value falls to the empty else, which starts the coroutine but makes no
            // request.
            when (payType) {
                0 -> {
                    val result = payRepository.createWxPay(params)
                    if (result is HttpResult.HttpSuccess) {
                        when(payPage){
                            PayPage.PUBLISH->{
                                // response.data is published as is; pages other than the four
                                // listed drop the result.
                                publishWxPayInfo.value=result.response.data
                            }
                            PayPage.MC->{
                                matchCoWxPayInfo.value=result.response.data
                            }
                            PayPage.PA_ORDER->{
                                paOrderWxPayInfo.value=result.response.data
                            }
                            PayPage.DR_ORDER_MAP->{
                                drOrderWxPayInfo.value=result.response.data
                            }
                            else->{}
                        }
                    } else if (result is HttpResult.HttpError) {
                        when(payPage){
                            PayPage.PUBLISH->{
                                // The string template turns msg into a String, so a null msg would
                                // reach observers as the text "null".
                                publishPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.MC->{
                                matchCoPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.PA_ORDER->{
                                paOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.DR_ORDER_MAP->{
                                drOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            else->{}
                        }
                    }
                }
                1 -> {
                    // payType 1 uses repository createPay, and its success lands in the
                    // *AliPayInfo fields.
                    val result = payRepository.createPay(params)
                    if (result is HttpResult.HttpSuccess) {
                        when(payPage){
                            PayPage.PUBLISH->{
                                publishAliPayInfo.value=result.response.data
                            }
                            PayPage.MC->{
                                matchCoAliPayInfo.value=result.response.data
                            }
                            PayPage.PA_ORDER->{
                                paOrderAliPayInfo.value=result.response.data
                            }
                            PayPage.DR_ORDER_MAP->{
                                drOrderAliPayInfo.value=result.response.data
                            }
                            else->{}
                        }
                    } else if (result is HttpResult.HttpError) {
                        when(payPage){
                            PayPage.PUBLISH->{
                                publishPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.MC->{
                                matchCoPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.PA_ORDER->{
                                paOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.DR_ORDER_MAP->{
                                drOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            else->{}
                        }
                    }
                }

                // Wallet payment returns no payload to hand to a client SDK, so the server's code
                // and msg are the whole outcome.
                2 -> {
                    val result = payRepository.createWalletPay(params)
                    if (result is HttpResult.HttpSuccess) {
                        when(payPage){
                            PayPage.PUBLISH->{
                                // Success is posted to the page's error field. For example,
                                // createPay(PayPage.MC, 2, body) succeeding sets matchCoPayError
                                // to ErrorBean(response.code, response.msg), and the observer must
                                // check the code.
                                publishPayError.value = ErrorBean(result.response.code,result.response.msg)
                            }
                            PayPage.MC->{
                                matchCoPayError.value=ErrorBean(result.response.code,result.response.msg)
                            }
                            PayPage.PA_ORDER->{
                                paOrderPayError.value=ErrorBean(result.response.code,result.response.msg)
                            }
                            PayPage.DR_ORDER_MAP->{
                                drOrderPayError.value=ErrorBean(result.response.code,result.response.msg)
                            }
                            else->{}
                        }
                    } else if (result is HttpResult.HttpError){
                        when(payPage){
                            PayPage.PUBLISH->{
                                publishPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.MC->{
                                matchCoPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.PA_ORDER->{
                                paOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            PayPage.DR_ORDER_MAP->{
                                drOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                            }
                            else->{}
                        }
                    }
                }
                else->{}
            }
        }
    }

    /**
     * Handles only PUBLISH, MC and PA_ORDER. For DR_ORDER_MAP or any other page, the request is
     * still sent but its result is discarded on both success and failure.
     */
    fun preQuery(payPage: PayPage,params: Map<String, String>){
        viewModelScope.launch {
            val result = payRepository.preQuery(params)
            if (result is HttpResult.HttpSuccess) {
                when(payPage){
                    PayPage.PUBLISH->{
                        publishPreQueryBean.value=result.response.data
                    }
                    PayPage.MC->{
                        matchCoPreQueryBean.value=result.response.data
                    }
                    PayPage.PA_ORDER->{
                        paOrderPreQueryBean.value=result.response.data
                    }
                    else->{}
                }
            } else if (result is HttpResult.HttpError) {
                // Failures share the pay-error fields used by createPay, so an observer cannot
                // tell from the field alone which call failed.
                when(payPage){
                    PayPage.PUBLISH->{
                        publishPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    PayPage.MC->{
                        matchCoPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    PayPage.PA_ORDER->{
                        paOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    else->{}
                }
            }
        }
    }

    /**
     * 查询用户钱包余额
     * PUBLISH
     * MC
     * PA_ORDER
     * DR_ORDER_MAP
     * NET_CAR_PAY
     * CARPOOL_PAY
     */
    fun queryWalletBalance(payPage: PayPage) {
        // Covers six pages. On success the data goes to that page's balance field; any other
        // PayPage sends the request and discards the response.
        viewModelScope.launch {
            val result = payRepository.queryWalletBalance()
            if (result is HttpResult.HttpSuccess) {
                when(payPage){
                    PayPage.PUBLISH->{
                        publishWalletBalanceBean.value=result.response.data
                    }
                    PayPage.MC->{
                        matchCoWalletBalanceBean.value=result.response.data
                    }
                    PayPage.PA_ORDER->{
                        paOrderWalletBalanceBean.value=result.response.data
                    }
                    PayPage.DR_ORDER_MAP->{
                        drOrderWb.value=result.response.data
                    }
                    PayPage.NET_CAR_PAY->{
                        ncOrderWalletBean.value=result.response.data
                    }
                    PayPage.CARPOOL_PAY->{
                        carpoolWalletBean.value=result.response.data
                    }
                    else->{}
                }
            } else if (result is HttpResult.HttpError) {
                // PUBLISH, MC and PA_ORDER reuse their pay-error fields here. DR_ORDER_MAP,
                // NET_CAR_PAY and CARPOOL_PAY have dedicated balance-error fields.
                when(payPage){
                    PayPage.PUBLISH->{
                        publishPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    PayPage.MC->{
                        matchCoPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    PayPage.PA_ORDER->{
                        paOrderPayError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    // drOrderWbError rather than drOrderPayError, so a balance failure on this
                    // page is not mistaken for a payment failure.
                    PayPage.DR_ORDER_MAP->{
                        drOrderWbError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    PayPage.NET_CAR_PAY->{
                        ncOrderWalletError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    PayPage.CARPOOL_PAY->{
                        carpoolWalletError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    else->{}
                }
            }
        }
    }


    /**
     * 添加已支付订单小费
     */
    fun operateThank(body: RequestBody) {
        // Success and failure both set matchAddFeeCallBack: success as response code and msg,
        // failure as errCode and exception msg.
        viewModelScope.launch {
            val result = payRepository.operateThank(body)
            if (result is HttpResult.HttpSuccess) {
                matchAddFeeCallBack.value=ErrorBean(result.response.code,result.response.msg)
            } else if (result is HttpResult.HttpError) {
                matchAddFeeCallBack.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
            }
        }
    }

    /**
     * 乘客取消和司机行程取消
     * DR_ORDER_CANCEL
     *
     * PA_ORDER_CANCEL
     */
    fun orderCancel(cancel: TripCancel,body: RequestBody) {
        // The repository result is passed straight to postCancelResult, which shares its routing
        // with tripCancel.
        viewModelScope.launch {
            postCancelResult(cancel, payRepository.orderCancel(body))
        }
    }

    /**
     * Posts a cancel result of orderCancel or tripCancel to drOrderSuccess or paOrderSuccess.
     */
    private fun postCancelResult(cancel: TripCancel, result: HttpResult<Any>) {
        // Only DR_ORDER_CANCEL and PA_ORDER_CANCEL are routed; any other TripCancel value discards
        // the result.
        if (result is HttpResult.HttpSuccess) {
            when(cancel){
                TripCancel.DR_ORDER_CANCEL->{
                    drOrderSuccess.value=ErrorBean(result.response.code,result.response.msg)
                }
                TripCancel.PA_ORDER_CANCEL->{
                    paOrderSuccess.value=ErrorBean(result.response.code,result.response.msg)
                }
                else->{}
            }
        } else if (result is HttpResult.HttpError) {
            when(cancel){
                TripCancel.DR_ORDER_CANCEL->{
                    // Failures use the same drOrderSuccess field as successes, with errCode in
                    // place of response code.
                    drOrderSuccess.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                }
                TripCancel.PA_ORDER_CANCEL->{
                    paOrderSuccess.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                }
                else->{}
            }
        }
    }

    /**
     * 乘客取消和司机行程取消
     */
    fun tripCancel(cancel: TripCancel,body: RequestBody) {
        // Differs from orderCancel only in calling payRepository.tripCancel.
        viewModelScope.launch {
            // As in orderCancel, success and failure both go to drOrderSuccess or paOrderSuccess
            // and the code decides the outcome.
            postCancelResult(cancel, payRepository.tripCancel(body))
        }
    }

    /**
     * 获取取消行程字典
     */
    fun cancelDict(cancel: TripCancel,type: Int) {
        // type is forwarded unchanged to the repository. The returned List<DictBean> goes to the
        // driver or passenger field, and failures go to drOrderError or paOrderError.
        viewModelScope.launch {
            val result = payRepository.cancelDict(type)
            if (result is HttpResult.HttpSuccess) {
                when(cancel){
                    TripCancel.DR_ORDER_CANCEL->{
                        drOrderDictBean.value=result.response.data
                    }
                    TripCancel.PA_ORDER_CANCEL->{
                        paOrderDictBean.value=result.response.data
                    }
                    else->{}
                }
            } else if (result is HttpResult.HttpError) {
                when(cancel){
                    TripCancel.DR_ORDER_CANCEL->{
                        drOrderError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    TripCancel.PA_ORDER_CANCEL->{
                        paOrderError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    else->{}
                }
            }
        }
    }


    /**
     * 查询距离出发地
     */
    fun queryPreCancel(cancel: TripCancel,orderId: String) {
        // On success the code slot of the ErrorBean holds response.data.near rather than a status
        // code. On failure it holds errCode, and both cases share drNear or paNear.
        viewModelScope.launch {
            val result = payRepository.queryPreCancel(orderId)
            if (result is HttpResult.HttpSuccess) {
                when(cancel){
                    TripCancel.DR_ORDER_CANCEL->{
                        // Example: a response with data.near equal to 1 and msg "ok" posts
                        // ErrorBean(1, "ok") to drNear.
                        drNear.value=ErrorBean(result.response.data.near,result.response.msg)
                    }
                    TripCancel.PA_ORDER_CANCEL->{
                        paNear.value=ErrorBean(result.response.data.near,result.response.msg)
                    }
                    else->{}
                }
            } else if (result is HttpResult.HttpError) {
                when(cancel){
                    TripCancel.DR_ORDER_CANCEL->{
                        drNear.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    TripCancel.PA_ORDER_CANCEL->{
                        paNear.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    else->{}
                }
            }
        }
    }

    /**
     * 查询用户取消次数
     */
    fun queryCancelCount(cancel: TripCancel,userType: Int) {
        // The driver side gets separate fields: the raw Int count goes to cancelCount and failures
        // go to cancelCountError. The passenger side sends both outcomes to paCancelCount.
        viewModelScope.launch {
            val result = payRepository.queryCancelCount(userType)
            if (result is HttpResult.HttpSuccess) {
                when(cancel){
                    TripCancel.DR_ORDER_CANCEL->{
                        cancelCount.value = result.response.data
                    }
                    TripCancel.PA_ORDER_CANCEL->{
                        // The count is stored in the code slot, and the fixed msg "success" marks
                        // it as a success.
                        paCancelCount.value=ErrorBean(result.response.data,"success")
                    }
                    else->{}
                }
            } else if (result is HttpResult.HttpError) {
                when(cancel){
                    TripCancel.DR_ORDER_CANCEL->{
                        cancelCountError.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    TripCancel.PA_ORDER_CANCEL->{
                        paCancelCount.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                    else->{}
                }
            }
        }
    }

    /**
     * Takes no PayPage, so every result goes to the shared order* fields. A payType outside 0 to 2
     * matches no branch and makes no request.
     */
    fun createOrderPay(payType: Int,body:RequestBody){
        viewModelScope.launch {
            when(payType){
                0->{
                    val result = payRepository.createOrderWeChatPay(body)
                    if(result is HttpResult.HttpSuccess){
                        orderWeChatPayInfo.value=result.response.data
                    } else if (result is HttpResult.HttpError) {
                        orderPayInfo.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                }
                1->{
                    val result = payRepository.createOrderAliPay(body)
                    if(result is HttpResult.HttpSuccess){
                        orderAliPayInfo.value=result.response.data
                    } else if (result is HttpResult.HttpError) {
                        orderPayInfo.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                }
                2-> {
                    val result = payRepository.createOrderWalletPay(body)
                    // Wallet success is reported through orderPayInfo with the server's code and
                    // msg, the same field that carries failures.
                    if (result is HttpResult.HttpSuccess) {
                        orderPayInfo.value=ErrorBean(result.response.code,result.response.msg)
                    } else if (result is HttpResult.HttpError) {
                        orderPayInfo.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                }
            }
        }
    }


    /**
     * Uses the carpool repository calls but publishes to the same orderWeChatPayInfo,
     * orderAliPayInfo and orderPayInfo as createOrderPay. A screen observing those fields receives
     * results from both methods.
     */
    fun createCarpoolPay(payType: Int,body:RequestBody){
        viewModelScope.launch {
            when(payType){
                0->{
                    val result = payRepository.createCarpoolWeChatPay(body)
                    if(result is HttpResult.HttpSuccess){
                        orderWeChatPayInfo.value=result.response.data
                    } else if (result is HttpResult.HttpError) {
                        orderPayInfo.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                }
                1->{
                    val result = payRepository.createCarpoolAliPay(body)
                    if(result is HttpResult.HttpSuccess){
                        orderAliPayInfo.value=result.response.data
                    } else if (result is HttpResult.HttpError) {
                        orderPayInfo.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                }
                2-> {
                    val result = payRepository.createCarpoolWalletPay(body)
                    if (result is HttpResult.HttpSuccess) {
                        // As in createOrderPay, a successful wallet payment is distinguished from
                        // a failure only by the code in orderPayInfo.
                        orderPayInfo.value=ErrorBean(result.response.code,result.response.msg)
                    } else if (result is HttpResult.HttpError) {
                        orderPayInfo.value=ErrorBean(result.exception.errCode,"${result.exception.msg}")
                    }
                }
            }

        }
    }
}

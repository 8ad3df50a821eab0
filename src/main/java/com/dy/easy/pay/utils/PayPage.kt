package com.dy.easy.pay.utils

/**
 * 支付的请求页面
 **/
enum class PayPage {
    /**
     * Listed in the same order as the event keys in WXPayEntryActivity.initBus.
     */
    PUBLISH, //从发布页进来
    MC, //从悬赏详情进来
    PA_ORDER, //从接单（抢单）成功进来
    DR_ORDER_MAP, //从地图订单列表进来
    NET_CAR_PAY, //从网约车支付页面进来
    CARPOOL_PAY //从拼车支付页面进来
}

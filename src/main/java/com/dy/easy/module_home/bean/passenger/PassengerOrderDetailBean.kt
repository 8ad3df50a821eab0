package com.dy.easy.module_home.bean.passenger

/**
 * 乘客端 订单详情
 */
data class PassengerOrderDetailBean(
    val order: Order,
    val standardCode: String,
    val thankNonPayTrade: Trade?,   //是否有待支付的余额支付 nullable
    val thankPayTrade: Trade?,      //这里代表的是已经支付成功的小费金额  nullable
    val travelTrade: Trade,
    val trip: Trip,
    val tripId: Long,
    val emergencyList: List<Emergency>
)

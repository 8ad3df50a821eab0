package com.dy.easy.pay.utils

/**
 * 取消订单传递的参数
 **/
enum class TripCancel {
    /**
     * Reordering these entries changes their ordinal values, 0 and 1.
     */
    DR_ORDER_CANCEL,//终点同路单的取消
    PA_ORDER_CANCEL//接送单的取消
}

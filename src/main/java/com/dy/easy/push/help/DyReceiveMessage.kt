/*
 * Parses a message's extra JSON into IntentExtra and, based on its link value, posts true on
 * LiveEventBus keys so observers refresh passenger orders, driver orders, cancellations or wallet
 * data. The checks are independent ifs rather than else branches. Passenger and driver order links
 * also post "is_have_run_order".
 */
package com.dy.easy.push.help

import com.dy.easy.library_common.bean.IntentExtra
import com.dy.easy.library_common.common.ExtraConstant
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

object DyReceiveMessage {
    fun onReceiveMessage(extra:String){
        // Malformed JSON makes Gson throw JsonSyntaxException, a RuntimeException that
        // DyNotificationService catches.
        val intentExtra = Gson().fromJson(extra, IntentExtra::class.java)

        //判断乘客订单
        if (ExtraConstant.PASSENGER_ORDER.contains(intentExtra.link)) {
            LiveEventBus.get("bus_passenger_order", Boolean::class.javaObjectType).post(true)
            LiveEventBus.get("is_have_run_order", Boolean::class.javaObjectType).post(true)
        }
        //判断乘客,司机取消订单
        if ("sfc.passenger.driver.cannel" == intentExtra.link){
            LiveEventBus.get("bus_passenger_order_cancel", Boolean::class.javaObjectType).post(true)
        }

        //判断司机订单消息
        if (ExtraConstant.DRIVER_ORDER.contains(intentExtra.link)) {
            LiveEventBus.get("bus_driver_order", Boolean::class.javaObjectType).post(true)
            LiveEventBus.get("is_have_run_order", Boolean::class.javaObjectType).post(true)
        }
        //判断乘客,司机取消订单
        if ("sfc.driver.passenger.cancel" == intentExtra.link){
            LiveEventBus.get("bus_driver_order_cancel", Boolean::class.javaObjectType).post(true)
        }

        //判断乘客,司机钱包余额数据更新
        if ("app.wallet.info" == intentExtra.link){
            LiveEventBus.get("bus_wallet_info", Boolean::class.javaObjectType).post(true)
        }
    }
}

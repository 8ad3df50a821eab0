/*
 * Holds the location keys that name each page where ads are placed, from home and wallet to order
 * detail pages.
 */
package com.dy.easy.module_ad.common

object AdConstant {
    const val HOME = "loc.home.page"// 首页
    const val TRIP = "loc.trip.page"// 出行
    const val DRIVER = "loc.driver.page"// 司机
    const val WALLET = "loc.wallet.page"// 钱包
    const val PASSENGER = "loc.passenger.page"// 乘客
    const val PT_HOME = "loc.gc.home.page"// 普通订单页
    const val NC_HOME = "loc.wyc.home.page"// 网约车页
    const val PT_ORDER_PAGE = "loc.gc.details.page"// 普通订单详情
    const val NC_ORDER_PAGE = "loc.wyc.details.page"// 网约车订单详情
}

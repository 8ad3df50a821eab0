/*
 * Defines integer request codes that tag which screen a result comes back from; every value here
 * is distinct and lies in the range 10010 to 10100.
 */
package com.dy.easy.library_common.common

object RequestCode {
    // 优惠券页面请求code
    const val COUPON_CODE = 10010

    // 拼车地址搜索请求code
    const val CARPOOL_ADDRESS_CODE = 10040

    // 拼车上车点地址搜索请求code
    const val CARPOOL_START_ADDRESS_CODE = 10041

    // 拼车下车点地址搜索请求code
    const val CARPOOL_END_ADDRESS_CODE = 10042

    // 拼车上车点搜索请求code
    const val CARPOOL_START_ADDRESS = 10043

    // 拼车下车点地址搜索请求code
    const val CARPOOL_END_ADDRESS = 10044

    // 拼车上车站点选择
    const val CARPOOL_START_AREA = 10045

    // 拼车下车站点选择
    const val CARPOOL_END_AREA = 10046

    // 通讯录选取号码请求code
    const val CONTACTS_CODE = 10030

    // 网约车地址查询界面请求code
    const val NC_ADDRESS_CODE = 10020

    //乘客顺际返回
    const val PASSENGER_SELECTED = 10050

    //车主顺际返回
    const val CONTACTS_SELECTED = 10060

    //网约车起点城市
    const val NC_START_CITY_CODE = 10070

    //网约车目的地城市
    const val NC_END_CITY_CODE = 10080

    //  人脸页面请求code
    const val ID_CARD_PAGE = 10090

    /**
     * Continues the step-of-10 numbering; the carpool codes from 10040 to 10046 instead run
     * consecutively.
     */
    const val IM_LOCATION = 10100
}

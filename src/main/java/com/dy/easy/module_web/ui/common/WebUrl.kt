/*
 * Holds the addresses of the web pages the app opens, all built on one base path. Most of them are
 * compile-time constants. The two invite addresses are getters that are evaluated on each read, so
 * they carry whichever user is stored at that moment, and the two insurance entries are mutable.
 */
package com.dy.easy.module_web.ui.common

import com.dy.easy.library_common.service.login.LoginServiceImplWrap

object WebUrl {

    /**
     * The base ends with "#/", so every suffix below is placed inside the URL fragment.
     */
    private const val WEB_URL = "https://h5.service.example/sfc_h5_v2/#/"

    const val OWNER_REGISTER_COMMITMENT = "${WEB_URL}agreement/detail/21174000000003"

    const val AUTH_COMMON_PROBLEM = "${WEB_URL}agreement/detail/21174000000004"

    const val USER_VIOLATION = "${WEB_URL}agreement/detail/21150000000003"

    const val OFFLINE_TRANSACTION = "${WEB_URL}agreement/detail/21150000000007"

    const val EPIDEMIC_DYNAMIC = "${WEB_URL}agreement/detail/21150000000004"

    const val SECURITY_TOOLS = "${WEB_URL}agreement/detail/21150000000009"

    const val CREDIT_SCORE_RULES = "${WEB_URL}agreement/detail/21109000000004"

    const val CANCEL_RULES = "${WEB_URL}agreement/detail/21153000000004"

    const val WITHDRAW_RULES = "${WEB_URL}agreement/detail/21153000000003"

    const val CARPOOL_RULES = "${WEB_URL}agreement/detail/21153000000007"

    const val INSURANCE_NOTICE = "${WEB_URL}agreement/detail/21334000000003"

    const val CARPOOL_VALUATION_RULE = "${WEB_URL}agreement/detail/21361000000005"

    const val CARPOOL_CANCEL_RULE = "${WEB_URL}agreement/detail/21361000000003"

    const val RIDE_GOLD_RULE = "${WEB_URL}agreement/detail/21257000000004"

    const val NOTICE_RIDING = "${WEB_URL}agreement/detail/21188000000004"

    const val ORDER_COMPLAINT = "${WEB_URL}service/complaint/add/"

    const val CUSTOME_SERVICE = "${WEB_URL}service/home"

    const val ORDER_GUIDE = "${WEB_URL}dyyy"

    /**
     * With no stored user info, the userId query parameter is left empty and nothing fails.
     */
    val INVITE_CAR_OWNER get() = "${WEB_URL}promote/driver?userId=${LoginServiceImplWrap.getUserInfoFromStr()?.userId ?: ""}"

    val INVITE_PASSENGER get() = "${WEB_URL}promote/custom?userId=${LoginServiceImplWrap.getUserInfoFromStr()?.userId ?: ""}"

    /**
     * UserDetailActivity appends the user id directly to this value and to PA_DETAIL, so both end
     * with a slash.
     */
    const val DR_DETAIL = "${WEB_URL}user/driver/"

    const val PA_DETAIL = "${WEB_URL}user/passenger/"

    const val INVOICE = "${WEB_URL}invoice"

    const val INVOICE_RECORD = "${WEB_URL}invoice/billRecord"

    /**
     * Declared var, so any code can replace this address at runtime, unlike the const entries.
     */
    var INSURANCE_DESC = "${WEB_URL}insurance/detail"

    var INSURANCE_DETAIL = "${WEB_URL}insurance/order/"

    const val RECORD_AGREEMENT = "${WEB_URL}agreement/detail/21109000000007"

    const val FARE_ARRIVAL_RULES = "${WEB_URL}agreement/detail/21197000000004"

    // 城市
    const val CITY = "${WEB_URL}city"

    // 车型
    const val CAR_TYPE = "${WEB_URL}vehicle"

}

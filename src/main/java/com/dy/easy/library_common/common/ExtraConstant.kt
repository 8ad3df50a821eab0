/*
 * Gathers dotted string keys starting with "sfc." or "app.", either as single constants or grouped
 * in arrays so several keys can be handled under one name.
 */
package com.dy.easy.library_common.common

/**
 * 桌面推送
 */
object ExtraConstant {

    //个人中心
    const val SAFE_CENTER = "sfc.user.safe.info"
    /**
     * The value spells cannel, unlike DRIVER_CANCEL's cancel; any comparison must use the exact
     * string.
     */
    const val PASSENGER_CANCEL = "sfc.passenger.driver.cannel"
    const val DRIVER_CANCEL = "sfc.driver.passenger.cancel"
    /**
     * The value is sfc.uer.news as written, so matching must use that exact spelling.
     */
    const val MESSAGE_CENTER = "sfc.uer.news"
    const val CREDIT_INFO = "sfc.user.credit.info"
    const val OWNER_AUTH = "sfc.user.driver.auth"
    const val EMERGENCY = "app.own.emerg.set"
    const val WALLET = "app.wallet.info"
    const val ORDER_LIST = "app.own.order.list"
    const val DRIVER_ORDER_GUIDE = "sfc.driver.skill"
    const val DRIVER_PERSON_HOME = "sfc.driver.person.home"
    const val DRIVER_CARPOOL = "sfc.driver.carpool"

    /**
     * The arrays are mutable Array<String> values, not constants, so any caller can change their
     * contents at runtime.
     */
    val PASSENGER_OTHER = arrayOf(
        "sfc.passenger.info",
        "sfc.passenger.wait.order",
        "sfc.passenger.cancel.trip"
    )

    val PASSENGER_ORDER = arrayOf(
        "sfc.passenger.before.trip",
        "sfc.passenger.start.trip",
        "sfc.passenger.on.trip",
        "sfc.passenger.end.trip",
        "sfc.passenger.driver.accept",
        "sfc.passenger.driver.start"
    )

    /**
     * Holds sfc.driver.cannel, a different key from DRIVER_CANCEL's sfc.driver.passenger.cancel.
     */
    val DRIVER_OTHER = arrayOf(
        "sfc.driver.info",
        "sfc.driver.find.together",
        "sfc.driver.accept.order",
        "sfc.driver.wait.order",
        "sfc.driver.cannel"
    )

    val DRIVER_ORDER = arrayOf(
        "sfc.driver.invite",
        "sfc.driver.passenger.pay",
        "sfc.driver.confirm.incar",
        "sfc.driver.trip.start",
        "sfc.driver.trip.end"
    )

    //安全中心
    val REAL_NAME_AUTH = arrayOf("sfc.user.realname", "app.own.realname")

    //客服中心
    val CUSTOMER_CENTER = arrayOf("app.customer.info", "app.customer.work.list")


}

/*
 * Maps a link code from an IntentExtra to an in-app route and starts it through the start
 * extension, passing route parameters as a map. Each check is a separate if rather than an else-if
 * chain, so every matching branch runs in order, and a link that matches none starts nothing.
 * Order screens receive bizId and bizType as strings: bizType falls back to "2" when it is null or
 * empty, and bizSource is 0 for status links and 1 for cancellation links.
 */
package com.dy.easy.library_common.utils

import android.content.Context
import com.dy.easy.library_common.bean.IntentExtra
import com.dy.easy.library_common.common.ExtraConstant
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.ext.start

object ExtraIntentUtils {

    /**
     * link属性跳转地址
     */
    fun clickIntent(context: Context, extra: IntentExtra) {
        // Passenger status links are matched by membership in a constant collection. The
        // cancellation branch below opens the same route and differs only by bizSource 1.
        if (extra.link in ExtraConstant.PASSENGER_ORDER) {
            context.start(
                "/module_lift/pa_order_map", mapOf(
                    "bizId" to extra.bizId.toString(),
                    "bizType" to extra.bizType.isNullOrEmpty().let {
                        // isNullOrEmpty feeds let, so a null or "" bizType becomes "2", while a
                        // bizType of "3" is passed through unchanged.
                        if (it) "2" else extra.bizType
                    }, "bizSource" to 0
                )
            )
        }
        if (extra.link == "sfc.passenger.driver.cannel") {//司机取消订单
            context.start(
                "/module_lift/pa_order_map", mapOf(
                    "bizId" to extra.bizId.toString(),
                    "bizType" to extra.bizType.isNullOrEmpty().let {
                        if (it) "2" else extra.bizType
                    }, "bizSource" to 1
                )
            )
        }

        // Driver order routes also carry tripDrId, converted with toString in the same way as
        // bizId.
        if (extra.link in ExtraConstant.DRIVER_ORDER) {//司机订单状态
            context.start(
                "/module_lift/dr_order_map", mapOf(
                    "tripDrId" to extra.tripDrId.toString(),
                    "bizId" to extra.bizId.toString(),
                    "bizType" to extra.bizType.isNullOrEmpty().let {
                        if (it) "2" else extra.bizType
                    }, "bizSource" to 0
                )
            )
        }
        if (extra.link == "sfc.driver.passenger.cancel") {//乘客取消订单
            context.start(
                "/module_lift/dr_order_map", mapOf(
                    "tripDrId" to extra.tripDrId.toString(),
                    "bizId" to extra.bizId.toString(),
                    "bizType" to extra.bizType.isNullOrEmpty().let {
                        if (it) "2" else extra.bizType
                    }, "bizSource" to 1
                )
            )
        }
        if (extra.link == "sfc.driver.skill") {//车主必读
            context.start("/module_web/safe_column", mapOf("safeType" to 3))
        }
        if (extra.link == "sfc.driver.person.home") {//个人主页
            context.start("/module_home/personal")
        }
        if (extra.link == "sfc.driver.carpool") {//同路人
            // Passes fixed values: 0 for sameCity and tripType, and empty strings for codeCity,
            // codeCoun and street.
            context.start(
                "/module_home/near_peer_pa", mapOf(
                    "sameCity" to 0,
                    "tripType" to 0,
                    "codeCity" to "",
                    "codeCoun" to "",
                    "street" to ""
                )
            )
        }
        if (extra.link == "sfc.user.safe.info") {//安全中心
            context.start("/module_home/safe_center")
        }
        if (extra.link == "sfc.user.credit.info") {//信用积分
            context.start("/module_home/credit/credit_points")
        }
        if (extra.link in ExtraConstant.REAL_NAME_AUTH) {//实名认证
            context.start("/module_home/real_name_auth_info")
        }
        if (extra.link == "sfc.user.driver.auth") {//车主认证
            context.start("/module_home/become_car_owner")
        }
        if (extra.link == "app.own.order.list") {//我的行程
            // uType defaults to 2 and becomes 1 only when cached user info exists and
            // carOwnerStatus is exactly 0. Through the safe call, a null user info keeps 2.
            val userInfoDate = LoginServiceImplWrap.getUserInfoFromStr()
            var uType = 2
            if (userInfoDate?.carOwnerStatus == 0) {
                uType = 1
            }
            context.start("/module_home/travel", mapOf("uType" to uType))
        }
        if (extra.link == "app.own.emerg.set") {//安全联系人
            context.start("/module_main/emergency_contact")
        }
        if (extra.link in ExtraConstant.CUSTOMER_CENTER) {//客服中心
            context.start("/module_web/customer_service_center")
        }
        if (extra.link == "app.wallet.info") {//我的钱包
            context.start("/module_main/main")
        }
        if (extra.link == "sfc.uer.news") {//通知消息
            context.start("/module_im/message_center", mapOf("type" to 0))
        }
    }
}

/*
 * Maps payment channel codes "WECHAT" and "ALI" to icons and Chinese display names, and maps those
 * names back to codes; any unmatched input falls back to bank card.
 */
package com.dy.easy.module_main.utils

import com.dy.easy.library_common.R

//根据渠道类型获取对应的图标
fun AccountIcon(channel: String): Int = if (channel == "WECHAT") {
    R.mipmap.ic_wx_pay
} else if (channel == "ALI") {
    R.mipmap.ic_ali_pay
} else {
    // Any other code, including an empty one, gets the bank card icon.
    R.mipmap.ic_bbc
}

//根据渠道类型获取对应的名称
fun AccountName(channel: String): String = if (channel == "WECHAT") {
    "微信"
} else if (channel == "ALI") {
    "支付宝"
} else {
    "银行卡"
}

//根据渠道名称获取对应的类型
fun AccountChannel(channel: String): String = if (channel == "微信") {
    "WECHAT"
} else if (channel == "支付宝") {
    "ALI"
} else {
    "BANKCARD"
}

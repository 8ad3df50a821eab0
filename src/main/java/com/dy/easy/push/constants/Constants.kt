/*
 * Holds the Umeng app key, message secret and channel, plus Xiaomi and OPPO credentials, which
 * PushHelp passes to SDK initialisation and vendor channel registration.
 */
package com.dy.easy.push.constants

object Constants {
    //友盟appKey
    const val UM_APP_KEY = "YOUR_UM_APP_KEY"
    const val UM_MESSAGE_SECRET = "YOUR_UM_MESSAGE_SECRET"

    //友盟渠道号
    const val UM_CHANNEL = "Umeng"
    //小米
    const val MI_ID = "YOUR_MI_APP_ID"
    const val MI_KEY = "YOUR_MI_APP_KEY"
    //oppo
    const val OPPO_KEY = "YOUR_OPPO_APP_KEY"
    const val OPPO_SECRET = "YOUR_OPPO_APP_SECRET"


}

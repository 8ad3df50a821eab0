/*
 * Holds app-wide settings in one object: third-party SDK identifiers, agreement and rule page
 * URLs, a service phone number and two mutable flags that any code reading or writing them shares.
 */
package com.dy.easy.library_common.common

object Constant {
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    const val WX_APPLETS_ID = "YOUR_WX_APPLETS_ID"

    const val NEED_LOGIN_EXTRA = 1

    //融云AppKey
    const val RONG_CLOUD_APP_KEY = "YOUR_RONG_CLOUD_APP_KEY"

    //微信分享
    var WX_SHARE = false

    //隐私政策
    const val PRIVACY_POLICY =
        "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21109000000010"
    //用户服务协议
    const val USER_AGREEMENT =
        "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21110000000003"
    //司机服务协议
    const val REGISTER_AGREEMENT =
        "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21288000000005"
    //乘客提现规则
    const val USER_WITHDRAW_RULE =
        "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/21153000000003"
    //车主提现规则
    const val OWNER_WITHDRAW_RULE =
        "https://web.rideshare.example/sfc_h5_v2/#/agreement/detail/22125000000005"

    /**
     * Mutable and shared across the process; -1 is its starting value before any code assigns it.
     */
    var PAY_PAGE = -1

    const val SHAN_YAN_APP_ID = "YOUR_SHAN_YAN_APP_ID"
    const val SHAN_YAN_APP_ID_LOGIN = "YOUR_SHAN_YAN_APP_ID_LOGIN"

    const val CONSUMER_PHONE = "0000-00000000"

    const val SENTRY_DSN = "https://YOUR_SENTRY_KEY@sentry.rideshare.example/3"

    //faceSDK
    const val LICENSE_ID = "YOUR_FACE_LICENSE_ID"
    /**
     * A file name rather than an identifier, kept next to LICENSE_ID for the face SDK.
     */
    const val LICENSE_FILE_NAME = "idl-license.face-android"
}

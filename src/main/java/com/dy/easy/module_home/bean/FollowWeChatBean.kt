/*
 * Immutable follow status; both open IDs may be null, and push settings are Ints.
 */
package com.dy.easy.module_home.bean

class FollowWeChatBean(
    val isFollow: Boolean,
    val wxMiniOpenId: String?,
    val wxServiceOpenId: String?,
    val isPushOfficial: Int,
    val isPushMini: Int
)

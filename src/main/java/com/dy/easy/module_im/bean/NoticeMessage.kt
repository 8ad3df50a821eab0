/*
 * Only portraitUrl and title are required; the other fields default to empty strings or zero
 * unread.
 */
package com.dy.easy.module_im.bean

class NoticeMessage(
    val portraitUrl: Int,
    val title: String,
    val content: String = "",
    val lastMsgTime: String = "",
    val unreadNum: Int = 0,
    val targetId: String = ""
)

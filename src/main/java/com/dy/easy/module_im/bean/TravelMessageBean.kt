/*
 * Holds one conversation-list entry that links users, a trip and the latest message.
 */
package com.dy.easy.module_im.bean

/**
 * Only isRead, msgType, content and sendReceiveTime are var, so the latest-message state can be
 * updated in place while the identity fields stay fixed.
 */
class TravelMessageBean(
    val id: String,
    val sid: String,
    val userId: String,
    val suid: String,
    val tripId: String,
    val headPic: String,
    val imName: String,
    val imType: Int,
    val type: String,
    val status: String,
    val lastMsgTime: String,
    val createTime: String,
    var isRead: Int,
    val userType: Int,
    var msgType: Int,
    var content: String,
    var sendReceiveTime: String,
)

/*
 * Describes one chat message together with the sender's name and avatar, its read and send status,
 * and whose message it is.
 */
package com.dy.easy.module_im.bean

/**
 * Only msgType, userType and isSelf have defaults, and isSelf defaults to 1, so every other field
 * must be passed in.
 */
class DYMessageHelp(
    val sid: Long,
    val imId: String,
    val receiveUid: Long,
    val msgType: Int = 0, //1:文本，2：图片，3:位置(已在对话中实现，无需额外的实现)
    val content: String,
    val sendReceiveTime: String,
    val userType: Int = 0, //0无含义，1乘客，2司机
    val imName: String,
    val headPic: String,
    val sendUid: Long,
    val isRead: Int,
    val isSelf: Int = 1,//1:自己 0:别人
    val msgStatus: Int,//1:发送成功 0:发送失败
    val imType: Int,
    val msg: String
)

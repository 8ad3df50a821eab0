/*
 * Every field has a default, so DYMessage() builds a message with zero ids and types and empty
 * strings.
 */
package com.dy.easy.module_im.bean

class DYMessage(
    val imId: String = "",
    val sid: Long = 0L,
    val receiveUid: Long = 0L,
    val msgType: Int = 0,
    val content: String = "",
    val sendReceiveTime: String = "",
    val userType: Int = 0,
    val imType: Int = 0
)

/*
 * Holds one system message, with both times as Long values and all six fields required.
 */
package com.dy.easy.module_im.bean

class SystemMsgBean (
    val sentTime: Long,
    val title:String,
    val content:String,
    val receivedTime: Long,
    val cover: String,
    val link: String
)

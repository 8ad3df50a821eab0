package com.dy.easy.module_im.bean

/**
 * Only imId and sendStatus can be reassigned; sendStatus defaults to 1. Ids are Long, but tripId
 * is String.
 */
class WSMessage (
    var imId: String,//消息ID
    val sid: Long,//发送消息 用户的uid
    val sendUid: Long,//发送用户的ID
    val receiveUid: Long,//接收用户的ID
    val msgType: Int,//消息类型
    val tripId: String,
    val content: String,//消息内容
    //消息状态 0 索引 1 读取
    val msgStatus: Int,
    val sendReceiveTime: String,
    val createTime: String? = "",
    val isSelf: Int,//是否是自己
    val imType: Int = 0,//消息类型//群聊 拼车
    val userType: Int = 0,//单聊的类型
    val headPic: String,//头像
    val imName: String,//姓名
    //消息状态 1正常 2失败 ，默认为1
    var sendStatus:Int = 1
)

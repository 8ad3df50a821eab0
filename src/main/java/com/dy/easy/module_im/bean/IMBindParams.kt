package com.dy.easy.module_im.bean

/**
 * IM绑定参数
 */
class IMBindParams(
    val targetUserId: String,//会话对方的id
    val tripId: String,//行程id
    val userType: Int,//0呼叫乘客,1呼叫司机
)

package com.dy.easy.module_im.bean

/**
 * socket 连接状态
 */
enum class ConnectStatus {
    // 连接中
    Connecting,

    // 已连接
    Open,

    // 断开中
    Closing,

    // 已断开
    Closed,

    // 取消(已断开)【不再进行无限重连】
    Canceled
}

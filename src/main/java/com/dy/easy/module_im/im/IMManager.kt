/*
 * Process-wide entry point for the IM connection. init must run first: it stores the context,
 * starts the message cache on a background thread, and starts the WebSocket service. Later calls
 * forward sending, reconnecting and closing to WSManager.
 */
package com.dy.easy.module_im.im

import android.content.Context
import android.content.Intent
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode

class IMManager {

    /**
     * Only init sets this, so init must come before the service is started.
     */
    private lateinit var mContext: Context

    companion object {
        /**
         * Synchronized lazy initialization yields one instance even if several threads reach it
         * first at the same time.
         */
        val mInstance: IMManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IMManager()
        }
    }

    /**
     * 初始化 长链接
     */
    fun init(context: Context) {
        mContext = context
        // The cache init runs off the caller's thread and is not ordered against the service start
        // that follows.
        Thread {
            initIMMsgReadManage()
        }.start()
        startDyWebSClientService()
    }

    /**
     * 消息线程 初始化
     */
    private fun initIMMsgReadManage() {
        IMMsgCacheManage.mInstance.init()
    }

    /**
     * 启动 监听服务
     */
    private fun startDyWebSClientService() {
        val str = Intent(mContext, DYWebSocketClientService::class.java)
        mContext.startService(str)
    }


    fun sendMsg(message: String) {
        WSManager.sendMsg(message)
    }

    fun connectIM() {
        val userToken = LoginServiceImplWrap.getLoginToken()
        WSManager.connectWs(userToken)
    }

    fun closeConnect() {
        WSManager.cancelWs()
    }

    /**
     * 获取消息
     */
    fun getReconnectMsg() {
        // Fetches nothing itself; it only posts true to observers of this key.
        LiveEventBus.get("im_notification_msg", Boolean::class.javaObjectType).post(true)
    }

}

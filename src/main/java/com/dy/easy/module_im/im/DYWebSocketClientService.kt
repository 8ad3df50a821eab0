/*
 * Ties the IM WebSocket connection to a started service. Each start command reads the login token
 * inside a coroutine and connects WSManager with it. Destroying the service closes the socket,
 * then cancels the connect job.
 */
package com.dy.easy.module_im.im

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 长链接服务
 */
class DYWebSocketClientService : Service() {

    private var job: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start request launches another coroutine, and job keeps only the latest one.
        job = GlobalScope.launch {
            val userToken = LoginServiceImplWrap.getLoginToken()
            WSManager.connectWs(userToken)
        }
        // Uses the base Service restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        WSManager.closeWs()
        job?.cancel()
        super.onDestroy()
    }

}

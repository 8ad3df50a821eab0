/*
 * Keeps one process-wide OkHttp WebSocket to the IM server and a single-thread scheduler that
 * sends heartbeat frames on it. connectWs opens the socket with the login token as a header. The
 * listener's onOpen starts the heartbeat if no live scheduler exists, then requests unread
 * messages. Text frames either mark the last heartbeat as answered or go to PushDataMg. Every 10
 * seconds the heartbeat sends only if the previous beat was answered; otherwise it cancels and
 * rebuilds the socket with the saved token. closeWs and cancelWs shut the scheduler down, so
 * onOpen restarts it on the next connectWs.
 */
package com.dy.easy.module_im.im

import com.dy.easy.module_im.bean.ConnectStatus
import com.dy.easy.module_im.bean.IMMessageResponse
import com.dy.easy.module_im.bean.IMMessageSend
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * WebSocket连接管理类
 */
object WSManager {
    /**
     * Replaced by each startHeartBeat; onOpen checks isShutdown to decide whether a new one is
     * needed.
     */
    private lateinit var executorService: ScheduledExecutorService
    lateinit var webSocket: WebSocket
    /**
     * Only Open lets sendMsg and getUnreadMessage write to the socket.
     */
    private lateinit var connectStatus: ConnectStatus

    /**
     * Written in listener callbacks and read on the scheduler's thread, so changes must be visible
     * across threads.
     */
    @Volatile
    private var heartBeatAsked = true;


    /**
     * The getter re-reads the system property on every access, falling back to the default, so a
     * changed property takes effect on the next connect or retry.
     */
    private val wsHost get() = System.getProperty("dy.im.url", "wss://im.example:19001/ws")


    /**
     * Saved so that retryConnectWs can rebuild the same request without the caller.
     */
    private var wsToken = ""
    private var okHttpClient = OkHttpClient.Builder()
        .build()


    /**
     * Shared by the first socket and every socket made by retryConnectWs.
     */
    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            Logger.d("========onOpen====${response}")
            connectStatus = ConnectStatus.Open
            // A reconnect made by the heartbeat keeps the running scheduler, so this starts one
            // only when none was ever made or closeWs/cancelWs shut it down, avoiding two timers.
            if (!::executorService.isInitialized) {
                Logger.d("========startHeartBeat")
                startHeartBeat()
            } else {
                if (executorService.isShutdown) {
                    startHeartBeat()
                }
            }
            // Runs after connectStatus becomes Open, because getUnreadMessage sends nothing in any
            // other state.
            getUnreadMessage()
            IMManager.mInstance.getReconnectMsg()
        }

        // Binary frames are only logged, never dispatched.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Logger.d("========onMessage==bytes==${bytes}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Logger.d("========onMessage==Text==${text}")
            // A text whose code is 60010 is a heartbeat reply and is not passed on to PushDataMg.
            if (Gson().fromJson(text, IMMessageResponse::class.java)?.code == 60010) {
                // Lets the next tick send a new beat instead of reconnecting.
                heartBeatAsked = true
            } else {
                PushDataMg.dataMsgOption(text)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            connectStatus = ConnectStatus.Closing
            Logger.d("========onClosing====${reason}")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            connectStatus = ConnectStatus.Closed
            Logger.d("========onClosed====${reason}")
        }

        // The status is left unchanged here. If the very first connect fails, starting the
        // heartbeat lets recovery happen: its first tick at delay 0 finds send returning false on
        // the failed socket and calls retryConnectWs.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Logger.d("========onFailure====${response}====${t.message}")
            if (!::executorService.isInitialized) {
                Logger.d("========startHeartBeat")
                startHeartBeat()
            }
        }
    }

    /**
     * 连接socket
     */
    fun connectWs(loginToken: String) {
        wsToken = loginToken
        // 创建一个Request
        val request: Request = Request.Builder().url(wsHost).addHeader("token", wsToken).build();
        //创建一个WebSocket，并设置监听器，这里也可以设置Interceptor请求拦截器等。
        webSocket = okHttpClient.newWebSocket(request, webSocketListener)
        // Set after the socket is requested; onOpen later moves it to Open.
        connectStatus = ConnectStatus.Connecting
    }

    /**
     * 重新连接ws
     */
    private fun retryConnectWs() {
        //重连
        if (::webSocket.isInitialized) {
            // The old socket is cancelled before being replaced; with no socket yet, nothing is
            // retried.
            webSocket.cancel()
            val request: Request = Request.Builder().url(wsHost).addHeader("token", wsToken).build();
            //创建一个WebSocket，并设置监听器，这里也可以设置Interceptor请求拦截器等。
            webSocket = okHttpClient.newWebSocket(request, webSocketListener)
        }
    }

    /**
     * 开启心跳定时器
     */
    fun startHeartBeat() {
        // A new connection's heartbeat starts unanswered by nothing: a beat left unanswered when the last
        // connection was closed would otherwise open a second socket at once (each message then came twice).
        heartBeatAsked = true
        // A fresh pool each time, since a shut-down executor cannot accept tasks again.
        executorService = Executors.newScheduledThreadPool(1)
        // Example timeline: at t=0 a beat is sent and heartBeatAsked becomes false. If a reply
        // arrives, the beat at t=10s is sent normally. If not, t=10s reconnects and resets the
        // flag, and t=20s sends on the new socket.
        executorService.scheduleAtFixedRate(
            {
                //判断是否发送成功
                //设置基本请求信息
                val msg = IMMessageSend(80020, null)
                // Catching here matters because scheduleAtFixedRate stops all later runs once the
                // task throws.
                try {
                    //如果上次回信了 才允许进行下次心跳呼叫
                    if (heartBeatAsked) {
                        val send: Boolean = webSocket.send(Gson().toJson(msg))
                        if (send) {
                            heartBeatAsked = false
                            //测试
                            Logger.d("========HeartBeat")
                        } else {
                            Logger.d("========heartBeat====sendError == " + Gson().toJson(msg))
                            heartBeatAsked = true
                            retryConnectWs()
                        }
                    } else {
                        Logger.d("========heartBeat====sendError == " + Gson().toJson(msg))
                        heartBeatAsked = true
                        retryConnectWs()
                    }
                } catch (e: Exception) {
                    Logger.d("========heartBeat====error==" + e)
                }
            },
            0,
            10 * 1000L,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * 关闭WebSocket连接静态方法
     */
    fun closeWs() {
        // Set directly rather than waiting for onClosed, so sendMsg stops sending at once.
        connectStatus = ConnectStatus.Closed
        //主动关闭连接的时候关闭定时器
        if (::executorService.isInitialized) {
            executorService.shutdown()
        }
        if (::webSocket.isInitialized) {
            // Code 1000 is a normal closure and allows a graceful close handshake, unlike cancel
            // in cancelWs, which drops the connection immediately.
            webSocket.close(1000, null)
        }
    }

    /**
     * 断开WebSocket
     */
    fun cancelWs() {
        connectStatus = ConnectStatus.Canceled
        if (::executorService.isInitialized) {
            executorService.shutdown()
        }
        if (::webSocket.isInitialized) {
            webSocket.cancel()
        }
    }


    /**
     * 获取未读信息列表
     */
    private fun getUnreadMessage() {
        if (::webSocket.isInitialized) {
            if (connectStatus == ConnectStatus.Open) {
                val msg = IMMessageSend(80020, null)
                webSocket.send(Gson().toJson(msg))
            }
        }
    }

    /**
     * Text is dropped silently unless a socket exists and is Open. Nothing is queued, and send's
     * result is ignored.
     */
    fun sendMsg(text: String) {
        if (::webSocket.isInitialized) {
            if (connectStatus == ConnectStatus.Open) {
                webSocket.send(text)
            }
        }
    }
}

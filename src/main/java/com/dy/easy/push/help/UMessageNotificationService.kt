/*
 * Receives Umeng push messages and forwards the raw "body" string to DyNotificationService in the
 * "UmengMsg" extra via startService, where the message is parsed and shown.
 */
package com.dy.easy.push.help

import android.content.Context
import android.content.Intent
import com.umeng.message.UmengMessageService

class UMessageNotificationService : UmengMessageService() {
    override fun onMessage(context: Context, msgIntent: Intent) {
        //获取消息
        val msgString = msgIntent.getStringExtra("body")
        val intent = Intent()
        intent.setClass(context, DyNotificationService::class.java)
        intent.putExtra("UmengMsg", msgString)
        context.startService(intent)
    }
}

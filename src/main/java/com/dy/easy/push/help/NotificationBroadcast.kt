/*
 * Handles the click and delete PendingIntents built by DyNotificationService. It rebuilds the
 * UMessage from the MSG extra and reports a dismissal or click to Umeng. On click it also opens
 * the linked screen through NotificationHelp. Any other action code parses the message and then
 * does nothing.
 */
package com.dy.easy.push.help

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.umeng.message.UTrack
import com.umeng.message.entity.UMessage
import org.json.JSONException
import org.json.JSONObject

class NotificationBroadcast : BroadcastReceiver() {
    companion object {
        // notification的消息体
        const val EXTRA_KEY_MSG = "MSG"

        // 用户行为，点击（10），关闭（11）
        const val EXTRA_KEY_ACTION = "ACTION"

        // 点击通知
        const val ACTION_CLICK = 10

        // 通知消失、被删除
        const val ACTION_DISMISS = 11

        // 未定义用户行为
        const val EXTRA_ACTION_NOT_EXIST = -1
    }

    override fun onReceive(context: Context?, intent: Intent) {
        val msg = intent.getStringExtra(EXTRA_KEY_MSG)
        val action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST)
        // Reads the extra of the latest shown message held by DyNotificationService, captured
        // before that field is cleared below. With no stored message, the safe call gives null and
        // toString yields "null".
        val oldMsg = DyNotificationService.oldMessage?.extra.toString()

        try {
            val uMessage = UMessage(JSONObject(msg))
            when (action) {
                ACTION_DISMISS -> {
                    UTrack.getInstance().trackMsgDismissed(uMessage)
                }
                ACTION_CLICK -> {
                    // Clearing the field means the next incoming message will not report this
                    // clicked one as dismissed.
                    DyNotificationService.oldMessage = null
                    UTrack.getInstance().trackMsgClick(uMessage)
                    context?.let {
                        // The context is nullable in this signature, so navigation runs only when
                        // a context is present.
                        NotificationHelp.notificationClick(it, oldMsg)
                    }
                }
                else -> {
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

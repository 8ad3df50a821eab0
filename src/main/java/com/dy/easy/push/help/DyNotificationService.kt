/*
 * Takes a raw Umeng message JSON string from the "UmengMsg" extra, parses it, shows it as a system
 * notification and forwards its extra to DyReceiveMessage for in-app events. The companion field
 * oldMessage holds the latest shown message and is shared with NotificationBroadcast. It is
 * reported as dismissed when a newer message arrives, and it is cleared on click. Each
 * notification carries click and delete PendingIntents aimed at NotificationBroadcast, each with
 * the raw message and an action code.
 */
package com.dy.easy.push.help

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.dy.easy.library_common.R
import com.umeng.message.UTrack
import com.umeng.message.common.UPushNotificationChannel
import com.umeng.message.entity.UMessage
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

class DyNotificationService : Service() {
    override fun onCreate() {
        super.onCreate()
    }

    /**
     * 接收到友盟消息后在这里弹出通知并分发消息
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent skips all parsing and only returns the default start result.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId)
        }
        // A missing extra becomes "". JSONObject rejects that with a JSONException, which is
        // caught below, so nothing is shown.
        val msg = intent.getStringExtra("UmengMsg") ?: ""
        try {
            val uMessage = UMessage(JSONObject(msg))
            // The previous message is tracked as dismissed because showNotification cancels every
            // earlier notification before posting the new one.
            if (oldMessage !== null) {
                UTrack.getInstance().trackMsgDismissed(oldMessage)
            }
            showNotification(uMessage)
            // Dispatch runs after display. A Gson parse failure in DyReceiveMessage is a
            // RuntimeException, so it is caught here and the notification stays shown.
            DyReceiveMessage.onReceiveMessage(uMessage.extra.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun showNotification(msg: UMessage) {
        //添加个随机唯一
        val random = Random(System.nanoTime())
        // A random id is used for notify. Clashes with older ids have no effect, because all
        // earlier notifications are cancelled first.
        var index = random.nextInt()
        //保存最新的消息
        oldMessage = msg

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        //关闭之前的所有通知
        try {
            // Keeps at most one of this app's notifications visible. Failures are ignored so the
            // new notification is still posted.
            notificationManager.cancelAll()
        } catch (e: Exception) {
        }

        val builder: Notification.Builder
        // From API 26 a notification needs a channel id, so Umeng's default channel is used; older
        // versions use the channel-less builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //获取通道
            val notificationChannel = UPushNotificationChannel.getDefaultMode(this)
            builder = Notification.Builder(this, notificationChannel.id)
        } else {
            builder = Notification.Builder(this)
        }
        builder.setContentTitle(msg.title)
            .setContentText(msg.text)
            .setTicker(msg.ticker)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_app_logo)
            .setAutoCancel(true)

        val notification: Notification = builder.build()
        val pendingClick = getClickPendingIntent(this, msg)
        val pendingDismiss = getDismissPendingIntent(this, msg)
        // Both intents are attached to the built Notification object, so they must be set after
        // build().
        notification.deleteIntent = pendingDismiss
        notification.contentIntent = pendingClick

        notificationManager.notify(index, notification)

        // Reports the display to Umeng so show, click and dismiss statistics line up for this
        // message.
        UTrack.getInstance().trackMsgShow(msg, notification)

    }


    private fun getClickPendingIntent(context: Context, msg: UMessage): PendingIntent {
        val intent = Intent()
        intent.setClass(context, NotificationBroadcast::class.java)
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString())
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_ACTION, NotificationBroadcast.ACTION_CLICK)
        // The request code is the current millis truncated to Int. FLAG_CANCEL_CURRENT replaces
        // any matching pending intent, and FLAG_IMMUTABLE is needed for newer Android targets.
        return PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getDismissPendingIntent(context: Context, msg: UMessage): PendingIntent {
        val intent = Intent()
        intent.setClass(context, NotificationBroadcast::class.java)
        intent.putExtra(NotificationBroadcast.EXTRA_KEY_MSG, msg.getRaw().toString())
        intent.putExtra(
            NotificationBroadcast.EXTRA_KEY_ACTION,
            NotificationBroadcast.ACTION_DISMISS
        )
        // The request code is millis plus one. Extras do not make two PendingIntents distinct, so
        // if both were made in the same millisecond with the same code, FLAG_CANCEL_CURRENT would
        // cancel the click intent.
        return PendingIntent.getBroadcast(
            context, System.currentTimeMillis().inc().toInt(), intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * Set in showNotification, read and cleared by NotificationBroadcast; it is null until the
         * first message is shown.
         */
        var oldMessage: UMessage? = null
    }
}

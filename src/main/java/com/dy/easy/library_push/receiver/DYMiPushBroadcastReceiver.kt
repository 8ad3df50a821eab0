/*
 * Receives Xiaomi push callbacks and relays each of them to the push library's own Xiaomi
 * receiver, so both the base receiver's behavior and that library's processing run.
 */
package com.dy.easy.library_push.receiver

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.android.agoo.xiaomi.MiPushBroadcastReceiver

class DYMiPushBroadcastReceiver : PushMessageReceiver() {

    /**
     * One delegate instance per receiver object; it gets the same context and message unchanged.
     */
    private var miPushBroadcastReceiver = MiPushBroadcastReceiver()

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        // The superclass runs first, then the delegate, in every override here.
        super.onCommandResult(context, message)
        miPushBroadcastReceiver.onCommandResult(context, message)
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        super.onReceiveRegisterResult(context, message)
        miPushBroadcastReceiver.onReceiveRegisterResult(context, message)
    }

    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        super.onReceivePassThroughMessage(context, message)
        miPushBroadcastReceiver.onReceivePassThroughMessage(context, message)
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        super.onNotificationMessageArrived(context, message)
        miPushBroadcastReceiver.onNotificationMessageArrived(context, message)
    }
}

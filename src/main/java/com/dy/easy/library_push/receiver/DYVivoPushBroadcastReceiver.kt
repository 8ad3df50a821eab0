/*
 * Receives vivo push callbacks for notification clicks and registration IDs and hands both
 * entirely to the push library's vivo receiver implementation.
 */
package com.dy.easy.library_push.receiver

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import org.android.agoo.vivo.PushMessageReceiverImpl

class DYVivoPushBroadcastReceiver : OpenClientPushMessageReceiver() {

    private val pushMessageReceiverImpl = PushMessageReceiverImpl()

    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        // Unlike the Xiaomi receiver, no superclass call is made, so the delegate alone decides
        // the outcome.
        pushMessageReceiverImpl.onNotificationMessageClicked(context, message)
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        pushMessageReceiverImpl.onReceiveRegId(context, regId)
    }
}

/*
 * A transparent activity that receives a push notification click from the push SDK, parses the
 * message body and passes its extra data to the notification-click and message handlers before
 * closing.
 */
package com.dy.easy.push.ui.activity

import android.content.Intent
import android.os.Bundle
import com.dy.easy.push.R
import com.dy.easy.push.help.DyReceiveMessage
import com.dy.easy.push.help.NotificationHelp
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import org.json.JSONException
import org.json.JSONObject

class PushTransparentActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.push_activity_push_transparent)
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)

        val body = intent?.getStringExtra("body")
        // A missing or empty body leaves nothing to parse, so no handler is called.
        if (body.isNullOrEmpty()) return
        runOnUiThread {
            try {
                val msg = UMessage(JSONObject(body))
                // Both handlers get the same string form of the message extras, and finish runs
                // only after both return without throwing.
                NotificationHelp.notificationClick(this, msg.extra.toString())
                DyReceiveMessage.onReceiveMessage(msg.extra.toString())
                finish()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }
}

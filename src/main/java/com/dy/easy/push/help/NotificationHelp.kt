/*
 * Turns a notification's extra JSON into an IntentExtra with Gson and passes it to
 * ExtraIntentUtils.clickIntent to open the linked screen. Malformed JSON throws to the caller.
 */
package com.dy.easy.push.help

import android.content.Context
import com.dy.easy.library_common.bean.IntentExtra
import com.dy.easy.library_common.utils.ExtraIntentUtils
import com.google.gson.Gson

object NotificationHelp {
    fun notificationClick(context: Context,extra:String){
        val intentExtra: IntentExtra = Gson().fromJson(extra, IntentExtra::class.java)
        ExtraIntentUtils.clickIntent(context, intentExtra)
    }
}

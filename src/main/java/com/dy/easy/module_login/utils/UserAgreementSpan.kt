/*
 * Clickable span that opens the in-app agreement page with dyType 0 when tapped, and draws itself
 * with the link styling shared through SYConfigUtil.
 */
package com.dy.easy.module_login.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dy.easy.library_common.utils.ext.start

class UserAgreementSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        start(context, "/module_web/dy_agreement", mapOf("dyType" to 0))
    }

    override fun updateDrawState(ds: TextPaint) {
        SYConfigUtil.initUpdateDrawState(context, ds)
    }
}

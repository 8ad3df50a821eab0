/*
 * Clickable span for the carrier's authentication terms: a tap opens the agreement page with the
 * given title and URL as dyTitle and dyUrl, and drawing reuses SYConfigUtil's shared link styling.
 */
package com.dy.easy.module_login.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dy.easy.library_common.utils.ext.start

class ProtocolSpan(private val context: Context, private val protocolName: String, private val protocolUrl: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        start(
            context,
            "/module_web/sy_agreement",
            mapOf("dyTitle" to protocolName, "dyUrl" to protocolUrl)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        SYConfigUtil.initUpdateDrawState(context, ds)
    }
}

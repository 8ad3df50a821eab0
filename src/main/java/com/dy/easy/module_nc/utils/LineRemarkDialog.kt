/*
 * Shows a non-cancelable dialog that renders the remark's HTML and keeps its confirm button from
 * closing the dialog until a countdown has run. About half a second after setup, a three-second
 * timer counts down on the button label. When the timer ends, it sets the file-level isClicked
 * flag that the click listener checks.
 */
package com.dy.easy.module_nc.utils

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dy.easy.library_common.utils.HtmlExecutor
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.module_nc.bean.NCRemarkBean
import com.dy.easy.module_nc.databinding.NcDialogLineRemarkBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Set once the countdown has finished; the dialog can only be closed after that
private var isClicked = false

fun initLineRemarkDialog(context: Context, data: NCRemarkBean) {
    val createDialog = createDialog(context, 0.8, gravity = Gravity.CENTER, cancelable = false)
    val remarkLayout = NcDialogLineRemarkBinding.inflate(createDialog.layoutInflater)
    createDialog.setContentView(remarkLayout.root)
    HtmlExecutor.showHtml(data.text, remarkLayout.remarkWeb)
    // The flag is reset on each open, because it outlives any one dialog.
    isClicked = false
    remarkLayout.tvSure.setOnClickListener {
        if (isClicked) {
            createDialog.dismiss()
        }
    }
    CoroutineScope(Dispatchers.Main).launch {
        delay(500)
        initCountDownTimer(context,remarkLayout.tvSure)
    }
    createDialog.show()
}

private fun initCountDownTimer(context: Context,textView: TextView) {
    val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 2400 ms left shows "2s"; % 60 changes nothing for
            // values under 60.
            val second = (millisUntilFinished / 1000) % 60
            textView.text = "我已阅读(${second}s)"
        }
        override fun onFinish() {
            textView.apply {
                isEnabled = true
                isClicked = true
                text = "我已阅读"
                background = ContextCompat.getDrawable(context, com.dy.easy.library_common.R.drawable.common_bg_ff7_radius_6)
            }
        }

    }
    countDownTimer.start()
}

/*
 * Small Context helpers that copy text to the system clipboard and show short or long toasts,
 * either from text or from a string resource id.
 */
package com.dy.easy.library_common.utils.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

fun Context.copyTextIntoClipboard(text: CharSequence?, label: String = "") {
    // Null or empty text leaves the clipboard unchanged, and a missing clipboard service also
    // returns silently.
    if (text.isNullOrEmpty()) return
    val clipboard = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun Context.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The same toast, called with the context as its first argument. */
@JvmName("showToastOn")
fun showToast(context: Context, message: CharSequence) = context.showToast(message)

/**
 * This Int overload takes a string resource id, not a number to display.
 */
fun Context.showToast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToastLong(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showToastLong(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/*
 * Hides the soft keyboard of a view's window. If the system service is not an InputMethodManager,
 * the call returns quietly.
 */
package com.dy.easy.library_common.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具
 */
object KeyBoardUtils {

    /**
     * 收起 view 所在窗口的软键盘；键盘未弹出时不做任何事
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        // Flags 0 asks for no special hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

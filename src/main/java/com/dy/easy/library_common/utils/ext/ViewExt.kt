/*
 * Extension functions that set a View to VISIBLE, INVISIBLE or GONE and that show or hide the soft
 * keyboard, plus top-level show and remove wrappers for callers that prefer plain calls.
 */
package com.dy.easy.library_common.utils.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 显示：VISIBLE
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * 移除：GONE，不再占位
 */
fun View.remove() {
    visibility = View.GONE
}

/**
 * 隐藏：INVISIBLE，仍然占位
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * show/remove 的普通调用形式：show(view)、remove(view)
 */
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("removeView")
fun remove(view: View) = view.remove()

/**
 * 让视图获得焦点并弹出软键盘
 */
fun View.showSoftInput() {
    // The focus flags are set first because requestFocus does nothing on a view that cannot take
    // focus.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // SHOW_IMPLICIT marks the request as not made directly by the user.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 收起该视图所在窗口的软键盘
 */
fun View.hideSoftInput() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

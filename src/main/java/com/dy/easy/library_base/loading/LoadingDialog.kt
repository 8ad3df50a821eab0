/*
 * Loading dialog with the LoadingDialog style that back presses and outside touches cannot cancel.
 * Both show and dismiss do nothing when the dialog is already in that state.
 */
package com.dy.easy.library_base.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.dy.easy.library_base.R
import com.dy.easy.library_base.databinding.BaseLoadingViewLayoutBinding

/**
 * 加载中对话框
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    init {
        setContentView(BaseLoadingViewLayoutBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 显示：所在的活动已关闭时不显示
     */
    fun showDialog(context: Context?) {
        // A null or non-Activity context skips this check and the dialog shows anyway. For a
        // finishing or destroyed activity, showing would fail for lack of a valid window.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        if (!isShowing) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}

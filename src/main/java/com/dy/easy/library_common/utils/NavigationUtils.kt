/*
 * Reads the navigation bar's bottom inset from the activity's root window insets. hasNavigationBar
 * only tests whether that height is positive.
 */
package com.dy.easy.library_common.utils

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 系统导航栏（底部虚拟按键栏）工具，按窗口当前的 insets 判断
 */
object NavigationUtils {

    /**
     * 窗口底部当前是否有导航栏；窗口未显示时为 false
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        return getNavigationBarHeight(activity) > 0
    }

    /**
     * 导航栏高度（px）；没有导航栏时为 0
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        // getRootWindowInsets gives null while the decor view is not attached, so the height is 0
        // then. Only the bottom inset is read, so a bar on the side gives 0.
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        // 手势导航时导航栏很窄但仍然计入，和键盘弹出判断的调用方一致
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }
}

/*
 * Converts between dp and px and reports display sizes. Every method except getAbsoluteHeight
 * reads the application's current DisplayMetrics through BaseApplication.mInstance, so that
 * instance must be set before any call. getAbsoluteHeight asks the activity's window manager
 * instead: from API 30 it uses the maximum window metrics, and before that the display's real
 * metrics.
 */
package com.dy.easy.library_common.utils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import com.dy.easy.library_base.app.BaseApplication

/**
 * 尺寸与屏幕工具：没有传 context 的方法读取 BaseApplication.mInstance 的显示参数
 */
object DensityUtil {

    /**
     * dp 转 px，四舍五入；负值照样换算（例如 -5f 在 density 3 时为 -15）
     */
    fun dip2px(dpValue: Float): Int {
        val scale = BaseApplication.mInstance.resources.displayMetrics.density
        // Adding ±0.5 before toInt, which truncates toward zero, rounds half away from zero. For
        // example, 0.3dp at density 2.75 is 0.825 + 0.5 = 1.325, which gives 1.
        return (dpValue * scale + if (dpValue >= 0) 0.5f else -0.5f).toInt()
    }

    /**
     * px 转 dp，四舍五入
     */
    fun px2dip(pxValue: Int): Int {
        val scale = BaseApplication.mInstance.resources.displayMetrics.density
        // Unlike dip2px, negatives also get +0.5, so -10px at density 3 gives -3.33 + 0.5 = -2.83,
        // which truncates to -2.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 屏幕宽度（px），即应用可用的显示宽度
     */
    fun getScreenWidth(): Int {
        return BaseApplication.mInstance.resources.displayMetrics.widthPixels
    }

    /**
     * 屏幕高度（px），不含系统导航栏
     */
    fun getScreenHeight(): Int {
        return BaseApplication.mInstance.resources.displayMetrics.heightPixels
    }

    /**
     * 屏幕的绝对高度（px），包含状态栏和导航栏
     */
    fun getAbsoluteHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // maximumWindowMetrics bounds give the largest size this window could take.
            return activity.windowManager.maximumWindowMetrics.bounds.height()
        }
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}

/*
 * Holds the activities that BaseApplication reports as created and not yet destroyed, in creation
 * order. It finishes them by class or all at once.
 */
package com.dy.easy.library_base.manager

import android.app.Activity

/**
 * 活动栈管理
 */
object ActivityManage {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * 关闭该类的所有活动
     */
    fun finish(cls: Class<out Activity>) {
        // The class must match exactly, so subclasses stay open. finish() only schedules closing,
        // and each activity leaves the list later through onActivityDestroyed.
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    /**
     * 关闭所有活动
     */
    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }
}

/*
 * Open Application base that stores itself in mInstance. It reports each activity's creation and
 * destruction to ActivityManage, which keeps the list of live activities that its finish helpers
 * use.
 */
package com.dy.easy.library_base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dy.easy.library_base.manager.ActivityManage

/**
 * 应用基类：保存全局实例，并把每个活动交给 ActivityManage 记录
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var mInstance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // mInstance is lateinit, so reading it before onCreate has run throws
        // UninitializedPropertyAccessException.
        mInstance = this
        // Only the created and destroyed callbacks matter. The others are empty because the
        // interface requires them.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                ActivityManage.add(activity)

            override fun onActivityDestroyed(activity: Activity) = ActivityManage.remove(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}

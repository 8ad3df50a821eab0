/*
 * After the base application's startup, runs the shared module lifecycle config's early
 * initialization with this application.
 */
package com.dy.easy.module_lift

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.config.ModuleLifecycleConfig

class LiftApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ModuleLifecycleConfig.getLifecycleConfig().initModuleAhead(this)
    }
}

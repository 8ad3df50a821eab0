/*
 * Application for the IM module that, after the base setup, runs the early module initialization
 * from ModuleLifecycleConfig with itself as context.
 */
package com.dy.easy.module_im

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.config.ModuleLifecycleConfig

class IMApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        ModuleLifecycleConfig.lifecycleConfig.initModuleAhead(this)
    }

}

/*
 * Login module application class that runs the shared early module initialisation after base
 * setup, passing itself as the context.
 */
package com.dy.easy.module_login

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.config.ModuleLifecycleConfig

class LoginApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ModuleLifecycleConfig.lifecycleConfig.initModuleAhead(this)
    }
}

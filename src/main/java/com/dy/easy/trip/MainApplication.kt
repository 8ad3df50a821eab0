/*
 * The application entry point: it runs the early phase of module initialisation and then starts
 * Koin with every module in allModule.
 */
package com.dy.easy.trip

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.config.BaseModuleLifecycleConfig
import com.dy.easy.trip.di.allModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MainApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // This runs before startKoin, so at this point no Koin definitions are registered yet.
        BaseModuleLifecycleConfig.lifecycleConfig.initModuleAhead(this)

        startKoin {
            //打印Koin日志
            androidLogger(Level.DEBUG)
            androidContext(this@MainApplication)
            modules(allModule)
        }
    }
}

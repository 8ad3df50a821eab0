/*
 * Module startup hook that does nothing in the early phase. In the later phase it starts Sentry
 * and then installs the crash handler.
 */
package com.dy.easy.module_main.module

import android.app.Application
import com.dy.easy.library_base.module.IModuleInit
import com.dy.easy.module_main.crash.CrashCollectHandler
import com.dy.easy.module_main.crash.SentryHandler

class MainModuleInit : IModuleInit {
    override fun onInitAhead(application: Application) {

    }

    override fun onInitAfter(application: Application) {
        // Must come before the crash handler so that Sentry.captureException has a started SDK
        // when a crash arrives.
        SentryHandler.instance.init(application)
        // 崩溃日志
        CrashCollectHandler.instance.init(application)
    }
}

/*
 * Hooks the push module into module startup: the early phase does nothing, and the later phase
 * turns on push SDK logging and then pre-initialises push through PushHelp.
 */
package com.dy.easy.push.module

import android.app.Application
import com.dy.easy.library_base.module.IModuleInit
import com.dy.easy.push.help.PushHelp
import com.umeng.commonsdk.UMConfigure

class PushModuleInit : IModuleInit {
    override fun onInitAhead(application: Application) {
    }

    override fun onInitAfter(application: Application) {
        //初始化
        UMConfigure.setLogEnabled(true)
        PushHelp.preInit(application)
    }
}

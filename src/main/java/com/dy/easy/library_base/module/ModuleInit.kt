/*
 * Implements the module init hooks. The early hook sets up Logger, ARouter and MMKV, and the late
 * hook does nothing. MMKV.initialize must run before PermissionManager is first touched, because
 * that object opens its MMKV instance when it is first used.
 */
package com.dy.easy.library_base.module

import android.app.Application
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.getkeepsafe.relinker.ReLinker
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV

class ModuleInit : IModuleInit{
    override fun onInitAhead(application: Application) {
        initLogger()
        // The ARouter debug, log and stack-trace switches are all set before ARouter.init is
        // called.
        ARouter.openDebug()
        ARouter.openLog()
        ARouter.printStackTrace()
        ARouter.init(application)

        MMKV.initialize(application)
    }

    override fun onInitAfter(application: Application) {

    }

    private fun loadLibrary(application: Application, libraryName: String) {
        ReLinker.loadLibrary(application, libraryName)
    }

    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .logStrategy(object : LogStrategy {
                private val prefix = arrayOf(". ", " .")
                private var index = 0
                override fun log(priority: Int, tag: String?, message: String) {
                    // 每次交替使用不同的标签前缀
                    index = index xor 1
                    Log.println(priority, prefix[index] + tag!!, message)
                }
            })
            .showThreadInfo(true)
            .methodCount(0)
            .methodOffset(7)
            .tag("easy_trip")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }
}

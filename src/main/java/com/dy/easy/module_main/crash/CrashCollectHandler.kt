/*
 * Installs a process-wide uncaught-exception handler that reports the throwable to Sentry, pauses
 * two seconds, finishes every activity tracked by ActivityManage and then kills the process. A
 * single lazily created instance is shared. init has to run after Sentry is started, because it
 * records whatever default handler exists at that moment and then replaces it with this one.
 */
package com.dy.easy.module_main.crash

import android.content.Context
import android.os.Looper
import com.dy.easy.library_base.manager.ActivityManage
import io.sentry.Sentry
import kotlin.system.exitProcess

class CrashCollectHandler : Thread.UncaughtExceptionHandler {

    companion object {
        val instance: CrashCollectHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashCollectHandler()
        }
    }

    private lateinit var mContext: Context
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(pContext: Context) {
        mContext = pContext
        // Saved before the replacement so that it can still be called when handleException returns
        // false.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // handleException returns true for any non-null throwable, so a crash normally takes the
        // else path.
        if (!handleException(e) && mDefaultHandler != null) {
            mDefaultHandler?.uncaughtException(t, e)
        } else {
            try {
                // An interruption here is printed and then ignored, so the shutdown still goes
                // ahead.
                Thread.sleep(2000)
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
            }
            ActivityManage.finishAll()
            // 退出
            android.os.Process.killProcess(android.os.Process.myPid())
            // Reached only if killProcess has not already ended the process.
            exitProcess(0)
        }
    }

    /**
     * 自定义错误处理
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        object : Thread() {
            override fun run() {
                Looper.prepare()
                Looper.loop()
            }
        }.start()
        // Sentry has to be started first, or this capture has no client to send through.
        Sentry.captureException(ex)
        return true
    }
}

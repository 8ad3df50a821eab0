package com.dy.easy.host

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.manager.ActivityManage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.utils.AppUtils
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Host side: Robolectric starts the app's own MainApplication for every test, in one process. Koin and ARouter keep
 * static state, so each test ends by stopping them; the next test's Application starts them again. The screens a
 * test left open (the app's ActivityManage lists them) are destroyed first, so that their bus observers and
 * requests do not outlive the test.
 */
abstract class AppTest {
    /** LiveEventBus keeps the first test's Application for its in-app broadcasts (postAcrossProcess): give it this one. */
    @Before
    fun busOnThisApp() {
        val core = LiveEventBusCore.get() // made on first use, with its receiver on the app of that time
        if (ReflectionHelpers.getStaticField<Any?>(AppUtils::class.java, "sApplication") === RuntimeEnvironment.getApplication()) return
        ReflectionHelpers.setStaticField(AppUtils::class.java, "sApplication", null)
        ReflectionHelpers.setField(core, "isRegisterReceiver", false)
        LiveEventBus.config().setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopApp() {
        ReflectionHelpers.getStaticField<MutableList<Activity>>(ActivityManage::class.java, "activities").toList().forEach {
            runCatching {
                ReflectionHelpers.getField<ActivityController<*>?>(Shadow.extract(it), "controller")?.pause()?.stop()?.destroy()
            }
        }
        stopKoin()
        runCatching { ARouter.getInstance().destroy() } // throws where a test ran without the app's init
    }
}

package com.dy.easy.host

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Host side: Robolectric starts the app's own MainApplication for every test, in one process. Koin and ARouter keep
 * static state, so each test ends by stopping them; the next test's Application starts them again.
 */
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
        runCatching { ARouter.getInstance().destroy() } // throws where a test ran without the app's init
    }
}

/*
 * Verifies that the Robolectric application is MainApplication and is registered as
 * BaseApplication.mInstance. It also checks that MMKV can store and read back a value, and that
 * every definition in allModule resolves from the global Koin context.
 */
package com.dy.easy.trip

import androidx.lifecycle.ViewModel
import com.dy.easy.host.AppTest
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.trip.di.allModule
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own Application starts: module inits (ARouter, MMKV), Koin with every module's definitions. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest : AppTest() {

    @OptIn(KoinInternalApi::class)
    @Test
    fun theApplicationStartsAndEveryViewModelResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertSame(app, BaseApplication.mInstance)
        // A write and read on a separate MMKV id shows that MMKV was initialized during start.
        MMKV.mmkvWithID("start_check").encode("k", true)
        assertTrue(MMKV.mmkvWithID("start_check").decodeBool("k", false))

        val koin = GlobalContext.get()
        // Collects each definition's primary type across all modules. The distinct call means a
        // type declared in two modules is checked once, and reading mappings requires the
        // KoinInternalApi opt-in.
        val types = allModule.flatMap { m -> m.mappings.values.map { it.beanDefinition.primaryType } }.distinct()
        val viewModels = types.filter { ViewModel::class.java.isAssignableFrom(it.java) }
        // Requires at least 25 ViewModel types, so an empty or shrunken module list cannot pass.
        assertTrue(viewModels.size >= 25)
        // get throws on the first type that cannot be built, which names that type. The count then
        // checks that no type resolves to null.
        types.forEach { koin.get<Any>(it) }
        assertEquals(types.size, types.count { koin.getOrNull<Any>(it) != null })
    }
}

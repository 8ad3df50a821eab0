/*
 * Adds to BaseFragment a bindViewModel helper that resolves a ViewModel of the reified type T
 * through Koin, using this fragment's own ViewModelStore, default creation extras and Koin scope,
 * so the instance is kept per fragment rather than shared with its activity.
 */
package com.dy.easy.library_base.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * 类说明  具有ViewModel的Fragment
 */
abstract class BaseVMFragment<VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * 通过Koin解析当前Fragment作用域下的ViewModel
     */
    @OptIn(KoinInternalApi::class)
    inline fun <reified T : ViewModel> bindViewModel(): T {
        // viewModelStore throws IllegalStateException while the fragment is not attached.
        val viewModelStore: ViewModelStore = this.viewModelStore
        val extras: CreationExtras = defaultViewModelCreationExtras
        val koinScope: Scope = getKoinScope()
        return resolveViewModel(
            T::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = koinScope,
            parameters = null
        )
    }

}

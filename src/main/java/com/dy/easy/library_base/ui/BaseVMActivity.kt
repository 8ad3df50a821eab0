/*
 * Adds to BaseActivity a bindViewModel helper that resolves a ViewModel of the reified type T
 * through Koin, using this activity's ViewModelStore, default creation extras and Koin scope.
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
 * 类说明  ViewModel基类
 */
abstract class BaseVMActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * 通过Koin解析当前Activity作用域下的ViewModel
     */
    @OptIn(KoinInternalApi::class)
    inline fun <reified T : ViewModel> bindViewModel(): T {
        // viewModelStore throws IllegalStateException if the activity is not yet attached to its
        // Application, so call this from onCreate or later.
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

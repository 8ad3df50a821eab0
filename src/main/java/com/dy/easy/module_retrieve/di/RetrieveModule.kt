/*
 * Declares two Koin modules: one registers the repositories as single app-wide instances, the
 * other registers the view models, and get() resolves each constructor argument from the
 * container.
 */
package com.dy.easy.module_retrieve.di

import com.dy.easy.module_retrieve.viewModule.AddressRepository
import com.dy.easy.module_retrieve.viewModule.AddressViewModel
import com.dy.easy.module_retrieve.viewModule.RetRepository
import com.dy.easy.module_retrieve.viewModule.RetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val retRepoModule = module {
    single { RetRepository(get()) }
    single { AddressRepository(get()) }
}

val retViewModelModule = module {
    // Unlike single, viewModel binds each instance to an Android ViewModel owner instead of
    // sharing one instance across the app.
    viewModel { RetViewModel(get()) }
    viewModel { AddressViewModel(get()) }
}

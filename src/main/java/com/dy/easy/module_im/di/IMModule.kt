/*
 * Koin modules: one shared IMRepository, and a fresh IMViewModel each time one is injected.
 */
package com.dy.easy.module_im.di

import com.dy.easy.module_im.view_module.IMRepository
import com.dy.easy.module_im.view_module.IMViewModel
import org.koin.dsl.module

val IMRepoModule = module {
    single { IMRepository(get())}
}


val IMViewModelModule = module {
    factory { IMViewModel(get()) }
}

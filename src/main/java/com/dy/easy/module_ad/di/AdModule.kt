/*
 * Koin wiring: AdRepository is one shared instance, while every AdViewModel request builds a new
 * one.
 */
package com.dy.easy.module_ad.di

import com.dy.easy.module_ad.viewModule.AdRepository
import com.dy.easy.module_ad.viewModule.AdViewModel
import org.koin.dsl.module

val adRepoModule = module {
    single { AdRepository(get()) }
}

val adViewModelModule = module {
    factory { AdViewModel(get()) }
}

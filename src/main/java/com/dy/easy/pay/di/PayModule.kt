/*
 * Declares Koin modules: one shared PayRepository, and a fresh PayViewModel for each request, each
 * taking its argument from get().
 */
package com.dy.easy.pay.di

import com.dy.easy.pay.viewModel.PayRepository
import com.dy.easy.pay.viewModel.PayViewModel
import org.koin.dsl.module

val payRepoModule = module {
    single { PayRepository(get()) }
}

val payViewModelModule = module {
    factory { PayViewModel(get()) }
}

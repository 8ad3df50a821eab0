/*
 * Koin modules that provide one shared CarpoolRepository and a fresh CarpoolViewModel per request,
 * each resolving its constructor argument with get().
 */
package com.dy.easy.module_carpool.di

import com.dy.easy.module_carpool.viewModel.CarpoolRepository
import com.dy.easy.module_carpool.viewModel.CarpoolViewModel
import org.koin.dsl.module

val carpoolRepoModule = module {
    single { CarpoolRepository(get()) }
}

val carpoolViewModelModule = module {
    factory { CarpoolViewModel(get()) }
}

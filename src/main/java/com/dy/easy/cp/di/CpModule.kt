/*
 * Declares Koin modules that build CpViewModel and CpRepository, each taking its constructor
 * argument from get().
 */
package com.dy.easy.cp.di

import com.dy.easy.cp.viewModel.CpRepository
import com.dy.easy.cp.viewModel.CpViewModel
import org.koin.dsl.module

val cpViewModelModule = module {
    // factory gives each injection its own new view model.
    factory { CpViewModel(get()) }
}

val cpRepoModule = module {
    // single keeps one repository instance shared by every injection.
    single { CpRepository(get()) }
}

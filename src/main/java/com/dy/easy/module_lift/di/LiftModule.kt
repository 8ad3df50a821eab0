/*
 * Declares two Koin modules: one shared LiftRepository built from a resolved Http, and a
 * LiftViewModel whose constructor argument is resolved from whichever loaded module binds it.
 */
package com.dy.easy.module_lift.di

import com.dy.easy.library_http.net.Http
import com.dy.easy.module_lift.viewModel.LiftRepository
import com.dy.easy.module_lift.viewModel.LiftViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val liftRepoModule = module {
    single { LiftRepository(get<Http>()) }
}

val liftViewModelModule = module {
    viewModel { LiftViewModel(get()) }
}

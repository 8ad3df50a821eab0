/*
 * Registers Koin definitions: one shared NCRepository built from the injected Http, and a new
 * NCViewModel created for each injection.
 */
package com.dy.easy.module_nc.di

import com.dy.easy.library_http.net.Http
import com.dy.easy.module_nc.viewModel.NCRepository
import com.dy.easy.module_nc.viewModel.NCViewModel
import org.koin.dsl.module

val ncRepoModule = module {
    single { NCRepository(get<Http>()) }
}
val ncViewModelModule = module {
    factory { NCViewModel(get<NCRepository>()) }
}

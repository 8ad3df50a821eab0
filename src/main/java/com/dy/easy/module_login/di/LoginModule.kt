/*
 * Koin modules for login. The graph keeps one LoginRepository, and each injection gets a new
 * LoginViewModel whose argument is resolved from the graph.
 */
package com.dy.easy.module_login.di

import com.dy.easy.module_login.viewModule.login.LoginRepository
import com.dy.easy.module_login.viewModule.login.LoginViewModel

import org.koin.dsl.module

val loginRepoModule = module {
    single { LoginRepository(get()) }
}

val loginViewModelModule = module {
    factory { LoginViewModel(get()) }
}

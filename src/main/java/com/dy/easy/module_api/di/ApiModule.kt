/*
 * Registers Koin definitions: three repositories as shared singletons and three view models
 * created anew on each request, with each constructor argument resolved by type through get().
 */
package com.dy.easy.module_api.di

import com.dy.easy.module_api.viewModule.ApiRepository
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_api.viewModule.passenger.PassengerRepository
import com.dy.easy.module_api.viewModule.passenger.PassengerViewModel
import com.dy.easy.module_api.viewModule.userInfo.EditUserInfoRepository
import com.dy.easy.module_api.viewModule.userInfo.EditUserInfoViewModel
import org.koin.dsl.module

val apiRepoModule = module {
    single { ApiRepository(get()) }
    single { PassengerRepository(get()) }
    single { EditUserInfoRepository(get()) }
}

val apiViewModelModule = module() {
    // factory builds a new instance on every lookup, unlike single above, which keeps one per
    // container.
    factory { ApiViewModel(get()) }
    factory { PassengerViewModel(get()) }
    factory { EditUserInfoViewModel(get()) }
}

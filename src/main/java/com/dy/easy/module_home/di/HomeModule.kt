/*
 * Sets up Koin dependency wiring for the home feature in two layers. homeRepoModule builds one
 * repository per feature area, each from the Http instance in the container. homeViewModelModule
 * builds a view model per area from its matching repository. A module that supplies Http must be
 * loaded, or resolution fails when the first repository is requested.
 */
package com.dy.easy.module_home.di

import com.dy.easy.library_http.net.Http
import com.dy.easy.module_home.viewModule.auth.AuthRepository
import com.dy.easy.module_home.viewModule.auth.AuthViewModel
import com.dy.easy.module_home.viewModule.blacklist.BlacklistRepository
import com.dy.easy.module_home.viewModule.blacklist.BlacklistViewModel
import com.dy.easy.module_home.viewModule.car_owner_center.CarOwnerCenterRepository
import com.dy.easy.module_home.viewModule.car_owner_center.CarOwnerCenterViewModel
import com.dy.easy.module_home.viewModule.fee_about.FeeAboutRepository
import com.dy.easy.module_home.viewModule.fee_about.FeeAboutViewModel
import com.dy.easy.module_home.viewModule.route.RouteRepository
import com.dy.easy.module_home.viewModule.route.RouteViewModel
import com.dy.easy.module_home.viewModule.safe_center.SafeCenterRepository
import com.dy.easy.module_home.viewModule.safe_center.SafeCenterViewModel
import com.dy.easy.module_home.viewModule.travel.TravelRepository
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Home 模块的 Koin DI 绑定。
 */
val homeRepoModule = module {
    // single creates each repository lazily on first request and reuses it for every later lookup,
    // so any state a repository holds is shared by all its view models.
    single { AuthRepository(get<Http>()) }
    single { TravelRepository(get<Http>()) }
    single { RouteRepository(get<Http>()) }
    single { CarOwnerCenterRepository(get<Http>()) }
    single { SafeCenterRepository(get<Http>()) }
    single { BlacklistRepository(get<Http>()) }
    single { FeeAboutRepository(get<Http>()) }
}

val homeViewModelModule = module {
    // viewModel factories give each ViewModelStoreOwner its own instance, while
    // get<AuthRepository>() resolves the shared singleton, so homeRepoModule must be loaded
    // alongside this module.
    viewModel { AuthViewModel(get<AuthRepository>()) }
    viewModel { TravelViewModel(get<TravelRepository>()) }
    viewModel { RouteViewModel(get<RouteRepository>()) }
    viewModel { CarOwnerCenterViewModel(get<CarOwnerCenterRepository>()) }
    viewModel { SafeCenterViewModel(get<SafeCenterRepository>()) }
    viewModel { BlacklistViewModel(get<BlacklistRepository>()) }
    viewModel { FeeAboutViewModel(get<FeeAboutRepository>()) }
}

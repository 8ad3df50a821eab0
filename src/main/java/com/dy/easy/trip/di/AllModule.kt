/*
 * Gathers the dependency-injection modules that the application hands to Koin at startup. A shared
 * HTTP module exposes one client, and each feature area adds a repository module and a view-model
 * module. They are all combined into one flat list.
 */
package com.dy.easy.trip.di

import com.dy.easy.cp.di.cpRepoModule
import com.dy.easy.cp.di.cpViewModelModule
import com.dy.easy.library_http.net.Http
import com.dy.easy.module_ad.di.adRepoModule
import com.dy.easy.module_ad.di.adViewModelModule
import com.dy.easy.module_api.di.apiRepoModule
import com.dy.easy.module_api.di.apiViewModelModule
import com.dy.easy.module_carpool.di.carpoolRepoModule
import com.dy.easy.module_carpool.di.carpoolViewModelModule
import com.dy.easy.module_face.di.faceRepoModule
import com.dy.easy.module_face.di.faceViewModelModule
import com.dy.easy.module_home.di.homeRepoModule
import com.dy.easy.module_home.di.homeViewModelModule
import com.dy.easy.module_im.di.IMRepoModule
import com.dy.easy.module_im.di.IMViewModelModule
import com.dy.easy.module_lift.di.liftRepoModule
import com.dy.easy.module_lift.di.liftViewModelModule
import com.dy.easy.module_login.di.loginRepoModule
import com.dy.easy.module_login.di.loginViewModelModule
import com.dy.easy.module_main.di.mainRepoModule
import com.dy.easy.module_main.di.mainViewModelModule
import com.dy.easy.module_nc.di.ncRepoModule
import com.dy.easy.module_nc.di.ncViewModelModule
import com.dy.easy.module_retrieve.di.retRepoModule
import com.dy.easy.module_retrieve.di.retViewModelModule
import com.dy.easy.pay.di.payRepoModule
import com.dy.easy.pay.di.payViewModelModule
import org.koin.dsl.module

val httpModule = module {
    // Declared as single, so every component that asks Koin for this type gets the same Http.http
    // instance.
    single { Http.http }
}

/**
 * MainApplication passes this whole list to modules(). Each feature is listed as its repository
 * module followed by its view-model module, and the HTTP module is listed first.
 */
val allModule = listOf(
    httpModule,
    loginRepoModule, loginViewModelModule,
    homeRepoModule, homeViewModelModule,
    retRepoModule, retViewModelModule,
    mainRepoModule, mainViewModelModule,
    liftRepoModule, liftViewModelModule,
    payRepoModule, payViewModelModule,
    cpRepoModule, cpViewModelModule,
    IMRepoModule, IMViewModelModule,
    adRepoModule, adViewModelModule,
    apiRepoModule, apiViewModelModule,
    ncRepoModule, ncViewModelModule,
    carpoolRepoModule, carpoolViewModelModule,
    faceRepoModule, faceViewModelModule
)

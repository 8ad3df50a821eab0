/*
 * Declares two Koin modules that the app must load for these screens to be injectable: one holds
 * repositories, the other holds view models. Each constructor argument comes from get(), which
 * Koin resolves by type from whatever modules are loaded.
 */
package com.dy.easy.module_main.di

import com.dy.easy.module_main.viewModel.contact.EmergencyContactRepository
import com.dy.easy.module_main.viewModel.contact.EmergencyContactViewModel
import com.dy.easy.module_main.viewModel.feedback.FeedBackRepository
import com.dy.easy.module_main.viewModel.feedback.FeedBackViewModel
import com.dy.easy.module_main.viewModel.logout.LogoutRepository
import com.dy.easy.module_main.viewModel.logout.LogoutViewModule
import com.dy.easy.module_main.viewModel.main.MainRepository
import com.dy.easy.module_main.viewModel.main.MainViewModel
import com.dy.easy.module_main.viewModel.owner.OwnerRepository
import com.dy.easy.module_main.viewModel.owner.OwnerViewModel
import com.dy.easy.module_main.viewModel.phone.ChangePhoneRepository
import com.dy.easy.module_main.viewModel.phone.ChangePhoneViewModel
import com.dy.easy.module_main.viewModel.wallet.WalletRepository
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel

import org.koin.dsl.module

/**
 * single keeps one shared instance per Koin context. If no loaded module supplies a type that
 * get() asks for, Koin fails when that repository is first requested.
 */
val mainRepoModule = module {
    single { LogoutRepository(get()) }
    single { WalletRepository(get()) }
    single { EmergencyContactRepository(get()) }
    single { FeedBackRepository(get()) }
    single { MainRepository(get()) }
    single { ChangePhoneRepository(get()) }
    single { OwnerRepository(get()) }
}

/**
 * factory builds a new view model on every request. Any repository it takes through get() is the
 * shared singleton from mainRepoModule.
 */
val mainViewModelModule= module {
    factory { LogoutViewModule(get()) }
    factory { WalletViewModel(get()) }
    factory { EmergencyContactViewModel(get()) }
    factory { FeedBackViewModel(get()) }
    factory { MainViewModel(get()) }
    factory { ChangePhoneViewModel(get()) }
    factory { OwnerViewModel(get()) }
}

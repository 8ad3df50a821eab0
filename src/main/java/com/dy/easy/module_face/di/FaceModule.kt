/*
 * Koin wiring for the face feature: the repository is a lazily created shared instance, and the
 * view model receives it.
 */
package com.dy.easy.module_face.di

import com.dy.easy.module_face.viewModule.FaceRepository
import com.dy.easy.module_face.viewModule.FaceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val faceRepoModule = module(createdAtStart = false) {
    // get() resolves a dependency registered in another module.
    single { FaceRepository(get()) }
}

val faceViewModelModule = module(createdAtStart = false) {
    viewModel { FaceViewModel(get()) }
}

/*
 * Builds one shared Coil ImageLoader on the base application's context, with a decoder that can
 * play animated GIFs.
 */
package com.dy.easy.module_ad.utils

import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.dy.easy.library_base.app.BaseApplication

val gifImageLoader: ImageLoader = run {
    val builder = ImageLoader.Builder(BaseApplication.mInstance)
    val componentRegistry = ComponentRegistry.Builder().apply {
        // API 28 added the platform ImageDecoder; earlier devices use Coil's own GifDecoder
        // instead.
        if (Build.VERSION.SDK_INT >= 28) {
            add(ImageDecoderDecoder.Factory())
        } else {
            add(GifDecoder.Factory())
        }
    }.build()
    builder.components(
        componentRegistry
    ).build()
}

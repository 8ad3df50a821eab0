/*
 * Opens ARouter routes from an Activity, a Fragment or any Context, copying a map of extras onto
 * the route builder before navigating. Each variant walks the map and picks a typed with-call by
 * each value's runtime type. Values of any type not listed are dropped without error. The Activity
 * and Fragment variants navigate for a result when a request code is given.
 */
package com.dy.easy.library_common.utils.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

fun Activity.start(
        path: String,
        map: Map<String, Any>? = null,
        requestCode: Int? = null,
        activity: Activity? = null,
        isFinished: Boolean = false
) {
    val post = ARouter.getInstance().build(path)
    if (!map.isNullOrEmpty()) {
        for ((key, value) in map) {
            // Branch order matters: a Bundle is also Parcelable and a String is also Serializable,
            // so the more specific checks must come first to reach withBundle and withString.
            when (value) {
                is String -> post.withString(key, value)
                is Long -> post.withLong(key, value)
                is Int -> post.withInt(key, value)
                is Float -> post.withFloat(key, value)
                is Double -> post.withDouble(key, value)
                is Bundle -> post.withBundle(key, value)
                is Parcelable -> post.withParcelable(key, value)
                is Serializable -> post.withSerializable(key, value)
                is ArrayList<*> -> post.withObject(key, value)
            }
        }
    }
    // With a request code, the route opens for a result from the given activity or, if none is
    // given, from this one; for example, requestCode 100 calls navigation(this, 100).
    if (requestCode != null) {
        post.navigation(activity ?: this, requestCode)
    }
    // Without a request code, the activity argument is passed as is, and it is null by default.
    if (requestCode == null) {
        post.navigation(activity)
    }
    // Finishing happens only after navigation has been issued, so this activity closes behind the
    // new one.
    if (isFinished) {
        this.finish()
    }
}


fun Fragment.start(
        path: String,
        map: Map<String, Any?>? = null,
        requestCode: Int? = null,
        activity: Activity? = null
) {
    val post = ARouter.getInstance().build(path)
    if (!map.isNullOrEmpty()) {
        for ((key, value) in map) {
            // A null value throws NullPointerException here and aborts the whole navigation;
            // otherwise the value is smart-cast for the when below.
            value!!
            when (value) {
                is String -> post.withString(key, value)
                is Long -> post.withLong(key, value)
                is Int -> post.withInt(key, value)
                is Float -> post.withFloat(key, value)
                is Double -> post.withDouble(key, value)
                is Bundle -> post.withBundle(key, value)
                is Parcelable -> post.withParcelable(key, value)
                is Serializable -> post.withSerializable(key, value)
            }
        }
    }
    if (requestCode != null) {
        // requireActivity throws if the fragment is not attached, so a request-code call needs an
        // attached fragment or an explicit activity.
        post.navigation(activity ?: requireActivity(), requestCode)
    }
    if (requestCode == null) {
        post.navigation(activity)
    }
}

/**
 * This variant takes no request code and no finishing flag; it simply navigates without a context
 * argument.
 */
fun Context.start(
        path: String,
        map: Map<String, Any?>? = null
) {
    val post = ARouter.getInstance().build(path)
    if (!map.isNullOrEmpty()) {
        for ((key, value) in map) {
            value!!
            when (value) {
                is String -> post.withString(key, value)
                is Long -> post.withLong(key, value)
                is Int -> post.withInt(key, value)
                is Float -> post.withFloat(key, value)
                is Double -> post.withDouble(key, value)
                is Bundle -> post.withBundle(key, value)
                is Parcelable -> post.withParcelable(key, value)
                is Serializable -> post.withSerializable(key, value)
            }
        }
    }
    post.navigation()
}

/**
 * Plain call form of Context.start, for callers with no Context receiver (spans, listeners).
 */
@JvmName("startWithContext")
fun start(context: Context, path: String, map: Map<String, Any?>? = null) = context.start(path, map)

/*
 * Permission name constants from Manifest.permission, plus the fine and coarse location
 * permissions as one array for a joint request.
 */
package com.dy.easy.library_base.permission

import android.Manifest

/**
 * 常用权限
 */
object DPermission {
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE

    val LOCATION_GROUP = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

/*
 * Prepares the map SDK before any map is shown: privacy consent, then initialization, then the
 * coordinate system used for positions.
 */
package com.dy.easy.library_map.widget

import android.content.Context
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer

/**
 * @description 地图工具
 */

/*********** 初始化地图 ***********/

fun initMapSDK(context: Context) {
    SDKInitializer.setAgreePrivacy(context.applicationContext, true)
    SDKInitializer.initialize(context.applicationContext)
    //设置使用的坐标类型
    SDKInitializer.setCoordType(CoordType.BD09LL)
}

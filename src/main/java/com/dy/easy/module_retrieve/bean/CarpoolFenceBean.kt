package com.dy.easy.module_retrieve.bean

import com.baidu.mapapi.model.LatLng

import java.util.ArrayList

/**
 * 拼车电子围栏信息
 */
class CarpoolFenceBean(val fenceList: ArrayList<ArrayList<Location>>, var dPoints: ArrayList<LatLng>)

/*
 * Holds a centre and an outline point list for each of three coordinate sets: bd09ll, wgs84 and
 * gcj02.
 */
package com.dy.easy.module_retrieve.bean

import com.dy.easy.library_common.bean.Origin

import java.util.ArrayList

class FenceMapPoint(
    val bd09llCenter: Origin,
    val bd09ll: ArrayList<Origin>,
    val wgs84Center: Origin,
    val wgs84: ArrayList<Origin>,
    val gcj02Center: Origin,
    val gcj02: ArrayList<Origin>,
)

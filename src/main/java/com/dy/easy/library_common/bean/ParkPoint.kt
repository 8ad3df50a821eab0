/*
 * Holds one point's position as three Origin values, one per named coordinate system.
 */
package com.dy.easy.library_common.bean

class ParkPoint(
    val bd09ll: Origin,
    val wgs84: Origin,
    val gcj02: Origin
)

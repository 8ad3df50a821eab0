/*
 * Holds an integer rectangle: height, width and x, y position.
 */
package com.dy.easy.module_home.bean

data class Roi(
    val h: Int,
    val w: Int,
    val x: Int,
    val y: Int
)

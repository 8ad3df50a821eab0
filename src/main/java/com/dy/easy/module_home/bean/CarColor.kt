/*
 * A mutable data class pairing an Int color id with a string.
 */
package com.dy.easy.module_home.bean

data class CarColor(
    var colorId: Int,
    var colorStr: String
)

package com.dy.easy.module_home.common

/**
 * Short names of the provinces, the first character of a plate number (the province grid of the plate dialog).
 */
val areaStr = listOf(
    "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
    "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"
)

/**
 * Characters after the province (the entry grid of the plate dialog): digits and letters, without I and O.
 */
val areaPlate = ('0'..'9').map { it.toString() } + ('A'..'Z').filter { it != 'I' && it != 'O' }.map { it.toString() }

/*
 * Mutable time label and range strings plus a selection flag defaulting false.
 */
package com.dy.easy.module_nc.bean

class TimeFilter(
    var time: String,
    var startTime: String,
    var endTime: String,
    var isSelect: Boolean = false
)

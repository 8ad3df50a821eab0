/*
 * Pairs a Long time value with a mutable selection flag that starts false unless given.
 */
package com.dy.easy.module_carpool.bean

class TimeFilter(var time: Long, var isSelect: Boolean = false)

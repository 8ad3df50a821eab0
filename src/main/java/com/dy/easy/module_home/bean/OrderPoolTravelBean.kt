/*
 * Wraps a mutable PoolRecord list; copy() shares that same list instance.
 */
package com.dy.easy.module_home.bean

data class OrderPoolTravelBean(
    val records: MutableList<PoolRecord>
)

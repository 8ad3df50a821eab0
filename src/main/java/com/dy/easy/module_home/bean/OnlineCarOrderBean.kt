/*
 * Wraps the order records in a mutable list that callers can add to or remove from.
 */
package com.dy.easy.module_home.bean

data class OnlineCarOrderBean(
    val records: MutableList<OnlineOrderRecord>,
)

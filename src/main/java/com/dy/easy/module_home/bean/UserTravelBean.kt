/*
 * Wraps a mutable list of UserTravelRecord entries under records.
 */
package com.dy.easy.module_home.bean

data class UserTravelBean(
    val records:MutableList<UserTravelRecord>
)

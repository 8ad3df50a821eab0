/*
 * Request fields for listing trips by user type and order state, where size defaults to 10.
 */
package com.dy.easy.module_home.bean

data class UserTravelParams(
    val userType: Int,
    val size: Int = 10,
    val current: Int,
    val orderState: Int
)

/*
 * Carries paging parameters for a carpool order query, with page size defaulting to 10.
 */
package com.dy.easy.module_home.bean

class CarpoolOrder(
    val userType: Int,
    val type: Int,
    val current: Int,
    val size: Int = 10
)

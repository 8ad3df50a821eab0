/*
 * Groups trip entries into in-city and out-of-city Sub lists plus one popularStreet.
 */
package com.dy.easy.library_common.bean

data class AgPaTripBean(
    val insideCity: List<Sub>,
    val outsideCity: List<Sub>,
    val popularStreet: Sub
)

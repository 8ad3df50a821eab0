/*
 * Pairs a url string with two Int fields, status and type.
 */
package com.dy.easy.module_nc.bean

/**
 * A plain class rather than a data class, so two instances compare equal only if they are the same
 * object.
 */
class NCAntiEpidemicBean(
    val url: String,
    val status: Int,
    val type: Int
)

/*
 * Holds one page of carpool order records with total, size, current and pages counts.
 */
package com.dy.easy.module_home.bean

class CarpoolOrderBean(
    val records: List<CarpoolOrderRecord>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
)

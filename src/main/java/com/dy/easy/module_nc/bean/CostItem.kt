/*
 * Holds one cost line: its label text, a Double fee and an Int count.
 */
package com.dy.easy.module_nc.bean

class CostItem(
    val costTxt: String,
    val fee: Double,
    val num: Int
)

/*
 * Data class, so two labels with equal code and value compare equal.
 */
package com.dy.easy.module_carpool.bean

data class DictLabel(
        val labelCode: Int,
        val labelValue: String
)

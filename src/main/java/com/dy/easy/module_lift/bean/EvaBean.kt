/*
 * Groups a list of LabelBean items under one label name and an integer type.
 */
package com.dy.easy.module_lift.bean

import com.dy.easy.library_common.bean.LabelBean

data class EvaBean(
    val label: List<LabelBean>,
    val labelName: String,
    val type: Int
)

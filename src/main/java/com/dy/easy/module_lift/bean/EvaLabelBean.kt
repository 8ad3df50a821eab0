/*
 * Groups EvaBean entries into three immutable lists: good, notGood and general.
 */
package com.dy.easy.module_lift.bean

data class EvaLabelBean(
    val good: List<EvaBean>,
    val notGood: List<EvaBean>,
    val general: List<EvaBean>
)

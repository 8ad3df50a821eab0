/*
 * Holds mileage-range pricing values; only sameCity can change after construction.
 */
package com.dy.easy.module_home.bean

class RulesDetail(
    val isStartingMileage: Int,
    val startMileage: Int,
    val endMileage: Int,
    val jointMileagePrice: Double,
    val noJointMileagePrice: Double,
    val mileagePrice: Double,
    var sameCity: Int// 同城
)

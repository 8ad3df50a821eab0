/*
 * As a data class, equals, hashCode and copy() cover all four mutable properties.
 */
package com.dy.easy.module_home.bean

data class FreeRuleParams(
    var areaCode: String,
    var dayOfWeek: String,
    var templateTypeEnum: String,
    var numberPeople: Int

)

/*
 * Groups a RulesDetail list and an Int status under one dayOfWeek value.
 */
package com.dy.easy.module_home.bean

class FreeRuleBean(
    val dayOfWeek: String,
    val ruleStatus: Int,
    val rules: List<RulesDetail>
)

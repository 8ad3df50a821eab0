/*
 * Groups the other, cost and time setting objects into one value.
 */
package com.dy.easy.module_retrieve.bean

class FencePropertyConfig(val other_config: OtherConfig, val cost_config: CostConfig, val time_config: TimeConfig)

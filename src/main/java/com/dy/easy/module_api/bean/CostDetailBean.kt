/*
 * Serializable pair of cost lists, both holding OrderCostItem entries.
 */
package com.dy.easy.module_api.bean

import java.io.Serializable

data class CostDetailBean
    (
    val orderCostItems : List<OrderCostItem>,
    val orderCostItemGroups : List<OrderCostItem>
) : Serializable

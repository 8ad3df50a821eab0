/*
 * Bundles an arrangement section number with an ArrayList of MasterShuttleCostQueryDTO entries.
 */
package com.dy.easy.module_api.bean

import java.util.ArrayList

data class CostDetailParams(
    val arrangeSectionNo: String,
    val masterShuttleCostQueryDTOs: ArrayList<MasterShuttleCostQueryDTO>
)

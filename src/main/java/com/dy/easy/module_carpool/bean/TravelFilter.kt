/*
 * Holds one filter option's label, numeric id, and a mutable selected flag.
 */
package com.dy.easy.module_carpool.bean

class TravelFilter(var filterName: String, var filterId: Int, var isSelect: Boolean = false)

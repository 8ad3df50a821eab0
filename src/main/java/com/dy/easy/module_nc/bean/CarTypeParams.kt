/*
 * Holds a required start area id and end area id, both read-only after construction.
 */
package com.dy.easy.module_nc.bean

class CarTypeParams(
        val startAreaId: String,
        val endAreaId: String
)

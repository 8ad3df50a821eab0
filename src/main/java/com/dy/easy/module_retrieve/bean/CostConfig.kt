/*
 * Holds cost settings, charges and freeDistance, both stored as strings.
 */
package com.dy.easy.module_retrieve.bean

class CostConfig(val charges: String, val freeDistance: String)

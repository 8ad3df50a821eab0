/*
 * Describes one top tab with a name, a type and two flags.
 */
package com.dy.easy.module_main.bean

/**
 * Both flags default to false and can be changed later.
 */
class TopTabMenu (
        var tabName: String,
        var tabType: Int,
        var  isTabSelect:Boolean = false,
        var isCarpoolTab : Boolean = false
)

/*
 * Describes one home tab by name, image int, type and label flag, which defaults to false.
 */
package com.dy.easy.module_main.bean

class HomeTabMenu(
    var tabName: String, var tabImage: Int, val tabType: Int, val tabLabel: Boolean = false
)

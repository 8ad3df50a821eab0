/*
 * Holds a menu entry's title and a mutable flag, false by default, marking whether it is selected.
 */
package com.dy.easy.module_main.bean

class MenuItem(var title: String, var isSelect: Boolean = false)

/*
 * A code and title with a mutable isSelect flag that starts false; as a plain class, equality is
 * by identity.
 */
package com.dy.easy.module_home.bean

class OrderStateMenu(val code: Int, val title: String, var isSelect: Boolean = false)

/*
 * Mutable text with an isSelected flag that starts false; equality is by identity.
 */
package com.dy.easy.module_home.bean

class PlateEntry(var text:String, var isSelected:Boolean = false)

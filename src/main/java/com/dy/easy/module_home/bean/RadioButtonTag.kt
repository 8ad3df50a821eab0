/*
 * Mutable content with isCheck defaulting to false; equality and hashCode follow both mutable
 * fields.
 */
package com.dy.easy.module_home.bean

data class RadioButtonTag(var content:String,var isCheck:Boolean = false)

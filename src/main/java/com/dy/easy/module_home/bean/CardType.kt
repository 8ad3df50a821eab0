/*
 * Pairs a numeric id with a type label; both are mutable vars.
 */
package com.dy.easy.module_home.bean

data class CardType(
    var id: Int,
    var type: String

)

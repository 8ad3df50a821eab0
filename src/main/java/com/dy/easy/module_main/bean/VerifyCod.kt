/*
 * Carries a mobile string and a type string, both of which can be reassigned.
 */
package com.dy.easy.module_main.bean

data class VerifyCod(
    var mobile: String,
    var type: String
)

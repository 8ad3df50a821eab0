/*
 * Editable passenger record with value equality; remark is optional when constructing.
 */
package com.dy.easy.module_carpool.bean

data class Passenger(
    var idName: String,
    var idNumber: String,
    var mobile: String,
    var type: Int,
    var remark: String = ""
)

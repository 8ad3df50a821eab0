/*
 * Every field has a default, so OrderJoinPerson() gives masterMark false, person 0 and empty
 * strings.
 */
package com.dy.easy.module_carpool.bean

class OrderJoinPerson(
        val masterMark: Boolean = false,
        val person: Int = 0,
        val userId: String = "",
        val avatar: String = "",
        val nickname: String = ""
)

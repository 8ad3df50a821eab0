/*
 * Every field has a default, so OrderJoinPerson() gives a non-master entry with person 0 and empty
 * strings.
 */
package com.dy.easy.module_im.bean

class OrderJoinPerson(
    val masterMark: Boolean = false,
    val person: Int = 0, // 0 男 1 女
    val userId: String = "",
    val avatar: String = "",
    val nickname: String = ""
)

/*
 * Carries user type, order id, score, user id, a Label list and extra text.
 */
package com.dy.easy.module_lift.bean

/**
 * This is a plain class rather than a data class, so two instances compare equal only by
 * reference.
 */
class Comment(
    val userType: String,
    val orderId: String,
    val score: String,
    val userId: String,
    val content: List<Label>,
    val other:String
)

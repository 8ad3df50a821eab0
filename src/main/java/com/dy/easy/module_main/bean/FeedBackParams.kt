/*
 * Carries a feedback title, text body and list of image URLs.
 */
package com.dy.easy.module_main.bean

data class FeedBackParams(
    val title: String,
    val content: String,
    val imageUrls: MutableList<String>
)

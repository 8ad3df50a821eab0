/*
 * Holds a storage bucket, endpoint, object name and url as immutable strings.
 */
package com.dy.easy.module_main.bean

data class UploadBean(
    val bucketName: String,
    val endpoint: String,
    val objectName: String,
    val url: String
)

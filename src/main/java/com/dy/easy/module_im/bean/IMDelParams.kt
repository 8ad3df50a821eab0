/*
 * Carries a suid string and an integer imType together as one fixed parameter object.
 */
package com.dy.easy.module_im.bean

class IMDelParams(
    val suid:String,
    val imType:Int
)

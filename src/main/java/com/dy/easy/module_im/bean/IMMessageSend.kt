/*
 * Pairs a code, which is 80000 unless given, with a DYMessage that may be null.
 */
package com.dy.easy.module_im.bean

class IMMessageSend (
    val code: Int = 80000,
    val data: DYMessage?
)

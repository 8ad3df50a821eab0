/*
 * Holds a letter, its answer text and a changeable selected flag.
 */
package com.dy.easy.module_home.bean

/**
 * It is not a data class, so equality compares references.
 */
class SafeClassBean(
    val letter: String,
    val answer: String,
    var isSelect: Boolean
)

/*
 * Treats null, blank text, or the word "null" in any letter case as not valid.
 */
package com.dy.easy.library_common.utils.ext

fun String?.valid(): Boolean {
    return this?.run {
        !this.equals("null", ignoreCase = true) && this.trim().isNotEmpty()
    } ?: false
}

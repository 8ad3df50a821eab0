/*
 * Shows lowercase ASCII letters as uppercase by matching each letter by its position in two
 * 26-entry arrays.
 */
package com.dy.easy.library_common.utils

import android.text.method.ReplacementTransformationMethod

/**
 * 输入框小写字母显示为大写（只改变显示，不改变输入框的内容）
 */
class LetterTrans : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = LOWER

    override fun getReplacement(): CharArray = UPPER

    private companion object {
        /**
         * Index i pairs LOWER[i] with UPPER[i]. For example, 2 maps 'c' to 'C'.
         */
        val LOWER = CharArray(26) { 'a' + it }
        val UPPER = CharArray(26) { 'A' + it }
    }
}

/*
 * Stores each changed text in the shared temp holder, which RemarkTextWatcherAfterTextChanged
 * reads for the remark length.
 */
package com.dy.easy.module_nc.ui.activity

import kotlin.jvm.internal.Ref

internal class RemarkTextChangedCallback(private val temp: Ref.ObjectRef<CharSequence?>) :
    (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        temp.element = s
    }
}

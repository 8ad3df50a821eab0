/*
 * Runs after each remark edit and shows the length of the text held in temp as "n/100". Above 100
 * characters it deletes the character before the cursor and rewrites the field with the cursor at
 * its end. temp must already hold the text, or the !! throws.
 */
package com.dy.easy.module_nc.ui.activity

import android.text.Editable
import kotlin.jvm.internal.Ref

internal class RemarkTextWatcherAfterTextChanged(
    private val editStart: Ref.IntRef,
    private val activity: NetCarReserveOrderActivity,
    private val editEnd: Ref.IntRef,
    private val temp: Ref.ObjectRef<CharSequence?>
) :
    (Editable?) -> Unit {
    override fun invoke(s: Editable?) {
        editStart.element = activity.mVB.etRemark.selectionStart
        editEnd.element = activity.mVB.etRemark.selectionEnd
        activity.mVB.tvRemarkNum.text = "${temp.element!!.length}/100"
        // Drop the last typed character once the remark exceeds 100 characters
        if (temp.element!!.length > 100) {
            s!!.delete(editStart.element - 1, editEnd.element)
            activity.mVB.etRemark.setText(s.toString())
            activity.mVB.etRemark.setSelection(s.length)
        }
    }
}

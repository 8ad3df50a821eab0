/*
 * Shows the evaluation text's length against 100, e.g. 12 characters gives "12/100"; it never
 * trims the text.
 */
package com.dy.easy.module_lift.ui.activity

import android.text.Editable

import com.dy.easy.module_lift.databinding.LiftDialogEvaBinding

internal class EvaLimitCounter(private val binding: LiftDialogEvaBinding) : Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        binding.tvDialogEvaLimit.text = "${editable.toString().length}/100"
    }
}

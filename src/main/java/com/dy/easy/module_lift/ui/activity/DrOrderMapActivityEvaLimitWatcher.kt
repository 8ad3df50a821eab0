/*
 * After each edit, the evaluation dialog's counter is set to the current length over 100, so 37
 * characters shows "37/100".
 */
package com.dy.easy.module_lift.ui.activity

import android.text.Editable

import com.dy.easy.module_lift.databinding.LiftDialogEvaBinding

internal class DrOrderMapActivityEvaLimitWatcher(
    private val binding: LiftDialogEvaBinding
) : Function1<Editable?, Unit> {
    override fun invoke(text: Editable?) {
        binding.tvDialogEvaLimit.setText("${text.toString().length}/${100}")
    }
}

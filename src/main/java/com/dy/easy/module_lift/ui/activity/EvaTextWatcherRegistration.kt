/*
 * Registers an after-text-changed callback on a text watcher builder, so each edit refreshes the
 * evaluation dialog's character count label.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.library_common.widget.TextWatcherBuilder
import com.dy.easy.module_lift.databinding.LiftDialogEvaBinding

internal class EvaTextWatcherRegistration(private val binding: LiftDialogEvaBinding) : Function1<TextWatcherBuilder, Unit> {
    override fun invoke(registerTextWatcher: TextWatcherBuilder) {
        registerTextWatcher.afterTextChanged(EvaLimitCounter(binding))
    }
}

/*
 * Sets only the after-text-changed callback on a TextWatcherBuilder, wiring in the limit watcher
 * for the same dialog binding.
 */
package com.dy.easy.module_lift.ui.activity

import com.dy.easy.library_common.widget.TextWatcherBuilder
import com.dy.easy.module_lift.databinding.LiftDialogEvaBinding

internal class DrOrderMapActivityEvaTextWatcherConfig(
    private val binding: LiftDialogEvaBinding
) : Function1<TextWatcherBuilder, Unit> {
    override fun invoke(builder: TextWatcherBuilder) {
        builder.afterTextChanged(DrOrderMapActivityEvaLimitWatcher(binding))
    }
}

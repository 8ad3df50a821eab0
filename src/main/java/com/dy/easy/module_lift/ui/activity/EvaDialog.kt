/*
 * Builds and shows a bottom rating dialog. Tapping one of three faces stores its level in the
 * local score, greys the other two faces and loads that level's labels into a three-column grid,
 * where each tap toggles a label. The confirm button refuses to close until a level is picked,
 * then hands back the level, the selected labels and the typed text.
 */
package com.dy.easy.module_lift.ui.activity

import android.app.Activity
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.TextWatcherBuilder
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_lift.R
import com.dy.easy.module_lift.adapter.LabelAdapter
import com.dy.easy.module_lift.bean.EvaLabelBean
import com.dy.easy.module_lift.bean.Label
import com.dy.easy.module_lift.databinding.LiftDialogEvaBinding
import com.dy.easy.library_common.R as CommonR

/**
 * The rating dialog of a finished order, shared by both order screens: a satisfaction level (5, 3 or 1) picks its
 * labels, a comment of at most 100 characters counts itself through [watcher]; [submit] gets the score, the chosen
 * labels and the comment.
 */
internal fun initEvaDialog(
    activity: Activity,
    labels: EvaLabelBean,
    watcher: (LiftDialogEvaBinding) -> (TextWatcherBuilder) -> Unit,
    submit: (Int, List<Label>, String) -> Unit
) {
    // Zero means no face tapped yet; the confirm button checks for it.
    var score = 0
    // Not cancelable, so the dialog closes only through the close icon or a successful confirm.
    val dialog = createDialog(activity, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
    val binding = LiftDialogEvaBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    val adapter = LabelAdapter(R.layout.lift_adapter_eva_item)
    // The flag is flipped on the adapter's own item and only that row is redrawn.
    adapter.setOnItemClickListener { _, _, position ->
        adapter.data[position].isSelected = !adapter.data[position].isSelected
        adapter.notifyItemChanged(position)
    }
    binding.rvDialogEvaLabel.layoutManager = GridLayoutManager(activity, 3)
    binding.rvDialogEvaLabel.adapter = adapter
    binding.ilDialogEvaIcon.run {
        // Every face tap goes through here, so icons, score and labels change together.
        fun pick(level: Int) {
            score = level
            ivEvaSatIcon.setImageResource(if (level == 5) CommonR.mipmap.common_ic_eva_sat else CommonR.mipmap.common_ic_eva_sat_grey)
            ivEvaNormalIcon.setImageResource(if (level == 3) CommonR.mipmap.common_ic_eva_normal else CommonR.mipmap.common_ic_eva_normal_grey)
            ivEvaNotSatIcon.setImageResource(if (level == 1) CommonR.mipmap.common_ic_eva_not_sat else CommonR.mipmap.common_ic_eva_not_sat_grey)
            // Any level other than 5 or 3 falls to notGood; the clicks only ever pass 1 here.
            val group = when (level) { 5 -> labels.good; 3 -> labels.general; else -> labels.notGood }
            // The label objects come from labels and are reused on every tap, so their flags are
            // cleared first; switching faces drops earlier picks, because the list is replaced.
            adapter.setList(group.flatMap { it.label }.onEach { it.isSelected = false })
        }
        llEvaSatIcon.setOnClickListener { pick(5) }
        llEvaNormalIcon.setOnClickListener { pick(3) }
        llEvaNotSatIcon.setOnClickListener { pick(1) }
    }
    // watcher gets the binding first, so the caller's text callbacks can update views inside this
    // dialog.
    binding.etDialogEva.addTextChangedListener(registerTextWatcher(watcher(binding)))
    binding.ivDialogEvaClose.setOnClickListener { dialog.dismiss() }
    binding.tvDialogEvaSure.setOnClickListener {
        if (score == 0) {
            activity.showToast("请选择满意度")
            return@setOnClickListener
        }
        dialog.dismiss()
        // The dialog is dismissed before submit runs; the text is passed as typed and may be
        // empty.
        submit(score, adapter.data.filter { it.isSelected }.map { Label(it.labelCode, it.labelValue) }, binding.etDialogEva.text.toString())
    }
    dialog.show()
}

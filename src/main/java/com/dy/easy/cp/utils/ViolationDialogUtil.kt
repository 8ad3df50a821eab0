/*
 * Builds a dialog with cancelable set to false, shows the given violation text in it, and closes
 * it when the confirm button is tapped.
 */
package com.dy.easy.cp.utils

import android.content.Context
import com.dy.easy.cp.databinding.CpDialogOwnerViolationBinding
import com.dy.easy.library_common.utils.createDialog

/**
 * 车主 --> 违章信息
 */
fun initViolationTipsDialog(context: Context, content: String) {
    val dialog = createDialog(context, cancelable = false)
    val dialogBinding = CpDialogOwnerViolationBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(dialogBinding.root)
    dialogBinding.tvDialogContent.text = content
    // The confirm button is the only dismissal this function sets up.
    dialogBinding.tvDialogSure.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

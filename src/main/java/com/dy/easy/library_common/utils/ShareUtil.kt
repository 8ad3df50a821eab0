/*
 * Shows a bottom-anchored share sheet whose header text depends on shareType, and reports which
 * share target was tapped. Each call sets the global Constant.WX_SHARE flag, builds the dialog and
 * inflates its binding. It then fills in the text for the chosen type, wires the buttons and shows
 * the dialog.
 */
package com.dy.easy.library_common.utils

import android.app.Activity
import android.view.Gravity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.databinding.CommonDialogShareTravelBinding
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show

object ShareUtil {
    fun initShareDialog(act: Activity, shareType: Int, optionClick: (Int) -> Unit) {
        // The flag is set on every call, before the dialog appears, even if the user later closes
        // it without choosing.
        Constant.WX_SHARE = true
        val dialog = createDialog(act, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val binding = CommonDialogShareTravelBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Type 0 fills in trip-sharing text and type 1 fills in reward text. Type 2 hides the main
        // top bar and shows the alternate one. Any other value keeps the layout's own defaults.
        when(shareType) {
            0 -> {
                binding.tvDialogShareTitle.text =
                    act.resources.getString(R.string.dialog_share_title_travel)
                binding.tvDialogShareTextOne.text = "共享实时位置"
                binding.tvDialogShareTextTwo.text = "实时查看车辆位置"
                binding.tvDialogShareTextThree.text = "如遇异常及时通知"
            }
            1 -> {
                binding.tvDialogShareTitle.text =
                    act.resources.getString(R.string.dialog_share_title_activity)
                binding.tvDialogShareTextOne.text = "领取乘车优惠券"
                binding.tvDialogShareTextTwo.text = "领取现金红包"
                binding.tvDialogShareTextThree.text = "领取更多好礼"
            }
            2 -> {
                binding.clDialogShareTopBar.remove()
                binding.tvDialogShareTopBar.show()
            }
        }
        // Indices 0, 1 and 2 go to the Wx, Qq and Msg buttons in that order. The callback runs
        // before the dialog is dismissed.
        binding.tvDialogShareWx.setOnClickListener {
            optionClick.invoke(0)
            dialog.dismiss()
        }

        binding.tvDialogShareQq.setOnClickListener {
            optionClick.invoke(1)
            dialog.dismiss()
        }
        binding.tvDialogShareMsg.setOnClickListener {
            optionClick.invoke(2)
            dialog.dismiss()
        }
        // Closing only dismisses the dialog; optionClick is not called, so the caller gets no
        // event.
        binding.tvDialogClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}

/*
 * Builds and configures the app's common dialogs on top of the shared cusDialog theme and
 * dialogOutStyle window animation. createDialog sizes a window as a fraction of the screen, and
 * createRidingNoticeDialog reuses it. The other builders inflate their own view-binding layout,
 * then set fixed cancel rules, text and button listeners. createAlertDialog and createSureDialog
 * return an unshown dialog and report the tapped button as 0 (left) or 1 (right) without
 * dismissing it. The riding-notice and permission dialogs show themselves, and their buttons close
 * them.
 */
package com.dy.easy.library_common.utils

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.dy.easy.library_common.R
import com.dy.easy.library_common.databinding.CommonDialogRequestPermissionBinding
import com.dy.easy.library_common.databinding.CommonDialogRidingNoticeBinding
import com.dy.easy.library_common.databinding.CommonDialogSureBinding
import com.dy.easy.library_common.utils.ext.start

/**
 *desc：对话框通用工具类
 */

//构建Dialog
fun createDialog(
    mContext: Context, width: Double = 0.8, height: Double = 0.0, gravity: Int =
        Gravity.CENTER, cancelable: Boolean = true,
): Dialog {

    // The dialog is created but not shown, so the caller must set content and call show().
    val dialog = Dialog(mContext, R.style.cusDialog)

    dialog.setCanceledOnTouchOutside(cancelable)
    dialog.setCancelable(cancelable)
    // Padding on the decor view is cleared so the fractional width below is measured edge to edge.
    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
    val mParams: WindowManager.LayoutParams? = dialog.window?.attributes
    mParams?.gravity = gravity

    val mDisplayMetrics = mContext.resources.displayMetrics

    // Width is a fraction of the screen width, for example 0.8 on a 1080 px wide display gives 864
    // px.
    mParams?.width = (mDisplayMetrics.widthPixels * width).toInt()

    // A height of 0.0 leaves the window's existing height untouched, and any other value is scaled
    // from the screen height the same way as width.
    if (height != 0.0 && mParams != null) {
        mParams.height = (mDisplayMetrics.heightPixels * height).toInt()
    }

    dialog.window?.attributes = mParams
    dialog.window?.setWindowAnimations(R.style.dialogOutStyle)
    return dialog
}

/**
 * 构建带标题Dialog
 * 注：选择返回的值 0 -> left 1 -> right
 */
fun createAlertDialog(
    mContext: Context,
    titleText: String,
    contentText: String,
    leftText: String = "",
    rightText: String = "",
    leftTextShow: Boolean = true,
    leftColor: Int = 0,
    rightColor: Int = 0,
    callBack: ((Int) -> Unit)? = null,
): Dialog {

    // Unlike createDialog, no window size or gravity is set here, and the returned dialog is not
    // shown.
    val dialog = Dialog(mContext, R.style.cusDialog)

    val binding: CommonDialogSureBinding =
        CommonDialogSureBinding.inflate(dialog.layoutInflater)

    dialog.setContentView(binding.root)

    // Back and outside taps are both blocked, so the dialog closes only when the caller dismisses
    // it from the callback.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)

    // 标题
    binding.tvDialogTitle.text = titleText
    // 主题内容
    binding.tvDialogContent.text = contentText

    binding.tvDialogLeft.text = leftText
    binding.tvDialogRight.text = rightText

    val layoutParams: ViewGroup.LayoutParams = binding.llDialogView.layoutParams
    // The content view's width is set to 80% of the value from DensityUtil.getScreenWidth().
    layoutParams.width = (DensityUtil.getScreenWidth() * 0.8).toInt()
    binding.llDialogView.layoutParams = layoutParams

    // When the left button is hidden, the divider view is hidden with it.
    binding.tvDialogLeft.visibility = if (leftTextShow) View.VISIBLE else View.GONE
    binding.viewDialogLine.visibility = if (leftTextShow) View.VISIBLE else View.GONE

    //左按钮
    binding.tvDialogLeft.apply {
        text = leftText
        // Here a non-zero color is passed to getColor, so it must be a color resource id, not a
        // packed ARGB value.
        setTextColor(mContext.getColor(if (leftColor == 0) R.color.color_666 else leftColor))
    }

    //右按钮
    binding.tvDialogRight.apply {
        text = rightText
        setTextColor(mContext.getColor(if (rightColor == 0) R.color.color_ff7 else rightColor))
    }

    // The listeners only report 0 or 1 and do not dismiss the dialog, and a null callback makes
    // the taps do nothing.
    binding.tvDialogLeft.setOnClickListener { callBack?.invoke(0) }
    binding.tvDialogRight.setOnClickListener { callBack?.invoke(1) }

    return dialog
}

/**
 * 构建带标题Dialog
 * 注：选择返回的值 0 -> left 1 -> right
 */
fun createSureDialog(
    mContext: Context,
    titleText: String,
    contentText: String,
    leftText: String,
    rightText: String,
    leftColor: Int = 0,
    rightColor: Int = 0,
    callBack: ((Int) -> Unit)? = null,
): Dialog {

    // This builder sets width on the window, while createAlertDialog sizes the content view.
    val dialog = Dialog(mContext, R.style.cusDialog)

    val binding: CommonDialogSureBinding =
        CommonDialogSureBinding.inflate(dialog.layoutInflater)

    dialog.setContentView(binding.root)

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
    // The window attributes object is edited in place at 84% of the screen width, for example 1080
    // px gives 907 px.
    dialog.window?.attributes?.width =
        (mContext.resources.displayMetrics.widthPixels.toFloat() * 0.84).toInt()
    dialog.window?.setWindowAnimations(R.style.dialogOutStyle)

    // 标题
    binding.tvDialogTitle.text = titleText
    // 主题内容
    binding.tvDialogContent.text = contentText

    binding.tvDialogLeft.apply {
        text = leftText
        // Here a non-zero color is applied directly as a color value, unlike createAlertDialog,
        // which treats it as a resource id.
        setTextColor(if (leftColor == 0) mContext.getColor(R.color.color_666) else leftColor)
    }

    binding.tvDialogRight.apply {
        text = rightText
        setTextColor(if (rightColor == 0) mContext.getColor(R.color.color_ff7) else rightColor)
    }

    // As in createAlertDialog, closing the dialog is left to the callback.
    binding.tvDialogLeft.setOnClickListener { callBack?.invoke(0) }
    binding.tvDialogRight.setOnClickListener { callBack?.invoke(1) }

    return dialog
}

/**
 * 骑行须知弹窗
 */
fun createRidingNoticeDialog(mContext: Context) {

    // The dialog is not cancelable by back or outside taps, so the confirm button at the end is
    // its only way to close.
    val dialog = createDialog(mContext, 0.8, 0.0, Gravity.CENTER, false)

    val binding: CommonDialogRidingNoticeBinding =
        CommonDialogRidingNoticeBinding.inflate(dialog.layoutInflater)

    dialog.setContentView(binding.root)

    //提示
    val tipsOneString = SpannableString(mContext.resources.getString(R.string.str_ride_notice_tips_one))
    // Span ranges are fixed character offsets into the string resources, so editing or translating
    // those strings moves the coloured ranges, and an offset beyond the string length makes
    // setSpan throw.
    tipsOneString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 7, 23,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tipsOneString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 32, 36,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The end offset is counted back from the end of the string, for example a 60-character string
    // colours characters 44 up to 53.
    tipsOneString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 44,
        tipsOneString.length - 7,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.tvDialogTipsOne.text = tipsOneString

    val tipsTwoString = SpannableString(mContext.resources.getString(R.string.str_ride_notice_tips_two))
    tipsTwoString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 0, 13,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tipsTwoString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 24, 29,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Both ends are relative to the length, so this range ends one character before the end of the
    // text, whatever the string's length.
    tipsTwoString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)),
        tipsTwoString.length - 5,
        tipsTwoString.length - 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.tvDialogTipsTwo.text = tipsTwoString

    val tipsThreeString = SpannableString(mContext.resources.getString(R.string.str_ride_notice_tips_three))
    tipsThreeString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 8, 12,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tipsThreeString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)),
        tipsThreeString.length - 12,
        tipsThreeString.length - 4,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.tvDialogTipsThree.text = tipsThreeString

    val tipsFourString = SpannableString(mContext.resources.getString(R.string.str_ride_notice_tips_four))
    tipsFourString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 14, 26,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    tipsFourString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)), 45, 48,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.tvDialogTipsFour.text = tipsFourString

    // ClickableSpan receives taps only when the TextView uses LinkMovementMethod, so this line
    // must stay.
    binding.tvDialogTipsFive.movementMethod = LinkMovementMethod.getInstance()
    val tipsFiveString = SpannableString(
        mContext.resources.getString(R.string.str_ride_notice_tips_five)
    )
    tipsFiveString.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                start(mContext, "/module_web/dy_agreement", mapOf("dyType" to 7))
            }

            // Drawing uses the paint's link color with a white-resource background and no
            // underline, and the ForegroundColorSpan below covers the same 7 to 15 range.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.bgColor = ContextCompat.getColor(mContext, R.color.color_FFF)
                ds.isUnderlineText = false //不显示下划线
            }
        },
        7,
        15,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // This span covers the same characters as the clickable span above.
    tipsFiveString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff7)),
        7, 15,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    binding.tvDialogTipsFive.text = tipsFiveString

    // This listener and the show() call below are the only lifecycle handling, and the function
    // returns nothing, so callers cannot keep a handle to this dialog.
    binding.tvDialogSure.setOnClickListener { dialog.dismiss() }

    dialog.show()
}

/**
 * 权限申请Dialog
 */
fun requestPermissionDialog(
    mContext: Context,
    mTitle: String,
    mDesc: String, callBack: ((Int) -> Unit)? = null
): Dialog {

    val dialog = Dialog(mContext, R.style.cusDialog)

    val binding: CommonDialogRequestPermissionBinding =
        CommonDialogRequestPermissionBinding.inflate(dialog.layoutInflater)

    dialog.setContentView(binding.root)

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)

    // The dialog sits at the bottom at full screen width, with decor padding cleared so it reaches
    // both edges.
    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
    val mParams: WindowManager.LayoutParams? = dialog.window?.attributes
    mParams?.gravity = Gravity.BOTTOM

    val mDisplayMetrics: DisplayMetrics = mContext.resources.displayMetrics

    // The width is the raw screen width in pixels with no fraction applied.
    mParams?.width = mDisplayMetrics.widthPixels

    dialog.window?.attributes = mParams
    dialog.window?.setWindowAnimations(R.style.dialogOutStyle)

    binding.tvDialogTitle.text = mTitle
    binding.tvDialogContent.text = mDesc

    binding.tvDialogCancel.setOnClickListener { dialog.dismiss() }
    // Only the confirm button calls the callback, always with 1, and it does so before dismissing,
    // while cancel dismisses silently.
    binding.tvDialogSure.setOnClickListener {
        callBack?.invoke(1)
        dialog.dismiss()
    }

    dialog.show()

    return dialog
}

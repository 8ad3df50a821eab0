/*
 * Builds and shows the carpool tips dialog, which colors parts of several tip strings. The tail of
 * the first tip is a tappable link that places a customer-service call. The call goes ahead
 * directly when CALL_PHONE is already granted. Otherwise the user is first shown an explanation
 * dialog and then the system permission request. Confirming the dialog records the show time
 * through CarpoolTipsManage before closing it.
 */
package com.dy.easy.module_carpool.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.databinding.PtDialogCarpoolTipsBinding
import com.dy.easy.module_carpool.manage.CarpoolTipsManage
import com.hjq.permissions.XXPermissions

/**
 * desc   : 拼车 - 提示弹窗
 */
@SuppressLint("CheckResult")
fun initCarpoolTipsDialog(context: Context) {
    val mDialog = createDialog(
        context,
        0.8.toDouble(),
        0.toDouble(),
        Gravity.CENTER,
        false
    )
    val mViewBind = PtDialogCarpoolTipsBinding.inflate(mDialog.layoutInflater)
    mDialog.setContentView(mViewBind.root)
    // Without LinkMovementMethod the ClickableSpan below receives no taps.
    mViewBind.tvCallCustomer.movementMethod = LinkMovementMethod.getInstance()
    mViewBind.tvCallCustomer.text =
        SpannableString(context.resources.getString(R.string.pt_tips_one)).apply {
            // Spans the last 13 characters, so pt_tips_one must be at least 13 characters long;
            // the same range is colored below.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击了子字符串,要做的效果
                    callPhone(context)
                }
            }, length - 13, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.dy.easy.library_common.R.color.color_ff7
                    )
                ), length - 13, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    mViewBind.tvCarpoolTipsOne.text =
        SpannableString(context.getString(R.string.pt_tips_four_one)).apply {
            // Colors characters 6 through 9; the end index is exclusive.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.dy.easy.library_common.R.color.color_ff7
                    )
                ), 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    mViewBind.tvCarpoolTipsTwo.text =
        SpannableString(context.getString(R.string.pt_tips_four_two)).apply {
            // Colors characters 6 through 10; the third tip uses the same range.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.dy.easy.library_common.R.color.color_ff7
                    )
                ), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    mViewBind.tvCarpoolTipsThree.text =
        SpannableString(context.getString(R.string.pt_tips_four_three)).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        com.dy.easy.library_common.R.color.color_ff7
                    )
                ), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    mViewBind.adDialogSure.setOnClickListener {
        // Saved before dismissing, so only confirming through this button records the time.
        CarpoolTipsManage.saveShowTime()
        mDialog.dismiss()
    }
    mDialog.show()
}

/**
 * Casts the context to Activity before dialing, so the caller must pass an Activity.
 */
@SuppressLint("MissingPermission")
private fun callPhone(context: Context) {
    if (XXPermissions.isGrantedPermission(
            context,
            arrayOf(Manifest.permission.CALL_PHONE)
        )
    ) callMobile("000-00000000", context as Activity)
    else {
        requestPermissionDialog(context, "拨打电话权限", "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等") {
            // Only a result of 1, meaning the user agreed, leads to the permission request. A
            // denial from the system request places no call, because only onSuccess is handled.
            if (it == 1)
            //同意打开
                requestPermission(
                    context,
                    "callPhone",
                    arrayOf(Manifest.permission.CALL_PHONE),
                    object : DyPermissionListener {
                        override fun onSuccess() {
                            callMobile("000-00000000", context as Activity)
                        }
                    })
        }
    }
}

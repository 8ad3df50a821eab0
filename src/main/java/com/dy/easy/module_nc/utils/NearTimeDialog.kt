/*
 * Warns that the chosen departure time is too close, in a message that highlights the time twice
 * and ends in a phone number that can be tapped to call. Confirming passes 1 to the optional
 * callback before closing; cancelling closes without calling it. A tap on the number goes to a
 * file-private callPhone, which asks for the call permission first when it is missing.
 */
package com.dy.easy.module_nc.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.databinding.NcDialogNearDepartureTimeBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 功能: 距离出发时间太近Dialog
 **/
fun initNearTimeDialog(context: Context, time: String, callBack: ((Int) -> Unit)? = null) {
    val createDialog = createDialog(context, 0.8, cancelable = false)
    val dialogLayout = NcDialogNearDepartureTimeBinding.inflate(createDialog.layoutInflater)
    createDialog.setContentView(dialogLayout.root)
    // The time string becomes milliseconds and then HH:mm text such as 08:30, whose length drives
    // the highlight offsets below.
    val formatTime = longTimeFormatter(dateToLongMills(time), "HH:mm")
    val finalStringTwo = String.format(context.resources.getString(R.string.nc_near_departure_time_tips), formatTime, formatTime, "0100-55501234")
    dialogLayout.tvTimeTips.movementMethod = LinkMovementMethod.getInstance()
    val spannableString = SpannableString(finalStringTwo)
    val color = ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_ff7)
    // Highlights the first formatTime.length characters, 0 up to 5 for an HH:mm result.
    spannableString.setSpan(ForegroundColorSpan(color), 0, formatTime.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val color2 = ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_ff7)
    // The second highlight has the same length and starts 27 characters past the first time's
    // length; with a 5-character time it covers indices 32 up to 37.
    spannableString.setSpan(ForegroundColorSpan(color2), 27 + formatTime.length, 27 + formatTime.length * 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The phone number at the end of the text is clickable
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            callPhone(context)
        }
    }, spannableString.length - 13, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val color3 = ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_1F8)
    // 13 is the length of the number passed to String.format, so these spans cover the number only
    // when it ends the formatted text.
    spannableString.setSpan(ForegroundColorSpan(color3), spannableString.length - 13, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    dialogLayout.tvTimeTips.text = spannableString

    dialogLayout.tvCancel.setOnClickListener {
        createDialog.dismiss()
    }

    dialogLayout.tvSure.setOnClickListener {
        // Only this button invokes the callback, and it fires before the dialog closes.
        callBack?.invoke(1)
        createDialog.dismiss()
    }

    createDialog.show()
}

/**
 * The context must be an Activity for the cast; without the permission, the call waits for action
 * 1 and then the system grant.
 */
private fun callPhone(context: Context) {
    val phone = "0100-55501234"
    if(XXPermissions.isGrantedPermission(context, arrayOf(Permission.CALL_PHONE))) {
        callMobile(phone, context as Activity)
    } else {
        requestPermissionDialog(context,"拨打电话权限","用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"){ action ->
            if(action == 1) {
                requestPermission(context,"callPhone", arrayOf(Permission.CALL_PHONE), object: DyPermissionListener {
                    override fun onSuccess() {
                        callMobile(phone, context as Activity)
                    }
                })
            }
        }
    }
}

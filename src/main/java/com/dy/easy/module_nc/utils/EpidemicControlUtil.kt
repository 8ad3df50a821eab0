/*
 * Builds and shows a non-cancelable notice dialog with styled text above a two-column grid of
 * fixed route pairs. The text is one resource string followed by a second one formatted with a
 * phone number. The second part is recolored and enlarged, and the trailing number is a tappable
 * link to callPhone. callPhone dials at once when the call permission is held; otherwise it
 * explains the need and asks for the permission first.
 */
package com.dy.easy.module_nc.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.databinding.NcDialogEpidmicControTipsBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 功能: 疫情防控dialog及数据
 **/
fun initEpidemicControlDialog(context: Context) {
    val createDialog = createDialog(context, 0.8, gravity = Gravity.CENTER, cancelable = false)
    val epidemicLayout = NcDialogEpidmicControTipsBinding.inflate(createDialog.layoutInflater)
    createDialog.setContentView(epidemicLayout.root)

    val stringOne = context.resources.getString(R.string.nc_epidemic_tips_one)
    val stringTwo = context.resources.getString(R.string.nc_epidemic_tips_two)
    val phoneNumber = "0100-55501234"
    // The spans below measure the number back from the end of the text, so they land on it only
    // when the format placeholder is the last thing in nc_epidemic_tips_two.
    val finalStringTwo = String.format(stringTwo, phoneNumber)
    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
    epidemicLayout.tvEpidemicContent.movementMethod = LinkMovementMethod.getInstance()
    val spannableString = SpannableString(stringOne + finalStringTwo)
    // Colors only the second part: with a 20-character stringOne and a 50-character total, the
    // span covers indices 20 to 50.
    spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_1F1)), stringOne.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
        AbsoluteSizeSpan(context.resources.getDimension(com.dy.easy.library_common.R.dimen.font_18).toInt()),
        stringOne.length,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // The phone number at the end of the text is clickable
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            callPhone(context, phoneNumber)
        }
    }, spannableString.length - phoneNumber.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // This span is added after the color_1F1 span over the same characters, so the number is drawn
    // in color_ff7; for this 13-character number it covers the last 13 characters.
    spannableString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_ff7)),
        spannableString.length - phoneNumber.length,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    epidemicLayout.tvEpidemicContent.text = spannableString

    val epidmicLineAdapter = EpidemicLineAdapter(R.layout.nc_adapter_epidmic_line_item)
    epidmicLineAdapter.setList(initEpidemicLineList())
    epidemicLayout.rvEpidemicLine.apply {
        // Two columns lay the 16 route pairs out as 8 rows.
        layoutManager = GridLayoutManager(context, 2)
        adapter = epidmicLineAdapter
    }
    // The dialog is non-cancelable, so this button is the only shown way to close it.
    epidemicLayout.tvDialogSure.setOnClickListener {
        createDialog.dismiss()
    }
    createDialog.show()
}

/**
 * Returns a new list on each call, holding 16 fixed start/end pairs in display order.
 */
fun initEpidemicLineList(): MutableList<EpidemicLine> {
    val epidemicLineList = mutableListOf<EpidemicLine>()
    epidemicLineList.add(EpidemicLine("昆明", "马关"))
    epidemicLineList.add(EpidemicLine("昆明", "镇雄"))
    epidemicLineList.add(EpidemicLine("昆明", "威信"))
    epidemicLineList.add(EpidemicLine("昆明", "永善"))
    epidemicLineList.add(EpidemicLine("昆明", "麻栗坡"))
    epidemicLineList.add(EpidemicLine("昆明", "六库"))
    epidemicLineList.add(EpidemicLine("保山", "六库"))
    epidemicLineList.add(EpidemicLine("大理", "腾冲"))
    epidemicLineList.add(EpidemicLine("大理", "芒市"))
    epidemicLineList.add(EpidemicLine("大理", "六库"))
    epidemicLineList.add(EpidemicLine("昭通", "永善"))
    epidemicLineList.add(EpidemicLine("昭通", "镇雄"))
    epidemicLineList.add(EpidemicLine("昭通", "水富"))
    epidemicLineList.add(EpidemicLine("文山", "马关"))
    epidemicLineList.add(EpidemicLine("六库", "福贡"))
    epidemicLineList.add(EpidemicLine("六库", "兰坪"))
    return epidemicLineList
}

/**
 * The context must be an Activity, since it is cast for callMobile in both branches; the function
 * is private to this file, so it does not clash with the callPhone in NearTimeDialog.kt.
 */
private fun callPhone(context: Context, phone: String) {
    if(XXPermissions.isGrantedPermission(context, arrayOf(Permission.CALL_PHONE))) {
        callMobile(phone, context as Activity)
    } else {
        // Only action 1 leads on to the system request, and the call is placed only from
        // onSuccess, so a refusal places no call.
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

/*
 * Holds two Activity helpers for the order screens: one renders the marker layout into a map
 * bitmap, and one shows a bottom dialog that can dial a number.
 */
package com.dy.easy.module_lift.ui.activity

import android.app.Activity
import android.view.Gravity
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.dy.easy.library_common.databinding.CommonDialogCallPhoneBinding
import com.dy.easy.library_common.databinding.CommonMarkerBinding
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog

/** A map marker drawn from the marker layout: [icon] with [title] beside it. */
internal fun Activity.markerOf(icon: Int, title: String): BitmapDescriptor {
    val marker = CommonMarkerBinding.inflate(layoutInflater)
    marker.ivMarkerPoint.setImageResource(icon)
    marker.tvMarkerTitle.text = title
    // The inflated view is never attached; fromView draws it into a bitmap for the map.
    return BitmapDescriptorFactory.fromView(marker.root)
}

/** The call dialog of an order screen: [phone], dialled when tapped. */
internal fun Activity.showCallDialog(phone: String) {
    val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM)
    val binding = CommonDialogCallPhoneBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    binding.tvDialogPhone.text = phone
    binding.llDialogCall.setOnClickListener {
        // The dialog closes after the dial request, and also on cancel.
        callMobile(phone, this)
        dialog.dismiss()
    }
    binding.tvDialogCancel.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

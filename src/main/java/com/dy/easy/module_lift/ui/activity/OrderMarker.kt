package com.dy.easy.module_lift.ui.activity

import android.app.Activity
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.dy.easy.library_common.databinding.CommonMarkerBinding

/** A map marker drawn from the marker layout: [icon] with [title] beside it. */
internal fun Activity.markerOf(icon: Int, title: String): BitmapDescriptor {
    val marker = CommonMarkerBinding.inflate(layoutInflater)
    marker.ivMarkerPoint.setImageResource(icon)
    marker.tvMarkerTitle.text = title
    return BitmapDescriptorFactory.fromView(marker.root)
}

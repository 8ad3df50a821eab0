/*
 * Shows a popup attached to an anchor view that offers cancel and, when isCanShare is true, share.
 * Each choice calls the matching TravelInterface method and then dismisses the popup.
 */
package com.dy.easy.module_carpool.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.module_carpool.R
import com.lxj.xpopup.core.AttachPopupView

class CarpoolOrderOptionPop(
    context: Context,
    private val isCanShare:Boolean,
    var travelInterface: TravelInterface
) : AttachPopupView(context) {

    private lateinit var tvPopCancel: TextView
    private lateinit var tvPopShare: TextView
    private lateinit var viewLine: View
    private lateinit var llOrderOption:LinearLayout


    override fun getImplLayoutId(): Int = R.layout.pt_pop_carpool_order_option


    override fun onCreate() {
        super.onCreate()
        tvPopCancel = findViewById(R.id.tvPopCancel)
        tvPopShare = findViewById(R.id.tvPopShare)
        viewLine = findViewById(R.id.viewLine)

        // The share option and its separator line are shown or removed together, so the line never
        // appears without the share entry.
        if (isCanShare) {
            tvPopShare.show()
            viewLine.show()
        }else{
            tvPopShare.remove()
            viewLine.remove()
        }

        // Each click notifies the caller first and dismisses second, and both options follow this
        // order.
        tvPopCancel.setOnClickListener {
            travelInterface.cancelTravel()
            dismiss()
        }

        tvPopShare.setOnClickListener {
            travelInterface.shareTravel()
            dismiss()
        }
    }


    interface TravelInterface {
        fun cancelTravel()
        fun shareTravel()
    }
}

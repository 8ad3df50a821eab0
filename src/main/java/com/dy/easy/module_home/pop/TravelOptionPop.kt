/*
 * Shows the bubble layout as an XPopup attached popup and routes its two buttons to the caller's
 * TravelInterface, dismissing itself after either click.
 */
package com.dy.easy.module_home.pop

import android.content.Context
import android.widget.TextView
import com.dy.easy.module_home.R
import com.lxj.xpopup.core.AttachPopupView

class TravelOptionPop(context: Context,var travelInterface:TravelInterface) : AttachPopupView(context) {
    private lateinit var tvPopCancel:TextView
    private lateinit var tvPopUpdate:TextView

    override fun getImplLayoutId(): Int {
        return R.layout.home_dialog_bubble
    }

    /**
     * Views are bound here, after super.onCreate inflates the layout; each callback runs before
     * dismiss.
     */
    override fun onCreate() {
        super.onCreate()
        tvPopCancel=findViewById(R.id.tvPopCancel)
        tvPopUpdate=findViewById(R.id.tvPopUpdate)
        tvPopCancel.setOnClickListener {
            travelInterface.cancelTravel()
            this.dismiss()
        }
        tvPopUpdate.setOnClickListener {
            travelInterface.updateTravel()
            this.dismiss()
        }
    }
    interface TravelInterface{
        fun cancelTravel()
        fun updateTravel()
    }
}

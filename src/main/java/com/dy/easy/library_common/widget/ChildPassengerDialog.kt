/*
 * Shows a bottom-anchored dialog where the user picks one passenger on a three-row, non-cyclic
 * wheel, then passes the chosen PassengerBean to a callback on confirm. Call initView before
 * showing: it sets up the window, inflates the layout, wires the close and confirm buttons and
 * fills the wheel. initParams then stretches the window to screen width, and both return the
 * dialog for chaining.
 */
package com.dy.easy.library_common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.databinding.CommonDialogChildPassengerBinding
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.widget.wheel.WheelView
import com.dy.easy.library_common.widget.wheel.adapter.AbstractWheelTextAdapter

class ChildPassengerDialog(context: Context) : Dialog(context, R.style.cusDialog) {

    private var passengerList: List<PassengerBean> = arrayListOf()

    private lateinit var wheelView: WheelView
    private lateinit var wheelViewAdapter: AbstractWheelTextAdapter

    fun initView(
        paList: List<PassengerBean>,
        childPassenger: (paBean: PassengerBean) -> Unit
    ): ChildPassengerDialog {
        // requestFeature must run before setContentView below, or Android throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogOutStyle)

        passengerList = paList

        val binding = CommonDialogChildPassengerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        wheelView = binding.paWheelView

        binding.ivDialogClose.setOnClickListener { dismiss() }

        binding.tvDialogSure.setOnClickListener {
            // currentItem indexes passengerList directly because the adapter reads the same list,
            // so picking the third row yields passengerList[2].
            childPassenger(passengerList[wheelView.currentItem])
            dismiss()
        }

        initViewData()

        return this
    }

    fun initParams(): ChildPassengerDialog {
        val params = window?.attributes

        params?.width = DensityUtil.getScreenWidth()

        window?.attributes = params

        return this
    }

    /**
     * 初始化 - 数据
     */
    private fun initViewData() {
        // The adapter reads passengerList on each call, so it reflects the list assigned in
        // initView.
        wheelViewAdapter =
            object : AbstractWheelTextAdapter(context, R.layout.common_wheel_text) {
                override fun getItemsCount(): Int {
                    return passengerList.size
                }

                override fun getItemText(index: Int): CharSequence? {
                    return passengerList[index].userName
                }
            }

        wheelView.viewAdapter = wheelViewAdapter
        wheelView.isCyclic = false

        wheelView.visibleItems = 3

        wheelView.setCurrentItem(0, false)
    }
}

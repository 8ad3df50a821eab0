/*
 * A part-shadow popup that lets the user pick several parking entries from a list the caller
 * supplies. The popup changes isSelect directly on the caller's ParkingFilter objects, so the
 * caller sees the selection state. An entry with an empty parkingId acts as an exclusive choice:
 * selecting it clears the others, and selecting any other entry clears it. Confirm gathers the
 * non-empty ids of the selected entries for ParkingInterface.sureParking. Reset reselects only the
 * empty-id entries and calls ParkingInterface.resetParking.
 */
package com.dy.easy.module_nc.pop

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.ParkingFilterAdapter
import com.dy.easy.module_nc.bean.ParkingFilter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView

import java.util.ArrayList

class ParkingFilterPop(
    context: Context,
    private val parkingList: MutableList<ParkingFilter>,
    private val listener: ParkingInterface
) : PartShadowPopupView(context) {

    private lateinit var rvParking: RecyclerView
    private lateinit var parkingAdapter: ParkingFilterAdapter
    private lateinit var tvPopReset: TextView
    private lateinit var tvPopSure: TextView
    private lateinit var tvPopTitle: TextView
    /**
     * This one list object is cleared and refilled on every confirm, and the same object is passed
     * to the listener each time.
     */
    private var carParkIdList: ArrayList<String> = arrayListOf()
    private var carParkNames: String = ""
    override fun getImplLayoutId(): Int = R.layout.nc_schedule_filter_pop

    override fun onCreate() {
        super.onCreate()
        initView()
        initAdapter()
        initListener()
        // The title is set here, after initView, because tvPopTitle is lateinit and is bound
        // there.
        tvPopTitle.text = "车场"
    }

    private fun initView() {
        tvPopTitle = findViewById(R.id.tvPopTitle)
        rvParking = findViewById(R.id.rvParking)
        tvPopReset = findViewById(R.id.tvPopReset)
        tvPopSure = findViewById(R.id.tvPopSure)
    }

    private fun initAdapter() {
        parkingAdapter = ParkingFilterAdapter(R.layout.nc_adapter_schedule_parking_item)
        parkingAdapter.setList(parkingList)
        parkingAdapter.setOnItemClickListener { _, _, position ->
            if (parkingList[position].parkingId.isEmpty()) {
                parkingList.forEach {
                    it.isSelect = false
                }
                parkingList[position].isSelect = true
            } else {
                parkingList.forEach {
                    if (it.parkingId.isEmpty()){
                        it.isSelect = false
                    }
                }
                parkingList[position].isSelect = !parkingList[position].isSelect
            }

            parkingAdapter.notifyDataSetChanged()
        }
        rvParking.layoutManager = FlexboxLayoutManager(rvParking.context, FlexDirection.ROW, FlexWrap.WRAP)
        rvParking.addItemDecoration(GridDecoration(rvParking.context, com.dy.easy.library_common.R.dimen.m_9, com.dy.easy.library_common.R.dimen.m_9))
        rvParking.adapter = parkingAdapter
    }

    private fun initListener() {
        tvPopReset.setOnClickListener {
            parkingList.forEach {
                it.isSelect = it.parkingId.isEmpty()
            }
            parkingAdapter.notifyDataSetChanged()
            listener.resetParking()
            dismiss()
        }
        tvPopSure.setOnClickListener {
            carParkIdList.clear()
            parkingList.forEach {
                // Empty-id entries are skipped even when they are selected. So choosing the
                // empty-id entry, or selecting nothing, sends an empty list.
                if (it.isSelect && it.parkingId.isNotEmpty()){
                    carParkIdList.add(it.parkingId)
                }
            }
            listener.sureParking(carParkIdList)
            dismiss()
        }
    }

    interface ParkingInterface {
        fun sureParking(carParkIdList: ArrayList<String>)
        fun resetParking()
    }
}

/*
 * Shows a drop-down popup with a three-column grid of five fixed time-of-day ranges, where exactly
 * one range is selected, and reports the outcome to a TimeInterface. Tapping an item moves the
 * selection and copies that entry's range into startTime and endTime, but the listener hears
 * nothing until Sure or Reset is tapped; both then dismiss the popup. onCreate binds the views
 * before the adapter and listeners use them.
 */
package com.dy.easy.module_nc.pop

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.TimeFilterAdapter
import com.dy.easy.module_nc.bean.TimeFilter
import com.lxj.xpopup.impl.PartShadowPopupView

class TimeFilterPop(context: Context, private val listener: TimeInterface) :
    PartShadowPopupView(context) {

    /**
     * 弹窗标题
     */
    private lateinit var tvPopTitle: TextView

    /**
     * 过滤器集合
     */
    private lateinit var rvParking: RecyclerView

    /**
     * 重置
     */
    private lateinit var tvPopReset: TextView

    /**
     * 确认
     */
    private lateinit var tvPopSure: TextView



    /**
     * The adapter is given this same list, so clicks change isSelect on these entries in place and
     * then call notifyDataSetChanged to redraw.
     */
    private val timeList = ArrayList<TimeFilter>()
    private lateinit var timeAdapter: TimeFilterAdapter

    /**
     * These defaults equal the first entry's range, so tapping Sure without choosing anything
     * reports 00:00 to 23:59.
     */
    private var startTime = "00:00"
    private var endTime = "23:59"

    init {
        timeList.add(TimeFilter("全部","00:00", "23:59", true))
        // Only the first entry has non-empty text, and the reset handler relies on that to make it
        // the sole selection again.
        timeList.add(TimeFilter("","06:00", "11:59", false))
        timeList.add(TimeFilter("", "12:00", "17:59",false))
        timeList.add(TimeFilter("", "18:00", "23:59",false))
        timeList.add(TimeFilter("", "00:00", "05:59", false))
    }
    override fun getImplLayoutId(): Int = R.layout.nc_schedule_filter_pop

    override fun onCreate() {
        super.onCreate()
        initView()
        initAdapter()
        initListener()
        tvPopTitle.text = "时间"
    }

    private fun initView(){
        tvPopTitle = findViewById(R.id.tvPopTitle)
        rvParking = findViewById(R.id.rvParking)
        tvPopReset = findViewById(R.id.tvPopReset)
        tvPopSure = findViewById(R.id.tvPopSure)
    }

    private fun initAdapter() {
        timeAdapter = TimeFilterAdapter(R.layout.nc_adapter_schedule_filter_item)
        timeAdapter.setList(timeList)
        // Clears every flag, then marks the tapped one; for example, tapping position 2 sets
        // startTime to "12:00" and endTime to "17:59".
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            timeList.forEach {
                it.isSelect = false
            }

            timeList[position].isSelect = true
            startTime = timeList[position].startTime
            endTime = timeList[position].endTime
            timeAdapter.notifyDataSetChanged()
        }
        rvParking.run {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridDecoration(
                    context,
                    com.dy.easy.library_common.R.dimen.m_9,
                    com.dy.easy.library_common.R.dimen.m_9
                )
            )
            adapter = timeAdapter
        }


    }

    private fun initListener() {
        tvPopReset.setOnClickListener {
            timeList.forEach {
                // Reset re-selects each entry whose time is non-empty, and restores startTime and
                // endTime to the range of the first entry.
                it.isSelect = it.time.isNotEmpty()
            }
            startTime = timeList[0].startTime
            endTime = timeList[0].endTime
            timeAdapter.notifyDataSetChanged()
            // Reset passes no times; the listener receives only the resetTime call.
            listener.resetTime()
            dismiss()
        }

        tvPopSure.setOnClickListener {
            // This sends the most recently tapped range, or the defaults if no item was tapped.
            listener.sureTime(startTime,endTime)
            dismiss()
        }
    }

    interface TimeInterface{
        fun resetTime()
        fun sureTime(startTime: String,endTime: String)
    }

}

/*
 * A filter popup that lets the user pick at most one departure date and at most one seat count
 * from two three-column grids. The init block fills both lists once, so a popup instance always
 * offers the same five dates. Each grid's click handler keeps its list's isSelect flags and its
 * position field in step. The confirm button reads the two positions, turns them into strings
 * (empty when nothing is picked), passes them to FilterInterface.sure and then dismisses the
 * popup.
 */
package com.dy.easy.module_carpool.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.utils.dateToLongMills
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.adapter.CarpoolTravelFilterAdapter
import com.dy.easy.module_carpool.adapter.DepartureTimeAdapter
import com.dy.easy.module_carpool.bean.TimeFilter
import com.dy.easy.module_carpool.bean.TravelFilter
import com.lxj.xpopup.impl.PartShadowPopupView

class CarpoolTravelFilterPop(context: Context, var listener: FilterInterface) :
    PartShadowPopupView(context) {

    /**
     * Index of the chosen date in timeList, or -1 when no date is chosen; the confirm handler
     * checks it before reading timeList.
     */
    private var timePosition = -1
    private var timeList: MutableList<TimeFilter> = mutableListOf()

    /**
     * Index of the chosen seat count in remainderList, or -1 when none is chosen.
     */
    private var remainderPosition = -1
    private var remainderList: MutableList<TravelFilter> = mutableListOf()

    private lateinit var rvDepartureTime: RecyclerView
    private lateinit var timeAdapter: DepartureTimeAdapter

    private lateinit var rvRemainderPeople: RecyclerView

    private lateinit var tvFilterSure: TextView
    private lateinit var remainderAdapter: CarpoolTravelFilterAdapter

    init {
        // Adds five dates: the current time run through longTimeFormatter and parsed back with the
        // yyyy-MM-dd pattern, plus index whole days of 86,400,000 ms each (index 2 adds
        // 172,800,000). The Long literal keeps the multiplication from overflowing Int.
        for (index in 0 until 5) {
            timeList.add(
                TimeFilter(
                    dateToLongMills(longTimeFormatter(System.currentTimeMillis()), "yyyy-MM-dd") + index * 24 * 60 * 60 * 1000L
                )
            )
        }
        // Adds eight options labelled "1人" to "8人", each with filterId equal to its label number,
        // so position 2 carries filterId 3.
        for (index in 0 until 8) {
            remainderList.add(TravelFilter("${index + 1}人", index + 1))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pt_carpool_travel_filter_pop
    }

    override fun onCreate() {
        super.onCreate()
        // initView must run first, because initAdapter uses the lateinit RecyclerViews that it
        // assigns.
        initView()
        initAdapter()
        initListener()
    }

    private fun initView() {
        rvDepartureTime = findViewById(R.id.rvDepartureTime)
        rvRemainderPeople = findViewById(R.id.rvRemainderPeople)
        tvFilterSure = findViewById(R.id.tvFilterSure)
    }

    private fun initAdapter() {
        timeAdapter = DepartureTimeAdapter(R.layout.pt_pop_adapter_travel_filter_item).apply {
            setList(timeList)
            // Clicking a chosen item clears the choice; clicking another clears every flag and
            // then marks that one, so at most one item is selected.
            setOnItemClickListener { adapter, _, position ->
                if (timeList[position].isSelect) {
                    timeList[position].isSelect = false
                    timePosition = -1
                } else {
                    for (entity in timeList) {
                        entity.isSelect = false
                    }
                    timeList[position].isSelect = true
                    timePosition = position
                }
                // A full refresh is needed because one click can change two rows: the old choice
                // and the new one.
                adapter.notifyDataSetChanged()
            }
        }
        rvDepartureTime.apply {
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

        remainderAdapter = CarpoolTravelFilterAdapter(R.layout.pt_pop_adapter_travel_filter_item).apply {
            setList(remainderList)
            setOnItemClickListener { adapter, _, position ->
                if (remainderList[position].isSelect) {
                    remainderList[position].isSelect = false
                    remainderPosition = -1
                } else {
                    for (entity in remainderList) {
                        entity.isSelect = false
                    }
                    remainderList[position].isSelect = true
                    remainderPosition = position
                }
                adapter.notifyDataSetChanged()
            }
        }
        rvRemainderPeople.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridDecoration(
                    context,
                    com.dy.easy.library_common.R.dimen.m_9,
                    com.dy.easy.library_common.R.dimen.m_9
                )
            )
            adapter = remainderAdapter
        }
    }

    private fun initListener() {
        tvFilterSure.setOnClickListener {
            listener.sure(
                if (timePosition == -1) "" else longTimeFormatter(timeList[timePosition].time, "yyyy-MM-dd HH:mm:ss"),
                if (remainderPosition == -1) "" else remainderList[remainderPosition].filterId.toString()
            )
            dismiss()
        }
    }

    interface FilterInterface {
        fun sure(time: String, remainderNum: String)
    }
}

/*
 * A part-shadow popup offering three single-choice filter groups. Each group is a list of
 * SeatFilter options shown as wrapping chips in its own RecyclerView, and each group keeps the
 * seatId of its chosen option in a string field. Tapping a chip moves the group's selection flag
 * to it and stores its id. The confirm button passes the three ids to FilterInterface.sure, and
 * reset goes back to the empty-id options and calls FilterInterface.reset. The option lists and
 * ids live on the instance, so the last choices are kept for as long as the same popup object is
 * reused.
 */
package com.dy.easy.module_nc.pop

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.SeatFilterAdapter
import com.dy.easy.module_nc.bean.SeatFilter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView

class OtherFilterPop(context: Context, private val listener: FilterInterface) : PartShadowPopupView(context) {

    /**
     * The first option has an empty seatId and starts selected, and the others use "1" to "5".
     * surplusSeatNum starts as "", which matches that default, so confirming without tapping in
     * this group passes "".
     */
    private val surplusSeatList = mutableListOf<SeatFilter>()
    private lateinit var rvSurplusSeat: RecyclerView
    private lateinit var surplusSeatAdapter: SeatFilterAdapter
    private var surplusSeatNum: String = ""

    /**
     * The ids in this group are "", "-1" and "1", and the same three ids are used by the discount
     * group below.
     */
    private val didSaleSeatList = mutableListOf<SeatFilter>()
    private lateinit var rvDidSaleSeat: RecyclerView
    private lateinit var didSaleSeatAdapter: SeatFilterAdapter
    private var didSaleSeatNum: String = ""

    private val discountList = mutableListOf<SeatFilter>()
    private lateinit var rvDiscount: RecyclerView
    private lateinit var discountAdapter: SeatFilterAdapter
    private var discount: String = ""

    private lateinit var tvPopReset: TextView
    private lateinit var tvPopSure: TextView

    /**
     * The lists are filled when the object is built, so they already exist when onCreate sets up
     * the adapters. Each group starts with exactly one selected option, the one whose seatId is
     * empty.
     */
    init {
        surplusSeatList.add(SeatFilter("全部", "", true))
        surplusSeatList.add(SeatFilter("1座以上", "1", false))
        surplusSeatList.add(SeatFilter("2座以上", "2", false))
        surplusSeatList.add(SeatFilter("3座以上", "3", false))
        surplusSeatList.add(SeatFilter("4座以上", "4", false))
        surplusSeatList.add(SeatFilter("5座以上", "5", false))

        didSaleSeatList.add(SeatFilter("全部", "", true))
        didSaleSeatList.add(SeatFilter("不可购", "-1", false))
        didSaleSeatList.add(SeatFilter("可购", "1", false))

        discountList.add(SeatFilter("全部", "", true))
        discountList.add(SeatFilter("无优惠", "-1", false))
        discountList.add(SeatFilter("有优惠", "1", false))
    }

    override fun getImplLayoutId(): Int = R.layout.nc_schedule_other_filter_pop

    /**
     * initView has to run before initAdapter and initListener, because those read the lateinit
     * views. Running them earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initAdapter()
        initListener()
    }

    private fun initView() {
        rvSurplusSeat = findViewById(R.id.rvSurplusSeat)
        rvDidSaleSeat = findViewById(R.id.rvDidSaleSeat)
        rvDiscount = findViewById(R.id.rvDiscount)
        tvPopReset = findViewById(R.id.tvPopReset)
        tvPopSure = findViewById(R.id.tvPopSure)
    }

    private fun initAdapter() {
        surplusSeatAdapter = SeatFilterAdapter(R.layout.nc_adapter_schedule_parking_item)
        surplusSeatAdapter.setList(surplusSeatList)
        // Clearing every flag before setting the tapped one keeps exactly one option selected. For
        // example, tapping position 2 selects the "2" option and sets surplusSeatNum to "2".
        // Tapping the option that is already selected leaves it selected.
        surplusSeatAdapter.setOnItemClickListener { _, _, position ->
            surplusSeatList.forEach {
                it.isSelect = false
            }
            surplusSeatList[position].isSelect = true
            surplusSeatNum = surplusSeatList[position].seatId
            // The whole list is refreshed because both the old and the new row change.
            surplusSeatAdapter.notifyDataSetChanged()
        }
        // FlexboxLayoutManager with ROW and WRAP lets chips of different widths flow onto new
        // lines. GridDecoration uses the m_9 dimension for both of its spacing arguments.
        rvSurplusSeat.layoutManager = FlexboxLayoutManager(rvSurplusSeat.context, FlexDirection.ROW, FlexWrap.WRAP)
        rvSurplusSeat.addItemDecoration(GridDecoration(rvSurplusSeat.context, com.dy.easy.library_common.R.dimen.m_9, com.dy.easy.library_common.R.dimen.m_9))
        rvSurplusSeat.adapter = surplusSeatAdapter

        didSaleSeatAdapter = SeatFilterAdapter(R.layout.nc_adapter_schedule_parking_item)
        didSaleSeatAdapter.setList(didSaleSeatList)
        // Uses the same single-choice pattern as above. Tapping position 1 stores "-1" in
        // didSaleSeatNum.
        didSaleSeatAdapter.setOnItemClickListener { _, _, position ->
            didSaleSeatList.forEach {
                it.isSelect = false
            }
            didSaleSeatList[position].isSelect = true
            didSaleSeatNum = didSaleSeatList[position].seatId
            didSaleSeatAdapter.notifyDataSetChanged()
        }
        rvDidSaleSeat.layoutManager = FlexboxLayoutManager(rvDidSaleSeat.context, FlexDirection.ROW, FlexWrap.WRAP)
        rvDidSaleSeat.addItemDecoration(GridDecoration(rvDidSaleSeat.context, com.dy.easy.library_common.R.dimen.m_9, com.dy.easy.library_common.R.dimen.m_9))
        rvDidSaleSeat.adapter = didSaleSeatAdapter

        discountAdapter = SeatFilterAdapter(R.layout.nc_adapter_schedule_parking_item)
        discountAdapter.setList(discountList)
        // Uses the same single-choice pattern. Tapping position 2 stores "1" in discount.
        discountAdapter.setOnItemClickListener { _, _, position ->
            discountList.forEach {
                it.isSelect = false
            }
            discountList[position].isSelect = true
            discount = discountList[position].seatId
            discountAdapter.notifyDataSetChanged()
        }
        rvDiscount.layoutManager = FlexboxLayoutManager(rvDiscount.context, FlexDirection.ROW, FlexWrap.WRAP)
        rvDiscount.addItemDecoration(GridDecoration(rvDiscount.context, com.dy.easy.library_common.R.dimen.m_9, com.dy.easy.library_common.R.dimen.m_9))
        rvDiscount.adapter = discountAdapter
    }

    private fun initListener() {
        tvPopReset.setOnClickListener {
            surplusSeatList.forEach {
                // Only the empty-id option in each group is selected again. The stored ids are
                // cleared to match, and listener.reset() is called.
                it.isSelect = it.seatId.isEmpty()
            }
            surplusSeatAdapter.notifyDataSetChanged()
            didSaleSeatList.forEach {
                it.isSelect = it.seatId.isEmpty()
            }
            didSaleSeatAdapter.notifyDataSetChanged()
            discountList.forEach {
                it.isSelect = it.seatId.isEmpty()
            }
            discountAdapter.notifyDataSetChanged()
            surplusSeatNum = ""
            didSaleSeatNum = ""
            discount = ""
            listener.reset()
            dismiss()
        }
        tvPopSure.setOnClickListener {
            // Sends the ids as they are now, so any group the user never touched sends "". The
            // popup then closes.
            listener.sure(surplusSeatNum, didSaleSeatNum, discount)
            dismiss()
        }
    }

    interface FilterInterface {
        fun sure(surplusSeat: String, didSaleSeat: String, discount: String)
        fun reset()
    }
}

/*
 * Shows a dropdown filter where the user picks one car type and any number of that type's seats,
 * then reports the choice through SeatInterface. onCreate binds the views, builds both adapters
 * and only then loads the data, so the lateinit views and adapters exist before any list is
 * filled. Both lists keep their selection in each bean's isSelect flag, and picking a car type
 * rebuilds the seat list from that type's seats. Confirm turns those flags into a type id and seat
 * numbers, while reset restores the default selection and notifies the listener.
 */
package com.dy.easy.module_nc.pop

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_nc.R
import com.dy.easy.module_nc.adapter.CarTypeAdapter
import com.dy.easy.module_nc.adapter.CarTypeSeatAdapter
import com.dy.easy.module_nc.bean.CarTypeBean
import com.dy.easy.module_nc.bean.CarTypeSeat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView

class CarTypeSeatFilterPop(
    context: Context,
    private val carTypes: List<CarTypeBean>,
    private val listener: SeatInterface
) : PartShadowPopupView(context) {
    //车型，座位
    private lateinit var rvCarType: RecyclerView
    private lateinit var rvSeat: RecyclerView
    private lateinit var tvPopReset: TextView
    private lateinit var tvPopSure: TextView

    /**
     * Seats shown for the current car type; it is rebuilt on every type change, so seat picks are
     * lost when switching types.
     */
    private val seatList: MutableList<CarTypeSeat> = mutableListOf()
    /**
     * The "all" entry sits at index 0, ahead of the caller's types; the other entries are the same
     * bean objects as in carTypes, so their isSelect flags are changed in place.
     */
    private val carTypeList: MutableList<CarTypeBean> = mutableListOf()

    private lateinit var carTypeAdapter: CarTypeAdapter
    private lateinit var seatAdapter: CarTypeSeatAdapter

    private var carTypeId = ""
    /**
     * Reused across confirms: the listener receives this same instance, which is cleared and
     * refilled on the next confirm.
     */
    private val seatIdList: ArrayList<String> = arrayListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.nc_schedule_seat_filter_pop
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initAdapter()
        initListener()
        initCarTypeData()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        rvCarType = findViewById<RecyclerView>(R.id.rvCarType)
        rvSeat = findViewById<RecyclerView>(R.id.rvSeat)
        tvPopReset = findViewById<TextView>(R.id.tvPopReset)
        tvPopSure = findViewById<TextView>(R.id.tvPopSure)
    }

    /**
     * 初始化车型数据
     */
    private fun initCarTypeData() {
        carTypeList.clear()
        carTypeList.addAll(carTypes)
        // The "all" entry has no seats, so it starts selected and the seat list holds only the
        // "all" seat.
        carTypeList.add(0, CarTypeBean(carTypeName = "全部", carTypeSeats = arrayListOf(), isSelect = true))
        carTypeAdapter.setList(carTypeList)

        //默认选中"全部"车型的座位
        initCarSeatData(carTypeList[0].carTypeSeats)
    }

    /**
     * 初始化座位数据
     */
    private fun initCarSeatData(seats: List<CarTypeSeat>) {
        // Driver seats are left out, then a selected "all" seat is put first, e.g. seats [driver,
        // 1, 2] become [all✓, 1, 2].
        seatList.clear()
        seats.forEach {
            if (!it.driverSeat) {
                seatList.add(it)
            }
        }
        seatList.add(0, CarTypeSeat(seatName = "全部", isSelect = true))
        seatAdapter.setList(seatList)
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        carTypeAdapter = CarTypeAdapter(R.layout.nc_adapter_schedule_parking_item).apply {
            // Single selection: every type is cleared before the tapped one is set, then the seat
            // list is rebuilt, dropping earlier seat picks.
            setOnItemClickListener { _, _, i ->
                carTypeList.forEach {
                    it.isSelect = false
                }
                carTypeList[i].isSelect = true
                notifyDataSetChanged()

                //切换车型刷新座位
                initCarSeatData(carTypeList[i].carTypeSeats)
            }
        }
        rvCarType.layoutManager =
            FlexboxLayoutManager(rvCarType.context, FlexDirection.ROW, FlexWrap.WRAP)
        rvCarType.addItemDecoration(
            GridDecoration(
                rvCarType.context,
                com.dy.easy.library_common.R.dimen.m_9,
                com.dy.easy.library_common.R.dimen.m_9
            )
        )
        rvCarType.adapter = carTypeAdapter

        seatAdapter = CarTypeSeatAdapter(R.layout.nc_adapter_schedule_parking_item).apply {
            setOnItemClickListener { _, _, i ->
                //全部中间的选中/取消选中，对“全部”的影响
                if (seatList[i].seatNo.isEmpty()) {
                    seatList.forEach { it.isSelect = false }
                    seatList[i].isSelect = true
                } else {
                    seatList.forEach {
                        if (it.seatNo.isEmpty()) {
                            it.isSelect = false
                        }
                    }
                    seatList[i].isSelect = !seatList[i].isSelect
                }
                notifyDataSetChanged()
            }
        }
        rvSeat.layoutManager =
            FlexboxLayoutManager(rvSeat.context, FlexDirection.ROW, FlexWrap.WRAP)
        rvSeat.addItemDecoration(
            GridDecoration(
                rvSeat.context,
                com.dy.easy.library_common.R.dimen.m_9,
                com.dy.easy.library_common.R.dimen.m_9
            )
        )
        rvSeat.adapter = seatAdapter
    }

    private fun initListener() {
        tvPopReset.setOnClickListener {
            carTypeList.forEach {
                // Selects every entry whose carTypeId is empty and clears the rest, then rebuilds
                // the seats from the first entry.
                it.isSelect = it.carTypeId.isEmpty()
            }
            carTypeAdapter.notifyDataSetChanged()

            //重置为"全部"车型的座位
            initCarSeatData(carTypeList[0].carTypeSeats)

            listener.resetSeat()
            dismiss()
        }
        tvPopSure.setOnClickListener {
            // The last selected entry's id wins; if no entry is selected, carTypeId stays empty.
            carTypeId = ""
            carTypeList.forEach {
                if (it.isSelect) {
                    carTypeId = it.carTypeId
                }
            }
            seatIdList.clear()
            seatList.forEach {
                // Entries with an empty seatNo are skipped, so choosing "all" sends an empty list.
                if (it.isSelect && it.seatNo.isNotEmpty()) {
                    seatIdList.add(it.seatNo)
                }
            }
            listener.sureSeat(carTypeId, seatIdList)
            dismiss()
        }
    }

    /**
     * Callback for the two buttons; the popup dismisses itself right after each call.
     */
    interface SeatInterface {
        fun sureSeat(carTypeId: String, seatIdList: ArrayList<String>)//确定
        fun resetSeat()//重置
    }
}

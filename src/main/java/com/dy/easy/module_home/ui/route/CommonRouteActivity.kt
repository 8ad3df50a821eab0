/*
 * Lets the user list, add, edit and delete saved routes, swapping between a list panel (clCrHas)
 * and a form panel (clCrNo). Which panel shows depends on whether the loaded list is empty and on
 * taps of the add button. The form's start and end addresses arrive from an address-search screen
 * through LiveEventBus. The time comes from a two-column hour/minute picker and the seat count
 * from a bottom dialog. Saving turns the form into an AddRoute JSON part and calls updateRoute or
 * addRoute on RouteViewModel, chosen by isEdit; when errorBean reports code 0, edit state is reset
 * and the list is queried again.
 */
package com.dy.easy.module_home.ui.route

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.bean.CommonStrBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.CoSeatAdapter
import com.dy.easy.module_home.adapter.RouteListAdapter
import com.dy.easy.module_home.bean.AddRoute
import com.dy.easy.module_home.bean.GetRouteBean
import com.dy.easy.module_home.databinding.HomeActivityCommonRouteBinding
import com.dy.easy.module_home.databinding.HomeDialogSelectedSeatBinding
import com.dy.easy.module_home.viewModule.route.RouteViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/common_route_set", extras = Constant.NEED_LOGIN_EXTRA)
class CommonRouteActivity : BaseVMActivity<HomeActivityCommonRouteBinding>(), View.OnClickListener {
    private lateinit var routeViewModel: RouteViewModel
    /**
     * True from tapping an item's edit icon until errorBean reports code 0. While true, save sends
     * the route id and reads coordinates from updateRouteBean.
     */
    private var isEdit = false
    /**
     * Set to true when the loaded list is non-empty, which is when the list panel is shown, and
     * flipped by each tap on llCrAdd. Its value decides which panel that tap switches to.
     */
    private var isAdd = false
    private lateinit var seatDialog: Dialog

    /**
     * Built in initPickTime; onClick shows it, so initPickTime must run before any tap on
     * llCrStartTime.
     */
    private lateinit var pvStartPicker: OptionsPickerView<Any>

    /**
     * While non-null, the address events also write new coordinates into it, so coordinates picked
     * during an edit reach buildAddParams.
     */
    private var updateRouteBean: GetRouteBean? = null  //选中的路线

    /**
     * Hour column of the picker, "0点" to "23点"; optionItem2 holds one minute list per hour,
     * indexed by the same hour position.
     */
    private val optionItem1: ArrayList<CrTimeBean> = arrayListOf()
    private val optionItem2: ArrayList<ArrayList<String>> = arrayListOf()

    private lateinit var routeListAdapter: RouteListAdapter

    /**
     * Last list delivered by routeList; the edit click indexes it by adapter position.
     */
    private var routeBeans:List<GetRouteBean>?=null

    /**
     * Filled by the address events and read for coordinates when not editing.
     */
    private var startAddressOption: AddressOption? = null
    private var endAddressOption: AddressOption? = null

    /**
     * The picker shows each entry through IPickerViewData, so the displayed text is name, e.g.
     * "7点".
     */
    data class CrTimeBean(val name: String) : IPickerViewData {
        override fun getPickerViewText(): String {
            return name
        }
    }

    /**
     * Seat count as a string; empty until a seat is confirmed or editRoute loads one.
     */
    private var takeSeat = ""
    private lateinit var coSeatAdapter: CoSeatAdapter
    private val coSeatList = mutableListOf<CommonStrBean>()

    override fun initView() {
        routeViewModel = getViewModel()
        ImmersionBar.with(this).run {
            statusBarView(mVB.commonRouteView)
        }.init()
        mVB.ilCommonRouteTopBar.run {
            ivTopBarBack.setOnClickListener { finish() }
            tvTopBarTitle.text = resources.getString(R.string.home_common_route)
            tvTopBarSubTitle.text = "删除"
            // Hidden until editRoute shows it; in onClick this subtitle works as the delete
            // button.
            tvTopBarSubTitle.remove()
        }
        initData()
        initEvent()
        // routeListAdapter is lateinit and read by the routeList observer that observe()
        // registers.
        initAdapter()
        observe()
        initPickTime()
        initSeatDialog()
    }

    private fun initData() {
        // The result is delivered through routeViewModel.routeList, which observe() watches; the
        // errorBean handler calls this again to refresh.
        routeViewModel.queryRouteList()
    }

    private fun initEvent() {
        mVB.run {
            // Replaces the back listener set in initView; onClick's ivTopBarBack branch also calls
            // finish.
            ilCommonRouteTopBar.ivTopBarBack.setOnClickListener(this@CommonRouteActivity)
            ilCommonRouteTopBar.tvTopBarSubTitle.setOnClickListener(this@CommonRouteActivity)
            llCrStartAddress.setOnClickListener(this@CommonRouteActivity)
            llCrEndAddress.setOnClickListener(this@CommonRouteActivity)
            llCrStartTime.setOnClickListener(this@CommonRouteActivity)
            llCrSeat.setOnClickListener(this@CommonRouteActivity)
            llCrAdd.setOnClickListener(this@CommonRouteActivity)
            tvCrSave.setOnClickListener(this@CommonRouteActivity)
            tvCrGoWorkTag.setOnClickListener(this@CommonRouteActivity)
            tvCrExtWorkTag.setOnClickListener(this@CommonRouteActivity)
        }
    }

    private fun observe() {
        routeViewModel.routeList.observe(this) {
            mVB.apply {
                // An empty list opens the form panel so a first route can be entered; otherwise
                // the list panel is shown.
                if (it.isEmpty()) {
                    clCrNo.show()
                    clCrHas.remove()
                    routeListAdapter.setList(it)
                    routeBeans=it
                } else {
                    clCrNo.remove()
                    clCrHas.show()
                    routeListAdapter.setList(it)
                    routeBeans=it
                }
                isAdd = it.isNotEmpty()
            }
        }
        routeViewModel.errorBean.observe(this) {
            // Code 0 leaves edit mode by hiding delete, resetting the button to "保存", clearing
            // isEdit and reloading the list. The toast is shown for every code.
            if (it.errorCode == 0) {
                mVB.ilCommonRouteTopBar.tvTopBarSubTitle.remove()
                mVB.tvCrSave.text = "保存"
                isEdit = false
                initData()
            }
            showToast(it.errorMsg)
        }
        LiveEventBus.get("common_route_start_address", AddressOption::class.java).observe(this) {
            startAddressOption=it
            // Safe calls mean the coordinates are written into the route only when one was chosen
            // for editing; they are stored as strings.
            updateRouteBean?.startLat=it.lat.toString()
            updateRouteBean?.startLon=it.lon.toString()
            mVB.tvCrStartAddress.text = it.address
        }
        LiveEventBus.get("common_route_end_address", AddressOption::class.java).observe(this) {
            endAddressOption=it
            updateRouteBean?.endLat=it.lat.toString()
            updateRouteBean?.endLon=it.lon.toString()
            mVB.tvCrEndAddress.text = it.address
        }
    }

    private fun initPickTime() {
        // options1 is the hour index and options2 the minute index. For example, 7 and 1 give "7点"
        // + "05分" = "7点05分", which formatTime turns into "07:05".
        pvStartPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            formatTime(optionItem1[options1].pickerViewText + optionItem2[options1][options2])
            pvStartPicker.dismiss()
        }
            .setLayoutRes(R.layout.home_option_route_time) {
                // The custom layout supplies its own buttons: sure calls returnData, which runs
                // the select callback above, while close only dismisses.
                val can = it.findViewById<ImageView>(R.id.ivOptionRouteClose)
                val sure = it.findViewById<TextView>(R.id.tvOptionRouteSure)
                can.setOnClickListener { pvStartPicker.dismiss() }
                sure.setOnClickListener { pvStartPicker.returnData() }
            }
            .setContentTextSize(16)
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2.2f)
            .build<Any>()
        // Must follow build(), because setPickerData fills pvStartPicker.
        setPickerData()
    }

    /**
     * 设置时间选择器数据
     */
    private fun setPickerData() {
        // Clearing first keeps a repeat call from doubling the options.
        optionItem1.clear()
        optionItem2.clear()
        val options2Items1 = arrayListOf<String>()
        // Twelve minute labels in steps of five. i=0 gives "00分" and i=1 gives "05分" (padded while
        // i*5 < 10); from i=2 the labels run "10分" to "55分" unpadded.
        repeat(12) { i ->
            options2Items1.add((if (i * 5 < 10) "0" else "") + i * 5 + "分")
        }
        repeat(24) { i ->
            optionItem1.add(CrTimeBean("$i" + "点"))
            // Every hour gets the same minute list, so all hours offer identical minutes.
            optionItem2.add(options2Items1)
        }
        pvStartPicker.setPicker(optionItem1, optionItem2)
    }

    private fun initSeatDialog() {
        seatDialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val dialogBinding = HomeDialogSelectedSeatBinding.inflate(seatDialog.layoutInflater)
        seatDialog.setContentView(dialogBinding.root)
        //初始化副座数据
        repeat(4) {
            // Four choices labelled "1" to "4", all unselected at start.
            coSeatList.add(CommonStrBean((it + 1).toString(), false))
        }
        coSeatAdapter = CoSeatAdapter(R.layout.home_adapter_co_seat_item).apply {
            setList(coSeatList)
            setOnItemClickListener { adapter, view, position ->
                coSeatList.forEach {
                    it.isSelected = false
                }
                coSeatList[position].isSelected = true
                notifyDataSetChanged()
            }
        }
        dialogBinding.rvCoSeat.run {
            // Four columns put all four seat choices in one row.
            layoutManager = GridLayoutManager(BaseApplication.mInstance, 4)
            addItemDecoration(
                GridDecoration(
                    BaseApplication.mInstance,
                    com.dy.easy.library_common.R.dimen.m_9,
                    com.dy.easy.library_common.R.dimen.m_9
                )
            )
            adapter = coSeatAdapter
        }
        dialogBinding.ivCoSeatClose.setOnClickListener { seatDialog.dismiss() }
        // Closing the dialog clears the highlight; takeSeat changes only on confirm.
        seatDialog.setOnDismissListener {
            coSeatList.forEach {
                it.isSelected = false
            }
            coSeatAdapter.notifyDataSetChanged()
        }
        dialogBinding.tvCoSeatSure.setOnClickListener {
            // If nothing was tapped, takeSeat keeps its value; while it is empty only "座" is shown.
            takeSeat = coSeatList.firstOrNull { it.isSelected }?.str ?: takeSeat
            mVB.tvCrSeat.text = "$takeSeat" + "座"
            seatDialog.dismiss()
        }
    }

    /**
     * 格式化时间
     */
    private fun formatTime(time: String) {
        // Worked example: "7点05分" becomes "7:05", splits into ["7","05"], the hour is padded to
        // "07", and "07:05" is shown. Minutes are already two digits from setPickerData.
        var res = time.replace("点", ":").replace("分", "").split(":")
        val hours = if (res[0].toInt() < 10) "0" + res[0] else res[0]
        mVB.tvCrTime.text = hours + ":" + res[1]
    }

    private fun initAdapter() {
        routeListAdapter = RouteListAdapter(R.layout.home_adapter_route_list_item).apply {
            addChildClickViewIds(R.id.ivAdapterRouteEdit)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivAdapterRouteEdit) {
                    isEdit = true
                    // Indexes the list stored by the last routeList update.
                    updateRouteBean = routeBeans?.get(position)
                    editRoute()
                }
            }
        }
        mVB.rvCr.run {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1f)
                    .color(getColor(com.dy.easy.library_common.R.color.color_E2E))
                    .lastHave(true)
            )
            adapter = routeListAdapter
        }
    }

    /**
     * 点击编辑之后，布局改变
     */
    private fun editRoute(){
        // Switches to the form panel prefilled from the chosen route, shows the delete subtitle
        // and relabels save as "修改".
        mVB.run {
            ilCommonRouteTopBar.tvTopBarSubTitle.show()
            clCrHas.remove()
            clCrNo.show()
            tvCrStartAddress.text=updateRouteBean?.startAddress
            tvCrEndAddress.text=updateRouteBean?.endAddress
            tvCrTime.text=updateRouteBean?.startTime
            tvCrSeat.text=updateRouteBean?.seatCount.toString()+"座"
            // Seeding takeSeat lets a save without reopening the seat dialog keep the route's
            // count.
            takeSeat=updateRouteBean?.seatCount.toString()
            etCrLabel.setText(updateRouteBean?.label)
            tvCrSave.text="修改"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }
            com.dy.easy.library_common.R.id.tvTopBarSubTitle -> {
                // Deletes the route chosen in edit mode; the subtitle is visible only after
                // editRoute.
                routeViewModel.deleteRoute(updateRouteBean?.id.toString())
            }
            R.id.llCrStartAddress -> {
                // fromType tells the search screen whether a start or end address is wanted. The
                // city is the current city name, or null when CityImpWrap has no city info.
                start(
                    "/module_ret/ret_address_search",
                    mapOf(
                        "fromType" to "cRouteStart",
                        "city" to CityImpWrap.getCityInfo()?.cityName
                    )
                )
            }
            R.id.llCrEndAddress -> {
                start(
                    "/module_ret/ret_address_search",
                    mapOf(
                        "fromType" to "cRouteEnd",
                        "city" to CityImpWrap.getCityInfo()?.cityName
                    )
                )
            }
            R.id.tvCrExtWorkTag -> {
                // Each tag copies its own text into the label, and buildAddParams uses that label
                // to pick the route type.
                mVB.etCrLabel.setText(mVB.tvCrExtWorkTag.text.toString())
            }
            R.id.tvCrGoWorkTag -> {
                mVB.etCrLabel.setText(mVB.tvCrGoWorkTag.text.toString())
            }
            R.id.llCrStartTime -> {
                pvStartPicker.show()
            }
            R.id.tvCrSave -> {
                buildAddParams()
            }
            R.id.llCrSeat->{
                seatDialog.show()
            }
            R.id.llCrAdd->{
                // When isAdd is true the list is showing, so the form opens; otherwise the list
                // returns. The flag is then flipped to match.
                if(isAdd){
                    mVB.clCrHas.remove()
                    mVB.clCrNo.show()
                }else{
                    mVB.clCrHas.show()
                    mVB.clCrNo.remove()
                }
                this.isAdd=!isAdd
            }
            else -> {}
        }
    }

    private fun buildAddParams() {
        val gson = Gson()
        // A new route is sent with an empty routeCode; an edit sends the chosen route's id.
        val routeCode=if(isEdit) updateRouteBean?.id.toString() else ""
        val label=mVB.etCrLabel.text.toString()
        // For example, a label containing "上班" or "下班" gives "work", and any other label gives
        // "often".
        val type=if(label.contains("上班")||label.contains("下班")) "work" else "often"
        // In edit mode takeSeat starts from the loaded route's seat count and follows any new
        // pick in the seat dialog.
        val seats=takeSeat
        //起点地址 name 终点地址 name
        val name=mVB.tvCrStartAddress.text.toString()
        val targetName=mVB.tvCrEndAddress.text.toString()
        //起点经度
        val lon: Any?=if(isEdit) updateRouteBean?.startLon else startAddressOption?.lon
        //起点纬度
        val lat: Any?=if(isEdit) updateRouteBean?.startLat else startAddressOption?.lat
        //targetLon
        val targetLon: Any?=if(isEdit) updateRouteBean?.endLon else endAddressOption?.lon
        //targetLat
        val targetLat: Any?=if(isEdit) updateRouteBean?.endLat else endAddressOption?.lat

        val time=mVB.tvCrTime.text.toString()
        //描述
        val content=mVB.etCrLabel.text.toString()
        // Arguments are positional in AddRoute's constructor order; coordinates are passed with
        // toString.
        val result=gson.toJson(AddRoute(
            routeCode,
            targetName,
            targetLat.toString(),
            targetLon.toString(),
            "",
            content,
            seats,
            name,
            lat.toString(),
            lon.toString(),
            time,
            type,
        ))
        // Both branches send the same JSON body through createJsonPart; only the view-model call
        // differs.
        if(isEdit){
            routeViewModel.updateRoute(createJsonPart(result))
        }else{
            routeViewModel.addRoute(createJsonPart(result))
        }

    }
}

/*
 * Shows and edits the user's saved home, company and general collected addresses. It loads them
 * through AddressViewModel and splits the result by type into two single slots and a list shown in
 * a RecyclerView. Empty slots show placeholder text. Tapping a slot or the collect entry opens the
 * address search screen, and the chosen address comes back on a LiveEventBus channel. That address
 * is posted as JSON to add or update, and a success reloads everything. optionType and
 * collectIndex record which entry the bottom option dialog acts on, so they are set before the
 * dialog is shown and read later by edit, delete and the collect item update callback.
 */
package com.dy.easy.module_retrieve.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.AddressOption
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.service.location.CityImpWrap
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.adapter.CollectAddressAdapter
import com.dy.easy.module_retrieve.bean.AddressCallBean
import com.dy.easy.module_retrieve.databinding.RetActivityCollectManagerBinding
import com.dy.easy.module_retrieve.databinding.RetDialogAddressOptionBinding
import com.dy.easy.module_retrieve.viewModule.AddressViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_ret/collect_manager_address", extras = Constant.NEED_LOGIN_EXTRA)
class CollectManagerActivity : BaseVMActivity<RetActivityCollectManagerBinding>(), View.OnClickListener {

    private lateinit var addressViewModel: AddressViewModel
    /**
     * A null slot means no company address is loaded, which makes a tap on that row open the
     * search screen instead of the option dialog.
     */
    private var companyAddress: AddressCallBean? = null
    private var familyAddress: AddressCallBean? = null
    /**
     * Position in collectList of the collected item whose option icon was last tapped; delete and
     * the collect item update channel both read it.
     */
    private var collectIndex: Int = 0
    /**
     * Assigned at the end of initDialog; onClick and the adapter listener call show() on it.
     */
    private lateinit var optionDialog: Dialog

    private lateinit var collectAddressAdapter: CollectAddressAdapter

    /**
     * Handed to the adapter through setList, so the adapter shows exactly what the list observer
     * rebuilds here.
     */
    private var collectList: MutableList<AddressCallBean> = mutableListOf()
    //0: family 1:company 2:collect
    private var optionType: Int = 0

    /**
     * observe() runs before initDialog creates collectAddressAdapter, which the list observer
     * uses. This works because LiveData only dispatches to an observer once the activity is
     * started, after initView has finished.
     */
    override fun initView() {
        //状态栏颜色
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarView(mVB.viewCollect)
        mImmersionBar.init()
        addressViewModel = getViewModel()
        //业务逻辑
        mVB.ilCollect.tvTopBarTitle.text = "常用地址"
        initEvent()
        observe()
        getAddressData()
        initDialog()

    }

    private fun observe() {
        // On a null or empty result nothing is cleared, so the previous slots and list stay. The
        // delete handler therefore clears the affected slot itself before reloading.
        addressViewModel.quearyAddressCollect.observe(this, { t ->
            if (t != null && t.size > 0) {
                // Only the collect list is rebuilt here. familyAddress and companyAddress are
                // overwritten only when an entry of their type arrives.
                collectList.clear()
                t.forEach {
                    // Entries are sorted by their type string "home", "company" or "collect", and
                    // any other type is dropped. If several entries share the home or company
                    // type, the last one wins.
                    if (it.type.equals("home")) {
                        familyAddress = AddressCallBean(
                            it.address,
                            it.createTime,
                            it.deleted,
                            it.id,
                            it.lat,
                            it.lon,
                            it.remark,
                            it.type,
                            it.updateTime,
                            it.userId,
                            it.adCode,
                            it.cityName
                        )
                    }
                    if (it.type.equals("company")) {
                        // Company and collect entries are stored with lat and lon set to 0.0,
                        // while the home entry keeps the coordinates it was sent.
                        companyAddress = AddressCallBean(
                            it.address,
                            it.createTime,
                            it.deleted,
                            it.id,
                            0.0,
                            0.0,
                            it.remark,
                            it.type,
                            it.updateTime,
                            it.userId,
                            it.adCode,
                            it.cityName
                        )
                    }
                    if (it.type.equals("collect")) {
                        collectList.add(
                            AddressCallBean(
                                it.address,
                                it.createTime,
                                it.deleted,
                                it.id,
                                0.0,
                                0.0,
                                it.remark,
                                it.type,
                                it.updateTime,
                                it.userId,
                                it.adCode,
                                it.cityName
                            )
                        )
                    }
                }
            }
            //设置默认TextView的
            mVB.tvCollectFamilyAddress.text =
                if (familyAddress == null) "设置家的地址" else familyAddress?.address
            mVB.tvCollectCompanyAddress.text =
                if (companyAddress == null) "设置公司的地址" else companyAddress?.address

            collectAddressAdapter.setList(collectList)
        })
        // Shows the error message from a failed address query.
        addressViewModel.errorCollect.observe(this, { t ->
            showToast(t.errorMsg)
        })
        addressViewModel.addAddressSuccess.observe(this, {
            showToast("添加成功")
            getAddressData()
        })
        addressViewModel.updateAddressSuccess.observe(this, {
            showToast("修改成功")
            getAddressData()
        })
        addressViewModel.updateError.observe(this, {
            showToast(it.errorMsg)
        })
        // With errorCode 0, the slot picked by optionType is cleared and the data reloaded;
        // clearing first matters when the server then returns an empty list. The returned message
        // is toasted whether or not the delete succeeded.
        addressViewModel.delResult.observe(this, {
            if (it.errorCode == 0) {
                when (optionType) {
                    0 -> {
                        familyAddress = null
                    }
                    1 -> {
                        companyAddress = null
                    }
                    2 -> {
                        collectIndex = 0
                        collectList.clear()
                    }
                }
                getAddressData()
            }
            showToast(it.errorMsg)
        })
        //搜索地址传回来的数据
        LiveEventBus.get("collect_address_manager", AddressOption::class.java).observe(this, {
            //地址信息回传
            it.address = it.name
            var gson = Gson().toJson(it)
            var body = createJsonPart(gson)
            addressViewModel.addAddress(body)
        })
        LiveEventBus.get("collect_add_company", AddressOption::class.java).observe(this, {
            //地址信息回传
            it.address = it.name
            var gson = Gson().toJson(it)
            var body = createJsonPart(gson)
            addressViewModel.addAddress(body)
        })
        LiveEventBus.get("collect_add_family", AddressOption::class.java).observe(this, {
            //地址信息回传
            it.address = it.name
            var gson = Gson().toJson(it)
            var body = createJsonPart(gson)
            addressViewModel.addAddress(body)
        })
        // An update builds a fresh AddressOption that keeps the existing id of the family slot and
        // takes coordinates, type, adCode and name from the search result. familyAddress must be
        // non-null here because of the !!.
        LiveEventBus.get("collect_update_family", AddressOption::class.java).observe(this, {
            //地址信息回传
            var gson = Gson()
            var addressOption = AddressOption()
            addressOption.id = familyAddress?.id!!
            addressOption.lat = it.lat
            addressOption.lon = it.lon
            addressOption.type = it.type
            addressOption.adCode = it.adCode
            addressOption.address = it.name
            var json = gson.toJson(addressOption)
            editAddress(json)
        })

        // Same as the family update, keyed on the id of the current company slot, which must be
        // non-null.
        LiveEventBus.get("collect_update_company", AddressOption::class.java).observe(this, {
            //地址信息回传
            var gson = Gson()
            var addressOption = AddressOption()
            addressOption.id = companyAddress?.id!!
            addressOption.lat = it.lat
            addressOption.lon = it.lon
            addressOption.type = it.type
            addressOption.adCode = it.adCode
            addressOption.address = it.name
            var json = gson.toJson(addressOption)
            editAddress(json)
        })
        LiveEventBus.get("collect_update_collect_item", AddressOption::class.java)
            .observe(this, {
                //地址信息回传
                var gson = Gson()
                var addressOption = AddressOption()
                // Uses collectIndex from when the dialog was opened, so it must still be a valid
                // index in collectList when the result arrives.
                addressOption.id = collectList[collectIndex].id
                addressOption.lat = it.lat
                addressOption.lon = it.lon
                addressOption.type = it.type
                addressOption.adCode = it.adCode
                addressOption.address = it.name
                var json = gson.toJson(addressOption)
                editAddress(json)
            })
    }

    /**
     * Every successful add, update or delete ends here, and the full list is fetched again instead
     * of being patched locally.
     */
    private fun getAddressData() {
        addressViewModel.quearyAddressForCollect()
    }

    private fun initEvent() {
        mVB.llCollectFamily.setOnClickListener(this)
        mVB.llCollectCollection.setOnClickListener(this)
        mVB.llCollectCompany.setOnClickListener(this)
        mVB.ilCollect.ivTopBarBack.setOnClickListener(this)
    }

    private fun initDialog() {
        collectAddressAdapter = CollectAddressAdapter(R.layout.ret_adapter_collect_item)
        // Only taps on the option icon are handled. They store the row position and set optionType
        // 2 before opening the dialog.
        collectAddressAdapter.addChildClickViewIds(R.id.ivCollectItemOption)
        collectAddressAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivCollectItemOption -> {
                    collectIndex = position
                    optionType = 2
                    optionDialog.show()
                }
            }
        }
        // Draws 1-unit dividers with 14-unit side margins, including one after the last row.
        mVB.rvCollect.addItemDecoration(
            LinearItemDecoration(BaseApplication.mInstance)
                .height(1f)
                .margin(14f, 14f).color(
                    ContextCompat.getColor(
                        BaseApplication.mInstance,
                        com.dy.easy.library_common.R.color.color_E2E
                    )
                ).lastHave(true)
        )
        mVB.rvCollect.layoutManager = LinearLayoutManager(BaseApplication.mInstance)
        mVB.rvCollect.adapter = collectAddressAdapter
        //init Dialog
        val dialog =
            createDialog(
                this@CollectManagerActivity,
                1.0,
                0.0,
                Gravity.BOTTOM,
                false
            )
        val dialogBinding =
            RetDialogAddressOptionBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        // optionType 0 maps to "familyUpdate", 1 to "companyUpdate" and anything else to
        // "collectItemUpdate". The current city name is passed too and may be null when no city
        // info is available.
        dialogBinding.tvDialogAddressEdit.setOnClickListener {
            val fromType = when (optionType) {
                0 -> "familyUpdate"
                1 -> "companyUpdate"
                else -> "collectItemUpdate"
            }
            start(
                this@CollectManagerActivity,
                "/module_ret/ret_address_search",
                mapOf("fromType" to fromType,"city" to CityImpWrap.getCityInfo()?.cityName)
            )
            dialog.dismiss()
        }
        dialogBinding.tvDialogAddressDel.setOnClickListener {
            // Reads optionType and collectIndex as they were when the dialog opened, then closes
            // the dialog.
            delAddress()
            dialog.dismiss()
        }
        dialogBinding.tvDialogAddressCancel.setOnClickListener {
            dialog.dismiss()
        }
        optionDialog = dialog
    }

    /**
     * Sends an update request; a success arrives through updateAddressSuccess, which reloads the
     * data.
     */
    private fun editAddress(json: String) {
        var body = createJsonPart(json)
        addressViewModel.updateAddress(body)
    }

    /**
     * For types 0 and 1 the dialog is only opened when that slot is set, so the id comes from a
     * loaded entry. Any other type takes the id at collectIndex.
     */
    private fun delAddress() {
        var id = ""
        when (optionType) {
            0 -> id = familyAddress?.id.toString()
            1 -> id = companyAddress?.id.toString()
            else -> id = collectList[collectIndex].id.toString()
        }
        addressViewModel.delAddress(id)
    }

    /**
     * A filled family or company row opens the option dialog with its optionType. An empty one
     * opens search with an add fromType. The collection row always opens search to add a new
     * collected address.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()
            R.id.llCollectFamily -> {
                if (familyAddress != null) {
                    optionType = 0
                    optionDialog.show()
                } else
                    start(
                        this@CollectManagerActivity,
                        "/module_ret/ret_address_search",
                        mapOf("fromType" to "collectAddFamily","city" to CityImpWrap.getCityInfo()?.cityName)
                    )
            }
            R.id.llCollectCompany -> {
                if (companyAddress != null) { //弹窗显示
                    optionType = 1
                    optionDialog.show()
                } else
                    start(
                        this@CollectManagerActivity,
                        "/module_ret/ret_address_search",
                        mapOf("fromType" to "collectAddCompany","city" to CityImpWrap.getCityInfo()?.cityName)
                    )
            }
            R.id.llCollectCollection -> {
                start(
                    this@CollectManagerActivity,
                    "/module_ret/ret_address_search",
                    mapOf("fromType" to "collect","city" to CityImpWrap.getCityInfo()?.cityName)
                )
            }
        }
    }
}

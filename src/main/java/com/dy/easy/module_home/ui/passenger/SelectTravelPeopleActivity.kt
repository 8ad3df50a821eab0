/*
 * Lists the user's saved passengers and returns a selection to the caller, behaving according to
 * the injected type: 0 removes the confirm button, 1 picks several passengers up to travelNumber,
 * and 2 picks one contact. PassengerViewModel loads, adds and removes passengers, and its LiveData
 * observers refresh pgBeanList and the adapter. Click handlers index pgBeanList by adapter
 * position, and the selection lives in the beans' isSelected flags. mIndex carries a position from
 * an item's edit button to the option dialog and then to the removal result.
 */
package com.dy.easy.module_home.ui.passenger

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R.color.color_E2E
import com.dy.easy.library_common.R.id.ivTopBarBack
import com.dy.easy.library_common.bean.PassengerBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.ChildPassengerDialog
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_api.bean.AddPassenger
import com.dy.easy.module_api.viewModule.passenger.PassengerViewModel
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.PassengerAdapter
import com.dy.easy.module_home.databinding.HomeActivitySelectTravelPeopleBinding
import com.dy.easy.module_home.databinding.HomeDialogOptionLayoutBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/passenger/people_list", extras = Constant.NEED_LOGIN_EXTRA)
class SelectTravelPeopleActivity : BaseVMActivity<HomeActivitySelectTravelPeopleBinding>(),
    View.OnClickListener {

    // Filled in from the intent extras "type" and "travelNumber" by the ARouter syringe
    @JvmField
    var type: Int = 0

    /**
     * Upper bound on how many passengers type 1 may confirm; it is shown in the hint and checked
     * on confirm.
     */
    @JvmField
    var travelNumber: Int = 0

    private lateinit var optionDialog: Dialog
    private lateinit var passengerViewModel: PassengerViewModel

    /**
     * Latest loaded list, replaced by each non-empty result and indexed by adapter position in
     * every click handler.
     */
    private var pgBeanList: MutableList<PassengerBean> = mutableListOf()
    /**
     * Rebuilt from the selected beans on each type 1 confirm and returned as JSON.
     */
    private var passengerList: MutableList<PassengerBean> = mutableListOf()

    private lateinit var passengerAdapter: PassengerAdapter
    /**
     * Position of the item whose edit button was tapped last; the option dialog and the removal
     * observer both read it.
     */
    private var mIndex: Int = 0

    /**
     * Contact chosen in type 2; it stays null until an item is tapped.
     */
    private var contactsBean: PassengerBean? = null

    override fun initView() {
        // Injection has to run first because initTopBar and the click handlers read type and
        // travelNumber.
        ARouter.getInstance().inject(this@SelectTravelPeopleActivity)
        ImmersionBar.with(this@SelectTravelPeopleActivity)
            .statusBarView(mVB.passengerView)
            .init()
        passengerViewModel = getViewModel<PassengerViewModel>()

        initTopBar()

        initEvent()
        observe()

        // The adapter is created before the first query, so the list observer finds
        // passengerAdapter initialized when the result is delivered.
        initAdapter()

        queryPassengerList()

        initDialog()
    }

    private fun initTopBar() {
        mVB.ilPassenger.tvTopBarTitle.text = resources.getString(R.string.home_passenger_list)
        // A type outside 0 to 2 leaves the default layout unchanged.
        when (type) {
            0 -> mVB.tvPassengerSure.remove()
            1 -> {
                mVB.tvSelectPassengerNum.show()
                mVB.tvSelectPassengerNum.text = "您最多可选择${travelNumber}个乘车人"
            }
            2 -> {
                mVB.ilPassenger.tvTopBarTitle.text = "联系人"
                mVB.llAddChildPassenger.remove()
            }
        }
    }

    private fun initEvent() {
        mVB.ilPassenger.ivTopBarBack.setOnClickListener(this@SelectTravelPeopleActivity)
        mVB.tvAddPassenger.setOnClickListener(this@SelectTravelPeopleActivity)
        mVB.llAddChildPassenger.setOnClickListener(this@SelectTravelPeopleActivity)
        mVB.tvPassengerSure.setOnClickListener(this@SelectTravelPeopleActivity)
    }

    private fun queryPassengerList() {
        passengerViewModel.queryPassengerList()
    }

    private fun observe() {
        passengerViewModel.passengerBeanList.observe(this) { pList ->
            hideLoadingView()

            // An empty result keeps the previous list and adapter contents.
            if (pList.isNotEmpty()) {
                pgBeanList = pList.toMutableList()
                passengerAdapter.setList(pList)
            }
        }
        passengerViewModel.error.observe(this) { errorBean ->
            hideLoadingView()

            showToast(errorBean.errorMsg)
        }
        passengerViewModel.addPassenger.observe(this) { baseResp ->
            hideLoadingView()

            // On success the list is reloaded so the new entry appears, with the loading view
            // shown again for that query.
            if (baseResp.errorCode == 0) {
                showLoadingView()
                passengerViewModel.queryPassengerList()
            } else {
                showToast(baseResp.errorMsg)
            }
        }
        // Any event on this key triggers a reload, whatever its Boolean value.
        LiveEventBus.get("add_passenger", Boolean::class.java).observe(this) {
            queryPassengerList()
        }
        passengerViewModel.removePassenger.observe(this) { baseResp ->
            hideLoadingView()

            // The message is toasted on success as well as on failure.
            showToast(baseResp.errorMsg)
            if (baseResp.errorCode != 0) return@observe

            // The bean is taken for the adapter before removeAt shifts the list; both steps use
            // the index saved by the last edit tap.
            passengerAdapter.remove(pgBeanList[mIndex])
            pgBeanList.removeAt(mIndex)
        }
    }

    private fun initAdapter() {
        passengerAdapter = PassengerAdapter(R.layout.home_adapter_passenger)
        passengerAdapter.apply {
            addChildClickViewIds(R.id.llPassengerItemEdit)
            setOnItemChildClickListener { adapter, view, position ->
                mIndex = position

                when (view.id) {
                    R.id.llPassengerItemEdit -> {
                        optionDialog.show()
                    }
                }
            }
            setOnItemClickListener { adapter, view, position ->
                when(type) {
                    // Single choice: all flags are cleared before the tapped one is set, so
                    // tapping the same item again keeps it selected.
                    2 -> {
                        pgBeanList.forEach {
                            it.isSelected = false
                        }
                        pgBeanList[position].isSelected = true

                        contactsBean = pgBeanList[position]
                    }
                    else -> {
                        // Other types toggle the flag, which allows several selections.
                        pgBeanList[position].isSelected = !pgBeanList[position].isSelected
                    }
                }

                // A full refresh is used because in type 2 every row's flag may change.
                passengerAdapter.notifyDataSetChanged()
            }
        }

        mVB.rvPassengerList.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1f)
                    .margin(14f, 0f)
                    .color(getColor(color_E2E))
                    .lastHave(true)
            )
            adapter = passengerAdapter
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            ivTopBarBack -> finish()
            R.id.tvAddPassenger -> {
                start("/module_home/passenger/option")
            }
            R.id.llAddChildPassenger -> {
                // Adding a companion entry requires at least one selected passenger whose
                // passengerType is 10.
                if (!isSelectedPassenger()) {
                    showToast("请先选择乘车人")
                    return
                }
                if (getSelectAdultPassenger().isNullOrEmpty()) {
                    showToast("已是随行儿童")
                    return
                }

                // With exactly one such passenger the entry is added directly; with several, the
                // dialog lets the user pick one.
                setChildPassenger(getSelectAdultPassenger())
            }

            R.id.tvPassengerSure -> {
                if (type == 1) {
                    passengerList.clear()
                    pgBeanList.forEach {
                        if (it.isSelected) {
                            passengerList.add(it)
                        }
                    }

                    // Example: with travelNumber 2, three selected beans are rejected. With none
                    // selected the check passes and an empty JSON array is returned.
                    if (travelNumber < passengerList.size) {
                        showToast("乘车人已超出最大座位数")
                        return
                    }
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("passenger", Gson().toJson(passengerList))
                    )
                    finish()
                } else {
                    if (contactsBean == null) {
                        showToast("请选择联系人")
                        return
                    }

                    // A null contact was rejected above, so only a passengerType of 10 can be
                    // returned.
                    if (contactsBean?.passengerType != 10) {
                        showToast("联系人不能选择随行儿童")
                        return
                    }

                    setResult(RESULT_OK, Intent().putExtra("contacts", contactsBean))
                    finish()
                }

            }
        }
    }

    private fun isSelectedPassenger(): Boolean {
        pgBeanList.forEach {
            if (it.isSelected) return true
        }

        return false
    }

    /**
     * An empty result means every selected bean has a passengerType other than 10.
     */
    private fun getSelectAdultPassenger(): List<PassengerBean> {
        val adultPassenger = mutableListOf<PassengerBean>()
        pgBeanList.forEach {
            if (it.isSelected && it.passengerType == 10) {
                adultPassenger.add(it)
            }
        }

        return adultPassenger
    }

    private fun setChildPassenger(adultPassenager: List<PassengerBean>) {
        if (adultPassenager.size == 1) {
            addPassenger(adultPassenager[0])
        } else {
            ChildPassengerDialog(this@SelectTravelPeopleActivity)
                .initView(adultPassenager) {
                    addPassenger(it)
                }
                .initParams()
                .show()
        }
    }

    /**
     * The new entry copies cardId, phone and userName, with fixed values 10 and 20. For a cardId
     * ending in "123X" the digit read is 3, which is odd. A cardId shorter than two characters, or
     * one with a non-digit in that position, makes substring or toInt throw.
     */
    private fun addPassenger(passenger: PassengerBean) {
        showLoadingView()

        // The second-to-last digit of the ID card number gives the sex: even is female, odd is male
        val addPassenger = AddPassenger(
            "",
            passenger.cardId,
            10,
            passenger.passengerPhone,
            if ((passenger.cardId.substring(
                    passenger.cardId.length - 2,
                    passenger.cardId.length - 1
                ).toInt()) % 2 == 0
            ) "女" else "男",
            20,
            passenger.userName
        )
        val jsonPassenger = Gson().toJson(addPassenger)
        // The response arrives through the addPassenger observer, which reloads the list on
        // success.
        passengerViewModel.addPassenger(jsonPassenger.createJsonPart())
    }

    private fun initDialog() {
        // Gravity 80 is Android's Gravity.BOTTOM. Because the dialog is not cancelable, only its
        // three buttons close it.
        optionDialog = createDialog(this@SelectTravelPeopleActivity, 1.0, gravity = 80, cancelable = false)
        val mDialogBinding = HomeDialogOptionLayoutBinding.inflate(optionDialog.layoutInflater)
        optionDialog.setContentView(mDialogBinding.root)

        mDialogBinding.apply {
            tvDialogOptionFirst.text = "修改"
            tvDialogOptionSecond.text = "删除"

            tvDialogOptionCancel.setOnClickListener {
                optionDialog.dismiss()
            }

            tvDialogOptionFirst.setOnClickListener {
                optionDialog.dismiss()

                // Opens the same screen as the add button, but passes the bean at mIndex.
                start("/module_home/passenger/option", mapOf("pgBean" to pgBeanList[mIndex]))
            }

            tvDialogOptionSecond.setOnClickListener {
                optionDialog.dismiss()

                showLoadingView()
                // The result is handled by the removePassenger observer, which reads mIndex again
                // to drop the row.
                passengerViewModel.removePassenger(pgBeanList[mIndex].id)
            }
        }

    }
}

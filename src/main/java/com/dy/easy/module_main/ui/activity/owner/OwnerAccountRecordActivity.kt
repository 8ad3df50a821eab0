/*
 * Shows the owner's account records for one chosen year and month, starting with the current
 * month. initView sets mYear and mMonth first, then fires the first query and wires the observers,
 * listeners, adapter and year-month picker. The first query, the status layout's retry,
 * pull-to-refresh and picker confirmation all go through initData with the current mYear and
 * mMonth. Results and errors come back only through the two view-model LiveData observers, which
 * end the refresh and switch the status layout between list, empty and error.
 */
package com.dy.easy.module_main.ui.activity.owner

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.longTimeFormatter
import com.dy.easy.library_common.utils.timeFormatter
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_main.adapter.OwnerAccountRecordAdapter
import com.dy.easy.module_main.bean.OwnerAccountRecord
import com.dy.easy.module_main.databinding.MainActivityOwnerAccountRecordBinding
import com.dy.easy.module_main.viewModel.owner.OwnerViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 车主中心账户明细
 */
@Route(path = "/module_main/owner_account_record", extras = Constant.NEED_LOGIN_EXTRA)
class OwnerAccountRecordActivity :
    BaseVMActivity<MainActivityOwnerAccountRecordBinding>() {

    private lateinit var ownerViewModel: OwnerViewModel

    private lateinit var recodeAdapter: OwnerAccountRecordAdapter

    private lateinit var pvTime: TimePickerView

    /**
     * Four-digit year and zero-padded month strings (such as "03"), shared by the query body, the
     * filter label and the picker's lower bound.
     */
    private var mYear = ""
    private var mMonth = ""

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FFF)
            statusBarView(mVB.viewAccount)
        }.init()
        ownerViewModel = getViewModel()

        mYear = longTimeFormatter(System.currentTimeMillis(), "yyyy")
        mMonth = longTimeFormatter(System.currentTimeMillis(), "MM")
        mVB.tvAccountRecordFilter.text = "${mYear}年${mMonth}月"

        initData()
        observe()
        initListener()
        initAdapter()
        initTimeDialog()
    }


    /**
     * Serialises the selected year and month into a JSON body and starts the query; it returns at
     * once, and the list is filled later by the observer.
     */
    private fun initData() {
        var json = Gson().toJson(OwnerAccountRecord(mYear, mMonth))
        ownerViewModel.queryAccountFundDetail(json.createJsonPart())
    }

    private fun observe() {
        ownerViewModel.ownerAccountRecordBean.observe(this) {
            mVB.ilRefresh.smartRefreshLayout.finishRefresh()
            // An empty result shows the empty state without calling setList, so the adapter keeps
            // whatever it held before.
            if (it.size <= 0) {
                mVB.dyStatusLayout.showDataEmpty()
            } else {
                mVB.dyStatusLayout.showFinished()
                recodeAdapter.setList(it)
            }
        }

        ownerViewModel.ownerAccountRecordError.observe(this) {
            mVB.dyStatusLayout.showError()
            // Passing false ends the refresh as failed rather than successful.
            mVB.ilRefresh.smartRefreshLayout.finishRefresh(false)
        }
    }

    private fun initListener() {
        mVB.ilAccountBar.apply {
            tvTopBarTitle.text = "顺风车账户明细"
            ivTopBarBack.setOnClickListener { finish() }
        }

        // pvTime is only read when the label is tapped, so building it later in initTimeDialog is
        // enough.
        mVB.tvAccountRecordFilter.setOnClickListener { pvTime.show() }

        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }
        })

        // Only pull-to-refresh is enabled; a refresh reruns the query for the month already
        // selected.
        mVB.ilRefresh.smartRefreshLayout.apply {
            setEnableAutoLoadMore(false)
            setEnableLoadMore(false)
            setOnRefreshListener {
                initData()
            }
        }
    }

    private fun initAdapter() {
        recodeAdapter =
            OwnerAccountRecordAdapter(com.dy.easy.module_main.R.layout.main_adapter_account_record_item).apply {
                // The tapped OwnerAccountRecord is handed to the details route under the key
                // accountRecord.
                setOnItemClickListener { adapter, _, position ->
                    adapter.getItem(position).run {
                        start("/module_main/owner_account_details", mapOf("accountRecord" to this))
                    }
                }
            }

        mVB.ilRefresh.refreshRecycleView.apply {
            layoutManager = LinearLayoutManager(this@OwnerAccountRecordActivity)
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .margin(14F, 14F)
                    .height(0.5F)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            R.color.color_E2E
                        )
                    )
            )
            adapter = recodeAdapter
        }
    }

    private fun initTimeDialog() {
        // Lower bound of the picker: the same month and day two years back. Calendar months are
        // zero-based, so a month of "03" becomes 3 - 1 = 2. The bound is computed once from the
        // values at startup, so later picks do not move it.
        val beforeCalendar = Calendar.getInstance().apply {
            set(
                mYear.toInt() - 2,
                mMonth.toInt() - 1,
                longTimeFormatter(System.currentTimeMillis(), "dd").toInt()
            )
        }

        val afterCalendar = Calendar.getInstance()

        // On confirm, the picked year and month replace mYear and mMonth, the label is updated and
        // a new query starts while the status layout shows loading; only year and month columns
        // are shown, so the day is not used.
        pvTime = TimePickerBuilder(this) { date, v ->
            mYear = timeFormatter(date, "yyyy")
            mMonth = timeFormatter(date, "MM")
            mVB.tvAccountRecordFilter.text = "${mYear}年${mMonth}月"

            initData()
            mVB.dyStatusLayout.showLoading()
        }
            .setSubmitColor(getColor(R.color.color_ff7))//确定按钮文字颜色
            .setCancelColor(getColor(R.color.color_666))//取消按钮文字颜色
            .setTitleText("选择年月")
            //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setRangDate(beforeCalendar, afterCalendar)
            .setDate(afterCalendar)
            .build()

    }
}

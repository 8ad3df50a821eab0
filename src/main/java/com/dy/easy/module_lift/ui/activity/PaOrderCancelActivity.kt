/*
 * Screen for cancelling an order identified by bizId. It loads the cancel reasons and the user's
 * remaining at-fault cancellations, and lets the user pick exactly one reason. It then runs a
 * pre-cancel check before showing a bottom dialog whose wording depends on the check's code.
 * Confirming in that dialog sends the cancel request; a zero result code broadcasts
 * pa_cancel_success on LiveEventBus and closes the screen. All server results come back through
 * LiveData observers on the view model, registered in initView.
 */
package com.dy.easy.module_lift.ui.activity

import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.bean.DictBean
import com.dy.easy.library_common.bean.LabelBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.library_common.widget.ScrollLinearLayoutManager
import com.dy.easy.module_lift.R
import com.dy.easy.module_lift.adapter.CancelDictAdapter
import com.dy.easy.module_lift.databinding.LiftActivityPaOrderCancelBinding
import com.dy.easy.module_lift.databinding.LiftDialogPaCancelOrderBinding
import com.dy.easy.pay.bean.LabelCode
import com.dy.easy.pay.bean.OrderCancel
import com.dy.easy.pay.utils.TripCancel
import com.dy.easy.pay.viewModel.PayViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_lift/pa_order_cancel", extras = Constant.NEED_LOGIN_EXTRA)
class PaOrderCancelActivity : BaseVMActivity<LiftActivityPaOrderCancelBinding>(),
    View.OnClickListener {

    /* Filled in by PaOrderCancelActivity$$ARouter$$Autowired */
    lateinit var bizId: String

    private var cancelDialog: Dialog? = null

    private lateinit var payViewModel: PayViewModel
    private lateinit var dictAdapter: CancelDictAdapter
    private var selectedLabelBean: LabelBean? = null
    private var selectedLabelPosition = -1

    override fun initView() {
        // Injection must run before bizId is read below; if the bizId extra was absent, the
        // lateinit stays unset and the next read throws UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(mVB.paOrderCancelView)
        immersionBar.init()
        payViewModel = getViewModel()
        mVB.ilPaOrderTopBar.tvTopBarTitle.text =
            resources.getString(R.string.lift_pa_order_cancel_title)
        mVB.tvPaOrderCancelOrderId.text = "订单ID：$bizId"
        initEvent()
        observe()
        initDictAdapter()
        // Requests go out only after the observers and the adapter exist, so every result has a
        // handler and a list to fill.
        initData()
    }

    private fun observe() {
        payViewModel.apply {
            /*返回原因列表*/
            paOrderDictBean.observe(this@PaOrderCancelActivity, {
                // Only the first DictBean of the result is used, and its label list becomes the
                // adapter data; an empty result list throws IndexOutOfBoundsException here.
                dictAdapter.setList((it[0] as DictBean).label)
            })
            /*返回错误信息*/
            paOrderError.observe(this@PaOrderCancelActivity, {
                showToast(it.errorMsg)
            })
            /*取消次数*/
            paCancelCount.observe(this@PaOrderCancelActivity, {
                // For this call, errorCode carries the remaining count rather than an error. A
                // value of 0 or more is shown as the count, and a negative value shows errorMsg
                // instead.
                if (it.errorCode >= 0) {
                    mVB.tvPaOrderCancelCount.text = "温馨提示：您今日还可以有责取消行程${it.errorCode}次"
                } else {
                    showToast(it.errorMsg)
                }
            })
            /*查询是否临近*/
            paNear.observe(this@PaOrderCancelActivity, {
                hideLoadingView()
                if (it.errorCode > 0) {
                    // Codes 1 and 3 both give dialog type 3. Codes 2 and 4 give type 0 or type 1
                    // only when the chosen reason is 个人原因, and type 2 otherwise. For example, code
                    // 4 with 个人原因 gives initCancelDialog(1), which uses the 超时 wording. Any code
                    // above 4 opens no dialog, but the loading view is already hidden.
                    when (it.errorCode) {
                        1 -> initCancelDialog(3)
                        2 -> {
                            if (selectedLabelBean?.labelValue == "个人原因") {
                                initCancelDialog(0)
                            } else {
                                initCancelDialog(2)
                            }
                        }
                        3 -> initCancelDialog(3)
                        4 -> {
                            if (selectedLabelBean?.labelValue == "个人原因") {
                                initCancelDialog(1)
                            } else {
                                initCancelDialog(2)
                            }
                        }
                    }
                } else {
                    showToast(it.errorMsg)
                }
            })

            paOrderSuccess.observe(this@PaOrderCancelActivity, {
                hideLoadingView()
                showToast(it.errorMsg)
                if (it.errorCode == 0) {
                    // Other screens are told of the cancellation before this one finishes; nothing
                    // is posted when errorCode is non-zero.
                    LiveEventBus.get(
                        "pa_cancel_success",
                        Boolean::class.javaObjectType
                    ).post(true)
                    finish()
                }
            })
        }
    }

    /**
     * 请求接口数据
     */
    private fun initData() {
        val type = 4
        payViewModel.cancelDict(TripCancel.PA_ORDER_CANCEL, type)
        payViewModel.queryCancelCount(TripCancel.PA_ORDER_CANCEL, 1)
    }

    /**
     * 初始化取消原因适配器
     */
    private fun initDictAdapter() {
        dictAdapter = CancelDictAdapter(com.dy.easy.library_common.R.layout.common_adapter_cancel_dict_item)
        // Keeps a single selection: every item's flag is cleared, then the tapped item is marked
        // and its position and bean are stored. The full notifyDataSetChanged is needed because
        // both the old and the new rows change.
        dictAdapter.setOnItemClickListener { adapter, view, position ->
            for (item in dictAdapter.data) {
                item.isSelected = false
            }
            selectedLabelPosition = position
            selectedLabelBean = dictAdapter.data[position]
            dictAdapter.data[position].isSelected = true
            dictAdapter.notifyDataSetChanged()
        }
        with(mVB.rvPaOrderCancel) {
            layoutManager =
                ScrollLinearLayoutManager(BaseApplication.mInstance, 1, false)
            addItemDecoration(
                LinearItemDecoration(BaseApplication.mInstance)
                    .height(1f)
                    .color(
                        ContextCompat.getColor(
                            BaseApplication.mInstance,
                            com.dy.easy.library_common.R.color.color_E2E
                        )
                    )
                    .lastHave(true)
            )
            adapter = dictAdapter
        }
    }

    private fun initEvent() {
        mVB.ilPaOrderTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvPaOrderCancelSure.setOnClickListener(this)
        mVB.tvPaOrderCancelKf.setOnClickListener(this)
    }

    /**
     * 根据类型 显示不同的文案
     */
    private fun initCancelDialog(type: Int) {
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        val cancelDialogView = LiftDialogPaCancelOrderBinding.inflate(dialog.layoutInflater)
        when (type) {
            // Types 0 and 1 share one string template and differ only in the inserted word: 临近 for
            // 0 and 超时 for 1.
            0, 1 -> {
                cancelDialogView.tvDialogPaCancelContent.text =
                    String.format(
                        resources.getString(com.dy.easy.library_common.R.string.str_pa_cancel_travel_near),
                        if (type == 0) "临近" else "超时"
                    )
                cancelDialogView.tvDialogPaCancelPromiseGoldText.text =
                    "若对方发起追责您可能会支付爽约金！"
            }
            // Type 2 replaces the generic content text with a row that shows the selected reason's
            // label.
            2 -> {
                cancelDialogView.tvDialogPaCancelContent.remove()
                cancelDialogView.llDialogPaCancelContent.show()
                cancelDialogView.tvDialogPaCancelText.text = selectedLabelBean?.labelValue
                cancelDialogView.tvDialogPaCancelPromiseGoldText.text =
                    resources.getString(com.dy.easy.library_common.R.string.str_cancel_travel_dict)
                cancelDialogView.tvDialogPaCancelSure.text = "确认取消"
            }
            3 -> {
                cancelDialogView.tvDialogPaCancelContent.text =
                    resources.getString(com.dy.easy.library_common.R.string.str_cancel_travel_frequent)
                cancelDialogView.tvDialogPaCancelPromiseGoldText.remove()
                cancelDialogView.tvDialogPaCancelSure.text = "确认取消"
            }
        }
        cancelDialogView.llCancelRule.setOnClickListener {
            start("/module_web/dy_agreement", mapOf("dyType" to 5))
        }
        cancelDialogView.tvDialogPaCancelDismiss.setOnClickListener {
            dialog.dismiss()
        }
        // The loading view shown here is hidden by the paOrderSuccess observer when the cancel
        // result arrives.
        cancelDialogView.tvDialogPaCancelSure.setOnClickListener {
            showLoadingView()
            orderCancel()
            dialog.dismiss()
        }
        dialog.setContentView(cancelDialogView.root)
        dialog.show()
        // Only the most recent dialog is kept here, so each call overwrites the previous
        // reference.
        cancelDialog = dialog
    }

    /***
     * 用户端取消订单
     */
    private fun orderCancel() {
        // The !! operators rely on a reason being chosen. onClick refuses to start the pre-cancel
        // check while selectedLabelPosition is -1, and the item click sets the position and the
        // bean together.
        val json = Gson().toJson(
            OrderCancel(
                LabelCode(
                    selectedLabelBean?.labelCode!!,
                    selectedLabelBean?.labelValue!!
                ),
                bizId,
                1
            )
        )
        payViewModel.orderCancel(TripCancel.PA_ORDER_CANCEL, json.createJsonPart())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }
            R.id.tvPaOrderCancelSure -> {
                // -1 is the initial no-selection value, and only the adapter item click replaces
                // it.
                if (selectedLabelPosition == -1) {
                    showToast("请选择取消原因")
                    return
                }
                showLoadingView()
                // Opens the loading view that the paNear observer hides, whatever code comes back.
                payViewModel.queryPreCancel(TripCancel.PA_ORDER_CANCEL, bizId)
            }
            R.id.tvPaOrderCancelKf -> {
                start("/module_web/customer_service_center")
            }
        }
    }
}

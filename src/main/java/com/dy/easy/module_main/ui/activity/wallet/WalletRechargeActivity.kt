/*
 * Wallet recharge screen: the user picks one of four fixed amounts in a two-column grid, and
 * confirming then opens a bottom dialog to choose one of three payment methods. Both lists use the
 * same single-choice pattern: an index field that is -1 for none, plus isSelected flags on the
 * beans, redrawn with notifyDataSetChanged. Confirming without an amount shows a prompt. Otherwise
 * the payment choice is reset and a new dialog is built around the shared payTypeAdapter. Inside
 * the dialog, confirming shows a toast naming the chosen method and dismisses, or prompts if no
 * method is chosen.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.RechargeAdapter
import com.dy.easy.module_main.adapter.RechargeTypeAdapter
import com.dy.easy.module_main.bean.RechargeBean
import com.dy.easy.module_main.bean.RechargeTypeBean
import com.dy.easy.module_main.databinding.MainActivityWalletRechargeBinding
import com.dy.easy.module_main.databinding.MainDialogRechargeBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_main/recharge_page")
class WalletRechargeActivity : BaseVMActivity<MainActivityWalletRechargeBinding>(), View.OnClickListener {

    /**
     * Amount options in display order; the grid adapter shows this same list, so isSelected
     * changes made here appear after a notify.
     */
    private val rechargeList = arrayListOf<RechargeBean>()
    /**
     * Index into rechargeList of the chosen amount, -1 while nothing is chosen; the confirm button
     * checks it before opening the dialog.
     */
    private var rPosition = -1
    private lateinit var rechargeAdapter: RechargeAdapter

    private val rTypeList = arrayListOf<RechargeTypeBean>()
    // 0 微信，1 支付宝，2 云闪付
    private var payTypePosition = -1
    private lateinit var payTypeAdapter: RechargeTypeAdapter
    private var payTypeDialog: Dialog? = null

    override fun initView() {
        // 状态栏处理
        ImmersionBar.with(this).statusBarView(mVB.viewRecharge).init()

        // 顶部标题栏
        mVB.ilRecharge.tvTopBarTitle.text = "充值"

        initEvent()
        observer()

        // 充值信息
        initRechargeAdapter()

        // 充值方式弹窗adapter
        initPayTypeDialogAdapter()
    }

    private fun initEvent() {
        // 顶部标题返回键
        mVB.ilRecharge.ivTopBarBack.setOnClickListener(this)

        // 充值协议
        mVB.tvRechargeAgreement.setOnClickListener(this)
        // 确定充值
        mVB.tvRechargeDetermine.setOnClickListener(this)
    }

    private fun initRechargeAdapter() {
        rechargeList.add(RechargeBean("100", false))
        rechargeList.add(RechargeBean("50", false))
        rechargeList.add(RechargeBean("20", false))
        rechargeList.add(RechargeBean("5", false))

        rechargeAdapter = RechargeAdapter(R.layout.main_recharge_adapter_item)
        rechargeAdapter.setList(rechargeList)

        // Keeps one amount selected by clearing every flag and then setting the tapped one, e.g.
        // tapping position 2 marks "20" and stores rPosition = 2.
        rechargeAdapter.setOnItemClickListener { adapter, view, position ->
            rPosition = position

            rechargeList.forEach {
                it.isSelected = false
            }
            rechargeList[position].isSelected = true

            rechargeAdapter.notifyDataSetChanged()
        }

        // 充值金额
        mVB.rvRecharge.layoutManager = GridLayoutManager(BaseApplication.mInstance, 2)
        // With the two-column layout manager, the four amounts form a 2x2 grid.
        mVB.rvRecharge.adapter = rechargeAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 顶部标题返回
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()
            R.id.tvRechargeAgreement -> {
                // 充值协议

            }
            R.id.tvRechargeDetermine -> {
                // 确定充值
                if (rPosition == -1) {
                    showToast("请选择充值金额")
                } else {
                    // Clearing the previous method means every reopened dialog starts with nothing
                    // chosen; payTypeAdapter is already initialised here because initView builds
                    // it before any click can arrive.
                    payTypePosition = -1
                    rTypeList.forEach {
                        it.isSelected = false
                    }
                    payTypeAdapter.notifyDataSetChanged()
                    // 充值方式
                    initPayTypeDialog()
                }
            }
        }
    }

    // 充值方式弹窗adapter
    private fun initPayTypeDialogAdapter() {
        // The order of this list defines the indices 0, 1 and 2 that the dialog's confirm button
        // switches on.
        rTypeList.add(RechargeTypeBean(com.dy.easy.library_common.R.mipmap.ic_wx_pay, "微信", false))
        rTypeList.add(RechargeTypeBean(com.dy.easy.library_common.R.mipmap.ic_ali_pay, "支付宝", false))
        rTypeList.add(RechargeTypeBean(com.dy.easy.library_common.R.mipmap.ic_union_pay, "云闪付", false))

        payTypeAdapter = RechargeTypeAdapter(R.layout.main_dialog_withdrawal_adapter_item)
        payTypeAdapter.setList(rTypeList)

        // Same single-choice pattern as the amount grid, e.g. tapping position 1 marks the second
        // entry and stores payTypePosition = 1.
        payTypeAdapter.setOnItemClickListener { adapter, view, position ->
            payTypePosition = position

            rTypeList.forEach {
                it.isSelected = false
            }
            rTypeList[position].isSelected = true

            payTypeAdapter.notifyDataSetChanged()
        }
    }

    // 充值方式弹窗
    private fun initPayTypeDialog() {
        val dialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val dialogBind = MainDialogRechargeBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBind.root)

        // Title shows the chosen amount's text, e.g. rPosition 1 gives "充值50元"; rPosition cannot
        // be -1 here because onClick checks it first.
        dialogBind.tvRechargeTitle.text = "充值${rechargeList[rPosition].text}元"

        // 关闭弹窗
        dialogBind.ivRechargeClose.setOnClickListener {
            dialog.dismiss()
        }

        // 充值方式
        dialogBind.rvRechargePay.layoutManager = LinearLayoutManager(BaseApplication.mInstance)
        // Each call inflates a fresh binding and RecyclerView, so this decoration is added once
        // per dialog rather than piling up.
        dialogBind.rvRechargePay.addItemDecoration(LinearItemDecoration(BaseApplication.mInstance)
            .height(1f).color(getColor(com.dy.easy.library_common.R.color.color_E2E)).lastHave(true))
        // The same adapter instance is attached to each new dialog's list, so its selection state
        // carries over unless onClick resets it first.
        dialogBind.rvRechargePay.adapter = payTypeAdapter

        // 确定
        dialogBind.tvRechargeSure.setOnClickListener {
            // Any value other than 0, 1 or 2, including the initial -1, falls to the else branch,
            // which keeps the dialog open and shows a prompt.
            when (payTypePosition) {
                0 -> {
                    showToast("微信")
                    dialog.dismiss()
                }
                1 -> {
                    showToast("支付宝")
                    dialog.dismiss()
                }
                2 -> {
                    showToast("云闪付")
                    dialog.dismiss()
                }
                else -> {
                    showToast("请选择充值方式")
                }
            }
        }

        dialog.show()
        // Holds the most recently shown dialog; each confirm replaces it with a new instance.
        payTypeDialog = dialog
    }

    private fun observer() {

    }
}

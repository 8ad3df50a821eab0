/*
 * Shows the ride owner's main account. Each onResume asks ApiViewModel to query the account. The
 * ownerAccountBean observer stores the result in ownerAccount and fills the balance, settlement,
 * button and tips views by its state. States -1 and 0 hide the balances and the bank card row. Any
 * other state shows the fund balance, the pending settlement when it is above zero, and the card
 * count. The click handler reads the same stored ownerAccount to route the action button, and a
 * failed query shows the status layout's error view, whose retry runs the query again.
 */
package com.dy.easy.module_main.ui.activity.owner

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.content.ContextCompat

import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.module_api.bean.OwnerAccountBean
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_main.R
import com.dy.easy.module_main.databinding.MainActivityOwnerAccountBinding
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/owner_account", extras = Constant.NEED_LOGIN_EXTRA)
class OwnerAccountActivity : BaseVMActivity<MainActivityOwnerAccountBinding>(),
    View.OnClickListener {
    private lateinit var apiViewModel: ApiViewModel
    /**
     * Holds the last account received by the observer; it is lateinit, so it can be read only
     * after the first ownerAccountBean emission.
     */
    private lateinit var ownerAccount: OwnerAccountBean

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            statusBarView(mVB.viewOwner)
            init()
        }
        // observe() and initData() both use apiViewModel, so it is assigned before either runs.
        apiViewModel = this.getViewModel()
        initTopBar()
        observe()
        initListener()
    }

    private fun initTopBar() {
        mVB.ilOwner.run {
            llCarOwnerTitle.setBackgroundColor(
                ContextCompat.getColor(
                    this@OwnerAccountActivity,
                    com.dy.easy.library_common.R.color.color_000
                )
            )
            // The existing layout params are cast to MarginLayoutParams, given a 14dp left margin
            // and set back so the view applies the change.
            ivTopBarBack.layoutParams.run {
                this as MarginLayoutParams
                leftMargin = DensityUtil.dip2px(14f)
                ivTopBarBack.layoutParams = this
            }

            ivTopBarBack.setImageResource(com.dy.easy.library_common.R.mipmap.ic_arrow_fff)
            ivTopBarBack.setOnClickListener { finish() }
            tvTopBarTitle.text = "顺风车车主主账户"
            tvTopBarTitle.setTextColor(
                ContextCompat.getColor(
                    this@OwnerAccountActivity,
                    com.dy.easy.library_common.R.color.color_FFF
                )
            )
        }
    }

    /**
     * Querying here instead of once refreshes the account each time the user returns, for example
     * from a withdrawal or bank card page opened below.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        apiViewModel.queryOwnerAccount()
    }

    private fun observe() {
        apiViewModel.run {
            ownerAccountBean.observe(this@OwnerAccountActivity) {
                ownerAccount = it
                // Any received account ends the loading or error state before the views are
                // filled.
                mVB.dyStatusLayout.showFinished()
                // -1 and 0 both mask the balance and remove the settlement and bank card views;
                // only the button text tells them apart, -1 being the open action and 0 the
                // pending check.
                if (ownerAccount.state == -1 || ownerAccount.state == 0) {
                    mVB.tvOwnerFundBalance.text = "***"
                    mVB.tvOwnerSettleBalance.remove()
                    mVB.tvAccountWithdrawOrOpen.text = if (it.state == -1) "去开通" else "系统核验中"
                    mVB.tvOwnerAccountTips.text =
                        resources.getString(com.dy.easy.module_main.R.string.main_owner_account_open_tips)
                    mVB.llOwner.remove()
                } else {
                    mVB.tvOwnerFundBalance.text = formatDecimal(it.fundBalance)
                    // The pending settlement is shown only when strictly positive, so a value of 0
                    // removes the view.
                    if (it.settleBalance > 0) {
                        mVB.tvOwnerSettleBalance.show()
                        mVB.tvOwnerSettleBalance.text = "￥${formatDecimal(it.settleBalance)}待结算"
                    } else {
                        mVB.tvOwnerSettleBalance.remove()
                    }
                    mVB.tvAccountWithdrawOrOpen.text = "提现"
                    mVB.tvOwnerAccountTips.text =
                        resources.getString(com.dy.easy.module_main.R.string.main_owner_withdraw_tips)
                    mVB.llOwner.show()

                    mVB.tvOwnerBankCardNum.text = "${it.bankCards}张"
                }
            }
            // Any error emission switches to the error view, and its retry goes through
            // loadingListener below.
            ownerAccountError.observe(this@OwnerAccountActivity) {
                mVB.dyStatusLayout.showError()
            }
        }
    }

    private fun initListener() {
        mVB.tvOwnerSettleBalance.setOnClickListener(this)

        mVB.tvAccountWithdrawOrOpen.setOnClickListener(this)

        mVB.llOwnerBankCard.setOnClickListener(this)

        mVB.llOwnerAccountDetail.setOnClickListener(this)

        // A retry from the status layout runs the same query as onResume.
        mVB.dyStatusLayout.setIStatusListener(object : DyStatusLayout.IStatusListener {
            override fun loadingListener() {
                initData()
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOwnerSettleBalance -> {
                initSettleBalanceTips()
            }

            R.id.tvAccountWithdrawOrOpen -> {
                // Routes by state: -1 opens add_bank_card with type 0, 0 opens owner_operate with
                // applicationStatus 0, 1 allows a withdrawal, and every other value only shows a
                // toast.
                when (ownerAccount.state) {
                    -1 -> {
                        start("/module_main/add_bank_card", mapOf("type" to 0))
                    }

                    0 -> {
                        start(
                            "/module_main/owner_operate",
                            mapOf("type" to 0, "applicationStatus" to 0)
                        )
                    }

                    1 -> {
                        // A zero or negative fund balance stops here with a toast, so
                        // owner_withdraw only starts with a positive fundBalance; for example 0.0
                        // shows the toast while 12.5 is passed on.
                        if (ownerAccount.fundBalance <= 0) {
                            showToast("余额不足")
                            return
                        }
                        start(
                            "/module_main/owner_withdraw",
                            mapOf("fundBalance" to ownerAccount.fundBalance)
                        )
                    }

                    else -> {
                        showToast("账户已冻结，请勿发起交易")
                    }
                }
            }

            R.id.llOwnerBankCard -> {
                start("/module_main/bank_card_list")
            }

            R.id.llOwnerAccountDetail -> {
                start("/module_main/owner_account_record")
            }
        }
    }

    private fun initSettleBalanceTips() {
        // A new dialog is built on each tap and kept in the field so the button callback can
        // dismiss this instance; the left button is hidden.
        settleBalanceTipsDialog = createAlertDialog(
            this,
            titleText = "温馨提示",
            contentText = "车主当日的订单收入将在次日结算到账户余额内，订单未结算之前，资金均为待结算状态。",
            rightText = "我知道了",
            leftTextShow = false,
            callBack = { settleBalanceTipsDialog.dismiss() }
        ).apply { show() }
    }

    /**
     * Assigned in initSettleBalanceTips before its callback can read it.
     */
    private lateinit var settleBalanceTipsDialog: Dialog
}

/*
 * Runs a two-step withdrawal: the caller's account list and balance are injected, an account with
 * channel "ALI" is preselected, and the entered amount is checked before a confirm request goes
 * through WalletViewModel. A successful confirm fills and opens the tips dialog, whose sure button
 * sends the actual cashOut request. A cashOut result with error code 0 closes the screen. The
 * fields walletAccount and amount link the steps: onClick sets them, and the tips dialog later
 * reads them to build the same request body.
 */
package com.dy.easy.module_main.ui.activity.wallet

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_main.R
import com.dy.easy.module_main.adapter.WithdrawalTipsAdapter
import com.dy.easy.module_main.adapter.WithdrawalTypeAdapter
import com.dy.easy.module_main.bean.WalletAccountBean
import com.dy.easy.module_main.databinding.MainActivityWithdrawalBinding
import com.dy.easy.module_main.databinding.MainDialogWithdrawRuleBinding
import com.dy.easy.module_main.databinding.MainDialogWithdrawTipsBinding
import com.dy.easy.module_main.databinding.MainDialogWithdrawalBinding
import com.dy.easy.module_main.manager.WithdrawRuleManage
import com.dy.easy.module_main.utils.AccountIcon
import com.dy.easy.module_main.utils.AccountName
import com.dy.easy.module_main.viewModel.wallet.WalletViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/withdrawal_page", extras = Constant.NEED_LOGIN_EXTRA)
class WithdrawalActivity : BaseVMActivity<MainActivityWithdrawalBinding>(), View.OnClickListener {

    private lateinit var walletViewModel: WalletViewModel
    private lateinit var withdrawalTypeAdapter: WithdrawalTypeAdapter
    /**
     * Bottom dialog listing accountList for picking the payout account; it is opened from the bank
     * row, or when no account is chosen yet.
     */
    private lateinit var withdrawalDialog: Dialog

    @JvmField
    @Autowired
    var accountList: ArrayList<WalletAccountBean> = ArrayList()

    /**
     * Holds the last "ALI" account found in initView or the account confirmed in the picker; it
     * stays uninitialized if neither happens, which onClick checks with isInitialized.
     */
    private lateinit var walletAccount: WalletAccountBean

    @Autowired
    lateinit var balance: String

    /**
     * Captured when the confirm button passes validation, so the later cashOut request carries the
     * same amount even if the text field changes meanwhile.
     */
    private var amount = ""

    private lateinit var withdrawalTipsDialog: Dialog
    private lateinit var withdrawalTipsAdapter: WithdrawalTipsAdapter
    private lateinit var tipsTextView: TextView
    private lateinit var notWithdrawDialog: Dialog

    override fun initView() {
        // Must run before accountList and balance are read below, otherwise they hold their
        // defaults or are uninitialized.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarView(mVB.viewWithdrawal).init()

        walletViewModel = getViewModel()

        mVB.ilWithdrawal.tvTopBarTitle.text = resources.getString(R.string.main_withdrawal)
        // Every "ALI" entry is flagged selected, and walletAccount ends up as the last one;
        // entries of other channels keep their incoming flag.
        accountList.forEach {
            if (it.channel == "ALI") {
                it.isSelected = true
                walletAccount = it
            }
        }
        mVB.ilWithdrawal.tvTopBarSubTitle.text = "账户管理"
        mVB.ilWithdrawal.tvTopBarSubTitle.setTextColor(
            ContextCompat.getColor(
                this,
                com.dy.easy.library_common.R.color.color_1F8
            )
        )
        // The header always starts with fixed values for the ALI channel, even when no such
        // account was passed in.
        mVB.ivWithdrawalIcon.setImageResource(com.dy.easy.library_common.R.mipmap.ic_ali_pay)
        mVB.tvWithdrawalBankName.text = "支付宝"
        mVB.tvWithdrawalTime.text = "到账时间以支付宝到账时间为准"
        mVB.tvWithdrawalBalance.text = "当前余额为" + balance + "元，"

        initEvent()
        observer()
        // initAdapter must precede initDialog and initWithdrawTipsDialog, because both attach
        // these lateinit adapters and would throw if they were unset.
        initAdapter()
        initDialog()
        initWithdrawTipsDialog()
        // The rule dialog appears only until its sure button stores the rule flag.
        if (!WithdrawRuleManage.isRuleFirst()) {
            initWithdrawRuleDialog()
        }
    }

    private fun initEvent() {
        mVB.ilWithdrawal.ivTopBarBack.setOnClickListener(this)
        mVB.ilWithdrawal.tvTopBarSubTitle.setOnClickListener(this)
        mVB.tvWithdrawalAllPoker.setOnClickListener(this)
        mVB.tvWithdrawalSure.setOnClickListener(this)
        mVB.llWithdrawalRules.setOnClickListener(this)
        mVB.llWithdrawalBank.setOnClickListener(this)
    }

    private fun observer() {
        walletViewModel.apply {
            // A confirm response is the first step: its tips and detail rows fill the tips dialog,
            // whose sure button performs the real withdrawal.
            cashOutConfirmBean.observe(this@WithdrawalActivity) {
                hideLoadingView()
                tipsTextView.text = it.tips
                withdrawalTipsAdapter.setList(it.details)
                withdrawalTipsDialog.show()
            }
            cashOutConfirmError.observe(this@WithdrawalActivity) {
                hideLoadingView()
                // Error code -1 opens a blocking alert with the server message; any other code
                // gets only a toast.
                if (it.errorCode == -1) {
                    initNotWithdrawDialog(it.errorMsg)
                } else {
                    showToast(it.errorMsg)
                }
            }
            cashOutError.observe(this@WithdrawalActivity) {
                hideLoadingView()
                // Success arrives on the error stream with code 0, and it ends the screen.
                if (it.errorCode == 0) {
                    showToast("提现成功")
                    finish()
                } else {
                    showToast(it.errorMsg)
                }
            }
        }
    }

    private fun initDialog() {
        // The dialog is not cancelable, so it closes only through the close icon or the sure
        // button.
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)

        MainDialogWithdrawalBinding.inflate(dialog.layoutInflater).apply {
            dialog.setContentView(root)
            ivDWClose.setOnClickListener { dialog.dismiss() }
            llDWBankCard.setOnClickListener {
                this@WithdrawalActivity.start("/module_main/bank_card_list")
            }
            rvDW.apply {
                layoutManager = LinearLayoutManager(BaseApplication.mInstance)
                addItemDecoration(
                    LinearItemDecoration(BaseApplication.mInstance).height(1f)
                        .color(getColor(com.dy.easy.library_common.R.color.color_E2E)).lastHave(true)
                )
                adapter = withdrawalTypeAdapter
            }

            tvDWSure.setOnClickListener {
                // The selected account is copied into walletAccount and the header is redrawn via
                // AccountIcon and AccountName; if nothing is selected, walletAccount and the
                // header stay as before.
                accountList.forEach {
                    if (it.isSelected) {
                        walletAccount = it
                        mVB.ivWithdrawalIcon.load(
                            AccountIcon(
                                walletAccount.channel
                            )
                        )
                        mVB.tvWithdrawalBankName.text =
                            AccountName(walletAccount.channel)
                        mVB.tvWithdrawalTime.text =
                            "到账时间以" + AccountName(walletAccount.channel) + "到账时间为准"
                    }
                }
                dialog.dismiss()
            }

        }

        withdrawalDialog = dialog
    }


    private fun initAdapter() {
        withdrawalTypeAdapter = WithdrawalTypeAdapter(R.layout.main_dialog_withdrawal_adapter_item)
        withdrawalTypeAdapter.setList(accountList)
        // Single selection: every flag on the shared list is cleared, then the tapped position is
        // set, and the whole list is redrawn.
        withdrawalTypeAdapter.setOnItemClickListener { adapter, view, position ->
            accountList.forEach {
                it.isSelected = false
            }
            accountList[position].isSelected = true
            adapter.notifyDataSetChanged()
        }

        withdrawalTipsAdapter =
            WithdrawalTipsAdapter(R.layout.main_dialog_withdraw_tips_item)
    }

    private fun initNotWithdrawDialog(msg: String) {
        // A new alert is built for each error; only button index 1 is handled here, and it
        // dismisses the alert.
        notWithdrawDialog = createAlertDialog(this, "温馨提示", msg, "取消", "确定", false) {
            when (it) {
                1 -> notWithdrawDialog.dismiss()
            }
        }
        notWithdrawDialog.show()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }

            com.dy.easy.library_common.R.id.tvTopBarSubTitle -> {
                this@WithdrawalActivity.start("/module_main/account_manage")
            }
            R.id.tvWithdrawalAllPoker -> {
                mVB.etWithdrawalAmount.setText(balance)
                // Moves the caret to the end of the filled-in balance.
                mVB.etWithdrawalAmount.setSelection(balance.length, balance.length)
            }
            R.id.tvWithdrawalSure -> {
                amount = mVB.etWithdrawalAmount.text.toString()
                // Checks run in order, and the first failure returns. A blank field fails first.
                // Non-numeric text parses to null, which becomes 0.0, so "abc" gets the zero
                // message. "0.5" passes the zero check but fails the minimum of 1. Only then is a
                // missing account handled, by opening the picker.
                when {
                    amount.isEmpty() -> {
                        showToast("请输入提现金额")
                        return
                    }

                    (amount.toDoubleOrNull() ?: 0.0) == 0.0 -> {
                        showToast("提现金额不能为零")
                        return
                    }

                    amount.toDouble() < 1.0 -> {
                        showToast("提现金额不能小于1元")
                        return
                    }

                    !::walletAccount.isInitialized -> {
                        withdrawalDialog.show()
                        return
                    }

                    else -> {}
                }
                showLoadingView()
                // "WECHAT" accounts send openId plus a fixed IP field; every other channel sends
                // aliPayMobile and accountId as tel and name. Null values become empty strings.
                if (walletAccount.channel == "WECHAT") {
                    walletViewModel.cashOutConfirm(
                        Gson().toJson(
                            WXCashOut(
                                amount, walletAccount.channel,
                                walletAccount.openId ?: "", "192.168.0.1"
                            )
                        ).createJsonPart()
                    )
                } else {
                    walletViewModel.cashOutConfirm(
                        Gson().toJson(
                            AliCashOut(
                                amount, walletAccount.channel,
                                walletAccount.aliPayMobile ?: "",
                                walletAccount.accountId
                            )
                        ).createJsonPart()
                    )
                }
            }
            R.id.llWithdrawalRules -> {
                this@WithdrawalActivity.start("/module_web/dy_agreement", mapOf("dyType" to 4))
            }
            R.id.llWithdrawalBank -> {
                withdrawalDialog.show()
            }
            else -> {

            }
        }
    }

    private fun initWithdrawTipsDialog() {
        // Built once, and reused for every confirm response.
        val dialog = createDialog(this, 1.0, gravity = Gravity.BOTTOM, cancelable = false)
        MainDialogWithdrawTipsBinding.inflate(dialog.layoutInflater).apply {
            dialog.setContentView(root)
            ivDialogClose.setOnClickListener { dialog.dismiss() }
            rvDWTips.apply {
                layoutManager = LinearLayoutManager(BaseApplication.mInstance)
                adapter = withdrawalTipsAdapter
            }
            // Kept so the confirm observer can set the tips text after this dialog is built.
            tipsTextView = tvDialogWithdrawTips
            tvDialogSure.setOnClickListener {
                // Sends the same body as the confirm step but to cashOut; its result arrives on
                // cashOutError.
                showLoadingView()
                if (walletAccount.channel == "WECHAT") {
                    walletViewModel.cashOut(
                        Gson().toJson(
                            WXCashOut(
                                amount, walletAccount.channel,
                                walletAccount.openId ?: "", "192.168.0.1"
                            )
                        ).createJsonPart()
                    )
                } else {
                    walletViewModel.cashOut(
                        Gson().toJson(
                            AliCashOut(
                                amount, walletAccount.channel,
                                walletAccount.aliPayMobile ?: "",
                                walletAccount.accountId
                            )
                        ).createJsonPart()
                    )
                }
                dialog.dismiss()
            }
        }
        withdrawalTipsDialog = dialog
    }

    /**
     * Gson serializes these property names as the JSON keys of the request body.
     */
    data class WXCashOut(
        val amount: String, val channel: String,
        val openId: String, val spbillCreateIp: String
    )

    data class AliCashOut(
        val amount: String, val channel: String,
        val aliUserTel: String, val name: String
    )

    private fun initWithdrawRuleDialog() {
        /**
         * Centered and not cancelable, so only the sure button closes it.
         */
        val dialog = createDialog(this, 0.85, gravity = Gravity.CENTER, cancelable = false)
        MainDialogWithdrawRuleBinding.inflate(dialog.layoutInflater).apply {
            dialog.setContentView(root)
            withdrawWeb.loadUrl("https://web.app-host.example/sfc_h5_v2/#/agreement/detail/21153000000003")
            tvDialogSure.setOnClickListener {
                // Storing true makes isRuleFirst report the rule as seen, so later visits skip
                // this dialog.
                WithdrawRuleManage.saveRuleStatus(true)
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}

/*
 * Lets a vehicle owner withdraw funds: pick a bank card from a bottom-sheet list, enter an amount,
 * check a confirmation sheet, then submit through OwnerViewModel. initView must inject routing
 * extras before fundBalance is shown, and it builds the card dialog and adapter that the card-list
 * observer later fills and opens. The card list, chosen index, confirmed card and entered amount
 * are shared between the click handlers, both dialogs and the LiveData observers. The request
 * result comes back through ownerWithdrawBean. On success the screen routes to the operate page.
 */
package com.dy.easy.module_main.ui.activity.owner

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_main.adapter.WithdrawBankCardAdapter
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.bean.OwnerWithdraw
import com.dy.easy.module_main.databinding.MainActivityOwnerWithdrawBinding
import com.dy.easy.module_main.databinding.MainDialogOwnerWithdrawBinding
import com.dy.easy.module_main.databinding.MainDialogWithdrawBankCardBinding
import com.dy.easy.module_main.viewModel.owner.OwnerViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/owner_withdraw", extras = Constant.NEED_LOGIN_EXTRA)
class OwnerWithdrawActivity :
    BaseVMActivity<MainActivityOwnerWithdrawBinding>(),
    View.OnClickListener {

    private lateinit var ownerViewModel: OwnerViewModel
    /**
     * Set only when the card dialog is confirmed; while null, or while its cardNo is empty, the
     * withdraw button only shows a toast.
     */
    private var ownerBankCard: OwnerBankCardBean? = null
    private var bankCardList: List<OwnerBankCardBean> = ArrayList()
    private lateinit var bankCardDialog: Dialog
    /**
     * Index of the tapped row in bankCardList; -1 means no row has been tapped yet.
     */
    private var cardPosition = -1
    /**
     * Raw text taken from the input when the confirm button is tapped; the confirmation sheet, the
     * request body and the success navigation all reuse this string.
     */
    private var amount = ""
    private lateinit var bankCardAdapter: WithdrawBankCardAdapter

    /**
     * Filled by ARouter injection in initView; with no extra it stays 0.0, so every amount over 1
     * fails the balance check.
     */
    @Autowired
    @JvmField
    var fundBalance: Double = 0.0

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_FFF)
            .statusBarView(mVB.viewWithdraw)
            .init()
        ownerViewModel = getViewModel()
        mVB.tvWithdrawalBalance.text = "可提现金额 ￥" + formatDecimal(fundBalance)
        initData()
        observe()
        initListener()
        initWithdrawBankCardDialog()
    }

    private fun observe() {
        // An empty result leaves the cached list empty, so the next tap on the card row fetches
        // again.
        ownerViewModel.ownerBankCardBean.observe(this) { bankCardList ->
            hideLoadingView()
            if (bankCardList.size > 0) {
                this.bankCardList = bankCardList
                bankCardAdapter.setList(this.bankCardList)
                bankCardDialog.show()
            } else {
                showToast("请先添加提现银行卡")
            }

        }

        ownerViewModel.ownerBankCardError.observe(this) {
            hideLoadingView()
            showToast(it.errorMsg)
        }

        // errorCode 0 means success; ownerBankCard cannot be null here because a request is only
        // sent after a card is confirmed.
        ownerViewModel.ownerWithdrawBean.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                start(
                    "/module_main/owner_operate",
                    mapOf(
                        "type" to 3,
                        "bankCard" to ownerBankCard!!,
                        "amount" to amount
                    ),
                    null,
                    null,
                    true
                )
            } else {
                showToast(it.errorMsg)
            }

        }

    }

    private fun initListener() {
        mVB.ilwWithdrawBar.tvTopBarTitle.text = "发起提现"
        mVB.ilwWithdrawBar.ivTopBarBack.setOnClickListener(this)
        mVB.llChooseWithdrawBank.setOnClickListener(this)
        mVB.tvWithdrawalAllPoker.setOnClickListener(this)
        mVB.tvWithdrawalSure.setOnClickListener(this)
    }

    private fun initData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTopBarBack -> finish()
            com.dy.easy.module_main.R.id.llChooseWithdrawBank -> {
                // The list is fetched lazily on the first tap; later taps reopen the dialog with
                // the cached list.
                if (bankCardList.size <= 0) {
                    showLoadingView()
                    ownerViewModel.getBankCardList()
                } else {
                    bankCardDialog.show()
                }
            }
            com.dy.easy.module_main.R.id.tvWithdrawalAllPoker -> {
                // Uses Double's string form, so a balance of 120.5 becomes "120.5"; the cursor is
                // then moved to the end.
                mVB.etWithdrawalAmount.setText("$fundBalance")
                mVB.etWithdrawalAmount.setSelection("$fundBalance".length, "$fundBalance".length)
            }
            com.dy.easy.module_main.R.id.tvWithdrawalSure -> {
                amount = mVB.etWithdrawalAmount.text.toString()
                // Checks run in this order: card chosen, amount parses, amount above 1, amount
                // within balance. With fundBalance 50, "1" fails the minimum, "60" is rejected as
                // insufficient and "20" opens the confirmation sheet.
                if (ownerBankCard != null && ownerBankCard!!.cardNo.isNotEmpty()) {
                    if (amount.isEmpty() || amount.toDoubleOrNull() == null) {
                        showToast("请输入提现金额")
                        return
                    }

                    if (amount.toDouble() <= 1) {
                        showToast("提现金额不能低于1元")
                        return
                    }

                    if (amount.toDouble() > fundBalance) {
                        showToast("余额不足")
                        return
                    }
                    initWithdrawDialog()
                } else {
                    showToast("请选择提现银行卡")
                }
            }
        }
    }

    private fun initWithdrawBankCardDialog() {
        bankCardAdapter = WithdrawBankCardAdapter(com.dy.easy.module_main.R.layout.main_adapter_withdraw_bank_card_item)
        bankCardAdapter.setOnItemClickListener { adapter, view, position ->
            cardPosition = position
            bankCardList.forEach {
                it.isSelected = false
            }
            bankCardList.get(position).isSelected = true
            adapter.notifyDataSetChanged()
        }

        bankCardDialog = createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val dialogBankCardBinding =
            MainDialogWithdrawBankCardBinding.inflate(bankCardDialog.layoutInflater)
        bankCardDialog.setContentView(dialogBankCardBinding.root)
        dialogBankCardBinding.rvBankCard.layoutManager =
            LinearLayoutManager(BaseApplication.mInstance)
        dialogBankCardBinding.rvBankCard.addItemDecoration(
            LinearItemDecoration(BaseApplication.mInstance).height(0.5f).margin(20f, 20f)
                .color(
                    ContextCompat.getColor(BaseApplication.mInstance, R.color.color_E2E)
                )
        )
        dialogBankCardBinding.rvBankCard.adapter = bankCardAdapter

        dialogBankCardBinding.ivDialogClose.setOnClickListener {
            bankCardDialog.dismiss()

        }
        dialogBankCardBinding.tvDialogSure.setOnClickListener {
            // Confirming before any row was tapped keeps the previous card, if there is one, and
            // shows a toast.
            if (cardPosition == -1) {
                showToast("请选择提现银行卡")
                return@setOnClickListener
            }
            // cardPosition indexes the list that was current when the row was tapped.
            ownerBankCard = bankCardList[cardPosition]
            mVB.ivWithdrawBankLogo.load(ownerBankCard!!.logo)

            // 银行名称后附卡号后四位
            mVB.tvWithdrawBankName.text =
                ownerBankCard!!.bankName + " (" + ownerBankCard!!.cardNo.substring(
                    (ownerBankCard!!.cardNo.length - 4),
                    ownerBankCard!!.cardNo.length
                ) + ")"
            bankCardDialog.dismiss()
        }
    }

    private fun initWithdrawDialog() {
        // A fresh dialog and binding are built on every valid submit, so values always reflect the
        // current amount and card.
        val withdrawDialog =
            createDialog(this, 1.0, 0.0, Gravity.BOTTOM, false)
        val dialogWithdrawBinding =
            MainDialogOwnerWithdrawBinding.inflate(withdrawDialog.layoutInflater)
        withdrawDialog.setContentView(dialogWithdrawBinding.root)

        dialogWithdrawBinding.tvOwnerWithdrawAmt.text = "￥" + formatDecimal(amount)
        dialogWithdrawBinding.tvOwnerWithdrawBankCard.text =
            "尾号" + ownerBankCard!!.cardNo.substring(
                (ownerBankCard!!.cardNo.length - 4),
                ownerBankCard!!.cardNo.length
            ) + "(${ownerBankCard!!.bankName})"
        // 固定手续费 1 元
        dialogWithdrawBinding.tvOwnerWithdrawFee.text = "￥" + 1
        // Received amount is the entered amount minus the fixed fee: entering "100" with
        // fundBalance 150 shows received 99 and remaining balance 50.
        dialogWithdrawBinding.tvOwnerReceivedAmt.text =
            "￥" + formatDecimal(amount.toDouble() - 1)
        dialogWithdrawBinding.tvWithdrawAccountBalanceAmt.text =
            "￥" + formatDecimal(fundBalance - amount.toDouble())
        // Loads the withdrawal rules page into the sheet's WebView.
        dialogWithdrawBinding.withdrawRuleWeb.loadUrl("https://web.example/sfc_h5_v2/#/agreement/detail/22125000000005")
        dialogWithdrawBinding.ivDialogClose.setOnClickListener {
            withdrawDialog.dismiss()
        }
        dialogWithdrawBinding.tvOwnerWithdrawSure.setOnClickListener {
            showLoadingView()
            // Sends a JSON body holding the amount string and card number, with the other two
            // fields null. The dialog closes at once, and the loading view stays until the
            // ownerWithdrawBean observer hides it.
            ownerViewModel.ownerWithdraw(
                Gson().toJson(
                    OwnerWithdraw(null, amount, ownerBankCard!!.cardNo, null)
                ).createJsonPart()
            )
            withdrawDialog.dismiss()
        }

        withdrawDialog.show()
    }
}

/*
 * Collects a bank card number, the phone number the bank holds and an SMS code, then either opens
 * an owner account or binds the card, depending on `type`. initView injects `type` through
 * ARouter, sets the title and asks EditUserInfoViewModel for the user's identity, which fills the
 * name and ID rows. When the card field loses focus, OwnerViewModel checks the card number and the
 * result sets cardValidated, which submit requires. The send-code and submit replies arrive
 * through observers that hide the loading view and then either start the 30-second resend
 * countdown or open the owner_operate route and finish this screen.
 */
package com.dy.easy.module_main.ui.activity.bank_card

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.dealIdCardNumber
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_api.viewModule.userInfo.EditUserInfoViewModel
import com.dy.easy.module_main.bean.MicroMerchantInNet
import com.dy.easy.module_main.databinding.MainActivityAddBankCardBinding
import com.dy.easy.module_main.utils.DySpaceTextWatcher
import com.dy.easy.module_main.viewModel.owner.OwnerViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/add_bank_card", extras = Constant.NEED_LOGIN_EXTRA)
class AddBankCardActivity() : BaseVMActivity<MainActivityAddBankCardBinding>(),
    View.OnClickListener {
    private lateinit var ownerViewModel: OwnerViewModel
    private lateinit var editUserInfoViewModel: EditUserInfoViewModel

    /**
     * Set by the injector from the "type" extra and stays -1 when the extra is absent. Only 0
     * selects the account-opening flow, which gives its own title, a hidden basic title and
     * microMerchantInNet on submit; any other value binds a card.
     */
    @JvmField
    var type = -1

    /**
     * Card number as read from watcher.textNotSpace. It is refreshed on a focus change of the card
     * field and emptied by the clear icon, and both buttons read this value.
     */
    private var cardNo = ""

    /**
     * Set by the checkCardNo result and cleared by a failed check or the clear icon. Submit is
     * refused until it is true.
     */
    private var cardValidated = false
    override fun initView() {
        // Must run before setView, because setView and onClick read type.
        ARouter.getInstance().inject(this)
        //设置状态栏颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(mVB.viewOwner)
            .statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            .init()

        editUserInfoViewModel = getViewModel()
        ownerViewModel = getViewModel()


        setView()

        initData()

        observe()

        initListener()
    }

    private fun setView() {
        with(mVB) {
            if (type == 0) {
                ilOwnerBar.tvTopBarTitle.text = "开通顺风车车主账户"
                tvBasicTitle.remove()
            } else {
                ilOwnerBar.tvTopBarTitle.text = "添加银行卡"
                tvBasicTitle.show()
            }

        }
    }

    private fun initData() {
        editUserInfoViewModel.queryUserAuthInfo()

    }


    private fun observe() {
        with(editUserInfoViewModel) {
            userAuthInfo.observe(this@AddBankCardActivity) {
                with(mVB) {
                    // Both results switch the status layout, so it leaves its loading state
                    // whether the identity query succeeds or fails; the ID number is passed
                    // through dealIdCardNumber before display.
                    dyStatusLayout.showFinished()
                    tvOwnerName.text = it.idName
                    tvOwnerIDCardNumber.text = dealIdCardNumber(it.idNumber)
                }
            }

            userAuthError.observe(this@AddBankCardActivity) {
                mVB.dyStatusLayout.showError()
            }
        }

        with(ownerViewModel) {
            checkCArdNoBean.observe(this@AddBankCardActivity) {
                // The check result is stored for both outcomes. A failed check also hides the logo
                // and bank name, so an earlier valid result is not left on screen.
                cardValidated = it.validated
                if (it.validated) {
                    mVB.ivOwnerBankLogo.show()
                    val logo = it.logo
                    mVB.ivOwnerBankLogo.load(logo)
                    mVB.tvOwnerBankName.text = it.bank
                } else {
                    mVB.ivOwnerBankLogo.remove()
                    mVB.tvOwnerBankName.text = ""
                    showToast(it.message)
                }
            }

            checkCArdNoError.observe(this@AddBankCardActivity) {
                // A request error counts as a failed check, so submit stays refused until a later
                // check succeeds.
                cardValidated = false
                showToast(it.errorMsg)
            }

            verifyCodeBean.observe(this@AddBankCardActivity) {
                hideLoadingView()
                // errorCode 0 means the code was sent. The button is then disabled until
                // countDownTimer.onFinish turns it back on, and the server message is shown in
                // both cases.
                if (it.errorCode == 0) {
                    mVB.tvSendCode.isEnabled = false
                    countDownTimer.start()
                }
                showToast(it.errorMsg)
            }

            microMerchantInNetBean.observe(this@AddBankCardActivity) {

                hideLoadingView()

                // The server result goes to the next screen as applicationStatus, together with
                // type, and isFinished = true closes this screen.
                start(
                    "/module_main/owner_operate", mapOf(
                        "type" to type,
                        "applicationStatus" to it
                    ), isFinished = true
                )
            }

            microMerchantInNetError.observe(this@AddBankCardActivity) {
                hideLoadingView()
                showToast(it.errorMsg)
            }

            bankCardBean.observe(this@AddBankCardActivity) {
                hideLoadingView()
                // A false result only hides the loading view; it shows no message and the user
                // stays on this screen.
                if (it) {
                    start(
                        "/module_main/owner_operate", mapOf("type" to type),
                        isFinished = true
                    )
                }
            }

            bankCardError.observe(this@AddBankCardActivity) {
                hideLoadingView()
                showToast(it.errorMsg)
            }
        }
    }

    private fun initListener() {

        with(mVB) {
            // The watcher inserts bank-card spacing into the field, and its textNotSpace gives the
            // digits with the spaces removed, which is what gets validated and sent.
            val watcher = DySpaceTextWatcher(etOwnerBankCardNumber, 26)
            watcher.setSpaceType(DySpaceTextWatcher.SpaceType.BankCardType)
            etOwnerBankCardNumber.addTextChangedListener(registerTextWatcher {
                onTextChanged { text, _, _, _ ->
                    if (text!!.isNotEmpty()) {
                        ivCleanBankCardNumber.show()
                    } else {
                        ivCleanBankCardNumber.remove()
                    }
                }
                //监听焦点变化，调用接口校验
                etOwnerBankCardNumber.setOnFocusChangeListener { _, hasFocus ->
                    cardNo = watcher.textNotSpace!!
                    //更改了焦点之后再校验，如果内容为空就不校验了
                    if (!hasFocus) {
                        // cardNo is refreshed on every focus change, but a check is requested only
                        // when focus leaves a non-empty field. An empty field just clears the bank
                        // logo and name.
                        if (cardNo.isNotEmpty()) {
                            ownerViewModel.checkCardNo(cardNo)
                        } else {
                            ivOwnerBankLogo.remove()
                            tvOwnerBankName.text = ""
                        }
                    }

                }
            })

            ilOwnerBar.ivTopBarBack.setOnClickListener(this@AddBankCardActivity)
            ivCleanBankCardNumber.setOnClickListener(this@AddBankCardActivity)
            tvSendCode.setOnClickListener(this@AddBankCardActivity)
            tvSubmitOwnerAccount.setOnClickListener(this@AddBankCardActivity)

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan
            // below.
            tvBindBanksRule.movementMethod = LinkMovementMethod.getInstance()
            tvBindBanksRule.text =
                SpannableString(resources.getString(com.dy.easy.module_main.R.string.main_owner_bind_bank_rule)).apply {
                    // The span covers the last five characters of the string resource, so for a
                    // 20-character text it spans 15 to 20. Tapping it opens the supported-bank
                    // list.
                    setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The link drops the default underline and is drawn in color_ff7
                            // instead of the link colour.
                            ds.isUnderlineText = false
                            ds.color =
                                ContextCompat.getColor(this@AddBankCardActivity, R.color.color_ff7)
                        }

                        override fun onClick(widget: View) {
                            start("/module_main/owner_support_bank")
                        }
                    }, length - 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> {
                finish()
            }

            com.dy.easy.module_main.R.id.ivCleanBankCardNumber -> {
                // Setting empty text also fires onTextChanged, which hides the clear icon.
                // Resetting cardNo and cardValidated stops the buttons from using the cleared
                // number.
                mVB.etOwnerBankCardNumber.setText("")
                mVB.ivCleanBankCardNumber.remove()
                cardNo = ""
                cardValidated = false
            }

            com.dy.easy.module_main.R.id.tvSendCode -> {

                val phone = mVB.etOwnerBankCardPhone.text.toString()
                // Sending a code needs only a non-empty card number and phone; it does not wait
                // for the card check.
                if (cardNo.isEmpty()) {
                    showToast("请输入本人的银行卡号")
                    return
                }
                if (phone.isEmpty()) {
                    showToast("请输入银行预留手机号")
                    return
                }

                showLoadingView()
                ownerViewModel.verifyCode(phone, cardNo)
            }

            com.dy.easy.module_main.R.id.tvSubmitOwnerAccount -> {

                val phone = mVB.etOwnerBankCardPhone.text.toString()
                val code = mVB.etBankCardCode.text.toString()

                // The checks run in order and stop at the first failure, so only one message is
                // shown: card number, then card validation, then phone, then code.
                if (cardNo.isEmpty()) {
                    showToast("请输入本人的银行卡号")
                    return
                }
                if (!cardValidated) {
                    showToast("银行卡号校验失败，请联系客服处理")
                    return
                }
                if (phone.isEmpty()) {
                    showToast("请输入银行预留手机号")
                    return
                }
                if (code.isEmpty()) {
                    showToast("请输入验证码")
                    return
                }

                showLoadingView()

                // Both branches send the same Gson JSON of MicroMerchantInNet(cardNo, phone,
                // code); only the OwnerViewModel call differs.
                if (type == 0) {
                    ownerViewModel.microMerchantInNet(createJsonPart(Gson().toJson(
                        MicroMerchantInNet(
                            cardNo, phone, code
                        )
                    )))
                } else {
                    ownerViewModel.bankCardBind(createJsonPart(Gson().toJson(
                        MicroMerchantInNet(
                            cardNo, phone, code
                        )
                    )))
                }


            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops later onTick and onFinish calls from touching views after the activity
        // is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Counts down 30 s in 1 s ticks, starting after a successful verifyCode reply.
     */
    private val countDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 29500 ms gives 29500 / 1000 = 29 and 29 % 60 = 29, shown as "29
            // s后重新获取". Under 60 s the % 60 changes nothing.
            val second = millisUntilFinished / 1000 % 60
            mVB.tvSendCode.text = "${second} s后重新获取"
        }

        override fun onFinish() {
            // Turns the button back on so a new code can be requested and restores its label.
            mVB.tvSendCode.isEnabled = true
            mVB.tvSendCode.text = "获取验证码"
        }
    }

}

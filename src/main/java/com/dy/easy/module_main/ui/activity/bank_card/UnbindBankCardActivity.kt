/*
 * Unbinds the user's bank card in two steps, driven by click handlers and LiveData observers. The
 * screen shows the formatted card number and the holder name from the injected extras. Sending a
 * code calls verifyCode with the typed reserve phone and the card number, and a successful reply
 * disables the send button for a 30-second countdown. Unbinding posts a JSON body of card number,
 * phone and code. A true result closes the card detail screen and this one, then opens the
 * owner_operate screen.
 */
package com.dy.easy.module_main.ui.activity.bank_card

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.bean.UserAuthBean
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.dealBankCardNumber
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_main.bean.MicroMerchantInNet
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.databinding.MainActivityUnbindBankCardBinding
import com.dy.easy.module_main.viewModel.owner.OwnerViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/unbind_bank_card", extras = Constant.NEED_LOGIN_EXTRA)
class UnbindBankCardActivity : BaseVMActivity<MainActivityUnbindBankCardBinding>(), View.OnClickListener {

    // Filled from the intent extras by UnbindBankCardActivity$$ARouter$$Autowired
    lateinit var bankCard: OwnerBankCardBean

    lateinit var userAuth: UserAuthBean

    private lateinit var ownerViewModel: OwnerViewModel

    override fun initView() {
        // This must run before setView, which reads bankCard and userAuth; both are lateinit and
        // are set only by this injection.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(mVB.viewBankCard)
            .statusBarColor(R.color.color_FFF)
            .init()

        ownerViewModel = getViewModel()
        setView()
        observe()
        initListener()
    }

    private fun setView(){
        mVB.ilAccountBar.tvTopBarTitle.text = "解绑银行卡"
        mVB.tvBankCardNumber.text = dealBankCardNumber(bankCard.cardNo)
        mVB.tvHolderName.text = userAuth.idName
    }

    private fun observe(){
        ownerViewModel.verifyCodeBean.observe(this){
            hideLoadingView()
            // Only errorCode 0 starts the countdown; the errorMsg toast is shown in both cases.
            if (it.errorCode == 0){
                mVB.tvSendCode.isEnabled = false
                // countDownTimer is a property initialized when the activity is constructed, so it
                // already exists when a reply arrives, even though it is declared last.
                countDownTimer.start()
            }
            showToast(it.errorMsg)
        }
        ownerViewModel.bankCardBean.observe(this){
            hideLoadingView()
            if (it){
                // The detail screen of the card is closed too, and isFinished closes this one,
                // before the type 2 owner_operate screen opens.
                ActivityManage.finish(BankCardDetailActivity::class.java)
                start("/module_main/owner_operate", map = mapOf("type" to 2), isFinished = true)
            }else showToast("解绑失败，请稍后重试")
        }
        ownerViewModel.bankCardError.observe(this){
            hideLoadingView()
            showToast(it.errorMsg)
        }
    }

    private fun initListener(){
        mVB.ilAccountBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvSendCode.setOnClickListener(this)
        mVB.tvUnbindBankCard.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The ids come from two R classes: the back button from library_common's R, and the
            // other two from module_main's R.
            R.id.ivTopBarBack -> { finish() }

            com.dy.easy.module_main.R.id.tvSendCode ->{
                val bankReservePhone = mVB.etBankReservePhone.text.toString()
                // Only emptiness is checked, so any non-empty text is sent exactly as typed.
                if (bankReservePhone.isEmpty()){
                    showToast("请输入银行预留手机号")
                    return
                }
                // The loading view is hidden again by the observers when a result or an error is
                // posted.
                showLoadingView()
                ownerViewModel.verifyCode(bankReservePhone,bankCard.cardNo)
            }

            com.dy.easy.module_main.R.id.tvUnbindBankCard -> {
                val bankReservePhone = mVB.etBankReservePhone.text.toString()
                val bankCardCode = mVB.etBankCardCode.text.toString()
                if (bankReservePhone.isEmpty()){
                    showToast("请输入银行预留手机号")
                    return
                }
                if (bankCardCode.isEmpty()){
                    showToast("请输入验证码")
                    return
                }
                showLoadingView()
                // Gson serializes the MicroMerchantInNet built from card number, phone and code
                // into the JSON string that createJsonPart turns into the request body.
                val json = Gson().toJson(MicroMerchantInNet(bankCard.cardNo, bankReservePhone, bankCardCode))
                ownerViewModel.bankCardUnbind(json.createJsonPart())
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops the ticks, which would otherwise keep writing to tvSendCode after the
        // activity is destroyed.
        countDownTimer.cancel()
        super.onDestroy()
    }

    private val countDownTimer = object : CountDownTimer(30000, 1000){

        override fun onTick(millisUntilFinished: Long) {
            // For example, 29,400 ms left gives 29400 / 1000 = 29, and 29 % 60 = 29. With a
            // 30-second total the % 60 never changes the value.
            val seconds = millisUntilFinished/1000%60
            mVB.tvSendCode.text = "$seconds s后重新获取"
        }

        override fun onFinish() {
            // Re-enables the send button, which the successful verifyCode reply disabled.
            mVB.tvSendCode.isEnabled = true
            mVB.tvSendCode.text = "获取验证码"
        }
    }
}

/*
 * Shows the result of an owner-account operation, picking one of three panels from type:
 * account-opening status, bind or unbind outcome, or a withdrawal summary with amount and bank.
 * Its fields are filled from the launch intent by ARouter.inject, which must run before setView
 * reads them. Button taps either just close the screen or, after a successful opening, also close
 * OwnerAccountActivity and announce it on the event bus.
 */
package com.dy.easy.module_main.ui.activity.owner

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.manager.ActivityManage
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.module_main.bean.OwnerBankCardBean
import com.dy.easy.module_main.databinding.MainActivityOwnerOperateBinding
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/module_main/owner_operate")
class OwnerOperateActivity :
    BaseActivity<MainActivityOwnerOperateBinding>(),
    View.OnClickListener {

    /**
     * Stays -1 when no extra is given; that matches no branch in setView, so no panel is shown.
     */
    @JvmField
    var type = -1

    /**
     * Opening review status: 5 is handled as success, 1 as rejected and any other value as still
     * under review.
     */
    @JvmField
    var applicationStatus = -1

    /**
     * Read only for type 3; a withdrawal launch without bankCard or amount throws when setView
     * reaches them.
     */
    lateinit var bankCard: OwnerBankCardBean

    lateinit var amount: String

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarView(mVB.viewOwner)
            statusBarColor(R.color.color_FFF)
        }.init()
        setView()
        initListener()
    }

    //type = 0 开通  1 绑卡  2 解绑  3 提现
    private fun setView() {
        when (type) {
            0 -> {
                // For the opening panel the back icon is taken off and the image shows success
                // only for status 5.
                mVB.ivBack.remove()
                mVB.llOpenAccount.show()
                mVB.ivAccountOpenImg.setImageResource(
                    if (applicationStatus == 5)
                        com.dy.easy.module_main.R.mipmap.main_ic_owner_status_img
                    else
                        com.dy.easy.module_main.R.mipmap.main_ic_owner_faile_img
                )
                mVB.tvAccountOpenTips.text = when (applicationStatus) {
                    1 -> "申请已驳回,请稍后重试···"
                    5 -> resources.getString(com.dy.easy.module_main.R.string.main_owner_account_open_success_tips)
                    else -> "正在审核中,请耐心等待···"
                }
                mVB.tvAccountOpenOperate.text = if (applicationStatus == 5) "去接单" else "好的"
            }
            1 -> {
                mVB.llBindBankCard.show()
                mVB.ivBindTipsImg.setImageResource(com.dy.easy.module_main.R.mipmap.main_ic_owner_status_img)
                mVB.tvBindTips.text = "绑定成功"
            }
            2 -> {
                mVB.llBindBankCard.show()
                mVB.ivBindTipsImg.setImageResource(com.dy.easy.module_main.R.mipmap.main_ic_operatr_success)
                mVB.tvBindTips.text = "解绑成功"
            }
            3 -> {
                mVB.llWithdraw.show()
                mVB.tvWithdrawAmount.text = "￥" + formatDecimal(amount)
                val tvWithdrawBankLogo = mVB.tvWithdrawBankLogo
                // The bank logo is loaded asynchronously by Coil into tvWithdrawBankLogo, while
                // the bank name below is set right away.
                Coil.imageLoader(tvWithdrawBankLogo.context).enqueue(
                    ImageRequest.Builder(tvWithdrawBankLogo.context)
                        .data(bankCard.logo)
                        .target(tvWithdrawBankLogo)
                        .build()
                )
                mVB.tvWithdrawBankName.text = bankCard.bankName
            }
        }
    }

    private fun initListener() {
        mVB.ivBack.setOnClickListener(this)

        mVB.tvAccountOpenOperate.setOnClickListener(this)

        mVB.tvWithdrawalComplete.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dy.easy.module_main.R.id.ivBack -> {
                finish()
            }

            com.dy.easy.module_main.R.id.tvAccountOpenOperate -> {
                // Only a successful opening closes the wallet screen and posts true on
                // wallet_auth_owner; every path then finishes this screen.
                if (applicationStatus == 5) {
                    //成功，返回车主钱包
                    ActivityManage.finish(OwnerAccountActivity::class.java)
                    //开通成功后通知
                    LiveEventBus.get("wallet_auth_owner", Boolean::class.java)
                        .post(true)
                }
                finish()
            }

            com.dy.easy.module_main.R.id.tvWithdrawalComplete -> {
                finish()
            }
        }

    }
}

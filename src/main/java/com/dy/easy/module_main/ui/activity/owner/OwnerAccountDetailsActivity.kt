/*
 * Shows one owner account record passed in through the "accountRecord" route extra. initView runs
 * ARouter injection first, because initViewData reads the lateinit accountRecord right after. A
 * businessType of "结算" marks a settlement: it gets a plus sign and the FF2 color, and the withdraw
 * detail block is removed. Any other type gets a minus sign and the 333 color, and fills the fee,
 * actual amount and balance.
 */
package com.dy.easy.module_main.ui.activity.owner

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.formatDecimal
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.module_main.bean.OwnerAccountRecordBean
import com.dy.easy.module_main.databinding.MainActivityOwnerAccountDetailsBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_main/owner_account_details")
class OwnerAccountDetailsActivity : BaseVMActivity<MainActivityOwnerAccountDetailsBinding>() {
    lateinit var accountRecord: OwnerAccountRecordBean

    override fun initView() {
        // Must run before initViewData, which reads the accountRecord field set by the generated
        // injector.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.color_FFF)
            statusBarView(mVB.viewAccount)
            init()
        }
        initListener()
        initViewData()
    }

    private fun initListener() {
        mVB.ilAccountBar.run {
            tvTopBarTitle.text = "明细详情"
            ivTopBarBack.setOnClickListener { finish() }
        }
    }

    private fun initViewData() {
        mVB.run {
            // The sign comes from an exact string match on businessType; for example amount 50.0
            // with type "结算" reads + followed by formatDecimal(50.0).
            tvAccountTradeAmount.text =
                "${if (accountRecord.businessType == "结算") "+" else "-"}${formatDecimal(accountRecord.amount)}"
            tvAccountTradeAmount.setTextColor(
                if (accountRecord.businessType == "结算") {
                    ContextCompat.getColor(this@OwnerAccountDetailsActivity, R.color.color_FF2)
                } else {
                    ContextCompat.getColor(this@OwnerAccountDetailsActivity, R.color.color_333)
                }
            )
            tvAccountTradeType.text = accountRecord.businessType
            tvAccountTradeDate.text = accountRecord.time
            if (accountRecord.businessType == "结算") {
                llWithdrawDetail.remove()
            } else {
                tvTradeHandlingFee.text = "￥${formatDecimal(accountRecord.fee)}"
                // The actual amount is amount minus fee before formatting; for example amount
                // 100.0 and fee 2.0 show ￥ followed by formatDecimal(98.0).
                tvAccountActualAmount.text =
                    "￥${formatDecimal(accountRecord.amount - accountRecord.fee)}"
                tvAccountBalance.text = "￥${formatDecimal(accountRecord.balance)}"
            }
        }
    }
}

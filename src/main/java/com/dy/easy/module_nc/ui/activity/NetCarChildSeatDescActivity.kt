/*
 * Shows a two-tab explanation screen about child seats. initView styles the status bar, sets the
 * title, wires the back button and both tab views to onClick, then opens on tab 0. onClick maps
 * each tab to setViewInfo. setViewInfo swaps the selected and normal background and text color
 * between the two tab views, then fills the shared title and intro views for the chosen tab.
 */
package com.dy.easy.module_nc.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.module_nc.databinding.NcActivityNetCarChildSeatDescBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Navigation to this screen goes by this exact path string.
 */
@Route(path = "/module_net_car/nc_child_seat_desc")
class NetCarChildSeatDescActivity : BaseActivity<NcActivityNetCarChildSeatDescBinding>(),
    View.OnClickListener {

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewChildSeat)
            statusBarColor(R.color.color_FFF)
            statusBarDarkFont(true)
            init()
        }

        mVB.ilChildSeatTopBar.tvTopBarTitle.text = "儿童座"
        initListener()
        // The screen starts on the description tab, so its highlighted text is built before any
        // tap.
        setViewInfo(0)
    }

    private fun initListener() {
        mVB.ilChildSeatTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.tvChildSeatDesc.setOnClickListener(this)
        mVB.tvChildSeatRule.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through with no effect. Tapping the tab already shown
        // just reapplies the same state.
        when (v?.id) {
            com.dy.easy.module_nc.R.id.ivTopBarBack -> {
                finish()
            }
            com.dy.easy.module_nc.R.id.tvChildSeatDesc -> {
                setViewInfo(0)
            }
            com.dy.easy.module_nc.R.id.tvChildSeatRule -> {
                setViewInfo(1)
            }
        }
    }

    private fun setViewInfo(index: Int) {
        // Any index other than 0 selects the rule tab, not only 1.
        if (index == 0) {
            mVB.tvChildSeatDesc.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_selected)
            mVB.tvChildSeatDesc.setTextColor(ContextCompat.getColor(this, R.color.color_1F1))
            mVB.tvChildSeatRule.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_normal)
            mVB.tvChildSeatRule.setTextColor(ContextCompat.getColor(this, R.color.color_666))
            mVB.tvChildSeatTitle.text = "儿童票说明"
            val tvChildSeatIntro = mVB.tvChildSeatIntro
            // The string resource must be at least 30 characters long; otherwise the span start
            // becomes negative and setSpan throws.
            val spannableString = SpannableString(resources.getString(com.dy.easy.module_nc.R.string.nc_child_seat_desc))
            // Highlight the last 30 characters of the description
            spannableString.setSpan(
                ForegroundColorSpan(getColor(R.color.color_ff7)),
                spannableString.length - 30,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvChildSeatIntro.text = spannableString
        } else {
            mVB.tvChildSeatDesc.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_normal)
            mVB.tvChildSeatDesc.setTextColor(ContextCompat.getColor(this, R.color.color_666))
            mVB.tvChildSeatRule.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_selected)
            mVB.tvChildSeatRule.setTextColor(ContextCompat.getColor(this, R.color.color_1F1))
            mVB.tvChildSeatTitle.text = "儿童票设置规则"
            // Plain text replaces the earlier spannable, so no highlight carries over to this tab.
            mVB.tvChildSeatIntro.text = resources.getString(com.dy.easy.module_nc.R.string.nc_child_seat_set_rule)
        }
    }

}

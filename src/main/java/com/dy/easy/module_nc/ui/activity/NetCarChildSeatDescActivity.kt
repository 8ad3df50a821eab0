package com.dy.easy.module_nc.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.module_nc.databinding.NcActivityNetCarChildSeatDescBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Two-tab screen: index 0 shows the child-seat description and index 1 shows the seat-setting
 * rules.
 */
class NetCarChildSeatDescActivity : BaseActivity<NcActivityNetCarChildSeatDescBinding>(),
    View.OnClickListener {

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarView(mvb.viewChildSeat)
            statusBarColor(R.color.color_FFF)
            statusBarDarkFont(true)
            init()
        }

        mvb.ilChildSeatTopBar.tvTopBarTitle.text = "儿童座"
        initListener()
        // The screen always opens on the description tab.
        setViewInfo(0)
    }

    private fun initListener() {
        mvb.ilChildSeatTopBar.ivTopBarBack.setOnClickListener(this)
        mvb.tvChildSeatDesc.setOnClickListener(this)
        mvb.tvChildSeatRule.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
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

    /**
     * Only 0 selects the description tab; any other index selects the rules tab. Each branch
     * resets both tabs' background and colour.
     */
    private fun setViewInfo(index: Int) {
        if (index == 0) {
            mvb.tvChildSeatDesc.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_selected)
            mvb.tvChildSeatDesc.setTextColor(ContextCompat.getColor(this, R.color.color_1F1))
            mvb.tvChildSeatRule.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_normal)
            mvb.tvChildSeatRule.setTextColor(ContextCompat.getColor(this, R.color.color_666))
            mvb.tvChildSeatTitle.text = "儿童票说明"
            val tvChildSeatIntro = mvb.tvChildSeatIntro
            // The description string must be at least 30 characters long, or the span start goes
            // negative and setSpan throws.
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
            mvb.tvChildSeatDesc.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_normal)
            mvb.tvChildSeatDesc.setTextColor(ContextCompat.getColor(this, R.color.color_666))
            mvb.tvChildSeatRule.setBackgroundResource(com.dy.easy.module_nc.R.mipmap.nc_child_selected)
            mvb.tvChildSeatRule.setTextColor(ContextCompat.getColor(this, R.color.color_1F1))
            mvb.tvChildSeatTitle.text = "儿童票设置规则"
            // Assigning a plain string here also drops the highlight span from the description
            // tab.
            mvb.tvChildSeatIntro.text = resources.getString(com.dy.easy.module_nc.R.string.nc_child_seat_set_rule)
        }
    }

}

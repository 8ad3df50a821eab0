/*
 * Hosts a two-tab message center that swaps a notice fragment and a travel fragment inside one
 * container, opening on the tab chosen by the injected type extra. Each tab tap restyles the tab
 * strip and calls switchFragment, which hides the visible fragment and shows or adds the chosen
 * one.
 */
package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.module_im.databinding.ImActivityMessageBinding
import com.dy.easy.module_im.ui.fragment.NoticeMessageFragment
import com.dy.easy.module_im.ui.fragment.TravelMessageFragment
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_im/message_center", extras = Constant.NEED_LOGIN_EXTRA)
class MessageActivity : BaseActivity<ImActivityMessageBinding>(), View.OnClickListener {

    /**
     * Set from the intent's type extra during injection; 0 opens the left tab and 1 the right, and
     * it must stay within the two fragment indexes.
     */
    @JvmField
    var type: Int = 0

    private val titles = arrayOf("通知", "行程")

    /**
     * Built once per activity instance, so switching tabs reuses the same two fragment objects
     * instead of creating new ones.
     */
    private val fragmentList = createFragment()

    override fun initView() {
        // Must run before isSelectedStatus(type) below, otherwise type is still 0 and the left tab
        // always opens.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_FFF)
            .init()

        isSelectedStatus(type)
        mVB.messageTopBar.tvTopBarTitle.text = "消息中心"
        initEvent()
    }

    private fun initEvent() {
        mVB.ilMsgTab.tvTabLeft.text = titles[0]
        mVB.ilMsgTab.tvTabRight.text = titles[1]
        mVB.messageTopBar.ivTopBarBack.setOnClickListener(this)
        mVB.ilMsgTab.cmTabLeft.setOnClickListener(this)
        mVB.ilMsgTab.cmTabRight.setOnClickListener(this)

    }

    private fun switchFragment(fragment: Fragment) {
        // Only fragments from fragmentList count, so other fragments in the manager are left
        // alone; on the first call none is added yet, so last is null and the chosen fragment is
        // added to msgFc.
        val last = supportFragmentManager.fragments.firstOrNull { it.isVisible && this.fragmentList.contains(it) }
        val current = this.fragmentList.firstOrNull { fragment == it }

        supportFragmentManager.beginTransaction().apply {
            if (last != null && last.isVisible) {
                hide(last)
            }

            if (current != null) {
                if (current.isAdded) {
                    show(current)
                } else {
                    add(com.dy.easy.module_im.R.id.msgFc, current)
                }
            }
        }.commitAllowingStateLoss()
    }

    private fun createFragment(): List<Fragment> {
        return arrayListOf<Fragment>().apply {
            add(NoticeMessageFragment())
            add(TravelMessageFragment())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTopBarBack -> finish()
            R.id.cmTabLeft -> isSelectedStatus(0)
            R.id.cmTabRight -> isSelectedStatus(1)
        }
    }

    private fun isSelectedStatus(index: Int) {
        mVB.ilMsgTab.viewTabLeft.show()
        mVB.ilMsgTab.viewTabRight.show()

        // Any index other than 0 gets the right-tab styling here.
        if (index == 0) {
            mVB.ilMsgTab.viewTabLeft.setBackgroundResource(R.drawable.common_bg_ff7_radius_1)
            mVB.ilMsgTab.viewTabRight.setBackgroundColor(getColor(R.color.color_000))

            mVB.ilMsgTab.tvTabLeft.setTextColor(getColor(R.color.color_333))
            mVB.ilMsgTab.tvTabRight.setTextColor(getColor(R.color.color_999))
        } else {
            mVB.ilMsgTab.viewTabRight.setBackgroundResource(R.drawable.common_bg_ff7_radius_1)
            mVB.ilMsgTab.viewTabLeft.setBackgroundColor(getColor(R.color.color_000))

            mVB.ilMsgTab.tvTabLeft.setTextColor(getColor(R.color.color_999))
            mVB.ilMsgTab.tvTabRight.setTextColor(getColor(R.color.color_333))
        }
        switchFragment(this.fragmentList[index])
    }
}

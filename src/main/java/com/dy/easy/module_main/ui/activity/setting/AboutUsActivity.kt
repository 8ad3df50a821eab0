/*
 * Shows the About Us screen: it sets up the immersive status bar over viewAbout, fills in the
 * top-bar title and the app version label, and closes the screen when back is tapped.
 */
package com.dy.easy.module_main.ui.activity.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.utils.getVersionName
import com.dy.easy.module_main.databinding.MainActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_main/about_us")
class AboutUsActivity : BaseActivity<MainActivityAboutUsBinding>() {

    override fun initView() {
        // 设置沉浸式
        ImmersionBar.with(this).run {
            statusBarView(mVB.viewAbout)
            init()
        }
        mVB.ilAbout.tvTopBarTitle.text = "关于我们"
        // The label is the value from getVersionName with a "V " prefix in front of it.
        mVB.tvVersionCode.text = "V ${getVersionName(this)}"
        mVB.ilAbout.ivTopBarBack.setOnClickListener {
            finish()
        }
    }
}

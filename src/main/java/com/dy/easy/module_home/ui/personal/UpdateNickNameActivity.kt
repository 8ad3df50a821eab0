/*
 * Runs a nickname-editing screen that is reachable only through its route, which carries the
 * login-required extra. The top-bar back icon, the clear icon and the confirm text all go to one
 * click handler, and a text watcher shows the clear icon only while the field has text. On
 * confirm, the trimmed text is posted on the Bus under "edit_nick_name" only if it is non-empty,
 * and the screen closes in both cases.
 */
package com.dy.easy.module_home.ui.personal

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.bus.Bus
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.widget.registerTextWatcher
import com.dy.easy.module_home.R
import com.dy.easy.module_home.databinding.HomeActivityUpdateNickNameBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/personal/update_nick_name", extras = Constant.NEED_LOGIN_EXTRA)
class UpdateNickNameActivity: BaseVMActivity<HomeActivityUpdateNickNameBinding>(), View.OnClickListener {

    override fun initView() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(com.dy.easy.library_common.R.color.color_FFF)
            init()
        }
        setEvent()
    }

    private fun setEvent() {
        mVB.let { b ->
            b.ilUpdateNickName.tvTopBarTitle.text = resources.getString(R.string.home_update_nick_name)
            b.ilUpdateNickName.ivTopBarBack.setOnClickListener(this)
            b.ivClearNickName.setOnClickListener(this)
            b.tvSueUpdateNickName.setOnClickListener(this)
            b.etUpdateNickName.addTextChangedListener (
                registerTextWatcher {
                    // Runs after every edit, including the programmatic clear in onClick, so
                    // emptying the field always hides the icon again.
                    afterTextChanged {
                        val content = it.toString()
                        if (content.isNotEmpty()) {
                            show(b.ivClearNickName)
                        } else {
                            remove(b.ivClearNickName)
                        }
                    }
                }
            )
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            com.dy.easy.library_common.R.id.ivTopBarBack -> finish()
            // Setting empty text fires the watcher above, which removes the clear icon.
            R.id.ivClearNickName -> mVB.etUpdateNickName.setText("")
            R.id.tvSueUpdateNickName -> {
                // Trimming means input such as "  " becomes empty, so nothing is posted and the
                // screen still closes.
                val content = mVB.etUpdateNickName.text.toString().trim()
                if (content.isNotEmpty()) {
                    Bus.post("edit_nick_name", content)
                }
                finish()
            }
        }
    }

}

/*
 * Settings screen that turns WeChat service reminders on or off. On each onResume it asks
 * TravelViewModel for the follow state, and the observer stores isFollowWeChat and isPushWeChat
 * and mirrors the push flag on the switch. Tapping the row opens a WeChat mini program if the user
 * does not follow. If they do, it asks for confirmation before turning reminders off, or turns
 * them on directly. Each change goes through updateWxPushManagement, and a zero errorCode in the
 * reply flips the local flag and the switch.
 */
package com.dy.easy.module_home.ui.personal

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import com.dy.easy.http.params.createJsonPart
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.createAlertDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.module_home.databinding.HomeActivityPersonalSettingBinding
import com.dy.easy.module_home.viewModule.travel.TravelViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_home/personal_setting", extras = Constant.NEED_LOGIN_EXTRA)
class PersonalSettingActivity : BaseVMActivity<HomeActivityPersonalSettingBinding>() {

    private lateinit var travelViewModel: TravelViewModel
    private lateinit var closeWeChatServerDialog: Dialog
    private var isFollowWeChat: Boolean = false
    private var isPushWeChat: Boolean = false

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mVB.viewSetting)
            .init()
        travelViewModel = getViewModel()

        mVB.ilPersonalSetting.tvTopBarTitle.text = "设置"

        initListener()
        observer()
        initCloseWeChatServerDialog()
    }

    /**
     * Runs on every return to the screen, so a follow made in the mini program shows up when the
     * user comes back.
     */
    override fun onResume() {
        super.onResume()
        travelViewModel.followWeChat(0)
    }

    private fun initListener() {
        mVB.ilPersonalSetting.ivTopBarBack.setOnClickListener { finish() }

        mVB.clWeChatServerNotify.setOnClickListener {
            //未关注时跳转到小程序关注页
            if (!isFollowWeChat) {
                OpenXcx.openWxXcx(
                    this,
                    "YOUR_WECHAT_APP_ID",
                    "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                    "/sfc/pages/follow/index"
                )
            } else {
                //已关注
                //是否关注提醒还是取消关注提醒
                if (isPushWeChat) {
                    closeWeChatServerDialog.show()
                } else {
                    // Passing 0 turns reminders on, matching the observer, which reads an
                    // isPushOfficial of 0 as reminders enabled.
                    updateWxPushManagement(0)
                }
            }
        }
    }

    private fun observer() {
        travelViewModel.followWeChatBean.observe(this) {
            isFollowWeChat = it.isFollow
            if (isFollowWeChat) {
                // The push flag is updated only while following; an isPushOfficial of 0 means
                // reminders are on. When not following, isPushWeChat and the switch keep their
                // previous values.
                isPushWeChat = it.isPushOfficial == 0
                mVB.switchFollowWeChat.isChecked = isPushWeChat
            }
        }
        travelViewModel.followWeChatError.observe(this) {
            showToast(it.errorMsg)
        }
        travelViewModel.wxPushManagementBean.observe(this) {
            hideLoadingView()
            if (it.errorCode == 0) {
                // The new state comes from flipping the old one, not from the reply. This matches
                // because each request asks for the opposite of isPushWeChat: 1 when it is true, 0
                // when it is false.
                isPushWeChat = !isPushWeChat
                mVB.switchFollowWeChat.isChecked = isPushWeChat
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun initCloseWeChatServerDialog() {
        closeWeChatServerDialog = createAlertDialog(
            this,
            "确定关闭提醒吗？",
            "关闭提醒可能会导致错过重要行程动态哦",
            "确定关闭",
            "以后再说"
        ) { type ->
            if (type == 0) {
                updateWxPushManagement(1)
            }
            closeWeChatServerDialog.dismiss()
        }
    }

    private fun updateWxPushManagement(isPushOfficial: Int) {
        // Only the wxPushManagementBean observer hides this loading view again.
        showLoadingView()
        val weChatPush = WeChatPush(isPushOfficial)
        val map = Gson().toJson(weChatPush).createJsonPart()
        travelViewModel.updateWxPushManagement(map)
    }

    /**
     * No caller sets isPushMini, so every request also sends 1 for it; turning reminders off sends
     * {"isPushOfficial":1,"isPushMini":1}.
     */
    data class WeChatPush(var isPushOfficial: Int, var isPushMini: Int = 1)
}

/*
 * Shows the profile card and entry points of the mine tab and routes each tap to another module by
 * its route path. onResume shows the stored user at once, then asks ApiViewModel for a fresh copy
 * when logged in; the observer saves that copy and redraws through setUserView, which reads the
 * shared user field. The message icon starts from the IM cache count and then follows the
 * un_read_counts bus event. Listeners and observers are registered once, in initView.
 */
package com.dy.easy.module_main.ui.fragment

import android.view.View
import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.bean.User
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.utils.ClickUtils
import com.dy.easy.library_common.utils.buildHeadPic
import com.dy.easy.library_common.utils.dealPhoneNumber
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_main.R
import com.dy.easy.module_main.databinding.MainFragmentMineLayoutBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.dy.easy.library_common.R as CommonR

/**
 * 我的：头像、昵称、手机号、实名状态，以及消息、设置、行程、乘车人、常用地址、紧急联系人、邀请有礼、客服、意见反馈入口
 */
class MineFragment : BaseVMFragment<MainFragmentMineLayoutBinding>(), View.OnClickListener {

    private lateinit var apiViewModel: ApiViewModel
    /**
     * Null until onResume reads the stored user; a null user is treated as logged out and as not
     * verified.
     */
    private var user: User? = null

    companion object {
        fun mInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun initView() {
        apiViewModel = getViewModel()
        initListener()
        observe()
        initIMUnreadCount()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The stored user is shown at once; a logged-in user is then fetched again so the
        // real-name state and nickname stay current.
        user = LoginServiceImplWrap.getUserInfoFromStr()
        setUserView()
        if (LoginServiceImplWrap.isLogin()) {
            apiViewModel.getUserInfo()
        }
    }

    private fun initListener() {
        mVB.apply {
            ivMainMineMsg.setOnClickListener(this@MineFragment)
            ivMainMineSetting.setOnClickListener(this@MineFragment)
            civMainMineHead.setOnClickListener(this@MineFragment)
            llMainMineUseInfo.setOnClickListener(this@MineFragment)
            llMainMineRealNameVerified.setOnClickListener(this@MineFragment)
            llMainMineOrderManager.setOnClickListener(this@MineFragment)
            llMainMineTravelPeopleList.setOnClickListener(this@MineFragment)
            llMainMineCommonPaAddress.setOnClickListener(this@MineFragment)
            llMainMineEmergencyContact.setOnClickListener(this@MineFragment)
            llMainInvitePrize.setOnClickListener(this@MineFragment)
            llMainMineCustomerService.setOnClickListener(this@MineFragment)
            llMainFeedBack.setOnClickListener(this@MineFragment)
        }
    }

    private fun observe() {
        // Keeps the field, the stored copy and the view in step.
        apiViewModel.userInfoLiveData.observe(this) {
            user = it
            // Saved so the other tabs read the same freshly fetched user.
            LoginServiceImplWrap.saveUserInfoStr(it)
            setUserView()
        }
        apiViewModel.userInfoError.observe(this) {
            context?.showToast(it)
        }
        // A login made elsewhere triggers a fetch even if this tab is already resumed; false is
        // ignored.
        LiveEventBus.get("user_login_success", Boolean::class.java).observe(this) {
            if (it) {
                apiViewModel.getUserInfo()
            }
        }
    }

    private fun initIMUnreadCount() {
        // The event sets later states of the icon; the lines below set the first one.
        LiveEventBus.get("un_read_counts", Boolean::class.java).observe(this) {
            mVB.ivMainMineMsg.setImageResource(
                if (it) CommonR.mipmap.ic_message_has_fff else CommonR.mipmap.ic_message_nomal_fff
            )
        }
        // Any cached unread count above zero shows the has-message icon.
        mVB.ivMainMineMsg.setImageResource(
            if (IMMsgCacheManage.mInstance.getMsgCount() > 0) CommonR.mipmap.ic_message_has_fff
            else CommonR.mipmap.ic_message_nomal_fff
        )
    }

    /**
     * 用户信息；未登录时显示登录提示
     */
    private fun setUserView() {
        val info = user
        // Checking login as well keeps a stored user from showing after logout.
        if (info == null || !LoginServiceImplWrap.isLogin()) {
            mVB.civMainMineHead.setImageResource(buildHeadPic(""))
            mVB.tvMainMineUserName.text = "登录/注册"
            mVB.tvMainMineMobile.text = ""
            mVB.tvMainMineRealNameStaus.text = ""
            return
        }
        mVB.civMainMineHead.setImageResource(buildHeadPic(info.avatar ?: ""))
        mVB.tvMainMineUserName.text = info.nickname
        mVB.tvMainMineMobile.text = dealPhoneNumber(info.mobile)
        // Same wording as the safety centre: 3 in review, 4 expired, 5 rejected, 0 not verified.
        mVB.tvMainMineRealNameStaus.text = when (info.idAuthStatus) {
            // Any status not listed, such as 1 or 2, falls to else and reads as verified.
            0 -> "未认证"
            3 -> "认证中"
            4 -> "已过期"
            5 -> "认证驳回"
            else -> "已认证"
        }
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any route is opened.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.ivMainMineMsg -> {
                start("/module_im/message_center", mapOf("type" to 0))
            }
            R.id.ivMainMineSetting -> {
                start("/module_main/setting")
            }
            R.id.civMainMineHead, R.id.llMainMineUseInfo -> {
                start("/module_home/personal")
            }
            R.id.llMainMineRealNameVerified -> {
                // Not verified (0), expired (4) and rejected (5) open the ID card flow, as in the
                // safety centre; in review and verified open the real-name info.
                val status = user?.idAuthStatus
                // A missing user goes the not-verified way.
                if (user == null || status == 0 || status == 4 || status == 5) {
                    // loadType 0 starts a new verification (no user, or status 0); status 4 or 5
                    // sends 1.
                    start(
                        "/module_home/id_card_auth",
                        mapOf(
                            "type" to 0,
                            "loadType" to if (user == null || status == 0) 0 else 1,
                            "modifyType" to 1
                        )
                    )
                } else {
                    start("/module_home/real_name_auth_info")
                }
            }
            // A missing user or any carOwnerStatus other than 0 opens the driver side (2).
            R.id.llMainMineOrderManager -> {
                // Passenger trips (1) unless the user is a car owner, who gets the driver side (2).
                start("/module_home/travel", mapOf("uType" to if (user?.carOwnerStatus == 0) 1 else 2))
            }
            R.id.llMainMineTravelPeopleList -> {
                // type 0: manage riders, nothing is picked
                start("/module_home/passenger/people_list", mapOf("type" to 0))
            }
            R.id.llMainMineCommonPaAddress -> {
                start("/module_ret/collect_manager_address")
            }
            R.id.llMainMineEmergencyContact -> {
                start("/module_main/emergency_contact")
            }
            // Only carOwnerStatus 1 gets the car-owner invite; a missing user gets the passenger
            // one, unlike the trips entry above.
            R.id.llMainInvitePrize -> {
                // dyType 0 car-owner invite, 1 passenger invite
                start("/module_web/invite_prize", mapOf("dyType" to if (user?.carOwnerStatus == 1) 0 else 1))
            }
            R.id.llMainMineCustomerService -> {
                start("/module_web/customer_service_center")
            }
            R.id.llMainFeedBack -> {
                start("/module_main/feed_back")
            }
        }
    }
}

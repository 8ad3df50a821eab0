/*
 * Runs the settings screen. On start it asks the server for a version check, then shows the voice
 * switch, the cache size and the current version. Taps on each row go through onClick to
 * navigation, confirmation dialogs or an APK download. Logout and account cancellation both go
 * through LogoutViewModule, and one observer of its errorBean ends the session and returns to a
 * login screen. The version observer fills versionBean and isUpdate, which the update row reads
 * later.
 */
package com.dy.easy.module_main.ui.activity.setting

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Dialog
import android.view.View
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.library_common.service.login.LoginServiceImplWrap
import com.dy.easy.library_common.service.voice.VoiceServiceImplWrap
import com.dy.easy.library_common.utils.createSureDialog
import com.dy.easy.library_common.utils.getVersionName
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_api.viewModule.ApiViewModel
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_im.im.IMMsgCacheManage
import com.dy.easy.module_main.R
import com.dy.easy.module_main.databinding.MainActivitySettingLayoutBinding
import com.dy.easy.module_main.manager.VoiceManage
import com.dy.easy.module_main.utils.CacheUtils
import com.dy.easy.module_main.viewModel.logout.LogoutViewModule
import com.dy.easy.update.bean.VersionBean
import com.dy.easy.update.manage.UpdateManage
import com.dy.easy.update.utils.DownloadApkUtil
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/module_main/setting")
class SettingActivity : BaseVMActivity<MainActivitySettingLayoutBinding>(), View.OnClickListener {

    private lateinit var logoutViewModule: LogoutViewModule
    private lateinit var cancelCashDialog : Dialog
    private lateinit var logoutDialog : Dialog
    private lateinit var accountRuinDialog : Dialog
    private lateinit var apiViewModel : ApiViewModel

    /**
     * Stays null until the version check answers. It is only dereferenced when isUpdate is true,
     * and isUpdate is only set to true after this is assigned.
     */
    private var versionBean: VersionBean ?= null
    private var version = ""
    /**
     * Stays false until a newer server version is confirmed, so tapping the update row before the
     * answer arrives only shows the up-to-date toast.
     */
    private var isUpdate = false

    override fun initView() {
        ImmersionBar.with(this).statusBarView(mVB.viewSetting).init()
        // Both view models must exist before initData and observe use them.
        logoutViewModule = getViewModel()
        apiViewModel = getViewModel()
        version = getVersionName(this)
        initData()
        initViewEvent()
        // The dialogs are lateinit, so they must be built here before any row can be tapped.
        initDialog()
        observe()
        // The listener is already attached at this point. If the stored value differs from the
        // layout's initial state, this assignment fires saveVoiceStatus with the same value it
        // read.
        mVB.switchSetting.isChecked = VoiceServiceImplWrap.isVoice()
        mVB.tvCacheSize.text = CacheUtils.getTotalCacheSize(this)
        mVB.tvCurrentVersion.text = version
    }

    private fun initData(){
        // The answer is handled by the versionBean observer registered in observe().
        apiViewModel!!.checkIsUpVersion(
            mapOf("clientType" to "1","version" to version )
        )
    }


    private fun initViewEvent() {
        // Checked only once at creation: the logout button is shown only when a user is logged in.
        if (LoginServiceImplWrap.isLogin()){
            mVB.tvMainSettingLogout.show()
        }else{
            mVB.tvMainSettingLogout.remove()
        }
        mVB.ilMainSetting.tvTopBarTitle.text = "设置"
        mVB.ilMainSetting.ivTopBarBack.setOnClickListener(this)
        mVB.tvMainSettingLogout.setOnClickListener(this)
        mVB.llReplacePhone.setOnClickListener(this)
        mVB.llUserAgreement.setOnClickListener(this)
        mVB.llPrivacyPolicy.setOnClickListener(this)
        mVB.llClearCache.setOnClickListener(this)
        mVB.llAbout.setOnClickListener(this)
        mVB.llAccountLogout.setOnClickListener(this)
        mVB.llVersionUpdate.setOnClickListener(this)
        mVB.switchSetting.setOnCheckedChangeListener { _, isChecked ->
            VoiceManage.saveVoiceStatus(isChecked)
        }
    }

    private fun observe(){
        // Handles the result of both logout and account cancellation, since both dialogs call
        // logoutViewModule. An errorCode of 0 means success; anything else shows errorMsg and
        // keeps the screen open.
        logoutViewModule.errorBean.observe(this){ bean->
            hideLoadingView()
            if (bean.errorCode == 0){
                // The IM connection closes before cached messages and user info are cleared. Other
                // screens are then told through the user_login_success event with false.
                IMManager.mInstance.closeConnect()
                IMMsgCacheManage.mInstance.cleanMsgList()
                LoginServiceImplWrap.removeUserInfo()
                LiveEventBus.get("user_login_success", Boolean::class.java).post(false)
                // Which login screen opens depends on the one-key login status. finish() then
                // removes this screen.
                if (LoginManager.getOneKeyLoginStatus()){
                    start("/module_login/one_key_login")
                }else{
                    start("/module_login/login")
                }
                finish()
            }else{
                showToast(bean.errorMsg)
            }
        }

        apiViewModel!!.versionBean.observe(this){bean ->
            versionBean = bean
            // An upType of 0 leaves the badge and isUpdate untouched, so the update row still
            // reports up to date.
            if (bean.upType == 0){
                return@observe
            }
            if (bean.version != version){
                // Each dotted part is compared as a number. For example, "1.9.0" against "1.10.0"
                // is negative, which marks an update.
                val compare = UpdateManage.compareVersion(version, bean.version)
                if (compare < 0){
                    mVB.ivNewVersion.show()
                    isUpdate = true
                }else{
                    mVB.ivNewVersion.remove()
                    isUpdate = false
                }
            }else{
                // Equal version strings skip the comparison and hide the badge.
                mVB.ivNewVersion.remove()
                isUpdate = false
            }
        }

    }


    override fun onClick(v: View?) {
        when(v?.id){
            com.dy.easy.library_common.R.id.ivTopBarBack->{
                finish()
            }
            R.id.tvMainSettingLogout ->{
                logoutDialog.show()
            }
            R.id.llReplacePhone->{
                start("/module_main/change_phone")
            }
            R.id.llUserAgreement ->{
                start("/module_web/dy_agreement", mapOf("dyType" to 0))
            }
            R.id.llPrivacyPolicy->{
                start("/module_web/dy_agreement", mapOf("dyType" to 1))
            }
            R.id.llClearCache->{
                cancelCashDialog.show()
            }
            R.id.llAbout->{
                start("/module_main/about_us")

            }
            R.id.llAccountLogout ->{
                accountRuinDialog.show()
            }
            R.id.llVersionUpdate ->{
                if (isUpdate){
                    // versionBean is non-null here because isUpdate only becomes true inside the
                    // observer after it is stored.
                    DownloadApkUtil.downloadApk(BaseApplication.mInstance, versionBean!!)
                }else {
                    showToast("已是最新版本")
                }
            }
        }
    }

    private fun initDialog(){
        cancelCashDialog = createSureDialog(this, "提示", "确定清理所有缓存吗？","取消","清理"){
             // it is the index of the pressed button in label order, so 1 is the clear button. The
             // dialog is dismissed on either choice.
             if (it==1){
                 CacheUtils.clearAllCache(this)
                 // The size label is set directly instead of being recomputed by CacheUtils.
                 mVB.tvCacheSize.text = "0K"
                 showToast("已清理")
             }
            cancelCashDialog.dismiss()
        }

        logoutDialog = createSureDialog(this, "退出登录？","确定要退出登录吗？","取消","确定"){
            if (it==1){
                // The loading view stays up until errorBean answers, where hideLoadingView runs.
                showLoadingView()
                logoutViewModule.logout()
            }
            logoutDialog.dismiss()
        }

        // Here the left button (0) is the confirming one
        accountRuinDialog = createSureDialog(this, "注销账号","确定要注销该账号吗？","确定注销","取消"){
            if (it==0){
                showLoadingView()
                logoutViewModule.userCancelAccount()
            }
            accountRuinDialog.dismiss()
        }
    }
}

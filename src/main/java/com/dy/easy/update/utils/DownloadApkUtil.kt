/*
 * Shows an update dialog through UpdateAppUtils for the given VersionBean, with a custom layout,
 * and saves the APK under the app's external cache directory. upType sets how the cancel button
 * looks and what pressing it stores in UpdateManage: 1 saves the version as skipped, 2 saves the
 * current time so isUpdate stays false for 24 hours, and 3 hides the button. Nothing is shown when
 * pkUrl is null or empty.
 */
package com.dy.easy.update.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dy.easy.update.R
import com.dy.easy.update.bean.VersionBean
import com.dy.easy.update.manage.UpdateManage
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

object DownloadApkUtil {

    /**
     * 版本升级弹窗
     */
    fun downloadApk(context: Context, versionBean: VersionBean) {
        //按照具体接口返回的字段去做逻辑判断
        //upType：1可跳过该版本、2下次再说、3不显示取消按钮
        if  (versionBean.pkUrl.isNullOrEmpty()){
            return
        }
        // The !! cannot fail here, because the check above returns early on a null or empty pkUrl.
        UpdateAppUtils.getInstance().apkUrl(versionBean.pkUrl!!)
            .updateTitle("发现新版本V${versionBean.version}")
            .updateContent(versionBean.upTips)
            .updateConfig(UpdateConfig().apply {
                isShowNotification = false
                apkSavePath = context.externalCacheDir.toString() + "/download"
                apkSaveName = "easy_trip_apk"
                isAlwaysShowDownLoadDialog = true
            })
            .uiConfig(UiConfig().apply {
                uiType = "CUSTOM"
                customLayoutId = R.layout.view_update_dialog_custom
            })
            .setOnInitUiListener { view, _, _ ->
                val cancelBtn = view?.findViewById<TextView>(R.id.btn_update_cancel)
                // Any other upType leaves the cancel button as the custom layout defines it.
                when(versionBean.upType){
                    1->{
                        cancelBtn?.text = "跳过该版本"
                    }
                    2->{
                        cancelBtn?.text = "下次再说"
                    }
                    3->{
                        cancelBtn?.visibility = View.GONE
                    }
                }
            }
            .setCancelBtnClickListener {
                if (versionBean.upType == 1){
                    UpdateManage.saveUpdateStatus(versionBean.version)
                }
                if (versionBean.upType == 2){
                    UpdateManage.saveUpdateTime()
                }
                return@setCancelBtnClickListener false
            }
            .update()
    }
}

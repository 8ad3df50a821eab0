/*
 * Opens or shares the carpool WeChat mini program for a group, using the OpenXcx and WXShare
 * helpers.
 */
package com.dy.easy.module_carpool.utils

import android.app.Activity
import android.graphics.BitmapFactory
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.utils.BitmapUtil
import com.dy.easy.library_common.utils.ShareUtil
import com.dy.easy.library_wx.open.OpenXcx
import com.dy.easy.library_wx.share.WXShare

/**
 * 拼车拉起微信小程序
 * @param groupId 群聊id
 */
fun openCarpoolApplets(groupId: String) {
    // The join path carries the group id and type=2; the shared path below carries only the id.
    OpenXcx.openWxXcx(
        BaseApplication.mInstance,
        "YOUR_WX_APP_ID",
        "YOUR_MINI_PROGRAM_ID",
        "group/pages/group/join/index?id=$groupId&type=2"
    )
}

/**
 * 拼车分享小程序出行
 * @param groupId 群聊id
 */
fun shareCarpoolTravel(act: Activity, groupId: String) {
    // Only platform 0 starts a mini-program share, with the title, description and a compressed
    // background thumbnail; any other choice does nothing.
    ShareUtil.initShareDialog(act, 2) { sharePlatform ->
        when (sharePlatform) {
            0 -> WXShare.miniProgramShare(
                BaseApplication.mInstance,
                "https://mp.weixin.qq.com/s/H80oQK0WajaZymKK5Jrf9g",
                "YOUR_MINI_PROGRAM_ID",
                "group/pages/group/join/index?id=$groupId",
                "好友邀您拼团乘车，分摊路费超划算",
                "好友邀您拼团乘车，分摊路费超划算",
                BitmapUtil.bmpToByteArray(
                    BitmapFactory.decodeResource(
                        act.resources,
                        com.dy.easy.library_common.R.mipmap.pt_ic_wx_share_bg
                    ), true
                ),
                "YOUR_WX_APP_ID"
            )
        }
    }
}

/*
 * Receives callbacks from the WeChat SDK. Each incoming intent, whether at creation or on reuse of
 * the running activity, goes to IWXAPI.handleIntent, which calls back onReq or onResp on this
 * activity. onResp turns the response's error code into a toast and forwards a successful auth
 * code over LiveEventBus.
 */
package com.dy.easy.module_main.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dy.easy.library_common.common.Constant
import com.dy.easy.library_common.utils.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Handles results the WeChat SDK delivers back to the app, then always closes itself once a response
 * has been processed.
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var iwxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The API object is bound to the configured app id and must exist before onNewIntent runs,
        // since that method uses the lateinit field without creating it.
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID)
        try {
            // A false return means the intent was not accepted as a WeChat callback, so no
            // response will arrive and the activity closes at once.
            if (!iwxapi.handleIntent(intent, this)) {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps later getIntent calls pointing at the newest callback
        // rather than the one that first started the activity.
        setIntent(intent)
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {

    }

    override fun onResp(p0: BaseResp?) {
        when (p0?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                if (!Constant.WX_SHARE && p0 is SendAuth.Resp) {
                    showToast("授权成功")
                    // Outside share mode, a successful auth response has its code broadcast
                    // under "wx_auth_code".
                    LiveEventBus.get("wx_auth_code", String::class.java).post(p0.code)
                }
            }
            BaseResp.ErrCode.ERR_COMM -> showToast(p0.errStr)
            // A user cancel gets a fixed message, while other non-OK codes show the SDK's errStr.
            BaseResp.ErrCode.ERR_USER_CANCEL -> showToast("已取消")
            else -> showToast(p0!!.errStr)

        }
        if (p0.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = p0 as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProResp.extMsg
        }
        finish()
    }

}

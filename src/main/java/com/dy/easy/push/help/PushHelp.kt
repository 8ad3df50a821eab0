/*
 * Sets up Umeng push. preInit records privacy consent, configures ACCS with the app key and
 * secret, pre-initialises Umeng, then runs init on a new thread in the main process or inline
 * elsewhere. init fully initialises Umeng, registers for a device token, routes incoming messages
 * to UMessageNotificationService, and registers the Xiaomi, Huawei, OPPO and vivo channels. The
 * token, or "" on failure, reaches observers through the "push_device_token" LiveEventBus key
 * after a three-second delay.
 */
package com.dy.easy.push.help

import android.app.Application
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import com.dy.easy.library_common.service.push.PushTokenProvided
import com.dy.easy.push.constants.Constants
import com.orhanobut.logger.Logger
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.accs.utl.ALog
import com.taobao.agoo.TaobaoRegister
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushHelp {

    /**
     * 应用启动时预初始化友盟，主进程在子线程中完成初始化
     */
    fun preInit(context: Context) {
        // 在调用预初始化前调用同意隐私政策接口,确认同意
        UMConfigure.submitPolicyGrantResult(context, true)
        /**
         * 给accs设置appKey appSecret */
        val config: AccsClientConfig.Builder = AccsClientConfig.Builder()
        // The ACCS app key is the Umeng key prefixed with "umeng:". The "default" tag must match
        // the one passed to setAccsConfigTag below.
        config.setAppKey("umeng:${Constants.UM_APP_KEY}")
        config.setAppSecret(Constants.UM_MESSAGE_SECRET)
        config.setTag("default")

        ACCSClient.init(context, config.build())
        //设置accs配置标签
        TaobaoRegister.setAccsConfigTag(context, "default")
        UMConfigure.preInit(context, Constants.UM_APP_KEY, Constants.UM_CHANNEL)
        // In the main process, full init runs on a background thread; other processes initialise
        // synchronously.
        if (isMainProcess(context)) {
            Thread {
                init(context)
            }.start()
        } else {
            init(context)
        }
    }

    /**
     * 参数为  context, appKey,  channel,  deviceType, messageSecret
     * 初始化友盟
     */
    fun init(context: Context) {
        UMConfigure.init(
            context,
            Constants.UM_APP_KEY,
            Constants.UM_CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            Constants.UM_MESSAGE_SECRET
        )
        val pushAgent = PushAgent.getInstance(context)
        // Registration reports its result asynchronously, so the token is published only through
        // postEvent.
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                //注册成功会返回device token
                Logger.d("deviceToken == $deviceToken")
                // A null token becomes the string "null" through toString.
                postEvent(deviceToken.toString())
            }

            override fun onFailure(code: String?, msg: String?) {
                // On failure, the code and message are dropped and an empty string is posted, so
                // listeners still receive a value.
                postEvent("")
            }
        })

        //注册mainService
        pushAgent.setPushIntentServiceClass(UMessageNotificationService::class.java)
        //注册通道
        registerDeviceChannel(context)
    }


    /**
     * 注册推送渠道
     */
    private fun registerDeviceChannel(context: Context) {
        ALog.isPrintLog = true

        //小米
        MiPushRegistar.register(context, Constants.MI_ID, Constants.MI_KEY)

        //华为
        HuaWeiRegister.register(context as Application)

        //oppo
        OppoRegister.register(context, Constants.OPPO_KEY, Constants.OPPO_SECRET)

        //VIVO
        VivoRegister.register(context)
    }


    /**
     * 延迟三秒后发送设备token
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun postEvent(str: String) {
        // The GlobalScope coroutine is tied to no lifecycle. It posts once, 3000 ms after the
        // callback fires.
        GlobalScope.launch {
            delay(3000)
            LiveEventBus.get("push_device_token", String::class.java).post(str)
        }
    }

    /**
     * 添加livedata监听
     */
    private fun addLiveDataListener(liveData: MediatorLiveData<String>) {
        // When the shared tokenProvided MediatorLiveData exists, this mirrors every change of
        // liveData into it; otherwise it does nothing.
        PushTokenProvided.tokenProvided?.let {
            it.addSource(liveData) {
                PushTokenProvided.tokenProvided?.postValue(liveData.value)
            }
        }
    }

    /**
     * 是否是主进程
     */
    private fun isMainProcess(context: Context): Boolean {
        return UMUtils.isMainProgress(context)
    }

}

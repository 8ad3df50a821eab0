/*
 * Hosts an AgentWeb page inside a container supplied by the subclass and bridges that page to
 * native features. initBaseWebAgent builds the web view, whose client turns each non-blank
 * navigation URL into comma-separated parameters for paramsCallBack. It then calls jsNativeOption,
 * which registers JavaScript objects and LiveEventBus observers for login expiry, invite sharing,
 * image saving, wallet navigation and phone calls. The agentWeb field is shared by back handling,
 * key events and lifecycle forwarding, so until a subclass calls initBaseWebAgent these fall back
 * to plain activity behaviour.
 */
package com.dy.easy.module_web.ui.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.viewbinding.ViewBinding

import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.requestPermission
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.databinding.CommonDialogCallPhoneBinding
import com.dy.easy.library_common.utils.BitmapUtil
import com.dy.easy.library_common.utils.FileUtil
import com.dy.easy.library_common.utils.ShareUtil
import com.dy.easy.library_common.utils.callMobile
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.requestPermissionDialog
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.module_web.ui.common.AgentWebInterface
import com.dy.easy.module_web.ui.common.ImplAgentWebAndroid
import com.dy.easy.library_wx.share.WXShare
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.orhanobut.logger.Logger

import java.io.File
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseWebActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * The web view is added to this group with -1, -1 layout params, meaning match-parent in both
     * directions.
     */
    abstract fun getContainer(): ViewGroup?

    abstract fun getIndicatorColor(): Int

    /**
     * Stays null until initBaseWebAgent runs, which is why every use goes through a safe call.
     */
    private var agentWeb: AgentWeb? = null

    fun initBaseWebAgent(): AgentWeb? {
        // getIndicatorColor must return a color resource id, since it is resolved through
        // resources.getColor; the progress indicator is 2 units high.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(getContainer(), ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(resources.getColor(getIndicatorColor()), 2)
            .interceptUnkownUrl()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//DISALLOW-禁止 打开 其他应用，ASK-弹窗，ALLOW-允许
            .setWebChromeClient(object : WebChromeClient() {
                // Mirrors each page title into the activity title.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    setTitle(title)
                    super.onReceivedTitle(view, title)
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            })
            .setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // The URL is percent-decoded first, so encoded commas and slashes become real
                    // separators before the split below.
                    val url: String =
                        URLDecoder.decode(request?.url.toString(), "UTF-8")
                    if (url.isNotBlank()) {
                        Logger.d("url = $url")
                        val subUrl = url.substring(url.lastIndexOf("/") + 1, url.length)
                        paramsCallBack(subUrl.split(",").toMutableList())
                        // Returning true stops the WebView from loading the URL itself, so these
                        // navigations only reach paramsCallBack.
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            .createAgentWeb()
            .ready()
            .get()
        // Must run after agentWeb is assigned, because jsNativeOption reads the field.
        jsNativeOption()
        return agentWeb
    }

    /**
     * No-op by default; subclasses override it to act on the parameters taken from the URL.
     */
    open fun paramsCallBack(params: MutableList<String>) {}

    /**
     * Steps back through the page history while there is any, and only finishes the activity when
     * the page cannot go back.
     */
    fun clickBack() {
        if (agentWeb != null && agentWeb!!.webCreator?.webView?.canGoBack() == true) {
            agentWeb?.back()
        } else {
            finish()
        }
    }

    /**
     * Exposes two Java objects to page scripts and subscribes to bus events; observe(this) ties
     * each observer to this activity's lifecycle.
     */
    private fun jsNativeOption() {
        agentWeb?.jsAccessEntrace?.quickCallJs("", "")
        agentWeb?.jsInterfaceHolder?.addJavaObject("token", AgentWebInterface())

        agentWeb?.jsInterfaceHolder?.addJavaObject("android", ImplAgentWebAndroid())
        // When authorisation is lost, the login screen is opened and this page closes.
        LiveEventBus.get("unAuth", Boolean::class.javaObjectType).observe(this) {
            startToLogin()
            finish()
        }
        LiveEventBus.get("invite", String::class.java).observe(this) {
            // The payload must be a JSON object; inviteShare later reads its bg, webpageUrl,
            // userName, path and title keys.
            val jsonObject = JsonParser.parseString(it).asJsonObject
            Logger.d("json = $jsonObject")
            // Only the first option of the share dialog, index 0, starts the invite share.
            ShareUtil.initShareDialog(this, 1) { index ->
                if (index == 0) {
                    inviteShare(jsonObject)
                }
            }
        }
        LiveEventBus.get("saveImg", String::class.java).observe(this) {
            Logger.d("IMG = $it")
            // Expects a data URL such as "data:image/jpeg;base64,AAAA" and decodes only the part
            // after the first comma.
            val decode = Base64.decode(it.split(",")[1], Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            // The file is named after the current time in milliseconds, so repeated saves get
            // distinct names.
            val imgPath = FileUtil.getImgPath(
                "${System.currentTimeMillis()}.jpg",
                BaseApplication.mInstance
            )
            // A toast is shown only when the bitmap was written; the album update result then
            // picks the message.
            val b = BitmapUtil.saveBitMap(bitmap, imgPath)
            if (b) {
                val b = BitmapUtil.updatePhotoAlbum(
                    BaseApplication.mInstance,
                    File(imgPath)
                )
                if (b) {
                    showToast("保存成功")
                } else {
                    showToast("保存失败")
                }
            }
        }
        LiveEventBus.get("wallet", Boolean::class.javaObjectType).observe(this) {
            start("/module_main/main")
        }
        LiveEventBus.get("call", String::class.java).observe(this) {
            callPhone(it)
        }
    }

    /**
     * Starts on the main dispatcher but does the download and share on IO; if the image fails to
     * load, the error is logged and nothing is shared.
     */
    fun inviteShare(jsonObject: JsonObject) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                val bgUrl = jsonObject.get("bg").asString
                val bgImgBitmap = try {
                    getImageBitmapByUrl(bgUrl)
                } catch (e: Exception) {
                    Logger.e(e, "load share image error")
                    return@withContext
                }

                // The downloaded background image becomes the share thumbnail bytes.
                val thumb = BitmapUtil.bmpToByteArray(bgImgBitmap, true)
                WXShare.miniProgramShare(
                    BaseApplication.mInstance,
                    jsonObject.get("webpageUrl").asString,
                    jsonObject.get("userName").asString,
                    jsonObject.get("path").asString,
                    jsonObject.get("title").asString,
                    jsonObject.get("title").asString,
                    thumb,
                    "WX_APP_ID_PLACEHOLDER"
                )
            }
        }
    }

    private fun startToLogin() {
        CoroutineScope(Dispatchers.IO).launch {
            // Waits 500 ms before opening the login route.
            delay(500)
            start("/module_login/one_key_login")
        }
    }

    /**
     * Pauses the page before the activity itself pauses.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Clears both the AgentWeb cache and its disk cache before destroying the web view.
     */
    override fun onDestroy() {
        agentWeb?.clearWebCache()
        AgentWebConfig.clearDiskCache(application)
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Key events go to AgentWeb first, so the back key can step through page history; unhandled
     * keys reach the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (agentWeb?.handleKeyEvent(
                keyCode,
                event
            ) == true
        ) true else super.onKeyDown(keyCode, event)
    }

    /**
     * 加载网络图片，转化成bitmap
     */
    suspend fun getImageBitmapByUrl(url: String): Bitmap {
        // Hardware bitmaps are turned off because their pixels cannot be read back, and the bitmap
        // is later compressed into bytes.
        val request = ImageRequest.Builder(this@BaseWebActivity)
            .data(url)
            .allowHardware(false) // Disable hardware bitmaps.
            .build()
        val loader = Coil.imageLoader(this@BaseWebActivity)
        // Casting to SuccessResult throws when loading fails; inviteShare catches that exception
        // and drops the share.
        val result = (loader.execute(request) as SuccessResult).drawable
        return (result as BitmapDrawable).bitmap
    }

    /**
     * An empty number only shows a toast. Without the CALL_PHONE permission, an explanation dialog
     * comes first and the call dialog opens after a grant; otherwise the call dialog opens at
     * once.
     */
    fun callPhone(phone: String) {
        if (phone.isEmpty()) {
            showToast("暂无客服电话")
            return
        }
        if (!XXPermissions.isGrantedPermission(
                this,
                arrayOf(Permission.CALL_PHONE)
            )
        ) {
            requestPermissionDialog(
                this,
                "拨打电话权限",
                "用于顺风车、城际出行、拼团车中乘客联系司机、司机联系乘客、报警、联系客服等"
            ) {
                // Only a result of 1 from the explanation dialog goes on to the system permission
                // request.
                if (it == 1) {
                    requestPermission(
                        this@BaseWebActivity,
                        "callPhone",
                        arrayOf(Permission.CALL_PHONE),
                        object : DyPermissionListener {
                            override fun onSuccess() {
                                callPhoneDialog(phone)
                            }
                        })
                }
            }
            // Returns here so the call dialog is not shown before the permission is granted.
            return
        }
        callPhoneDialog(phone)
    }

    /**
     * Full-width bottom dialog that cannot be cancelled, so only its call or cancel buttons close
     * it; the call button dials and then dismisses the dialog.
     */
    fun callPhoneDialog(phone: String) {
        val mDialog = createDialog(
            this,
            1.0, gravity = Gravity.BOTTOM, cancelable = false
        )
        val dialogBinding =
            CommonDialogCallPhoneBinding.inflate(mDialog.layoutInflater)
        mDialog.setContentView(dialogBinding.root)
        dialogBinding.tvDialogPhone.text = phone
        dialogBinding.llDialogCall.setOnClickListener {
            callMobile(phone, this)
            mDialog.dismiss()
        }
        dialogBinding.tvDialogCancel.setOnClickListener { mDialog.dismiss() }
        mDialog.show()
    }
}

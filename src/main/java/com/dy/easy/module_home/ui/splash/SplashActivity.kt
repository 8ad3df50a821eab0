/*
 * Shows a launch screen and uses the stored flag in PolicyManager to decide whether to ask for
 * policy consent first. When the flag is unset, a consent dialog appears. Accepting it runs SDK
 * setup, stores the flag and starts the delayed jump to the main route; declining finishes the
 * activity. When the flag is already set, setup and the delayed jump run straight away. The jump
 * is a main-thread coroutine held in startJob so that onDestroy can cancel it.
 */
package com.dy.easy.module_home.ui.splash

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dy.easy.library_base.config.ModuleLifecycleConfig
import com.dy.easy.library_base.manager.BdMapManager
import com.dy.easy.library_base.manager.LoginManager
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_map.widget.initMapSDK
import com.dy.easy.module_home.R
import com.dy.easy.module_home.databinding.HomeDialogServicePmBinding
import com.dy.easy.module_home.manager.PolicyManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/module_home/splash")
class SplashActivity : AppCompatActivity() {

    private var pmDialog : Dialog? = null
    /**
     * Null until startToAc runs; onDestroy cancels it through a safe call, so the null case does
     * nothing.
     */
    private var startJob : Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the window background before super.onCreate, so only the layout's own background
        // is drawn behind the splash.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_splash)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // False means consent has not been given yet, so SDK setup is deferred until the dialog's
        // Yes button is pressed.
        if (!PolicyManager.getState()) {
            initPmDialog()
        } else {
            initSDK()
            startToAc()
        }
        //清空登录状态
        LoginManager.saveLoginStatus(false)
    }

    private fun initSDK() {
        initMapSDK(this@SplashActivity)
        // Order is map SDK first, then the style asset copied into the cache directory, then the
        // modules' after-init hooks with the Application.
        BdMapManager.copyAssetAndWrite("BMKMapStyle.sty", application.cacheDir)
        ModuleLifecycleConfig.getLifecycleConfig().initModuleAfter(application)
    }

    private fun startToAc() {
        // The scope is not tied to the activity lifecycle, so the job has to be cancelled in
        // onDestroy; otherwise start would still run a second after the activity is gone.
        startJob = CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            start("/module_main/main", isFinished = true)
        }
    }

    override fun onDestroy() {
        // Cancelling during the one-second delay drops the pending navigation, for example when
        // the user leaves the splash early.
        startJob?.cancel()
        super.onDestroy()
    }

    private fun initPmDialog(){
        val padRoot = createDialog(this, 0.8, gravity = Gravity.CENTER, cancelable = false)
        val binding = HomeDialogServicePmBinding.inflate(padRoot.layoutInflater)
        padRoot.setContentView(binding.root)
        // LinkMovementMethod routes taps on the text to the ClickableSpan objects; without it the
        // links render but cannot be clicked.
        binding.tvDialogSpmContent.movementMethod = LinkMovementMethod.getInstance()
        // Clickable agreement links inside the policy text
        binding.tvDialogSpmContent.text = SpannableString(
            resources.getString(R.string.home_dialog_service_pm)).apply {
            // Offsets 82 to 88 and 89 to 95 are character positions in the home_dialog_service_pm
            // string, end exclusive, so each link covers six characters. Editing that string means
            // updating these numbers, and an end past the text length makes setSpan throw.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startToWeb(0)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        // Keeps the paint's link colour, paints a white background from color_FFF
                        // and drops the underline.
                        ds.color = ds.linkColor
                        ds.bgColor = getColor(
                            com.dy.easy.library_common.R.color.color_FFF
                        )
                        ds.isUnderlineText = false
                    }
                },
                82,
                88,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A foreground colour span over the same range as the first link.
            setSpan(
                ForegroundColorSpan(getColor(com.dy.easy.library_common.R.color.color_1F8)),
                82,
                88,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Second link; it opens the agreement page with type 1 instead of 0.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startToWeb(1)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.bgColor = getColor(
                            com.dy.easy.library_common.R.color.color_FFF
                        )
                        ds.isUnderlineText = false
                    }
                },
                89,
                95,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(getColor(com.dy.easy.library_common.R.color.color_1F8)),
                89,
                95,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Declining closes the dialog and the activity without running setup or saving the flag,
        // so the dialog shows again on the next launch.
        binding.tvDialogSpmNo.setOnClickListener {
            padRoot.dismiss()
            this@SplashActivity.finish()
        }
        // initSDK runs before the flag is stored and the jump is scheduled, the same order as the
        // already-accepted branch in onCreate.
        binding.tvDialogSpmYes.setOnClickListener {
            initSDK()
            PolicyManager.setState(true)
            startToAc()
            padRoot.dismiss()
        }
        padRoot.show()
        pmDialog = padRoot
    }

    /**
     * Opens the web agreement route with the link index, 0 or 1, passed as the "dyType" extra.
     */
    private fun startToWeb(dType : Int){
        start("/module_web/dy_agreement", mapOf("dyType" to dType))
    }
}

/*
 * Builds the one-key login SDK's authorization page config and provides the shared look of the
 * agreement spans. getConfig makes a header block and a switch-account button as custom views,
 * inflates a consent panel whose text holds clickable agreement spans picked by the current
 * carrier, and passes them all to the SDK's UI builder. A local isChecked flag, set by the SDK
 * action listener, is read by the switch-account click handler, so leaving for the other login
 * screen requires agreement.
 */
package com.dy.easy.module_login.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.ext.remove
import com.dy.easy.library_common.utils.ext.show
import com.dy.easy.library_common.utils.ext.showToast
import com.dy.easy.module_login.R
import com.dy.easy.library_common.R as CommonR

object SYConfigUtil {

    fun getConfig(context: Context): ShanYanUIConfig {
        // Header block: a title over a smaller grey subtitle, placed 60 from the top and 14 from
        // the left, and added to the page with no click handler.
        val customView1 = LinearLayout(context)
        customView1.orientation = LinearLayout.VERTICAL
        var tv = TextView(context)
        tv.text = context.resources.getString(R.string.login_welcome)
        tv.textSize = 20f
        tv.setTextColor(context.getColor(CommonR.color.color_1F1))
        var tv1 = TextView(context)
        tv1.text = context.resources.getString(R.string.login_idea)
        tv1.textSize = 12f
        tv1.setTextColor(context.getColor(CommonR.color.color_999))
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = DensityUtil.dip2px(60f)
        lp.leftMargin = DensityUtil.dip2px(14f)
        customView1.layoutParams = lp
        customView1.addView(tv)
        customView1.addView(tv1)

        // Switch-account button: a 46-high, screen-wide label centered inside a bordered
        // RelativeLayout that keeps 14 on each side.
        val customView2 = TextView(context)
        customView2.height = DensityUtil.dip2px(46f)
        customView2.width = DensityUtil.getScreenWidth()
        customView2.text = "切换账号登录"
        customView2.textSize = 16f
        customView2.gravity = Gravity.CENTER
        customView2.setTextColor(context.getColor(CommonR.color.color_ff7))
        val relativeLayout = RelativeLayout(context);
        relativeLayout.background =
            ContextCompat.getDrawable(context, R.drawable.login_login_bg_fff_stroke_ff7_radius_6)
        val relativeLayoutLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        relativeLayoutLp.topMargin = DensityUtil.dip2px(275f)
        relativeLayoutLp.leftMargin = DensityUtil.dip2px(14f)
        relativeLayoutLp.rightMargin = DensityUtil.dip2px(14f)
        relativeLayout.layoutParams = relativeLayoutLp
        relativeLayout.addView(customView2)

        // This cast only works after addView. The TextView had no layout params before, and adding
        // it to the RelativeLayout gives it RelativeLayout.LayoutParams. Reading them earlier
        // would give null, and the cast would throw.
        val relativeLayoutChildLp = customView2.layoutParams as RelativeLayout.LayoutParams
        relativeLayoutChildLp.addRule(RelativeLayout.CENTER_IN_PARENT)
        customView2.layoutParams = relativeLayoutChildLp

        // Both stay empty when the operator type matches none of the three cases. The carrier span
        // below then covers no text.
        var url = ""
        var name = ""
        when (OneKeyLoginManager.getInstance().getOperatorType(context)) {
            "CMCC" -> { //中国移动
                name = "《中国移动认证服务条款》"
                url = "http://wap.cmpassport.com/resources/html/contract.html"
            }

            "CUCC" -> { //中国联通
                name = "《中国联通认证服务协议》"
                url = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            }

            "CTCC" -> { //中国电信
                name = "《中国电信天翼账号服务条款》"
                url = "https://e.189.cn/sdk/agreement/detail.do"
            }
        }


        //隐私面板
        val privacyView: View =
            LayoutInflater.from(context).inflate(R.layout.login_protocol_privacy_view, null)
        privacyView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        var protocolPrivacy = privacyView.findViewById<TextView>(R.id.tvLoginPrivacy)
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans set
        // below.
        protocolPrivacy.movementMethod = LinkMovementMethod.getInstance()
        val privacy = context.resources.getString(R.string.login_privacy_info)
        // The carrier name is the last argument, so it ends the formatted text; the end-anchored
        // span below relies on that.
        val protocolPrivacyStr = String.format(privacy, "《注册协议》", "《用户协议》", "《隐私政策》", name)
        val protocolStr = SpannableString(protocolPrivacyStr)
        // Each app title here is six characters long. The fixed ranges [25,31), [31,37) and
        // [37,43) only line up when the string resource puts the titles back to back from index
        // 25. Changing the resource or a title means changing these numbers too.
        protocolStr.setSpan(
            RegisterAgreementSpan(context),
            25,
            31,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        protocolStr.setSpan(UserAgreementSpan(context), 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocolStr.setSpan(PrivacyPolicySpan(context), 37, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span is counted back from the end because the carrier name's length varies. For a
        // 14-character title in text of length L, it covers [L-14, L).
        protocolStr.setSpan(
            ProtocolSpan(context, name, url),
            protocolStr.length - name.length,
            protocolStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, CommonR.color.color_ff7))
        // One color span from index 25 to the end tints all four titles and any text between them.
        protocolStr.setSpan(foregroundColorSpan, 25, protocolStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 选中的链接颜色
        // [x, y)注意前闭后开，这里是前包后不包，即包括x和x后的(y-1)个字符
        protocolPrivacy.text = protocolStr

        // Declining only hides the panel; agreeing also ticks the SDK checkbox before hiding it.
        privacyView.findViewById<TextView>(R.id.tvDisagree).setOnClickListener {
            remove(privacyView)
        }
        privacyView.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)//勾选协议
            remove(privacyView)
        }
        // The action listener and the switch-account handler share this flag through closure
        // capture. It starts false, so the switch button refuses until a type 2 event reports a
        // nonzero value.
        var isChecked = false
        // Type 2 events copy the checkbox state into isChecked, and a type 3 event with value 0
        // shows the consent panel again; other types are ignored.
        OneKeyLoginManager.getInstance().setActionListener { type, value, _ ->
            if (type == 2) {
                isChecked = value != 0
            }
            if (type == 3) {
                if (value == 0) {
                    show(privacyView)
                }
            }
        }

        // Registers the consent panel as the custom privacy alert and sets the login button width
        // to px2dip(screen width) minus the same 14 + 14 side margins. It stacks the number field,
        // login button and privacy text at fixed offsets and asks for the carrier terms after the
        // three app agreements.
        val uiBuilder = ShanYanUIConfig.Builder()
            .addCustomPrivacyAlertView(privacyView)
            .setLogoHidden(true)
            .setFullScreen(false)
            .setAuthNavHidden(false)//是否隐藏导航栏
            .setNavText("")//导航栏标题文字
            .setNavReturnBtnOffsetRightX(0)
            .setNavReturnBtnHeight(44)//导航栏返回按钮高度
            .setNavReturnBtnWidth(44)//导航栏返回按钮宽度
            .setNavReturnImgPath(ContextCompat.getDrawable(context, R.mipmap.login_ic_close))
            .setLogBtnImgPath(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.login_login_bg_ff7_radius_6
                )
            )
            // 登录按钮
            .setLogBtnWidth(DensityUtil.px2dip(DensityUtil.getScreenWidth()) - (14 + 14))
            .setLogBtnHeight(46)
            .setLogBtnText(context.getString(R.string.login_oneKey_login))
            .setLogBtnTextSize(16)
            .setLogBtnOffsetY(221)
            //手机号码
            .setNumberColor(context.getColor(CommonR.color.color_999))
            .setNumFieldOffsetX(14)
            .setNumFieldOffsetY(159)
            .setNumberSize(20)
            //===================slogen相关，slogen是指在授权页号码栏下方显示一段宣传语=========
            .setSloganHidden(false)//是否隐藏slogen
            .setSloganTextColor(context.getColor(CommonR.color.color_999))//slogen字体颜色
            .setSloganTextSize(10)//slogen字体大小
            .setSloganOffsetBottomY(34)//slogen相对于授权页底部的偏移量
            .addCustomView(customView1, false, false, null)
            .addCustomView(relativeLayout, false, false) { _, _ ->
                if (!isChecked) {
                    // Without agreement the button only warns and reopens the consent panel.
                    showToast(context, "请勾选协议")
                    show(privacyView)
                } else {
                    // Opens the account login screen first, then closes the SDK's authorization
                    // page.
                    ARouter.getInstance().build("/module_login/login").navigation()
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                }
            }
            .setOperatorPrivacyAtLast(true)
            .setAppPrivacyOne("注册协议", "https://web.agreements.example/sfc_h5_v2/#/agreement/detail/21288000000005")
            .setAppPrivacyTwo("用户协议", "https://web.agreements.example/sfc_h5_v2/#/agreement/detail/21110000000003")
            .setAppPrivacyThree("隐私政策", "https://web.agreements.example/sfc_h5_v2/#/agreement/detail/21109000000010")
            .setPrivacyText("我已阅读并同意", "", "", "以及", "并授权闪验获取本机号码")
            .setPrivacyOffsetX(0)
            .setPrivacyOffsetY(345)
            .setPrivacyOffsetGravityLeft(true)
            .setcheckBoxOffsetXY(14, 2)
            .setPrivacyTextSize(12)
            .setAppPrivacyColor(
                context.getColor(CommonR.color.color_999),
                context.getColor(CommonR.color.color_ff7)
            )
            .setCheckBoxMargin(4, 0, 4, 0)
            .setUncheckedImgPath(ContextCompat.getDrawable(context, CommonR.mipmap.ic_unselected))
            .setCheckedImgPath(ContextCompat.getDrawable(context, CommonR.mipmap.ic_selected))
            .setPrivacyState(false)
            .build()
        return uiBuilder
    }

    /**
     * Used by all four agreement spans: the text takes the paint's link color on a color_FFF
     * background, without the underline that ClickableSpan draws by default.
     */
    fun initUpdateDrawState(context: Context, ds: TextPaint) {
        ds.color = ds.linkColor
        ds.bgColor = ContextCompat.getColor(context, CommonR.color.color_FFF)
        ds.isUnderlineText = false
    }
}

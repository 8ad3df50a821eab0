package com.dy.easy.module_home

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.module_login.manager.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

/** module_home screens on the backend stand-in: sign in, open a route as the app does, read and tap what shows. */
abstract class HomeTest : BackendTest() {
    val app get() = RuntimeEnvironment.getApplication()
    private var token = ""

    /** Signs [phone] in with an SMS code and keeps the session as the login screen does. */
    fun signIn(phone: String): String {
        token = smsLogin(phone)
        UserManager.saveLoginToken(token)
        UserManager.saveLoginStatus(true)
        return token
    }

    /** Opens [path] as the app's start(path, map) does (ARouter on the application) and shows the screen it starts. */
    fun open(path: String, vararg extras: Pair<String, Any>): Activity {
        val bundle = Bundle()
        for ((k, v) in extras) when (v) {
            is String -> bundle.putString(k, v)
            is Int -> bundle.putInt(k, v)
            is Long -> bundle.putLong(k, v)
            is Parcelable -> bundle.putParcelable(k, v)
            is Serializable -> bundle.putSerializable(k, v)
        }
        ARouter.getInstance().build(path).with(bundle).navigation()
        return shown()
    }

    /** The screen the app started last, created and shown. */
    fun shown(): Activity = next().also { idle(600) }

    fun Activity.texts() = texts(window.decorView)
    fun Activity.view(name: String): View = window.decorView.findViewById(id(name))
    fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** Taps the visible view showing [text] (or its nearest clickable parent). */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        idle(300)
    }

    fun Activity.tap(text: String) = tap(window.decorView, text)

    /** The dialog shown last, if it is still showing. */
    fun dialog(): Dialog? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits (20 s at most) until [check] holds, letting the app's requests be answered. */
    fun reach(check: () -> Boolean) {
        if (!until(20_000, check)) throw AssertionError("not reached")
    }

    /** A request of the test's own to the stand-in, as the signed-in user; answers its data. */
    fun call(path: String, body: Map<String, Any?> = emptyMap(), asToken: String = token): Any? {
        val req = Request.Builder().url(server.url + path).header("token", asToken)
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType())).build()
        val answer = JSONObject(OkHttpClient().newCall(req).execute().body!!.string())
        if (answer.getInt("code") != 0) throw AssertionError(answer.getString("msg"))
        return answer.opt("data")
    }
}

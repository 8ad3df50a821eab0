package com.dy.easy.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_im.im.IMManager
import com.dy.easy.module_login.interceptor.LoginInterceptor
import com.dy.easy.module_login.viewModule.login.LoginViewModel
import com.dy.easy.stub.backend.BackendServer
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Host side: the backend stand-in on 127.0.0.1 for one test, with the app's base URL, IM socket and crash reports pointed at it. */
abstract class BackendTest : AppTest() {
    lateinit var server: BackendServer
    private var baseUrl: String? = null
    private var imUrl: String? = null

    @Before
    fun startServer() {
        server = BackendServer.start()
        baseUrl = System.setProperty("dy.http.baseUrl", server.url)
        System.setProperty("dy.sentry.dsn", server.sentryDsn)
        System.setProperty("dy.megvii.host", server.url.removeSuffix("/app/"))
        imUrl = System.setProperty("dy.im.url", server.wsUrl)
    }

    @After
    fun stopServer() {
        IMManager.mInstance.closeConnect() // the app's IM socket ends with the server
        LoginInterceptor.pending = null // a route the login gate kept waits for no later test
        server.shutdown()
        imUrl?.let { System.setProperty("dy.im.url", it) } ?: System.clearProperty("dy.im.url")
        baseUrl?.let { System.setProperty("dy.http.baseUrl", it) } ?: System.clearProperty("dy.http.baseUrl")
        System.clearProperty("dy.sentry.dsn")
        System.clearProperty("dy.megvii.host")
    }

    /** Lets the main looper run for [ms] of its clock, while the app's requests are answered. */
    fun idle(ms: Long) = repeat((ms / 100).toInt().coerceAtLeast(1)) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        server.settle() // a busy machine answers late: the app's requests finish before its clock moves on
    }

    /** Lets the app run (its requests answered) until [done] holds, at most [ms]; whether it holds. */
    fun until(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            idle(100)
        }
        return true
    }

    /** Lets the app run until [get] gives a value, at most 10 s, else fails with [failure]. */
    fun <T> waitFor(failure: String, get: () -> T?): T {
        var value: T? = null
        until { get().also { value = it } != null }
        return value ?: throw AssertionError(failure)
    }

    fun <T> LiveData<T>.await(): T = waitFor("no value") { value }

    /** Logs [phone] in with an SMS code, through the app's own LoginViewModel; returns the token. */
    fun smsLogin(phone: String): String {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.getVerCode(mapOf("mobile" to phone))
        login.verCodeCall.await()
        login.login(1, mapOf("mobile" to phone, "verifCode" to server.verificationCode(phone)!!))
        return login.token.await()
    }

    /** The texts a user sees under [view]. */
    open fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens [path] as the app's start(path) does (ARouter on the application; interceptors on their own threads). */
    fun route(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return next()
    }

    /** The next screen the app started on the application, created and shown. */
    fun next(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = waitFor("no screen started") { shadowOf(app).nextStartedActivity }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

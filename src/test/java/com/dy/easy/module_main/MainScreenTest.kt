package com.dy.easy.module_main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.host.BackendTest
import com.dy.easy.host.LostRoutes
import com.dy.easy.module_login.manager.UserManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Account, wallet and settings screens, opened through their routes as the app opens them, on the backend stand-in. */
abstract class MainScreenTest : BackendTest() {
    val app get() = RuntimeEnvironment.getApplication()
    lateinit var host: Activity

    @Before
    fun openHost() {
        LostRoutes.start(app)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Signs [phone] in through the SMS login and keeps the session, as the login screen does. */
    fun signIn(phone: String): String = smsLogin(phone).also {
        UserManager.saveLoginToken(it)
        UserManager.saveLoginStatus(true)
    }

    /** Opens [path] from [from] through ARouter and starts the screen it asks for. */
    fun open(path: String, from: Activity = host, extras: Bundle? = null): Activity {
        ARouter.getInstance().build(path).apply { extras?.let { with(it) } }.navigation(from)
        return started(from) ?: throw AssertionError("$path opened nothing")
    }

    /** The screen [from] starts next (its interceptors run on ARouter's threads), started and idled. */
    fun started(from: Activity): Activity? {
        var next: Intent? = null
        until { (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity).also { next = it } != null }
        next ?: return null
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle(500) }
    }

    /** True when the app navigated to [path]: a lost route's postcard, or the screen its route names. */
    fun navigatedTo(path: String, from: Activity): Boolean {
        idle(300)
        if (LostRoutes.postcards.any { it.path == path }) return true
        val next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return false
        val card = ARouter.getInstance().build(path).also { runCatching { LogisticsCenter.completion(it) } }
        return card.destination?.name == next.component?.className
    }

    fun Activity.view(name: String): View = findViewById(app.resources.getIdentifier(name, "id", app.packageName))
    fun View.view(name: String): View = findViewById(app.resources.getIdentifier(name, "id", app.packageName))

    fun Activity.tap(name: String) = assertTrue(name, view(name).performClick()).also { idle(500) }

    /** The texts a user sees in [view]. */
    override fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.texts() = texts(window.decorView)

    /** Waits until [screen] shows [text]. */
    fun waitFor(screen: () -> List<String>, text: String): List<String> {
        until { screen().any { it.contains(text) } }
        return screen().also { seen -> assertTrue("$text not in $seen", seen.any { it.contains(text) }) }
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}

package com.dy.easy.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.module_main.ui.activity.MainActivity
import com.dy.easy.stub.backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts the app the way Android does (the manifest's launcher activity, under
 * Robolectric, against the backend stand-in), accepts the privacy consent, reaches the main screen and opens each
 * tab. Every screen it reaches is written to target/screens/ as a PNG and its texts are printed.
 * `-Dphone=NUMBER` first signs in as a user does, through the SMS login screen with the backend stand-in's code;
 * `-Droute=PATH` then opens that route from the main screen, as the app's own navigation does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp : AppTest() {
    private val out = File("target/screens").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty("dy.http.baseUrl", server.url)
        System.setProperty("dy.im.url", server.wsUrl)
        System.setProperty("dy.sentry.dsn", server.sentryDsn)
        System.setProperty("dy.megvii.host", server.url.removeSuffix("/app/"))
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = open(launch)
            val consent = ShadowDialog.getLatestDialog()
            show("consent", consent.window!!.decorView)
            consent.findViewById<View>(resId("tvDialogSpmYes")).performClick()
            idle(1500)
            var main = open(shadowOf(splash).nextStartedActivity ?: error("the splash opened nothing"))
            for (tab in listOf("llMainHome", "llMainOwner", "llMainWallet", "llMainMine")) {
                main.findViewById<View>(resId(tab)).performClick()
                idle(500)
                show("main-$tab", main.window.decorView)
                (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.let { show("dialog-$tab", it.window!!.decorView) }
            }
            System.getProperty("phone")?.takeIf { it.isNotBlank() }?.let { main = signIn(main, it, server) }
            System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { route(main, it) }
        } finally {
            server.shutdown()
        }
    }

    /**
     * Opens [path] through ARouter (its interceptors run on their own threads) and shows the screen it starts. A query
     * (`PATH?fromType=soAddress&city=上海市`) gives the extras the screen's callers pass: strings, or the types of the
     * target's `@Autowired` fields.
     */
    private fun route(from: Activity, path: String): Activity {
        val uri = Uri.parse(path)
        while (shadowOf(from).nextStartedActivity != null) Unit // starts already shown (the sign-in's main screen)
        ARouter.getInstance().build(uri).apply { uri.queryParameterNames.forEach { withString(it, uri.getQueryParameter(it)) } }
            .navigation(from)
        val screen = open(waitFor("$path opened nothing") { shadowOf(from).nextStartedActivity })
        idle(1500)
        show("route", screen.window.decorView)
        return screen
    }

    /** The SMS login screen as the app opens it: the phone typed, the code asked for, the stand-in's code typed. */
    private fun signIn(from: Activity, phone: String, server: BackendServer): Activity {
        val login = route(from, "/module_login/login")
        login.findViewById<TextView>(resId("loginEtMobile")).text = phone
        login.findViewById<View>(resId("loginTvNext")).performClick()
        val code = waitFor("no code for $phone: ${ShadowToast.getTextOfLatestToast()}") { server.verificationCode(phone) }
        show("login-code", login.window.decorView)
        login.findViewById<TextView>(resId("loginEtCode")).text = code
        val app = RuntimeEnvironment.getApplication()
        return open(waitFor("login did not finish: ${ShadowToast.getTextOfLatestToast()}") {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
        })
    }

    private fun <T> waitFor(failure: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            idle(100)
            value = get()
        }
        return value ?: error(failure)
    }

    private fun resId(name: String) =
        RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", "com.dy.easy.trip")

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle(300)
        show(cls.simpleName, activity.window.decorView)
        return activity
    }

    private fun idle(ms: Long) {
        repeat((ms / 100).toInt()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun show(name: String, root: View) {
        val w = root.width.coerceAtLeast(1)
        val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${file.path})")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

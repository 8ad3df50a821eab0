/*
 * Tests the app-update flow. The first test publishes release 1.1.0 with APK bytes on the server
 * and starts MainActivity, then confirms the update dialog it opens. It compares the downloaded
 * file with the published bytes and then checks that the settings screen offers the same version.
 * The other two tests hand a VersionBean to DownloadApkUtil.downloadApk and press cancel. With
 * upType 1 the button shows the skip text and the version is stored. With upType 2 it shows the
 * later text, and UpdateManage.isUpdate stays false until 24 hours have passed on the fixed clock.
 */
package com.dy.easy.update

import com.dy.easy.host.BackendTest
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.dy.easy.module_main.ui.activity.MainActivity
import com.dy.easy.module_main.ui.activity.setting.SettingActivity
import com.dy.easy.update.bean.VersionBean
import com.dy.easy.update.manage.UpdateManage
import com.dy.easy.update.utils.DownloadApkUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import update.UpdateAppActivity
import java.io.File

/**
 * A published release is offered by the main screen's and the settings' own check, and downloaded from the stand-in;
 * the update dialog's cancel button skips the offered version (upType 1) or waits a day (upType 2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dy.easy.update"]) // its clock is then Robolectric's
class UpdateTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fixed start time in epoch milliseconds; the tests move the clock relative to it.
     */
    private val now = 1_715_300_000_000L // 2024-05-10

    @Before
    fun start() {
        MMKV.initialize(app)
        // Sets Robolectric's clock before each test, so the 23-hour and 24-hour offsets below are
        // measured from a known start.
        SystemClock.setCurrentTimeMillis(now)
    }

    private fun version(version: String, upType: Int) = VersionBean(1, 1, version, upType, "修复问题",
        "https://example.com/app.apk", "", "", "", 0, null, 0, 0)

    /** Offers the version and taps the dialog's cancel button; returns the button's text. */
    private fun offerAndCancel(bean: VersionBean): String {
        // The update dialog is built from the intent that downloadApk started. nextStartedActivity
        // gives null if nothing was started.
        DownloadApkUtil.downloadApk(app, bean)
        val dialog = Robolectric.buildActivity(UpdateAppActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        val cancel = dialog.findViewById<TextView>(R.id.btn_update_cancel)
        cancel.performClick()
        assertTrue(dialog.isFinishing)
        // The button text is read after the click, and it depends on upType.
        return cancel.text.toString()
    }

    /** The update dialog the app opened last, shown. */
    private fun offered(): UpdateAppActivity = Robolectric.buildActivity(UpdateAppActivity::class.java, waitFor("no update offered") {
        // generateSequence takes started intents until one is null and returns the first intent
        // for UpdateAppActivity. Intents for other activities are used up and discarded along the
        // way.
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == UpdateAppActivity::class.java.name }
    }).setup().get()

    @Test
    fun aPublishedReleaseIsOfferedByTheAppsOwnChecksAndDownloaded() {
        val apk = "PK stand-in apk 1.1.0".toByteArray()
        server.releases.publish("1.1.0", 3, "修复问题", apk)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = offered()
        assertEquals("发现新版本V1.1.0", dialog.findViewById<TextView>(R.id.tv_update_title).text.toString())
        dialog.findViewById<TextView>(R.id.btn_update_sure).performClick()
        // Waiting for the ACTION_VIEW intent that hands the file to the installer also makes the
        // test wait for the download before the file is read.
        waitFor("not handed to the installer") { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        // The file at externalCacheDir/download/easy_trip_apk.apk must hold exactly the published
        // bytes.
        assertArrayEquals(apk, File(app.externalCacheDir, "download/easy_trip_apk.apk").readBytes())

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The release is still published, so the settings screen's own check must offer it again.
        // The screen gets 1 s of looper time before its version row is clicked.
        idle(1000)
        settings.findViewById<View>(com.dy.easy.module_main.R.id.llVersionUpdate).performClick()
        assertEquals("发现新版本V1.1.0", offered().findViewById<TextView>(R.id.tv_update_title).text.toString())
    }

    @Test
    fun skippingRemembersTheVersion() {
        assertEquals("跳过该版本", offerAndCancel(version("3.2.0", 1)))
        assertEquals("3.2.0", UpdateManage.getUpdateStatus())
    }

    @Test
    fun laterStaysQuietForADay() {
        assertEquals("下次再说", offerAndCancel(version("3.3.0", 2)))
        // At 23 hours after the cancel the day has not passed, so nothing is offered. At exactly
        // 24 hours the update is offered again.
        SystemClock.setCurrentTimeMillis(now + 23 * 3_600_000L)
        assertFalse(UpdateManage.isUpdate())
        SystemClock.setCurrentTimeMillis(now + 24 * 3_600_000L)
        assertTrue(UpdateManage.isUpdate())
    }
}

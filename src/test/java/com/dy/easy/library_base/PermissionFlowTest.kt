/*
 * Drives requestPermission against Robolectric's shadow activity. Each test asks for
 * ACCESS_FINE_LOCATION under its own key and answers the system request through answer. It then
 * checks how often the listener was called, the toast, the key's stored status in
 * PermissionManager, or the dialog that leads to the app settings. Before each test, MMKV is
 * initialized on the current Application and a fresh FragmentActivity is built.
 */
package com.dy.easy.library_base

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dy.easy.library_base.permission.DyPermissionListener
import com.dy.easy.library_base.permission.PermissionManager
import com.dy.easy.library_base.permission.requestPermission
import com.tencent.mmkv.MMKV
import com.dy.easy.host.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A permission is asked with the system dialog; a denial is remembered, a permanent one offers the settings. */
@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest : AppTest() {
    private lateinit var activity: FragmentActivity
    /**
     * Counts onSuccess calls; the tests expect 1 after a grant and 0 after a denial.
     */
    private var granted = 0
    private val listener = object : DyPermissionListener {
        override fun onSuccess() { granted++ }
    }

    @Before
    fun start() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun answer(result: Int) {
        // Runs queued main-looper work so the pending permission request has been made before
        // lastRequestedPermission is read.
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        // The shadow grant is applied before the result is delivered, so a permission check inside
        // the result handler also sees it as granted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun grantingCallsTheListener() {
        requestPermission(activity, "location", arrayOf(ACCESS_FINE_LOCATION), listener)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, granted)
    }

    @Test
    fun aPlainDenialIsToldAndStartsTheWait() {
        // With the rationale flag set to true, the denial counts as a plain one; without it, as in
        // aPermanentDenialOffersTheSettings, the same denial is treated as permanent.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        requestPermission(activity, "location_plain", arrayOf(ACCESS_FINE_LOCATION), listener)
        answer(PackageManager.PERMISSION_DENIED)
        assertEquals(0, granted)
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast())
        // The denied key now reads false, while a key that was never requested still reads true.
        assertFalse(PermissionManager.getPermissionStatusForKey("location_plain"))
        assertTrue(PermissionManager.getPermissionStatusForKey("never_asked"))
    }

    @Test
    fun aPermanentDenialOffersTheSettings() {
        requestPermission(activity, "location_never", arrayOf(ACCESS_FINE_LOCATION), listener)
        answer(PackageManager.PERMISSION_DENIED)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("权限已被拒绝", dialog.findViewById<TextView>(com.dy.easy.library_base.R.id.tvDialogTitle).text)
        // tvDialogRight both closes the dialog and starts the app-details settings screen.
        dialog.findViewById<TextView>(com.dy.easy.library_base.R.id.tvDialogRight).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            shadowOf(activity).nextStartedActivity.action)
    }
}

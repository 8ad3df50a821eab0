/*
 * Drives face verification end to end under Robolectric. A user is signed in through smsLogin, and
 * FaceViewModel is taken from Koin's global context to fetch a biz token from the backend.
 * FaceManage.startFaceDetection then runs with that token on a bare Activity. The test polls for a
 * toast and expects the SDK's AUTHENTICATION_FAIL text, a closed progress dialog and no
 * face_verify event.
 */
package com.dy.easy.module_face

import android.Manifest
import android.app.Activity
import com.dy.easy.host.BackendTest
import com.dy.easy.module_face.manage.FaceManage
import com.dy.easy.module_face.viewModule.FaceViewModel
import com.dy.easy.module_login.manager.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The face check runs from the server's biz token through the liveness SDK to its licence check, which refuses. */
@RunWith(RobolectricTestRunner::class)
class FaceCheckTest : BackendTest() {

    @Test
    fun theFaceCheckRunsToTheLicenceRefusalAndShowsIt() {
        val app = RuntimeEnvironment.getApplication()
        // The front-camera feature and the CAMERA grant are set up before any detection call, so
        // both are in place when FaceManage runs.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera.front", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        UserManager.saveLoginToken(smsLogin("13800000071"))
        UserManager.saveLoginStatus(true)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        var verified = false
        // The observer only sets the flag. Any post to face_verify, whatever its value, would make
        // the final assertFalse fail.
        LiveEventBus.get("face_verify", Boolean::class.javaObjectType).observeForever { verified = true }

        val face = GlobalContext.get().get<FaceViewModel>()
        face.getBizToken()
        // await() waits until bizTokenBean holds the answer to getBizToken, so detection starts
        // only with the server's token.
        FaceManage.startFaceDetection(caller, face.bizTokenBean.await())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The dialog is read only after the first toast appears. At that point it must be
        // dismissed.
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("AUTHENTICATION_FAIL", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(verified)
    }
}
